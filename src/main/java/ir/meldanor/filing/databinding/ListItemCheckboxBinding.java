/*
 * Wraps a layout with a ConstraintLayout root around one CheckBox and exposes that CheckBox as
 * listItemCheckBoxCb. inflate creates the tree, and bind finds the CheckBox among the root's
 * descendants, throwing with its resource name if it is absent.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ListItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox listItemCheckBoxCb;

  private ListItemCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox listItemCheckBoxCb) {
    this.rootView = rootView;
    this.listItemCheckBoxCb = listItemCheckBoxCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, not parent, is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckboxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This is the only lookup, so any failure names listItem_checkBox_cb; a view of another
      // class under that id throws ClassCastException.
      id = R.id.listItem_checkBox_cb;
      CheckBox listItemCheckBoxCb = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckBoxCb == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new ListItemCheckboxBinding((ConstraintLayout) rootView, listItemCheckBoxCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
