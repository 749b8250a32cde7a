/*
 * View binding for bottom_sheet_edit_zoonkan that exposes cancel and confirm buttons, an EditText,
 * an image, a sample text and a Guideline as final fields. inflate creates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the six views by id
 * in a fixed order and constructs the binding only if every one exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class BottomSheetEditZoonkanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editNameBottomSheetCancelBtn;

  @NonNull
  public final Button editNameBottomSheetConfirmBtn;

  @NonNull
  public final EditText editNameBottomSheetEt;

  @NonNull
  public final ImageView editNameBottomSheetIv;

  @NonNull
  public final TextView editNameBottomSheetTextSampleTv;

  /**
   * The Guideline is looked up by id like the other views, so a layout without it fails in bind.
   */
  @NonNull
  public final Guideline guideline;

  private BottomSheetEditZoonkanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editNameBottomSheetCancelBtn,
      @NonNull Button editNameBottomSheetConfirmBtn, @NonNull EditText editNameBottomSheetEt,
      @NonNull ImageView editNameBottomSheetIv,
      @NonNull TextView editNameBottomSheetTextSampleTv, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.editNameBottomSheetCancelBtn = editNameBottomSheetCancelBtn;
    this.editNameBottomSheetConfirmBtn = editNameBottomSheetConfirmBtn;
    this.editNameBottomSheetEt = editNameBottomSheetEt;
    this.editNameBottomSheetIv = editNameBottomSheetIv;
    this.editNameBottomSheetTextSampleTv = editNameBottomSheetTextSampleTv;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditZoonkanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditZoonkanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it, and throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_zoonkan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditZoonkanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the error path with id pointing at the view that was not found;
    // only a complete set reaches the constructor.
    missingId: {
      id = R.id.editNameBottomSheet_cancel_btn;
      Button editNameBottomSheetCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBottomSheetCancelBtn == null) {
        break missingId;
      }

      id = R.id.editNameBottomSheet_confirm_btn;
      Button editNameBottomSheetConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBottomSheetConfirmBtn == null) {
        break missingId;
      }

      id = R.id.editNameBottomSheet_et;
      EditText editNameBottomSheetEt = ViewBindings.findChildViewById(rootView, id);
      if (editNameBottomSheetEt == null) {
        break missingId;
      }

      id = R.id.editNameBottomSheet_iv;
      ImageView editNameBottomSheetIv = ViewBindings.findChildViewById(rootView, id);
      if (editNameBottomSheetIv == null) {
        break missingId;
      }

      id = R.id.editNameBottomSheet_textSample_tv;
      TextView editNameBottomSheetTextSampleTv = ViewBindings.findChildViewById(rootView, id);
      if (editNameBottomSheetTextSampleTv == null) {
        break missingId;
      }

      // Checked last, so a missing guideline is reported only when the five views above were all
      // found.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new BottomSheetEditZoonkanBinding((ConstraintLayout) rootView,
          editNameBottomSheetCancelBtn, editNameBottomSheetConfirmBtn, editNameBottomSheetEt,
          editNameBottomSheetIv, editNameBottomSheetTextSampleTv, guideline);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
