/*
 * View binding for bottom_sheet_create_zoonkan that exposes two divider views, a label, an image
 * and a cancel text as final fields. The inflate methods inflate the layout detached, optionally
 * add it to a parent, then hand the root to bind. bind looks up each view by id and builds the
 * binding only when all five are found; a missing view ends in a NullPointerException naming the
 * resource id.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class BottomSheetCreateZoonkanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View createZoonkanBottomSheetDividerTopV;

  @NonNull
  public final TextView createZoonkanBottomSheetLabelTv;

  @NonNull
  public final ImageView createZoonkanIv;

  @NonNull
  public final TextView zoonkanBottomSheetCancelButtonTv;

  @NonNull
  public final View zoonkanBottomSheetDividerBottomV;

  private BottomSheetCreateZoonkanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View createZoonkanBottomSheetDividerTopV,
      @NonNull TextView createZoonkanBottomSheetLabelTv, @NonNull ImageView createZoonkanIv,
      @NonNull TextView zoonkanBottomSheetCancelButtonTv,
      @NonNull View zoonkanBottomSheetDividerBottomV) {
    this.rootView = rootView;
    this.createZoonkanBottomSheetDividerTopV = createZoonkanBottomSheetDividerTopV;
    this.createZoonkanBottomSheetLabelTv = createZoonkanBottomSheetLabelTv;
    this.createZoonkanIv = createZoonkanIv;
    this.zoonkanBottomSheetCancelButtonTv = zoonkanBottomSheetCancelButtonTv;
    this.zoonkanBottomSheetDividerBottomV = zoonkanBottomSheetDividerBottomV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateZoonkanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateZoonkanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attaching is done with addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_create_zoonkan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateZoonkanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's id; the return at its end is reached only when all lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported.
      id = R.id.createZoonkan_bottomSheet_dividerTop_v;
      View createZoonkanBottomSheetDividerTopV = ViewBindings.findChildViewById(rootView, id);
      if (createZoonkanBottomSheetDividerTopV == null) {
        break missingId;
      }

      id = R.id.createZoonkan_bottomSheet_label_tv;
      TextView createZoonkanBottomSheetLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (createZoonkanBottomSheetLabelTv == null) {
        break missingId;
      }

      id = R.id.createZoonkan_iv;
      ImageView createZoonkanIv = ViewBindings.findChildViewById(rootView, id);
      if (createZoonkanIv == null) {
        break missingId;
      }

      id = R.id.zoonkan_bottomSheet_cancelButton_tv;
      TextView zoonkanBottomSheetCancelButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanBottomSheetCancelButtonTv == null) {
        break missingId;
      }

      id = R.id.zoonkan_bottomSheet_dividerBottom_v;
      View zoonkanBottomSheetDividerBottomV = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanBottomSheetDividerBottomV == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BottomSheetCreateZoonkanBinding((ConstraintLayout) rootView,
          createZoonkanBottomSheetDividerTopV, createZoonkanBottomSheetLabelTv, createZoonkanIv,
          zoonkanBottomSheetCancelButtonTv, zoonkanBottomSheetDividerBottomV);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
