/*
 * Binds the dialog_filter2 layout, whose views carry districtsFilterDialog IDs: a close image, a
 * header row and its text, a list and an OK text. Creation flows one way, from inflate through
 * bind to the private constructor. Every field of a returned binding therefore points at a view
 * found under the ConstraintLayout root. A missing view stops bind with an exception naming its
 * ID.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class DialogFilter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView districtsFilterDialogCloseIv;

  /**
   * The header row as a LinearLayout. The header text is bound separately, since bind searches
   * both from the root.
   */
  @NonNull
  public final LinearLayout districtsFilterDialogHeaderLl;

  @NonNull
  public final TextView districtsFilterDialogHeaderTv;

  @NonNull
  public final RecyclerView districtsFilterDialogListRv;

  @NonNull
  public final TextView districtsFilterDialogOkTv;

  /**
   * Only reachable from bind, which passes views it has already checked as non-null.
   */
  private DialogFilter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView districtsFilterDialogCloseIv,
      @NonNull LinearLayout districtsFilterDialogHeaderLl,
      @NonNull TextView districtsFilterDialogHeaderTv,
      @NonNull RecyclerView districtsFilterDialogListRv,
      @NonNull TextView districtsFilterDialogOkTv) {
    this.rootView = rootView;
    this.districtsFilterDialogCloseIv = districtsFilterDialogCloseIv;
    this.districtsFilterDialogHeaderLl = districtsFilterDialogHeaderLl;
    this.districtsFilterDialogHeaderTv = districtsFilterDialogHeaderTv;
    this.districtsFilterDialogListRv = districtsFilterDialogListRv;
    this.districtsFilterDialogOkTv = districtsFilterDialogOkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view. When attachToParent is true, the
    // next lines add it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_filter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilter2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: close, header row, header text, list, OK. The first one that
    // returns null breaks out with its ID still in id, so later views are not searched.
    missingId: {
      id = R.id.districtsFilterDialog_close_iv;
      ImageView districtsFilterDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (districtsFilterDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.districtsFilterDialog_header_ll;
      LinearLayout districtsFilterDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (districtsFilterDialogHeaderLl == null) {
        break missingId;
      }

      id = R.id.districtsFilterDialog_header_tv;
      TextView districtsFilterDialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (districtsFilterDialogHeaderTv == null) {
        break missingId;
      }

      id = R.id.districtsFilterDialog_list_rv;
      RecyclerView districtsFilterDialogListRv = ViewBindings.findChildViewById(rootView, id);
      if (districtsFilterDialogListRv == null) {
        break missingId;
      }

      id = R.id.districtsFilterDialog_ok_tv;
      TextView districtsFilterDialogOkTv = ViewBindings.findChildViewById(rootView, id);
      if (districtsFilterDialogOkTv == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a ConstraintLayout.
      return new DialogFilter2Binding((ConstraintLayout) rootView, districtsFilterDialogCloseIv,
          districtsFilterDialogHeaderLl, districtsFilterDialogHeaderTv,
          districtsFilterDialogListRv, districtsFilterDialogOkTv);
    }
    // Only reached by a break; the ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
