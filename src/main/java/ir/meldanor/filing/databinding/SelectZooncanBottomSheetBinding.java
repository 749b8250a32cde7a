/*
 * Binds the select_zooncan_bottom_sheet layout to typed fields. inflate builds the view tree from
 * the layout resource, adds it to a parent if asked, and hands the root to bind. bind looks up
 * each required child by id and passes them all to the private constructor. The root must be a
 * CoordinatorLayout, and it also fills detailCoordinatorLayout. If any of the eight looked-up
 * children is absent, bind throws a NullPointerException naming the first missing id, so an
 * incomplete binding is never created.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

/**
 * Holds final references to the sheet's views. Each field is set once in the constructor, so every
 * reference stays tied to the one view tree passed to bind.
 */
public final class SelectZooncanBottomSheetBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed through getRoot. It is the same object as
     * detailCoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final EditText createZoonkanEt;

    @NonNull
    public final ImageView createZoonkanIv;

    /**
     * Not looked up by id: bind casts the root itself into this field, so this field and getRoot()
     * return the same CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout detailCoordinatorLayout;

    @NonNull
    public final ImageView zoonkanBottomSheetBackButtonIv;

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
     * Private, so instances come only from bind, which has already checked that no looked-up view
     * is null.
     */
    private SelectZooncanBottomSheetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull EditText createZoonkanEt, @NonNull ImageView createZoonkanIv,
            @NonNull CoordinatorLayout detailCoordinatorLayout,
            @NonNull ImageView zoonkanBottomSheetBackButtonIv,
            @NonNull TextView zoonkanBottomSheetCancelButtonTv,
            @NonNull View zoonkanBottomSheetDividerBottomV,
            @NonNull View zoonkanBottomSheetDividerTopV,
            @NonNull TextView zoonkanBottomSheetLabelTv,
            @NonNull RecyclerView zoonkanBottomSheetListRv) {
        this.rootView = rootView;
        this.createZoonkanEt = createZoonkanEt;
        this.createZoonkanIv = createZoonkanIv;
        this.detailCoordinatorLayout = detailCoordinatorLayout;
        this.zoonkanBottomSheetBackButtonIv = zoonkanBottomSheetBackButtonIv;
        this.zoonkanBottomSheetCancelButtonTv = zoonkanBottomSheetCancelButtonTv;
        this.zoonkanBottomSheetDividerBottomV = zoonkanBottomSheetDividerBottomV;
        this.zoonkanBottomSheetDividerTopV = zoonkanBottomSheetDividerTopV;
        this.zoonkanBottomSheetLabelTv = zoonkanBottomSheetLabelTv;
        this.zoonkanBottomSheetListRv = zoonkanBottomSheetListRv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectZooncanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectZooncanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout's
        // own root rather than the parent, while the parent still supplies layout params.
        // attachToParent true therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.select_zooncan_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated view of this layout. rootView must be a CoordinatorLayout, or
     * the casts throw ClassCastException.
     */
    @NonNull
    public static SelectZooncanBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup stores its id in id before searching, so after a break id names the view
            // that failed. For example, if createZoonkan_et exists but createZoonkan_iv does not,
            // the message names createZoonkan_iv, and the later views are never searched.
            id = R.id.createZoonkan_et;
            EditText createZoonkanEt = ViewBindings.findChildViewById(rootView, id);
            if (createZoonkanEt == null) {
                break missingId;
            }

            id = R.id.createZoonkan_iv;
            ImageView createZoonkanIv = ViewBindings.findChildViewById(rootView, id);
            if (createZoonkanIv == null) {
                break missingId;
            }

            // The root needs no lookup, so this step cannot fail and leaves id unchanged.
            CoordinatorLayout detailCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.zoonkan_bottomSheet_backButton_iv;
            ImageView zoonkanBottomSheetBackButtonIv = ViewBindings.findChildViewById(rootView, id);
            if (zoonkanBottomSheetBackButtonIv == null) {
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

            // Reached only when all eight lookups found a view.
            return new SelectZooncanBottomSheetBinding((CoordinatorLayout) rootView, createZoonkanEt,
                    createZoonkanIv, detailCoordinatorLayout, zoonkanBottomSheetBackButtonIv,
                    zoonkanBottomSheetCancelButtonTv, zoonkanBottomSheetDividerBottomV,
                    zoonkanBottomSheetDividerTopV, zoonkanBottomSheetLabelTv,
                    zoonkanBottomSheetListRv);
        }
        // Turns the numeric id left by the failed lookup into its resource name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
