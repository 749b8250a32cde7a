/*
 * Holds typed references to the fragment_home layout: a FrameLayout root with a RecyclerView, a
 * TabLayout and two extended floating action buttons. inflate builds the hierarchy and hands it to
 * bind, which looks up each child by id and fails fast with the resource name of the first view it
 * cannot find. As a result, a binding object always holds all four views.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ir.meldanor.filing.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton homeClearSearchFab;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton homeSearchFab;

  @NonNull
  public final TabLayout homeTabLayout;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton homeClearSearchFab,
      @NonNull RecyclerView homeRecyclerView,
      @NonNull ExtendedFloatingActionButton homeSearchFab, @NonNull TabLayout homeTabLayout) {
    this.rootView = rootView;
    this.homeClearSearchFab = homeClearSearchFab;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSearchFab = homeSearchFab;
    this.homeTabLayout = homeTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first view not found. The labeled block lets each
    // failure jump to the shared error path with id still set to that view.
    missingId: {
      id = R.id.home_clearSearch_fab;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null for every id when the root is not a ViewGroup.
      ExtendedFloatingActionButton homeClearSearchFab = ViewBindings.findChildViewById(rootView, id);
      if (homeClearSearchFab == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_search_fab;
      ExtendedFloatingActionButton homeSearchFab = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchFab == null) {
        break missingId;
      }

      id = R.id.home_tabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, homeClearSearchFab, homeRecyclerView,
          homeSearchFab, homeTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
