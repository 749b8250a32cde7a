/*
 * Keeps direct references to the file list screen's error text, loading row, RecyclerView,
 * progress bar and retry button, each found once in the inflated layout. Either inflate method
 * calls bind on a layout that was inflated detached, and adds the root to the parent itself if
 * attachToParent is true. bind checks the five children in a fixed order and throws on the first
 * one that is absent. getRoot returns the ConstraintLayout root.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class FragmentZoonkanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zoonkanFragmentErrorMsg;

  @NonNull
  public final LinearLayout zoonkanFragmentFilesLoadingLl;

  @NonNull
  public final RecyclerView zoonkanFragmentFilesRv;

  @NonNull
  public final ProgressBar zoonkanFragmentProgressBar;

  @NonNull
  public final Button zoonkanFragmentRetryButton;

  private FragmentZoonkanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zoonkanFragmentErrorMsg,
      @NonNull LinearLayout zoonkanFragmentFilesLoadingLl,
      @NonNull RecyclerView zoonkanFragmentFilesRv,
      @NonNull ProgressBar zoonkanFragmentProgressBar, @NonNull Button zoonkanFragmentRetryButton) {
    this.rootView = rootView;
    this.zoonkanFragmentErrorMsg = zoonkanFragmentErrorMsg;
    this.zoonkanFragmentFilesLoadingLl = zoonkanFragmentFilesLoadingLl;
    this.zoonkanFragmentFilesRv = zoonkanFragmentFilesRv;
    this.zoonkanFragmentProgressBar = zoonkanFragmentProgressBar;
    this.zoonkanFragmentRetryButton = zoonkanFragmentRetryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoonkanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoonkanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it and added afterwards, so a true attachToParent
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_zoonkan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoonkanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // missing view; views later in the order are not checked.
    missingId: {
      id = R.id.zoonkanFragment_error_msg;
      TextView zoonkanFragmentErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentErrorMsg == null) {
        break missingId;
      }

      id = R.id.zoonkanFragment_files_loading_ll;
      LinearLayout zoonkanFragmentFilesLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentFilesLoadingLl == null) {
        break missingId;
      }

      id = R.id.zoonkanFragment_files_rv;
      RecyclerView zoonkanFragmentFilesRv = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentFilesRv == null) {
        break missingId;
      }

      id = R.id.zoonkanFragment_progress_bar;
      ProgressBar zoonkanFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.zoonkanFragment_retry_button;
      Button zoonkanFragmentRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentRetryButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentZoonkanBinding((ConstraintLayout) rootView, zoonkanFragmentErrorMsg,
          zoonkanFragmentFilesLoadingLl, zoonkanFragmentFilesRv, zoonkanFragmentProgressBar,
          zoonkanFragmentRetryButton);
    }
    // Example: if the RecyclerView is missing but the error text and loading row are present, id
    // holds R.id.zoonkanFragment_files_rv and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
