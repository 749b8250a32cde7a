/*
 * Binds one row of the select_zoonkan_viewholer layout. inflate builds the row, adds it to a
 * parent if asked, and passes the root to bind, which finds the icon and title by id and builds
 * the binding. The root must be a LinearLayout and serves as both getRoot() and
 * selectZoonkanItemContainer. A missing icon or title makes bind throw a NullPointerException
 * naming that id.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class SelectZoonkanViewholerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root into this field rather than searching for it.
     */
    @NonNull
    public final LinearLayout selectZoonkanItemContainer;

    @NonNull
    public final ImageView selectZoonkanItemIcon;

    @NonNull
    public final TextView selectZoonkanItemTitle;

    private SelectZoonkanViewholerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout selectZoonkanItemContainer,
            @NonNull ImageView selectZoonkanItemIcon, @NonNull TextView selectZoonkanItemTitle) {
        this.rootView = rootView;
        this.selectZoonkanItemContainer = selectZoonkanItemContainer;
        this.selectZoonkanItemIcon = selectZoonkanItemIcon;
        this.selectZoonkanItemTitle = selectZoonkanItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectZoonkanViewholerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectZoonkanViewholerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the row's root is what comes back. addView runs only
        // when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.select_zoonkan_viewholer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectZoonkanViewholerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Taken from the root before any lookup, so a root that is not a LinearLayout fails
            // here with ClassCastException rather than with the missing-view error.
            LinearLayout selectZoonkanItemContainer = (LinearLayout) rootView;

            // The icon is checked before the title, so if both are absent only the icon's id is
            // reported.
            id = R.id.selectZoonkan_item_icon;
            ImageView selectZoonkanItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectZoonkanItemIcon == null) {
                break missingId;
            }

            id = R.id.selectZoonkan_item_title;
            TextView selectZoonkanItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectZoonkanItemTitle == null) {
                break missingId;
            }

            return new SelectZoonkanViewholerBinding((LinearLayout) rootView,
                    selectZoonkanItemContainer, selectZoonkanItemIcon, selectZoonkanItemTitle);
        }
        // id holds the last id assigned before the break, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
