/*
 * View binding for add_zoonkan_viewholder that holds only its ConstraintLayout root, with no child
 * view fields.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.meldanor.filing.R;

public final class AddZoonkanViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AddZoonkanViewholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddZoonkanViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddZoonkanViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_zoonkan_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddZoonkanViewholderBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new AddZoonkanViewholderBinding((ConstraintLayout) rootView);
  }
}
