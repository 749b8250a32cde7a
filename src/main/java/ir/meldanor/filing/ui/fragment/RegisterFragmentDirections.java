/*
 * Supplies the single argument-free navigation action from the registration screen to the
 * verification screen, carrying only its action id.
 */
package ir.meldanor.filing.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.meldanor.filing.R;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterFragmentToVerifyFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_verifyFragment);
  }
}
