/*
 * Binds a layout whose root is a single TextView and exposes that one view both as the root and as
 * its named field. Both inflate overloads create the view and pass it to bind, which checks it for
 * null and casts it without any id lookup.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.meldanor.filing.R;

public final class HomeListItemSubElementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView homeListItemSubDynamicElement;

  private HomeListItemSubElementBinding(@NonNull TextView rootView,
      @NonNull TextView homeListItemSubDynamicElement) {
    this.rootView = rootView;
    this.homeListItemSubDynamicElement = homeListItemSubDynamicElement;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemSubElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemSubElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_sub_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemSubElementBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view itself, so it is cast instead of searched for; a root of any
    // other class throws ClassCastException.
    TextView homeListItemSubDynamicElement = (TextView) rootView;

    // Both constructor arguments are the same TextView object.
    return new HomeListItemSubElementBinding((TextView) rootView, homeListItemSubDynamicElement);
  }
}
