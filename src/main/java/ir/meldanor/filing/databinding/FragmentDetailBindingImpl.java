/*
 * Connects a DetailViewModel to the detail screen: it watches the view model's estateFile LiveData
 * and copies the file's title, description, phone number and a joined update-time-and-location
 * text into four TextViews. Changes are tracked in the mDirtyFlags bit mask. setViewModel,
 * invalidateAll and a LiveData change each set a bit and ask for a rebind, and executeBindings
 * later takes and clears the whole mask under the object lock before reading the view model.
 * Binding slots 0 to 4 are views found through layout tags, and slots 5 to 14 through the ids
 * listed in sViewsWithIds.
 */
package ir.meldanor.filing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.meldanor.filing.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array built by mapBindings; a view
        // neither listed here nor tagged for binding is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_imageSlider_cl, 5);
        sViewsWithIds.put(R.id.detail_imageSlider_container_ll, 6);
        sViewsWithIds.put(R.id.detail_imageSlider_vp, 7);
        sViewsWithIds.put(R.id.detail_tab_layout, 8);
        sViewsWithIds.put(R.id.detail_phone_cv, 9);
        sViewsWithIds.put(R.id.detail_dial_iv, 10);
        sViewsWithIds.put(R.id.detail_copy_iv, 11);
        sViewsWithIds.put(R.id.detail_attributes_rv, 12);
        sViewsWithIds.put(R.id.detail_openInDivar_tv, 13);
        sViewsWithIds.put(R.id.detail_slider_gl, 14);
    }

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 15-slot array, one slot per view this
        // binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, used for the estateFile LiveData. The
        // array indices here must match the slots set in sViewsWithIds and the layout's binding
        // tags.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings read leaves these views with no leftover binding
        // markers.
        this.detailCoordinatorLayout.setTag(null);
        this.detailDescriptionTv.setTag(null);
        this.detailLocationTitleTv.setTag(null);
        this.detailPhoneNumberTv.setTag(null);
        this.detailTitleTv.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x10 alone already passes the 0x19 test
                // in executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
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
        // 4: locationDate, 2: detailTitle, 5: viewModel
        if (4 == variableId) {
            setLocationDate((String) variable);
        }
        else if (2 == variableId) {
            setDetailTitle((String) variable);
        }
        else if (5 == variableId) {
            setViewModel((ir.meldanor.filing.ui.view_model.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationDate(@Nullable String LocationDate) {
        this.mLocationDate = LocationDate;
    }
    public void setDetailTitle(@Nullable String DetailTitle) {
        this.mDetailTitle = DetailTitle;
    }
    public void setViewModel(@Nullable ir.meldanor.filing.ui.view_model.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forces executeBindings to re-read estateFile from the new view model and
            // move the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEstateFile((androidx.lifecycle.LiveData<ir.meldanor.filing.model.EstateFile>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change of the LiveData itself. It sets bit 0x1 so the next
     * executeBindings re-reads getValue().
     */
    private boolean onChangeViewModelEstateFile(androidx.lifecycle.LiveData<ir.meldanor.filing.model.EstateFile> ViewModelEstateFile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ir.meldanor.filing.model.EstateFile> viewModelEstateFile = null;
        ir.meldanor.filing.model.EstateFile viewModelEstateFileValue = null;
        ir.meldanor.filing.ui.view_model.DetailViewModel viewModel = mViewModel;
        java.lang.String viewModelEstateFileDescription = null;
        java.lang.String viewModelEstateFileGetUpdatedOn = null;
        java.lang.String stringPhoneNumber = null;
        java.lang.String detailUpdateTimeTvAndDetailUpdateTimeTimeTv = null;
        java.lang.String viewModelEstateFileLocationTitle = null;
        java.lang.String viewModelEstateFileTitle = null;
        java.lang.String detailUpdateTimeTvTimeTv = null;

        // 0x19 combines 0x10 (full rebind), 0x8 (new view model) and 0x1 (estateFile value
        // changed). Any one of them runs the read chain; for example, 0x8 alone gives 0x8 & 0x19 =
        // 0x8, which is non-zero.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.estateFile
                    viewModelEstateFile = viewModel.getEstateFile();
                }
                // Registers this binding as observer of the current LiveData at local field 0,
                // replacing any earlier one. Passing null drops the observation when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelEstateFile);


                if (viewModelEstateFile != null) {
                    // read viewModel.estateFile.getValue()
                    viewModelEstateFileValue = viewModelEstateFile.getValue();
                }


                // With no value, the title, description and phone number stay null and those views
                // receive null text.
                if (viewModelEstateFileValue != null) {
                    // read viewModel.estateFile.getValue().description
                    viewModelEstateFileDescription = viewModelEstateFileValue.getDescription();
                    // read viewModel.estateFile.getValue().title
                    viewModelEstateFileTitle = viewModelEstateFileValue.getTitle();
                    // read viewModel.estateFile.getValue().getUpdatedOn()
                    viewModelEstateFileGetUpdatedOn = viewModelEstateFileValue.getUpdatedOn();
                    // read viewModel.estateFile.getValue().getLocationTitle()
                    viewModelEstateFileLocationTitle = viewModelEstateFileValue.getLocationTitle();
                    // read viewModel.estateFile.getValue().getPhoneNumber()
                    stringPhoneNumber = viewModelEstateFileValue.getPhoneNumber();
                }


            // read (viewModel.estateFile.getValue().getUpdatedOn()) + (" در ")
            detailUpdateTimeTvTimeTv = (viewModelEstateFileGetUpdatedOn) + (" در ");


            // read ((viewModel.estateFile.getValue().getUpdatedOn()) + (" در ")) + (viewModel.estateFile.getValue().getLocationTitle())
            detailUpdateTimeTvAndDetailUpdateTimeTimeTv = (detailUpdateTimeTvTimeTv) + (viewModelEstateFileLocationTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailDescriptionTv, viewModelEstateFileDescription);
            // The location view shows updatedOn, then a fixed separator, then locationTitle; for
            // example, "A" and "B" give A, the separator, then B. When either part is null, Java
            // string concatenation writes it as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailLocationTitleTv, detailUpdateTimeTvAndDetailUpdateTimeTimeTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailPhoneNumberTv, stringPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitleTv, viewModelEstateFileTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.estateFile
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
