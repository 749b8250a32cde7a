/*
 * Binds the confirmation_dialog_fragment layout, exposing its ignore, message and yes text views
 * as fields found once under a ConstraintLayout root. inflate creates the views and passes them to
 * bind, which either returns a binding with all three present or throws naming the first ID it
 * could not find.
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

public final class ConfirmationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationIgnoreTv;

  @NonNull
  public final TextView confirmationMessageTv;

  @NonNull
  public final TextView confirmationYesTv;

  private ConfirmationDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationIgnoreTv, @NonNull TextView confirmationMessageTv,
      @NonNull TextView confirmationYesTv) {
    this.rootView = rootView;
    this.confirmationIgnoreTv = confirmationIgnoreTv;
    this.confirmationMessageTv = confirmationMessageTv;
    this.confirmationYesTv = confirmationYesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attaching is done separately below, so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.confirmation_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the missing view's ID for the message.
    // Views are checked in the order ignore, message, yes.
    missingId: {
      id = R.id.confirmation_ignore_tv;
      TextView confirmationIgnoreTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIgnoreTv == null) {
        break missingId;
      }

      id = R.id.confirmation_message_tv;
      TextView confirmationMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessageTv == null) {
        break missingId;
      }

      id = R.id.confirmation_yes_tv;
      TextView confirmationYesTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationYesTv == null) {
        break missingId;
      }

      return new ConfirmationDialogFragmentBinding((ConstraintLayout) rootView,
          confirmationIgnoreTv, confirmationMessageTv, confirmationYesTv);
    }
    // Converts the ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
