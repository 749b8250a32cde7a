/*
 * Abstract binding for the register layout. setData is left to the concrete subclass, and getData
 * only reads back mData. The static inflate overloads load R.layout.fragment_register through
 * inflateInternal, and the bind overloads resolve an existing view through the mapper with that
 * id. Overloads without a component fill in DataBindingUtil's default.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.meldanor.filing.R;
import ir.meldanor.filing.ui.view_model.AuthorizationViewModel;

/**
 * Binding base for fragment_register. It exposes the views that have ids and holds the
 * AuthorizationViewModel variable named data.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText registerFullNameEt;

  @NonNull
  public final Guideline registerGuideLineBottom;

  @NonNull
  public final Guideline registerGuideLineTop;

  @NonNull
  public final EditText registerPasswordEt;

  @NonNull
  public final EditText registerPhoneEt;

  @NonNull
  public final MaterialButton registerSubmitBtn;

  @Bindable
  protected AuthorizationViewModel mData;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText registerFullNameEt, Guideline registerGuideLineBottom,
      Guideline registerGuideLineTop, EditText registerPasswordEt, EditText registerPhoneEt,
      MaterialButton registerSubmitBtn) {
    // Each view field is assigned once here and is final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.registerFullNameEt = registerFullNameEt;
    this.registerGuideLineBottom = registerGuideLineBottom;
    this.registerGuideLineTop = registerGuideLineTop;
    this.registerPasswordEt = registerPasswordEt;
    this.registerPhoneEt = registerPhoneEt;
    this.registerSubmitBtn = registerSubmitBtn;
  }

  /**
   * Abstract here, so the concrete binding decides how storing the model is applied.
   */
  public abstract void setData(@Nullable AuthorizationViewModel data);

  @Nullable
  public AuthorizationViewModel getData() {
    // Returns null before any setData call or after setData(null).
    return mData;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the layout params come from root even when attachToRoot is false.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws on any root tag other than layout/fragment_register_0, so a binding that
    // reaches this cast belongs to this layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
