/*
 * Connects the register screen's three text fields to an AuthorizationViewModel held as the
 * layout's only variable. setData, or setVariable with id 1, stores the model, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the bits under the lock and
 * attaches one OnTextChanged listener per field, and each listener forwards edits to the matching
 * model setter. mDirtyFlags is the state shared between the setters and the binding pass, and
 * every access to it is synchronized on this instance.
 */
package ir.meldanor.filing.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id rather than by a binding tag, each keyed to its slot in the
        // bindings array; slots 4 to 6 match the Guideline and MaterialButton casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.meldanor.filing.R.id.register_submit_btn, 4);
        sViewsWithIds.put(ir.meldanor.filing.R.id.register_guideLineTop, 5);
        sViewsWithIds.put(ir.meldanor.filing.R.id.register_guideLineBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl mDataSetPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * These three cached listeners are created on the first bind that has a non-null model and are
     * reused after that, so a rebind only swaps the model they forward to.
     */
    private ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl1 mDataSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl2 mDataSetFullNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled by mapBindings: the root at 0, the three EditText fields at 1 to
        // 3, and the id-mapped views from sViewsWithIds at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already mapped at this point, so the layout tags are cleared on the root
        // and on the three text fields.
        this.mboundView0.setTag(null);
        this.registerFullNameEt.setTag(null);
        this.registerPasswordEt.setTag(null);
        this.registerPhoneEt.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings attaches watchers to the fields
        // even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags; the 0x2 bit alone is enough, because executeBindings tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. The read takes the same lock as every
            // write, so it sees the latest bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing, and a
        // value that is not an AuthorizationViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((ir.meldanor.filing.ui.view_model.AuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ir.meldanor.filing.ui.view_model.AuthorizationViewModel Data) {
        // Only the dirty bit is written under the lock. Example: with mDirtyFlags at 0 this sets
        // it to 0x1, and hasPendingBindings reports true until the next executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked by this layout, so a field change never makes the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData that arrives during the pass sets a
        // fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.meldanor.filing.ui.view_model.AuthorizationViewModel Data = mData;
        ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl dataSetPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl1 dataSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl2 dataSetFullNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // If Data is null, the three locals stay null and each field is given a null OnTextChanged
        // in the block below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.setPassword
                    if (mDataSetPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mDataSetPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl();
                    }
                    // Data is non-null here, so setValue returns the listener itself; the same
                    // instance is kept for later passes.
                    dataSetPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mDataSetPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(Data);
                    // read Data.setPhoneNumber
                    if (mDataSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mDataSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl1();
                    }
                    dataSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mDataSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(Data);
                    // read Data.setFullName
                    if (mDataSetFullNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mDataSetFullNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new ir.meldanor.filing.databinding.FragmentRegisterBindingImpl.OnTextChangedImpl2();
                    }
                    dataSetFullNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mDataSetFullNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(Data);
                }
        }
        // Uses the same mask as the block above, so the watchers are set again whenever the model
        // changes or the whole binding is invalidated; the before-change, after-change and inverse
        // arguments are always null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerFullNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)dataSetFullNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)dataSetPasswordAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)dataSetPhoneNumberAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives password edits; setValue replaces it on each rebind.
         */
        private ir.meldanor.filing.ui.view_model.AuthorizationViewModel value;
        public OnTextChangedImpl setValue(ir.meldanor.filing.ui.view_model.AuthorizationViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller would get no listener to install.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the callback arguments on unchanged: the whole current text, plus the start,
            // the replaced length and the new length of the edited span.
            value.setPassword(s, start, before, count);
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ir.meldanor.filing.ui.view_model.AuthorizationViewModel value;
        public OnTextChangedImpl1 setValue(ir.meldanor.filing.ui.view_model.AuthorizationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Sends phone field edits to the model with the same four arguments.
            value.setPhoneNumber(s, start, before, count);
        }
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ir.meldanor.filing.ui.view_model.AuthorizationViewModel value;
        public OnTextChangedImpl2 setValue(ir.meldanor.filing.ui.view_model.AuthorizationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Sends full-name field edits to the model with the same four arguments.
            value.setFullName(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
