/*
 * Wraps one inflated card layout and gives typed access to fourteen of its views, such as the
 * title, time, price, area and icon views, so callers never repeat id lookups. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind searches for
 * each required descendant in a fixed order and either builds the binding or throws, naming the
 * first view it could not find. Once built, the binding does not change: every field is final and
 * refers to a view inside the tree returned by getRoot.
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

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * the concrete layout class.
 */
public final class HomeListItemContainerBinding implements ViewBinding {
  /**
   * The outer card of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A card found among the root's descendants, so it is a different object from rootView, because
   * the lookup in bind never matches the root itself.
   */
  @NonNull
  public final CardView homeItemCv;

  @NonNull
  public final AppCompatImageView homeItemIv;

  @NonNull
  public final ImageView homeItemTimeIconIv;

  @NonNull
  public final TextView homeItemTimeTv;

  @NonNull
  public final TextView homeItemTitleTv;

  @NonNull
  public final ConstraintLayout homeItemTopSectionCl;

  @NonNull
  public final TextView homeItemTv;

  @NonNull
  public final TextView homeListItemAreaTv;

  @NonNull
  public final View homeListItemDevider;

  /**
   * A ConstraintLayout positioning helper that draws nothing; it is kept so callers can read or
   * move the position it sets.
   */
  @NonNull
  public final Guideline homeListItemImageGl;

  @NonNull
  public final TextView homeListItemPriceTv;

  @NonNull
  public final ImageView homeListItemSeenIv;

  /**
   * Held as a LinearLayout, so any children a caller adds to it are stacked in a single row or
   * column.
   */
  @NonNull
  public final LinearLayout homeListItemSublistLl;

  @NonNull
  public final ImageView specialItemIv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes arguments only after
   * every lookup has returned non-null.
   */
  private HomeListItemContainerBinding(@NonNull CardView rootView, @NonNull CardView homeItemCv,
      @NonNull AppCompatImageView homeItemIv, @NonNull ImageView homeItemTimeIconIv,
      @NonNull TextView homeItemTimeTv, @NonNull TextView homeItemTitleTv,
      @NonNull ConstraintLayout homeItemTopSectionCl, @NonNull TextView homeItemTv,
      @NonNull TextView homeListItemAreaTv, @NonNull View homeListItemDevider,
      @NonNull Guideline homeListItemImageGl, @NonNull TextView homeListItemPriceTv,
      @NonNull ImageView homeListItemSeenIv, @NonNull LinearLayout homeListItemSublistLl,
      @NonNull ImageView specialItemIv) {
    this.rootView = rootView;
    this.homeItemCv = homeItemCv;
    this.homeItemIv = homeItemIv;
    this.homeItemTimeIconIv = homeItemTimeIconIv;
    this.homeItemTimeTv = homeItemTimeTv;
    this.homeItemTitleTv = homeItemTitleTv;
    this.homeItemTopSectionCl = homeItemTopSectionCl;
    this.homeItemTv = homeItemTv;
    this.homeListItemAreaTv = homeListItemAreaTv;
    this.homeListItemDevider = homeListItemDevider;
    this.homeListItemImageGl = homeListItemImageGl;
    this.homeListItemPriceTv = homeListItemPriceTv;
    this.homeListItemSeenIv = homeListItemSeenIv;
    this.homeListItemSublistLl = homeListItemSublistLl;
    this.specialItemIv = specialItemIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the root cannot become layout params, so the card
   * gets none until something attaches it.
   */
  @NonNull
  public static HomeListItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the card itself is returned rather than parent; the parent
    // still supplies layout params, and the branch below is the one place the view is added.
    View root = inflater.inflate(R.layout.home_list_item_container, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view is reported even though the card may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static HomeListItemContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed. For example,
    // if homeItem_cv is found but homeItem_iv is not, id equals R.id.homeItem_iv and the message
    // ends with a name such as <package>:id/homeItem_iv.
    missingId: {
      id = R.id.homeItem_cv;
      // The lookup searches only the root's descendants, and its generic result is typed by the
      // receiving variable, so a view of another class under this id throws ClassCastException at
      // the assignment.
      CardView homeItemCv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCv == null) {
        break missingId;
      }

      id = R.id.homeItem_iv;
      AppCompatImageView homeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemIv == null) {
        break missingId;
      }

      id = R.id.homeItem_timeIcon_iv;
      ImageView homeItemTimeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTimeIconIv == null) {
        break missingId;
      }

      id = R.id.homeItem_time_tv;
      TextView homeItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTimeTv == null) {
        break missingId;
      }

      id = R.id.homeItem_title_tv;
      TextView homeItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitleTv == null) {
        break missingId;
      }

      id = R.id.homeItem_topSection_cl;
      ConstraintLayout homeItemTopSectionCl = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopSectionCl == null) {
        break missingId;
      }

      id = R.id.homeItem_tv;
      TextView homeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTv == null) {
        break missingId;
      }

      id = R.id.homeListItem_area_tv;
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

      id = R.id.homeListItem_seen_iv;
      ImageView homeListItemSeenIv = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSeenIv == null) {
        break missingId;
      }

      id = R.id.homeListItem_sublist_ll;
      LinearLayout homeListItemSublistLl = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemSublistLl == null) {
        break missingId;
      }

      id = R.id.specialItem_iv;
      ImageView specialItemIv = ViewBindings.findChildViewById(rootView, id);
      if (specialItemIv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root of the layout
      // to be a CardView, or it throws ClassCastException.
      return new HomeListItemContainerBinding((CardView) rootView, homeItemCv, homeItemIv,
          homeItemTimeIconIv, homeItemTimeTv, homeItemTitleTv, homeItemTopSectionCl, homeItemTv,
          homeListItemAreaTv, homeListItemDevider, homeListItemImageGl, homeListItemPriceTv,
          homeListItemSeenIv, homeListItemSublistLl, specialItemIv);
    }
    // getResourceName turns the integer id into its package:type/entry name, which identifies the
    // view in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers need not catch it, and a layout missing a
    // required view fails at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
