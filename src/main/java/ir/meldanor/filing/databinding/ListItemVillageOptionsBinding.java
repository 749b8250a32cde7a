/*
 * Builds a typed holder for a LinearLayout root that contains three groups: balcony, parking and
 * storeroom. Each group is a LinearLayout with an ImageView and a TextView. inflate loads the
 * layout and passes the root to bind. bind can also take a root inflated elsewhere. bind looks up
 * nine children in a fixed order and uses the root itself as detailPrimaryOptionsLl. It returns
 * the holder only when every lookup succeeds, and otherwise throws naming the first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

/**
 * A view binding for a layout that has elements of village options.
 */
public final class ListItemVillageOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView detailBalconyIv;

    @NonNull
    public final LinearLayout detailBalconyLl;

    @NonNull
    public final TextView detailBalconyTv;

    @NonNull
    public final ImageView detailParkingIv;

    @NonNull
    public final LinearLayout detailParkingLl;

    @NonNull
    public final TextView detailParkingTv;

    /**
     * Not found by id. bind assigns the root cast to LinearLayout, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout detailPrimaryOptionsLl;

    @NonNull
    public final ImageView detailStoreroomIv;

    @NonNull
    public final LinearLayout detailStoreroomLl;

    @NonNull
    public final TextView detailStoreroomTv;

    /**
     * Private, so the only way to get an instance is through bind, which has checked all ten
     * views.
     */
    private ListItemVillageOptionsBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView detailBalconyIv, @NonNull LinearLayout detailBalconyLl,
                                          @NonNull TextView detailBalconyTv, @NonNull ImageView detailParkingIv,
                                          @NonNull LinearLayout detailParkingLl, @NonNull TextView detailParkingTv,
                                          @NonNull LinearLayout detailPrimaryOptionsLl, @NonNull ImageView detailStoreroomIv,
                                          @NonNull LinearLayout detailStoreroomLl, @NonNull TextView detailStoreroomTv) {
        this.rootView = rootView;
        this.detailBalconyIv = detailBalconyIv;
        this.detailBalconyLl = detailBalconyLl;
        this.detailBalconyTv = detailBalconyTv;
        this.detailParkingIv = detailParkingIv;
        this.detailParkingLl = detailParkingLl;
        this.detailParkingTv = detailParkingTv;
        this.detailPrimaryOptionsLl = detailPrimaryOptionsLl;
        this.detailStoreroomIv = detailStoreroomIv;
        this.detailStoreroomLl = detailStoreroomLl;
        this.detailStoreroomTv = detailStoreroomTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVillageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no container layout parameters and remains
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVillageOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the return value is the options root, not the parent.
        // Attaching, when requested, goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_village_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVillageOptionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order balcony, parking, then storeroom. The first null stops the
        // sequence and leaves its id in id for the error message.
        missingId: {
            id = R.id.detail_Balcony_iv;
            ImageView detailBalconyIv = ViewBindings.findChildViewById(rootView, id);
            if (detailBalconyIv == null) {
                break missingId;
            }

            // The group layout is looked up separately from its icon and text, so a layout missing
            // only the group container is still rejected.
            id = R.id.detail_Balcony_ll;
            LinearLayout detailBalconyLl = ViewBindings.findChildViewById(rootView, id);
            if (detailBalconyLl == null) {
                break missingId;
            }

            id = R.id.detail_Balcony_tv;
            TextView detailBalconyTv = ViewBindings.findChildViewById(rootView, id);
            if (detailBalconyTv == null) {
                break missingId;
            }

            // Example: if detail_Balcony_tv is missing, the break at that check leaves id as
            // R.id.detail_Balcony_tv, and none of the parking or storeroom lookups run.
            id = R.id.detail_parking_iv;
            ImageView detailParkingIv = ViewBindings.findChildViewById(rootView, id);
            if (detailParkingIv == null) {
                break missingId;
            }

            id = R.id.detail_parking_ll;
            LinearLayout detailParkingLl = ViewBindings.findChildViewById(rootView, id);
            if (detailParkingLl == null) {
                break missingId;
            }

            id = R.id.detail_parking_tv;
            TextView detailParkingTv = ViewBindings.findChildViewById(rootView, id);
            if (detailParkingTv == null) {
                break missingId;
            }

            // The root cast sits between the parking and storeroom lookups. A root that is not a
            // LinearLayout therefore throws ClassCastException only after all six balcony and
            // parking lookups have succeeded.
            LinearLayout detailPrimaryOptionsLl = (LinearLayout) rootView;

            id = R.id.detail_storeroom_iv;
            ImageView detailStoreroomIv = ViewBindings.findChildViewById(rootView, id);
            if (detailStoreroomIv == null) {
                break missingId;
            }

            id = R.id.detail_storeroom_ll;
            LinearLayout detailStoreroomLl = ViewBindings.findChildViewById(rootView, id);
            if (detailStoreroomLl == null) {
                break missingId;
            }

            id = R.id.detail_storeroom_tv;
            TextView detailStoreroomTv = ViewBindings.findChildViewById(rootView, id);
            if (detailStoreroomTv == null) {
                break missingId;
            }

            // The constructor receives the root twice: once as rootView and once as
            // detailPrimaryOptionsLl.
            return new ListItemVillageOptionsBinding((LinearLayout) rootView, detailBalconyIv,
                    detailBalconyLl, detailBalconyTv, detailParkingIv, detailParkingLl,
                    detailParkingTv, detailPrimaryOptionsLl, detailStoreroomIv, detailStoreroomLl,
                    detailStoreroomTv);
        }
        // Converts the failing id into its full resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
