/*
 * Keeps two text views in two-way sync with the CategoryTitle and DistrictsTitle LiveData of the
 * FilterViewModel. Changes arrive as bits in mDirtyFlags: setFilterViewModel, the LiveData
 * observers (through onFieldChange) and invalidateAll each set a bit and request a rebind, and
 * executeBindings later consumes the bits to read the model and write text. In the other
 * direction, text watchers installed on a full pass fire the inverse listeners, which write edited
 * text back into the LiveData. Flag access is synchronized on this so bits set by observers and by
 * rebinding are not lost.
 */
package ir.meldanor.filing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.meldanor.filing.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id'd view to its slot in the bindings array; slots 3 to 9 become the public fields,
   * while slots 0 to 2 hold the root and the two bound text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_categoryContainer_cl, 3);
    sViewsWithIds.put(R.id.filter_districtContainer_cl, 4);
    sViewsWithIds.put(R.id.filter_range_date, 5);
    sViewsWithIds.put(R.id.filter_from_date, 6);
    sViewsWithIds.put(R.id.filter_to_date, 7);
    sViewsWithIds.put(R.id.filter_list_RV, 8);
    sViewsWithIds.put(R.id.filter_submitButton_ll, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // Inverse Binding Event Handlers

  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFilterViewModel.CategoryTitle.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mFilterViewModel.CategoryTitle != null
            boolean mFilterViewModelCategoryTitleJavaLangObjectNull = false;
            // mFilterViewModel.CategoryTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> mFilterViewModelCategoryTitle = null;
            // mFilterViewModel
            ir.meldanor.filing.ui.view_model.FilterViewModel mFilterViewModel = ActivityFilterBindingImpl.this.mFilterViewModel;
            // mFilterViewModel != null
            boolean mFilterViewModelJavaLangObjectNull = false;



            mFilterViewModelJavaLangObjectNull = (mFilterViewModel) != (null);
            if (mFilterViewModelJavaLangObjectNull) {


                mFilterViewModelCategoryTitle = mFilterViewModel.getCategoryTitle();

                mFilterViewModelCategoryTitleJavaLangObjectNull = (mFilterViewModelCategoryTitle) != (null);
                if (mFilterViewModelCategoryTitleJavaLangObjectNull) {




                    mFilterViewModelCategoryTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
        /**
         * Same as the listener above, for mboundView2 and DistrictsTitle.
         */
        private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFilterViewModel.DistrictsTitle.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // mFilterViewModel.DistrictsTitle != null
            boolean mFilterViewModelDistrictsTitleJavaLangObjectNull = false;
            // mFilterViewModel.DistrictsTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> mFilterViewModelDistrictsTitle = null;
            // mFilterViewModel
            ir.meldanor.filing.ui.view_model.FilterViewModel mFilterViewModel = ActivityFilterBindingImpl.this.mFilterViewModel;
            // mFilterViewModel != null
            boolean mFilterViewModelJavaLangObjectNull = false;



            mFilterViewModelJavaLangObjectNull = (mFilterViewModel) != (null);
            if (mFilterViewModelJavaLangObjectNull) {


                mFilterViewModelDistrictsTitle = mFilterViewModel.getDistrictsTitle();

                mFilterViewModelDistrictsTitleJavaLangObjectNull = (mFilterViewModelDistrictsTitle) != (null);
                if (mFilterViewModelDistrictsTitleJavaLangObjectNull) {




                    mFilterViewModelDistrictsTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, indexes 0 to 9, are collected from the view tree: the three bound views plus the
    // seven listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed LiveData fields, registered in executeBindings under local
    // ids 0 (DistrictsTitle) and 1 (CategoryTitle).
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The bound views' tags are cleared once they have been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which is also the pass that installs the text watchers.
    invalidateAll();
  }

  /**
   * Bits of mDirtyFlags: 0x1 DistrictsTitle changed, 0x2 CategoryTitle changed, 0x4 view model
   * replaced, 0x8 everything. Setting only 0x8 is enough because executeBindings tests the masks
   * 0xd and 0xe, and both include 0x8.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, as a FilterViewModel; any other id returns false and the
    // value is ignored.
    if (3 == variableId) {
      setFilterViewModel((ir.meldanor.filing.ui.view_model.FilterViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterViewModel(@Nullable ir.meldanor.filing.ui.view_model.FilterViewModel FilterViewModel) {
    // Marks 0x4 so both titles are re-read from the new model; notifyPropertyChanged(3) informs
    // listeners of the bindable property.
    this.mFilterViewModel = FilterViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the DistrictsTitle registration and 1 is the CategoryTitle one, matching the
    // updateLiveDataRegistration calls in executeBindings; unknown ids report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeFilterViewModelDistrictsTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeFilterViewModelCategoryTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterViewModelDistrictsTitle(androidx.lifecycle.MutableLiveData<java.lang.String> FilterViewModelDistrictsTitle, int fieldId) {
    // Only fieldId 0 marks DistrictsTitle dirty with 0x1; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterViewModelCategoryTitle(androidx.lifecycle.MutableLiveData<java.lang.String> FilterViewModelCategoryTitle, int fieldId) {
    // Same rule for CategoryTitle, marking 0x2.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that lands while this pass runs
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDistrictsTitleValueGet = null;
    java.lang.String modelCategoryTitleValueGet = null;
    ir.meldanor.filing.ui.view_model.FilterViewModel mFilterViewModel = this.mFilterViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> mFilterViewModelDistrictsTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mFilterViewModelCategoryTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8|0x4|0x1: a full pass, a new model or a DistrictsTitle change. For example, a
        // CategoryTitle change alone gives 0x2, and 0x2 & 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mFilterViewModel != null) {
                    // read mFilterViewModel.DistrictsTitle
                    mFilterViewModelDistrictsTitle = mFilterViewModel.getDistrictsTitle();
                }
                // Runs even when the LiveData is null, so slot 0 follows whatever LiveData the
                // current model holds; with no model the title stays null.
                updateLiveDataRegistration(0, mFilterViewModelDistrictsTitle);


                if (mFilterViewModelDistrictsTitle != null) {
                    // read mFilterViewModel.DistrictsTitle.value
                    modelDistrictsTitleValueGet = mFilterViewModelDistrictsTitle.getValue();
                }
        }
        // 0xe is 0x8|0x4|0x2, the CategoryTitle counterpart of the check above.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mFilterViewModel != null) {
                    // read mFilterViewModel.CategoryTitle
                    mFilterViewModelCategoryTitle = mFilterViewModel.getCategoryTitle();
                }
                updateLiveDataRegistration(1, mFilterViewModelCategoryTitle);


                if (mFilterViewModelCategoryTitle != null) {
                    // read mFilterViewModel.CategoryTitle.value
                    modelCategoryTitleValueGet = mFilterViewModelCategoryTitle.getValue();
                }
        }
    }
    // Writes the category text whenever its value could have changed, null included.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCategoryTitleValueGet);
    }
    // Watchers are installed only on a full pass (0x8), which the constructor or a later
    // invalidateAll requests.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDistrictsTitleValueGet);
    }
  }
}
