/*
 * Declares the typed data-binding surface for the fragment_detail layout: fifteen public view
 * references, three bindable variables, and factory methods that inflate or bind that layout. The
 * setters are abstract, so a concrete subclass decides how each variable change reaches the views,
 * while the getters here just return the stored fields. All inflate and bind overloads funnel into
 * ViewDataBinding with R.layout.fragment_detail, which picks the concrete class for that layout.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.meldanor.filing.R;
import ir.meldanor.filing.ui.view_model.DetailViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailAttributesRv;

  @NonNull
  public final CoordinatorLayout detailCoordinatorLayout;

  @NonNull
  public final ImageView detailCopyIv;

  @NonNull
  public final TextView detailDescriptionTv;

  @NonNull
  public final ImageView detailDialIv;

  @NonNull
  public final ConstraintLayout detailImageSliderCl;

  @NonNull
  public final LinearLayout detailImageSliderContainerLl;

  @NonNull
  public final ViewPager2 detailImageSliderVp;

  @NonNull
  public final TextView detailLocationTitleTv;

  @NonNull
  public final TextView detailOpenInDivarTv;

  @NonNull
  public final CardView detailPhoneCv;

  @NonNull
  public final TextView detailPhoneNumberTv;

  @NonNull
  public final Guideline detailSliderGl;

  @NonNull
  public final TabLayout detailTabLayout;

  @NonNull
  public final TextView detailTitleTv;

  @Bindable
  protected String mDetailTitle;

  @Bindable
  protected String mLocationDate;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments come from the slots the subclass resolves from the layout and are stored as
   * given.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailAttributesRv, CoordinatorLayout detailCoordinatorLayout,
      ImageView detailCopyIv, TextView detailDescriptionTv, ImageView detailDialIv,
      ConstraintLayout detailImageSliderCl, LinearLayout detailImageSliderContainerLl,
      ViewPager2 detailImageSliderVp, TextView detailLocationTitleTv, TextView detailOpenInDivarTv,
      CardView detailPhoneCv, TextView detailPhoneNumberTv, Guideline detailSliderGl,
      TabLayout detailTabLayout, TextView detailTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAttributesRv = detailAttributesRv;
    this.detailCoordinatorLayout = detailCoordinatorLayout;
    this.detailCopyIv = detailCopyIv;
    this.detailDescriptionTv = detailDescriptionTv;
    this.detailDialIv = detailDialIv;
    this.detailImageSliderCl = detailImageSliderCl;
    this.detailImageSliderContainerLl = detailImageSliderContainerLl;
    this.detailImageSliderVp = detailImageSliderVp;
    this.detailLocationTitleTv = detailLocationTitleTv;
    this.detailOpenInDivarTv = detailOpenInDivarTv;
    this.detailPhoneCv = detailPhoneCv;
    this.detailPhoneNumberTv = detailPhoneNumberTv;
    this.detailSliderGl = detailSliderGl;
    this.detailTabLayout = detailTabLayout;
    this.detailTitleTv = detailTitleTv;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDetailTitle(@Nullable String detailTitle);

  @Nullable
  public String getDetailTitle() {
    return mDetailTitle;
  }

  public abstract void setLocationDate(@Nullable String locationDate);

  @Nullable
  public String getLocationDate() {
    return mLocationDate;
  }

  /**
   * Uses the default binding component so callers need not supply one.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detail under root and binds it, returning the
    // concrete subclass typed as this class.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from fragment_detail rather than inflating a
   * new one.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for the given layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
