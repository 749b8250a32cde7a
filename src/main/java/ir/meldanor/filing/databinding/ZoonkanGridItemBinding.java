/*
 * Binds the zoonkan_grid_item layout: a ConstraintLayout root with a LinearLayout image holder.
 * inflate builds the item, adds it to a parent if asked, and passes the root to bind. bind finds
 * the holder by id and wraps both views. If the holder is absent, bind throws a
 * NullPointerException naming its id.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ZoonkanGridItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The LinearLayout found by id under the root, the only child this binding exposes.
     */
    @NonNull
    public final LinearLayout zoonkanGridImageHolderLl;

    private ZoonkanGridItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout zoonkanGridImageHolderLl) {
        this.rootView = rootView;
        this.zoonkanGridImageHolderLl = zoonkanGridImageHolderLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZoonkanGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZoonkanGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the item's own root comes back. addView runs only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.zoonkan_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, but that cast runs only once the holder has been found.
     */
    @NonNull
    public static ZoonkanGridItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            // Stored before the lookup so the error path can report this id.
            id = R.id.zoonkan_grid_imageHolder_ll;
            LinearLayout zoonkanGridImageHolderLl = ViewBindings.findChildViewById(rootView, id);
            if (zoonkanGridImageHolderLl == null) {
                break missingId;
            }

            return new ZoonkanGridItemBinding((ConstraintLayout) rootView,
                    zoonkanGridImageHolderLl);
        }
        // Reached only when the holder lookup returned null; the id becomes its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
