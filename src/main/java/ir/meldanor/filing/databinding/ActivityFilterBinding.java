/*
 * Binding for the activity_filter layout that exposes its seven id'd views as final fields and
 * holds a bindable FilterViewModel. Every static inflate and bind method ends in ViewDataBinding,
 * which inflates or binds R.layout.activity_filter and returns the concrete subclass. That
 * subclass implements setFilterViewModel and pushes model values into the views, so callers
 * inflate or bind first and then set the view model.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.meldanor.filing.R;
import ir.meldanor.filing.ui.view_model.FilterViewModel;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterCategoryContainerCl;

  @NonNull
  public final ConstraintLayout filterDistrictContainerCl;

  @NonNull
  public final TextView filterFromDate;

  @NonNull
  public final RecyclerView filterListRV;

  @NonNull
  public final LinearLayout filterRangeDate;

  @NonNull
  public final LinearLayout filterSubmitButtonLl;

  @NonNull
  public final TextView filterToDate;

  /**
   * View model read by the bindings; it stays null until setFilterViewModel runs, so
   * getFilterViewModel returns null before that.
   */
  @Bindable
  protected FilterViewModel mFilterViewModel;

  /**
   * The view references are stored as passed; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterCategoryContainerCl, ConstraintLayout filterDistrictContainerCl,
      TextView filterFromDate, RecyclerView filterListRV, LinearLayout filterRangeDate,
      LinearLayout filterSubmitButtonLl, TextView filterToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCategoryContainerCl = filterCategoryContainerCl;
    this.filterDistrictContainerCl = filterDistrictContainerCl;
    this.filterFromDate = filterFromDate;
    this.filterListRV = filterListRV;
    this.filterRangeDate = filterRangeDate;
    this.filterSubmitButtonLl = filterSubmitButtonLl;
    this.filterToDate = filterToDate;
  }

  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  @Nullable
  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false leaves the new view detached, for the caller to place.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Binds an already inflated view of activity_filter using the default component.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
