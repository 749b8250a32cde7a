/*
 * Holds typed references to the fragment_home_special_item layout, a CardView root containing
 * eleven views: text views for title, time, price and area, image views, a divider, a guideline,
 * and the containers around them. bind resolves each view by id in a fixed order. It either
 * returns a binding with all eleven set or throws a NullPointerException naming the first id it
 * could not find. inflate only creates the hierarchy and delegates to bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class FragmentHomeSpecialItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeListItemAreaTv;

  /**
   * Typed as a plain View, so any view class with this id in the layout is accepted.
   */
  @NonNull
  public final View homeListItemDevider;

  @NonNull
  public final Guideline homeListItemImageGl;

  @NonNull
  public final TextView homeListItemPriceTv;

  @NonNull
  public final LinearLayout homeListItemSublistLl;

  /**
   * A second CardView inside the root; the root itself is kept in rootView.
   */
  @NonNull
  public final CardView homeSpecialItemCv;

  @NonNull
  public final AppCompatImageView homeSpecialItemIv;

  @NonNull
  public final ImageView homeSpecialItemTimeIconIv;

  @NonNull
  public final TextView homeSpecialItemTimeTv;

  @NonNull
  public final TextView homeSpecialItemTitleTv;

  @NonNull
  public final ConstraintLayout homeSpecialItemTopSectionCl;

  private FragmentHomeSpecialItemBinding(@NonNull CardView rootView,
      @NonNull TextView homeListItemAreaTv, @NonNull View homeListItemDevider,
      @NonNull Guideline homeListItemImageGl, @NonNull TextView homeListItemPriceTv,
      @NonNull LinearLayout homeListItemSublistLl, @NonNull CardView homeSpecialItemCv,
      @NonNull AppCompatImageView homeSpecialItemIv, @NonNull ImageView homeSpecialItemTimeIconIv,
      @NonNull TextView homeSpecialItemTimeTv, @NonNull TextView homeSpecialItemTitleTv,
      @NonNull ConstraintLayout homeSpecialItemTopSectionCl) {
    this.rootView = rootView;
    this.homeListItemAreaTv = homeListItemAreaTv;
    this.homeListItemDevider = homeListItemDevider;
    this.homeListItemImageGl = homeListItemImageGl;
    this.homeListItemPriceTv = homeListItemPriceTv;
    this.homeListItemSublistLl = homeListItemSublistLl;
    this.homeSpecialItemCv = homeSpecialItemCv;
    this.homeSpecialItemIv = homeSpecialItemIv;
    this.homeSpecialItemTimeIconIv = homeSpecialItemTimeIconIv;
    this.homeSpecialItemTimeTv = homeSpecialItemTimeTv;
    this.homeSpecialItemTitleTv = homeSpecialItemTitleTv;
    this.homeSpecialItemTopSectionCl = homeSpecialItemTopSectionCl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups run in declaration order. The first null leaves the block with id naming that
    // view, and later views are not searched.
    missingId: {
      id = R.id.homeListItem_area_tv;
      // findChildViewById looks under the root's children only, so nothing matches the root's own
      // id. Every lookup returns null if the root is not a ViewGroup.
      TextView homeListItemAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemAreaTv == null) {
        break missingId;
      }

      id = R.id.homeListItem_devider;
      View homeListItemDevider = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemDevider == null) {
        break missingId;
      }

      id = R.id.homeListItem_image_gl;
      Guideline homeListItemImageGl = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemImageGl == null) {
        break missingId;
      }

      id = R.id.homeListItem_price_tv;
      TextView homeListItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemPriceTv == null) {
        break missingId;
      }

      id = R.id.homeListItem_sublist_ll;
      LinearLayout homeListItemSublistLl = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSublistLl == null) {
        break missingId;
      }

      id = R.id.homeSpecialItem_cv;
      // This id must belong to a descendant CardView; the root CardView itself is not a candidate
      // for this lookup.
      CardView homeSpecialItemCv = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialItemCv == null) {
        break missingId;
      }

      id = R.id.homeSpecialItem_iv;
      // Because the variable is typed AppCompatImageView, a plain ImageView with this id would
      // fail the implicit cast on assignment.
      AppCompatImageView homeSpecialItemIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialItemIv == null) {
        break missingId;
      }

      id = R.id.homeSpecialItem_timeIcon_iv;
      ImageView homeSpecialItemTimeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialItemTimeIconIv == null) {
        break missingId;
      }

      id = R.id.homeSpecialItem_time_tv;
      TextView homeSpecialItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialItemTimeTv == null) {
        break missingId;
      }

      id = R.id.homeSpecialItem_title_tv;
      TextView homeSpecialItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialItemTitleTv == null) {
        break missingId;
      }

      id = R.id.homeSpecialItem_topSection_cl;
      ConstraintLayout homeSpecialItemTopSectionCl = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialItemTopSectionCl == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; it is the same object that getRoot returns.
      return new FragmentHomeSpecialItemBinding((CardView) rootView, homeListItemAreaTv,
          homeListItemDevider, homeListItemImageGl, homeListItemPriceTv, homeListItemSublistLl,
          homeSpecialItemCv, homeSpecialItemIv, homeSpecialItemTimeIconIv, homeSpecialItemTimeTv,
          homeSpecialItemTitleTv, homeSpecialItemTopSectionCl);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that was not found rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
