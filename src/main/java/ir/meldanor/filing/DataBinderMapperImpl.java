/*
 * Resolves the app's data-binding layouts within the library's mapper chain. getDataBinder turns a
 * layout resource id into a small internal index, checks the root view's tag against that layout's
 * expected tag and builds the matching binding class, while unknown ids give null. getLayoutId
 * runs the other way, from a tag to a resource id, and convertBrIdToString names a variable id.
 * collectDependencies hands back the base adapters mapper so its layouts are searched too. The two
 * nested lookup classes build their maps when they are first used.
 */
package ir.meldanor.filing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ir.meldanor.filing.databinding.ActivityFilterBindingImpl;
import ir.meldanor.filing.databinding.ActivityImageSliderBindingImpl;
import ir.meldanor.filing.databinding.ActivityMainBindingImpl;
import ir.meldanor.filing.databinding.DialogFilterBindingImpl;
import ir.meldanor.filing.databinding.DialogNotificationBindingImpl;
import ir.meldanor.filing.databinding.FragmentDetailBindingImpl;
import ir.meldanor.filing.databinding.FragmentPasswordRecoveryBindingImpl;
import ir.meldanor.filing.databinding.FragmentRegisterBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class. A layout's root carries the tag
 * layout/<name>_0, and a root with any other tag is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a layout
   * this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYFILTER = 1;

  private static final int LAYOUT_ACTIVITYIMAGESLIDER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_DIALOGFILTER = 4;

  private static final int LAYOUT_DIALOGNOTIFICATION = 5;

  private static final int LAYOUT_FRAGMENTDETAIL = 6;

  private static final int LAYOUT_FRAGMENTPASSWORDRECOVERY = 7;

  private static final int LAYOUT_FRAGMENTREGISTER = 8;

  /**
   * One entry per layout; the capacity of 8 matches the eight indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.activity_image_slider, LAYOUT_ACTIVITYIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.fragment_password_recovery, LAYOUT_FRAGMENTPASSWORDRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ir.meldanor.filing.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the static block reads back as 0, so the if is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILTER: {
          // The tag must match exactly: a root tagged layout/activity_filter_0 builds
          // ActivityFilterBindingImpl, and any other non-null tag, even another layout's, throws.
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESLIDER: {
          if ("layout/activity_image_slider_0".equals(tag)) {
            return new ActivityImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRECOVERY: {
          if ("layout/fragment_password_recovery_0".equals(tag)) {
            return new FragmentPasswordRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids without an internal index, since every case above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only merge-rooted layouts bind several root views; the app has none.
    if(views == null || views.length == 0) {
      // Checked before views[0] is read, so an empty array cannot cause an index error.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no case, so a known layout with a tagged first view still falls through to null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag and an unknown tag both map to 0.
      return 0;
    }
    // The Integer is unboxed only after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 are absent from the SparseArray and come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the one dependency, which is why the list is sized 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable ids the binding classes use in setVariable and notifyPropertyChanged.
   */
  private static class InnerBrLookup {
    /**
     * _all sits at 0, and the five variable names follow in alphabetical order from 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "detailTitle");
      sKeys.put(3, "filterViewModel");
      sKeys.put(4, "locationDate");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each root tag back to its layout resource id; its eight keys are exactly the tags that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_filter_0", ir.meldanor.filing.R.layout.activity_filter);
      sKeys.put("layout/activity_image_slider_0", ir.meldanor.filing.R.layout.activity_image_slider);
      sKeys.put("layout/activity_main_0", ir.meldanor.filing.R.layout.activity_main);
      sKeys.put("layout/dialog_filter_0", ir.meldanor.filing.R.layout.dialog_filter);
      sKeys.put("layout/dialog_notification_0", ir.meldanor.filing.R.layout.dialog_notification);
      sKeys.put("layout/fragment_detail_0", ir.meldanor.filing.R.layout.fragment_detail);
      sKeys.put("layout/fragment_password_recovery_0", ir.meldanor.filing.R.layout.fragment_password_recovery);
      sKeys.put("layout/fragment_register_0", ir.meldanor.filing.R.layout.fragment_register);
    }
  }
}
