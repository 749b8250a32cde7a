/*
 * Binds the zooncan_folder_section_container layout: a ConstraintLayout root holding a
 * RecyclerView. inflate builds the tree, adds it to a parent if asked, and passes the root to
 * bind. bind finds the RecyclerView by id and wraps both views. If the RecyclerView is absent,
 * bind throws a NullPointerException naming its id.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ZooncanFolderSectionContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The grid list found by id under the root, the only child this binding exposes.
     */
    @NonNull
    public final RecyclerView zoonkanFragmentZoonkansGridRv;

    private ZooncanFolderSectionContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView zoonkanFragmentZoonkansGridRv) {
        this.rootView = rootView;
        this.zoonkanFragmentZoonkansGridRv = zoonkanFragmentZoonkansGridRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZooncanFolderSectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZooncanFolderSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. addView
        // runs separately when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zooncan_folder_section_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; the cast happens only after the lookup succeeds, so a
     * missing RecyclerView is reported before a wrong root type.
     */
    @NonNull
    public static ZooncanFolderSectionContainerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            // id is set before the search so the error path below can name it.
            id = R.id.zoonkanFragment_zoonkansGrid_rv;
            RecyclerView zoonkanFragmentZoonkansGridRv = ViewBindings.findChildViewById(rootView, id);
            if (zoonkanFragmentZoonkansGridRv == null) {
                break missingId;
            }

            return new ZooncanFolderSectionContainerBinding((ConstraintLayout) rootView,
                    zoonkanFragmentZoonkansGridRv);
        }
        // Reached only through the break, so id is the RecyclerView's id. It is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
