/*
 * Binds the files_load_state_footer_view_item layout: an error text, a progress bar and a retry
 * button under a LinearLayout root. inflate creates the views and bind looks up each one. It
 * returns a binding only when all three are present, and otherwise throws with the first missing
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class FilesLoadStateFooterViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public fields are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  private FilesLoadStateFooterViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMsg, @NonNull ProgressBar progressBar, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesLoadStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesLoadStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.files_load_state_footer_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesLoadStateFooterViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Search order is error text, progress bar, retry button. For example, with the progress bar
    // missing, id ends as its ID and the button is never searched.
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a LinearLayout.
      return new FilesLoadStateFooterViewItemBinding((LinearLayout) rootView, errorMsg, progressBar,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
