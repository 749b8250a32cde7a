/*
 * Binds the dialog_loading layout, holding its one text view, loadingDialog_tv, under a
 * ConstraintLayout root. inflate builds the views and bind finds the text view, throwing with its
 * resource name if it is absent.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingDialogTv;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingDialogTv) {
    this.rootView = rootView;
    this.loadingDialogTv = loadingDialogTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned. Attaching, which needs a non-null
    // parent, happens next.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With only one view, any break here means loadingDialog_tv was not found, and id still holds
    // its ID.
    missingId: {
      id = R.id.loadingDialog_tv;
      TextView loadingDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new DialogLoadingBinding((ConstraintLayout) rootView, loadingDialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
