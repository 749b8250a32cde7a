/*
 * Wraps a layout with a ConstraintLayout root that holds a Material Components ChipGroup and a
 * label TextView. inflate creates the tree and passes it to bind. bind finds the ChipGroup, then
 * the label, among the root's descendants, and either returns a binding holding both or throws
 * with the first missing id's resource name.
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

import com.google.android.material.chip.ChipGroup;

import ir.meldanor.filing.R;

public final class ListItemFilterMultiselectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components ChipGroup, held here so callers can reach its chips directly.
   */
  @NonNull
  public final ChipGroup filterListItemMultiSelectCg;

  @NonNull
  public final TextView filterListItemMultiSelectLabelTv;

  private ListItemFilterMultiselectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup filterListItemMultiSelectCg,
      @NonNull TextView filterListItemMultiSelectLabelTv) {
    this.rootView = rootView;
    this.filterListItemMultiSelectCg = filterListItemMultiSelectCg;
    this.filterListItemMultiSelectLabelTv = filterListItemMultiSelectLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFilterMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFilterMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, not parent, is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_filter_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFilterMultiselectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.filterListItem_multiSelect_cg;
      // The generic lookup result is typed as ChipGroup by this variable, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      ChipGroup filterListItemMultiSelectCg = ViewBindings.findChildViewById(rootView, id);
      if (filterListItemMultiSelectCg == null) {
        break missingId;
      }

      // Reaching here means the ChipGroup was found; a break now leaves id equal to
      // R.id.filterListItem_multiSelect_label_tv.
      id = R.id.filterListItem_multiSelect_label_tv;
      TextView filterListItemMultiSelectLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (filterListItemMultiSelectLabelTv == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ListItemFilterMultiselectBinding((ConstraintLayout) rootView,
          filterListItemMultiSelectCg, filterListItemMultiSelectLabelTv);
    }
    // Reached only through a break, so id is one of the two ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
