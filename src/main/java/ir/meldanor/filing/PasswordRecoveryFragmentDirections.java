/*
 * Supplies the navigation action from password recovery to login as a NavDirections with no
 * arguments; the private constructor leaves only the static factory.
 */
package ir.meldanor.filing;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PasswordRecoveryFragmentDirections {
  private PasswordRecoveryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPasswordRecoveryFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_passwordRecoveryFragment_to_loginFragment);
  }
}
