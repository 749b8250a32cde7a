/*
 * Gives typed access to a layout whose LinearLayout root holds a single button. inflate loads the
 * layout and sends the root to bind. bind can also take a root inflated elsewhere. bind exposes
 * the root both as rootView and as linearL, finds the button by id, and throws naming the button
 * if it is absent.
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

public final class NetworkErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, assigned in bind through a cast, so it is the same view getRoot returns.
     */
    @NonNull
    public final LinearLayout linearL;

    @NonNull
    public final Button networkErrorTryAgainBtn;

    private NetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearL,
                                @NonNull Button networkErrorTryAgainBtn) {
        this.rootView = rootView;
        this.linearL = linearL;
        this.networkErrorTryAgainBtn = networkErrorTryAgainBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root receives no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root rather than the parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Casting first means a root that is not a LinearLayout throws ClassCastException
            // before the button lookup.
            LinearLayout linearL = (LinearLayout) rootView;

            id = R.id.networkError_tryAgain_btn;
            Button networkErrorTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorTryAgainBtn == null) {
                // The single lookup, so reaching the break always means networkError_tryAgain_btn
                // is absent.
                break missingId;
            }

            return new NetworkErrorBinding((LinearLayout) rootView, linearL, networkErrorTryAgainBtn);
        }
        // Resolves the button id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
