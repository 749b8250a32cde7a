/*
 * Binds the filter_list_item_checkbox_group layout, whose root LinearLayout is itself the checkbox
 * group container, so there are no child lookups.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.meldanor.filing.R;

public final class FilterListItemCheckboxGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout checkBoxGroupLL;

  private FilterListItemCheckboxGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxGroupLL) {
    this.rootView = rootView;
    this.checkBoxGroupLL = checkBoxGroupLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemCheckboxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_list_item_checkbox_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemCheckboxGroupBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding null views would be
    // returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; both constructor arguments are
    // this one view.
    LinearLayout checkBoxGroupLL = (LinearLayout) rootView;

    return new FilterListItemCheckboxGroupBinding((LinearLayout) rootView, checkBoxGroupLL);
  }
}
