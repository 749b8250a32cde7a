/*
 * Wraps the bottom_sheet_select_zooncan layout by finding its cancel text, two dividers, label and
 * list by ID once, and holding them as typed fields. Both inflate overloads end in bind, the one
 * place where views are located. A binding object exists only if all five views are found;
 * otherwise bind throws. getRoot returns the ConstraintLayout the fields were found under.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class BottomSheetSelectZooncanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zoonkanBottomSheetCancelButtonTv;

  @NonNull
  public final View zoonkanBottomSheetDividerBottomV;

  @NonNull
  public final View zoonkanBottomSheetDividerTopV;

  @NonNull
  public final TextView zoonkanBottomSheetLabelTv;

  @NonNull
  public final RecyclerView zoonkanBottomSheetListRv;

  /**
   * Private so instances come only from bind, after every view has been checked as non-null.
   */
  private BottomSheetSelectZooncanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zoonkanBottomSheetCancelButtonTv,
      @NonNull View zoonkanBottomSheetDividerBottomV, @NonNull View zoonkanBottomSheetDividerTopV,
      @NonNull TextView zoonkanBottomSheetLabelTv, @NonNull RecyclerView zoonkanBottomSheetListRv) {
    this.rootView = rootView;
    this.zoonkanBottomSheetCancelButtonTv = zoonkanBottomSheetCancelButtonTv;
    this.zoonkanBottomSheetDividerBottomV = zoonkanBottomSheetDividerBottomV;
    this.zoonkanBottomSheetDividerTopV = zoonkanBottomSheetDividerTopV;
    this.zoonkanBottomSheetLabelTv = zoonkanBottomSheetLabelTv;
    this.zoonkanBottomSheetListRv = zoonkanBottomSheetListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectZooncanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectZooncanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflated root is returned rather than
    // the parent; the parent still shapes layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_zooncan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectZooncanBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so after a break it names the first missing view. For
    // example, if the cancel text is found but the bottom divider is not, the message names the
    // bottom divider and the rest are never searched.
    int id;
    missingId: {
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

      id = R.id.zoonkan_bottomSheet_dividerTop_v;
      View zoonkanBottomSheetDividerTopV = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanBottomSheetDividerTopV == null) {
        break missingId;
      }

      id = R.id.zoonkan_bottomSheet_label_tv;
      TextView zoonkanBottomSheetLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanBottomSheetLabelTv == null) {
        break missingId;
      }

      id = R.id.zoonkan_bottomSheet_list_rv;
      RecyclerView zoonkanBottomSheetListRv = ViewBindings.findChildViewById(rootView, id);
      if (zoonkanBottomSheetListRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a ConstraintLayout.
      return new BottomSheetSelectZooncanBinding((ConstraintLayout) rootView,
          zoonkanBottomSheetCancelButtonTv, zoonkanBottomSheetDividerBottomV,
          zoonkanBottomSheetDividerTopV, zoonkanBottomSheetLabelTv, zoonkanBottomSheetListRv);
    }
    // Reached only through a break; the resource name turns the numeric ID into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
