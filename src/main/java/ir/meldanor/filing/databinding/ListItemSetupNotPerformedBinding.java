/*
 * Gives typed access to the views of a layout whose root is a LinearLayout with two buttons.
 * inflate loads that layout and passes the root to bind. bind can also take a root inflated
 * elsewhere. bind treats the root itself as linearL, looks up only the two buttons, and either
 * returns a holder or throws naming the first button it could not find.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ListItemSetupNotPerformedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child view: bind sets it to the root cast to LinearLayout, so it and getRoot() refer
     * to one view.
     */
    @NonNull
    public final LinearLayout linearL;

    @NonNull
    public final Button setupSetupBtn;

    @NonNull
    public final Button setupTryAgainBtn;

    private ListItemSetupNotPerformedBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout linearL, @NonNull Button setupSetupBtn,
                                             @NonNull Button setupTryAgainBtn) {
        this.rootView = rootView;
        this.linearL = linearL;
        this.setupSetupBtn = setupSetupBtn;
        this.setupTryAgainBtn = setupTryAgainBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSetupNotPerformedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSetupNotPerformedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root and not the parent.
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.list_item_setup_not_performed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSetupNotPerformedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before the buttons are checked.
            LinearLayout linearL = (LinearLayout) rootView;

            id = R.id.setup_setup_btn;
            Button setupSetupBtn = ViewBindings.findChildViewById(rootView, id);
            if (setupSetupBtn == null) {
                break missingId;
            }

            // If setup_setup_btn was missing, this line is never reached and id still holds its id
            // for the message below.
            id = R.id.setup_tryAgain_btn;
            Button setupTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (setupTryAgainBtn == null) {
                break missingId;
            }

            return new ListItemSetupNotPerformedBinding((LinearLayout) rootView, linearL,
                    setupSetupBtn, setupTryAgainBtn);
        }
        // id holds whichever button lookup failed last, and the name is resolved for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
