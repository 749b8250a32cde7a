/*
 * Gives typed access to a layout whose ConstraintLayout root holds one TextView. inflate loads the
 * layout and forwards the root to bind. bind can also take a root inflated elsewhere. bind returns
 * the root as both rootView and textSelectionCl, together with the TextView found by id, or throws
 * when that TextView is missing.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ListItemTextSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Points to the root view itself, cast in bind, not to a child.
     */
    @NonNull
    public final ConstraintLayout textSelectionCl;

    @NonNull
    public final TextView textSelectionTextTv;

    private ListItemTextSelectionBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout textSelectionCl, @NonNull TextView textSelectionTextTv) {
        this.rootView = rootView;
        this.textSelectionCl = textSelectionCl;
        this.textSelectionTextTv = textSelectionTextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTextSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root takes no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTextSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call yields the row root. If attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_text_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTextSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs first, so a root of another type fails with ClassCastException before
            // the lookup.
            ConstraintLayout textSelectionCl = (ConstraintLayout) rootView;

            id = R.id.textSelection_text_tv;
            TextView textSelectionTextTv = ViewBindings.findChildViewById(rootView, id);
            // The only lookup, so a break here always reports textSelection_text_tv.
            if (textSelectionTextTv == null) {
                break missingId;
            }

            return new ListItemTextSelectionBinding((ConstraintLayout) rootView, textSelectionCl,
                    textSelectionTextTv);
        }
        // The name comes from the id left by the failed lookup and is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
