/*
 * Wraps a layout with a ConstraintLayout root that holds two TextViews, exposed as
 * detailAttributesKeyTv and detailAttributesValueTv. inflate creates the tree and passes it to
 * bind. bind looks up the key view, then the value view, and returns a binding only when both are
 * present; otherwise it throws with the missing id's resource name.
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

public final class ListItemDatailAttributesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailAttributesKeyTv;

  @NonNull
  public final TextView detailAttributesValueTv;

  private ListItemDatailAttributesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailAttributesKeyTv, @NonNull TextView detailAttributesValueTv) {
    this.rootView = rootView;
    this.detailAttributesKeyTv = detailAttributesKeyTv;
    this.detailAttributesValueTv = detailAttributesValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDatailAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDatailAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root, not parent, is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_datail_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDatailAttributesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Key is searched before value, so if both are absent only detailAttributes_key_tv is
      // reported, and the value lookup never runs.
      id = R.id.detailAttributes_key_tv;
      TextView detailAttributesKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAttributesKeyTv == null) {
        break missingId;
      }

      // Reaching this line means the key view was found; a break here leaves id equal to
      // R.id.detailAttributes_value_tv.
      id = R.id.detailAttributes_value_tv;
      TextView detailAttributesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAttributesValueTv == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ListItemDatailAttributesBinding((ConstraintLayout) rootView, detailAttributesKeyTv,
          detailAttributesValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
