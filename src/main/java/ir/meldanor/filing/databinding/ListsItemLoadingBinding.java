/*
 * Gives typed access to a layout whose LinearLayout root holds one ProgressBar. inflate loads the
 * layout and forwards the root to bind. bind can also take a root inflated elsewhere. bind finds
 * the ProgressBar by id and returns the holder, or throws if it is missing.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ListsItemLoadingBinding implements ViewBinding {
    /**
     * The layout root, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private ListsItemLoadingBinding(@NonNull LinearLayout rootView,
                                    @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListsItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout parameters and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListsItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. attachToParent
        // requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lists_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListsItemLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                // This is the only lookup, so failure always means progressBar was not found below
                // the root.
                break missingId;
            }

            // The root is cast only after the lookup succeeds. A root of another type throws
            // ClassCastException here.
            return new ListsItemLoadingBinding((LinearLayout) rootView, progressBar);
        }
        // Builds the message from the progressBar resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
