/*
 * Declares the data binding for the dialog_filter layout: three views with CategoryFilterDialog
 * IDs plus a FilterViewModel variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_filter, which builds the concrete binding. The
 * non-deprecated overloads only add DataBindingUtil's default component. setFilterViewModel is
 * left to the subclass, while getFilterViewModel reads the shared mFilterViewModel field.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.meldanor.filing.R;
import ir.meldanor.filing.ui.view_model.FilterViewModel;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView CategoryFilterDialogCloseIv;

  @NonNull
  public final TextView CategoryFilterDialogHeaderTv;

  @NonNull
  public final RecyclerView CategoryFilterDialogListRv;

  /**
   * Written by the subclass's setter and read by getFilterViewModel; null until a model is given.
   */
  @Bindable
  protected FilterViewModel mFilterViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the slots for observed
   * fields.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CategoryFilterDialogCloseIv, TextView CategoryFilterDialogHeaderTv,
      RecyclerView CategoryFilterDialogListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CategoryFilterDialogCloseIv = CategoryFilterDialogCloseIv;
    this.CategoryFilterDialogHeaderTv = CategoryFilterDialogHeaderTv;
    this.CategoryFilterDialogListRv = CategoryFilterDialogListRv;
  }

  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  @Nullable
  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  /**
   * The parent, when given, is passed on with attachToRoot; this form uses the default binding
   * component.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_filter layout for this cast to hold.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}
