/*
 * Wraps a layout with a ConstraintLayout root that holds a CheckBox and a TextView, exposed as
 * filterDistrictsCheckbox and filterDistrictsTitle. inflate builds the tree and hands it to bind.
 * bind searches the root's descendants for the checkbox first and then the title, and throws on
 * the first one missing, naming its resource.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ListItemFilterDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox filterDistrictsCheckbox;

  @NonNull
  public final TextView filterDistrictsTitle;

  private ListItemFilterDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox filterDistrictsCheckbox, @NonNull TextView filterDistrictsTitle) {
    this.rootView = rootView;
    this.filterDistrictsCheckbox = filterDistrictsCheckbox;
    this.filterDistrictsTitle = filterDistrictsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, not parent, is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_filter_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterDistrictBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The checkbox is looked up first. For example, if neither view exists, id still holds
      // R.id.filterDistricts_checkbox at the break, so only that name appears in the message.
      id = R.id.filterDistricts_checkbox;
      CheckBox filterDistrictsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterDistrictsCheckbox == null) {
        break missingId;
      }

      // A view found under this id that is not a TextView throws ClassCastException at the
      // assignment, not the missing-view exception.
      id = R.id.filterDistricts_title;
      TextView filterDistrictsTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterDistrictsTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root of the layout to be a
      // ConstraintLayout.
      return new ListItemFilterDistrictBinding((ConstraintLayout) rootView, filterDistrictsCheckbox,
          filterDistrictsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
