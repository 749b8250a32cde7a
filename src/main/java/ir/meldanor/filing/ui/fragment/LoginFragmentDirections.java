/*
 * Supplies the two argument-free navigation actions from the login screen, one to registration and
 * one to password recovery. Each carries only an action id and an empty argument bundle.
 */
package ir.meldanor.filing.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.meldanor.filing.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToPasswordRecoveryFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_passwordRecoveryFragment);
  }
}
