/*
 * Binding for the activity_image_slider layout that exposes a close image, a ViewPager2 and a
 * TabLayout as final fields. Each inflate and bind factory delegates to ViewDataBinding for
 * R.layout.activity_image_slider, and the class declares no bindable variables.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.meldanor.filing.R;

public abstract class ActivityImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sliderCloseIv;

  @NonNull
  public final ViewPager2 sliderIv;

  @NonNull
  public final TabLayout sliderTabLayout;

  /**
   * The three views are stored as passed; _localFieldCount goes to the base class.
   */
  protected ActivityImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sliderCloseIv, ViewPager2 sliderIv, TabLayout sliderTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderCloseIv = sliderCloseIv;
    this.sliderIv = sliderIv;
    this.sliderTabLayout = sliderTabLayout;
  }

  /**
   * Default-component overload; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated view detached.
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static ActivityImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageSliderBinding)bind(component, view, R.layout.activity_image_slider);
  }
}
