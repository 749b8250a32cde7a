/*
 * Gives typed access to the views of a row holding a label and a from/to pair of text fields.
 * Callers either inflate the row's layout through inflate or pass an already inflated root to
 * bind. Both paths end in bind, which finds each required child by id and builds a holder whose
 * fields never change afterwards, or throws if a child is absent.
 */
package ir.meldanor.filing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.meldanor.filing.R;

public final class ListItemFilterRangeNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText filterListItemFromEt;

    @NonNull
    public final TextView filterListItemLabelTv;

    @NonNull
    public final EditText filterListItemToEt;

    @NonNull
    public final LinearLayout filterRangeLl;

    /**
     * Private, so instances only come from bind, which has already checked that every argument was
     * found.
     */
    private ListItemFilterRangeNumberBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull EditText filterListItemFromEt, @NonNull TextView filterListItemLabelTv,
                                             @NonNull EditText filterListItemToEt, @NonNull LinearLayout filterRangeLl) {
        this.rootView = rootView;
        this.filterListItemFromEt = filterListItemFromEt;
        this.filterListItemLabelTv = filterListItemLabelTv;
        this.filterListItemToEt = filterListItemToEt;
        this.filterRangeLl = filterRangeLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFilterRangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFilterRangeNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the call returns
        // the row's own root rather than the parent. A given parent still supplies layout
        // parameters. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_filter_range_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFilterRangeNumberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id in id. When any lookup returns null, the break leaves id
        // naming the missing view, and the lookups after it are skipped.
        missingId: {
            id = R.id.filterListItem_from_et;
            EditText filterListItemFromEt = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemFromEt == null) {
                break missingId;
            }

            id = R.id.filterListItem_label_tv;
            TextView filterListItemLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemLabelTv == null) {
                break missingId;
            }

            id = R.id.filterListItem_to_et;
            EditText filterListItemToEt = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemToEt == null) {
                break missingId;
            }

            id = R.id.filter_range_ll;
            LinearLayout filterRangeLl = ViewBindings.findChildViewById(rootView, id);
            if (filterRangeLl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, but only
            // after all four children have been found.
            return new ListItemFilterRangeNumberBinding((ConstraintLayout) rootView,
                    filterListItemFromEt, filterListItemLabelTv, filterListItemToEt, filterRangeLl);
        }
        // Example: if filterListItem_to_et is absent, id still holds R.id.filterListItem_to_et
        // here, so the exception message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
