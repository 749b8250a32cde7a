/*
 * Builds the navigation direction that takes the verify screen back to the register screen,
 * passing no arguments.
 */
package ir.meldanor.filing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class VerifyFragmentDirections {
    private VerifyFragmentDirections() {
    }

    /**
     * Each call returns a new direction object that holds only the action id and carries no
     * arguments.
     */
    public static NavDirections actionVerifyFragmentToRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_verifyFragment_to_registerFragment);
    }
}
