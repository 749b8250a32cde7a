/*
 * Abstract binding for the password recovery layout that exposes its EditText and Button as public
 * fields. The inflate overloads load R.layout.fragment_password_recovery through inflateInternal,
 * and the bind overloads match an existing view against that id. Overloads without a component
 * fill in DataBindingUtil's default.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.meldanor.filing.R;

/**
 * Binding base for fragment_password_recovery: the phone number field and the send button. It has
 * no variables.
 */
public abstract class FragmentPasswordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final EditText passt;

  @NonNull
  public final Button passwordRecoveryResendBtn;

  protected FragmentPasswordRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText passt, Button passwordRecoveryResendBtn) {
    // The views are assigned right after super and, being final, never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.passt = passt;
    this.passwordRecoveryResendBtn = passwordRecoveryResendBtn;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_password_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root comes back unattached.
    return ViewDataBinding.<FragmentPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_password_recovery, null, false, component);
  }

  public static FragmentPasswordRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view's root tag is not layout/fragment_password_recovery_0, the mapper throws before
    // this cast runs.
    return (FragmentPasswordRecoveryBinding)bind(component, view, R.layout.fragment_password_recovery);
  }
}
