/*
 * Binds a layout of amenity options, giving for each of elevator, parking and storeroom an
 * ImageView, a TextView and a LinearLayout, all inside a LinearLayout root. Both inflate overloads
 * pass the new tree to bind. bind looks up nine descendants in a fixed order and throws on the
 * first one that is absent. The tenth field is the root itself, taken by a cast and not by a
 * lookup.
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

public final class ListItemApartmentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailElevatorIv;

  @NonNull
  public final LinearLayout detailElevatorLl;

  @NonNull
  public final TextView detailElevatorTv;

  @NonNull
  public final ImageView detailParkingIv;

  @NonNull
  public final LinearLayout detailParkingLl;

  @NonNull
  public final TextView detailParkingTv;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final LinearLayout detailPrimaryOptionsLl;

  @NonNull
  public final ImageView detailStoreroomIv;

  @NonNull
  public final LinearLayout detailStoreroomLl;

  @NonNull
  public final TextView detailStoreroomTv;

  private ListItemApartmentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailElevatorIv, @NonNull LinearLayout detailElevatorLl,
      @NonNull TextView detailElevatorTv, @NonNull ImageView detailParkingIv,
      @NonNull LinearLayout detailParkingLl, @NonNull TextView detailParkingTv,
      @NonNull LinearLayout detailPrimaryOptionsLl, @NonNull ImageView detailStoreroomIv,
      @NonNull LinearLayout detailStoreroomLl, @NonNull TextView detailStoreroomTv) {
    this.rootView = rootView;
    this.detailElevatorIv = detailElevatorIv;
    this.detailElevatorLl = detailElevatorLl;
    this.detailElevatorTv = detailElevatorTv;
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
  public static ListItemApartmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemApartmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the LinearLayout root, not parent, is returned; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_apartment_options, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemApartmentOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookups run elevator, then parking, then storeroom. For example, if detail_parking_iv is
    // absent, the three elevator views have already been found, id holds R.id.detail_parking_iv,
    // and the storeroom views are never searched.
    missingId: {
      id = R.id.detail_elevator_iv;
      ImageView detailElevatorIv = ViewBindings.findChildViewById(rootView, id);
      if (detailElevatorIv == null) {
        break missingId;
      }

      id = R.id.detail_elevator_ll;
      LinearLayout detailElevatorLl = ViewBindings.findChildViewById(rootView, id);
      if (detailElevatorLl == null) {
        break missingId;
      }

      id = R.id.detail_elevator_tv;
      TextView detailElevatorTv = ViewBindings.findChildViewById(rootView, id);
      if (detailElevatorTv == null) {
        break missingId;
      }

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

      // Taken straight from the root because findChildViewById searches only descendants and would
      // never return it. This step cannot break, so id is left unchanged. A root that is not a
      // LinearLayout throws ClassCastException here, before the storeroom views are searched.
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

      // Reached only when all nine lookups succeed; the root goes in twice, once as rootView and
      // once as detailPrimaryOptionsLl.
      return new ListItemApartmentOptionsBinding((LinearLayout) rootView, detailElevatorIv,
          detailElevatorLl, detailElevatorTv, detailParkingIv, detailParkingLl, detailParkingTv,
          detailPrimaryOptionsLl, detailStoreroomIv, detailStoreroomLl, detailStoreroomTv);
    }
    // Reached only through a break, so id is one of the nine ids that were looked up, never the
    // root's own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
