/*
 * Gives typed access to a layout whose ConstraintLayout root holds a single CheckBox. inflate
 * loads the layout and passes the root to bind. bind can also be used on a root inflated
 * elsewhere. bind exposes the root twice, as rootView and as textSelectionCl, finds the CheckBox
 * by id, and throws if the CheckBox is absent.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ListItemTextMultiselectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, cast in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout textSelectionCl;

    @NonNull
    public final CheckBox textSelectionTextCb;

    private ListItemTextMultiselectBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout textSelectionCl, @NonNull CheckBox textSelectionTextCb) {
        this.rootView = rootView;
        this.textSelectionCl = textSelectionCl;
        this.textSelectionTextCb = textSelectionTextCb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTextMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes are not applied from a container and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTextMultiselectBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the row root. A requested attach is done
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_text_multiselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTextMultiselectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // CheckBox lookup.
            ConstraintLayout textSelectionCl = (ConstraintLayout) rootView;

            id = R.id.textSelection_text_cb;
            CheckBox textSelectionTextCb = ViewBindings.findChildViewById(rootView, id);
            // With only one lookup, reaching the break always means textSelection_text_cb was not
            // found below the root.
            if (textSelectionTextCb == null) {
                break missingId;
            }

            return new ListItemTextMultiselectBinding((ConstraintLayout) rootView,
                    textSelectionCl, textSelectionTextCb);
        }
        // Resolves the CheckBox id to its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
