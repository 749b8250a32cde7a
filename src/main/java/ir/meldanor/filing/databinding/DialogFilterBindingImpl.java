/*
 * Concrete binding for dialog_filter. It maps the root LinearLayout and three ID'd children into
 * an array by index, hands them to the superclass, and tracks pending work in one dirty-flag word.
 * invalidateAll sets the flags and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package ir.meldanor.filing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.meldanor.filing.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are positions in the bindings array; position 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CategoryFilterDialog_close_iv, 1);
        sViewsWithIds.put(R.id.CategoryFilterDialog_header_tv, 2);
        sViewsWithIds.put(R.id.CategoryFilterDialog_list_rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFilterBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the array size: the root plus the three IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; the next call stores this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks bindings as pending until executeBindings sets it back to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the FilterViewModel variable
        if (3 == variableId) {
            setFilterViewModel((ir.meldanor.filing.ui.view_model.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable ir.meldanor.filing.ui.view_model.FilterViewModel FilterViewModel) {
        // Only stores the model. It is not observed, so its changes never dirty this binding.
        this.mFilterViewModel = FilterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
