/*
 * Gives typed access to the views of a row with a label, from and to text fields, a text view
 * beside each field, and two linear layouts. inflate loads the row's layout and hands the root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. bind resolves all
 * seven children by id in a fixed order and builds a holder whose fields never change, or throws
 * naming the first child it could not find.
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

public final class ListItemFilterRangePriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText filterListItemFromEt;

    /**
     * Paired with filterListItemFromEt in the layout lookup, and looked up immediately after it.
     */
    @NonNull
    public final TextView filterListItemFromWordTv;

    @NonNull
    public final TextView filterListItemLabelTv;

    @NonNull
    public final EditText filterListItemToEt;

    /**
     * Looked up immediately after filterListItemToEt, so a missing to field is reported before
     * this view is checked.
     */
    @NonNull
    public final TextView filterListItemToWordTv;

    @NonNull
    public final LinearLayout filterRangeLl;

    @NonNull
    public final LinearLayout rangeFilterWordPriceLl;

    /**
     * Private, so construction goes only through bind, after every argument has been checked for
     * null.
     */
    private ListItemFilterRangePriceBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull EditText filterListItemFromEt, @NonNull TextView filterListItemFromWordTv,
                                            @NonNull TextView filterListItemLabelTv, @NonNull EditText filterListItemToEt,
                                            @NonNull TextView filterListItemToWordTv, @NonNull LinearLayout filterRangeLl,
                                            @NonNull LinearLayout rangeFilterWordPriceLl) {
        this.rootView = rootView;
        this.filterListItemFromEt = filterListItemFromEt;
        this.filterListItemFromWordTv = filterListItemFromWordTv;
        this.filterListItemLabelTv = filterListItemLabelTv;
        this.filterListItemToEt = filterListItemToEt;
        this.filterListItemToWordTv = filterListItemToWordTv;
        this.filterRangeLl = filterRangeLl;
        this.rangeFilterWordPriceLl = rangeFilterWordPriceLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFilterRangePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFilterRangePriceBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the row root that bind needs.
        // Attaching, when requested, happens separately through addView and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_filter_range_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFilterRangePriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block works as a single exit for failure. Any null lookup jumps past the
        // return to the throw, with id still holding the id that failed.
        missingId: {
            id = R.id.filterListItem_from_et;
            EditText filterListItemFromEt = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemFromEt == null) {
                break missingId;
            }

            id = R.id.filterListItem_from_word_tv;
            TextView filterListItemFromWordTv = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemFromWordTv == null) {
                break missingId;
            }

            // Example: in a layout that lacks filterListItem_label_tv but has every view before
            // it, the loop of checks stops here. id is left as this id, and the four later lookups
            // are never made.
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

            id = R.id.filterListItem_to_word_tv;
            TextView filterListItemToWordTv = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemToWordTv == null) {
                break missingId;
            }

            id = R.id.filter_range_ll;
            LinearLayout filterRangeLl = ViewBindings.findChildViewById(rootView, id);
            if (filterRangeLl == null) {
                break missingId;
            }

            id = R.id.rangeFilter_wordPrice_ll;
            LinearLayout rangeFilterWordPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (rangeFilterWordPriceLl == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new ListItemFilterRangePriceBinding((ConstraintLayout) rootView,
                    filterListItemFromEt, filterListItemFromWordTv, filterListItemLabelTv,
                    filterListItemToEt, filterListItemToWordTv, filterRangeLl,
                    rangeFilterWordPriceLl);
        }
        // Turns the numeric id into its package:type/name form so the NullPointerException names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
