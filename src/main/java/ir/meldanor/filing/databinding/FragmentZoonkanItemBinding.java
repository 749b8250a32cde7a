/*
 * Keeps direct references to a list item's error text, nested file RecyclerView, loading row,
 * progress bar and retry button, all found once inside the item's inflated view. Both inflate
 * methods end in bind on a root inflated without a parent attachment; the root is added to the
 * parent only when attachToParent is true. bind searches for the five children in order, and the
 * first absent one raises an exception carrying its resource name. Unlike the screen bindings, the
 * root here is a FrameLayout, which getRoot returns.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class FragmentZoonkanItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView zoonkanFragmentItemErrorMsg;

  @NonNull
  public final RecyclerView zoonkanFragmentItemFilesListRv;

  @NonNull
  public final LinearLayout zoonkanFragmentItemFilesLoadingLl;

  @NonNull
  public final ProgressBar zoonkanFragmentItemProgressBar;

  @NonNull
  public final Button zoonkanFragmentItemRetryButton;

  private FragmentZoonkanItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView zoonkanFragmentItemErrorMsg,
      @NonNull RecyclerView zoonkanFragmentItemFilesListRv,
      @NonNull LinearLayout zoonkanFragmentItemFilesLoadingLl,
      @NonNull ProgressBar zoonkanFragmentItemProgressBar,
      @NonNull Button zoonkanFragmentItemRetryButton) {
    this.rootView = rootView;
    this.zoonkanFragmentItemErrorMsg = zoonkanFragmentItemErrorMsg;
    this.zoonkanFragmentItemFilesListRv = zoonkanFragmentItemFilesListRv;
    this.zoonkanFragmentItemFilesLoadingLl = zoonkanFragmentItemFilesLoadingLl;
    this.zoonkanFragmentItemProgressBar = zoonkanFragmentItemProgressBar;
    this.zoonkanFragmentItemRetryButton = zoonkanFragmentItemRetryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoonkanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoonkanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; the view is added by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zoonkan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoonkanItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this labeled block leaves id set to the
    // first view that could not be found, and the remaining views are skipped.
    missingId: {
      id = R.id.zoonkanFragmentItem_error_msg;
      TextView zoonkanFragmentItemErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentItemErrorMsg == null) {
        break missingId;
      }

      id = R.id.zoonkanFragmentItem_filesList_rv;
      RecyclerView zoonkanFragmentItemFilesListRv = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentItemFilesListRv == null) {
        break missingId;
      }

      id = R.id.zoonkanFragmentItem_files_loading_ll;
      LinearLayout zoonkanFragmentItemFilesLoadingLl = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentItemFilesLoadingLl == null) {
        break missingId;
      }

      id = R.id.zoonkanFragmentItem_progress_bar;
      ProgressBar zoonkanFragmentItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentItemProgressBar == null) {
        break missingId;
      }

      id = R.id.zoonkanFragmentItem_retry_button;
      Button zoonkanFragmentItemRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanFragmentItemRetryButton == null) {
        break missingId;
      }

      // The item layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentZoonkanItemBinding((FrameLayout) rootView, zoonkanFragmentItemErrorMsg,
          zoonkanFragmentItemFilesListRv, zoonkanFragmentItemFilesLoadingLl,
          zoonkanFragmentItemProgressBar, zoonkanFragmentItemRetryButton);
    }
    // Example: if the progress bar alone is absent, the first three lookups succeed, id ends as
    // R.id.zoonkanFragmentItem_progress_bar, and that id's full resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
