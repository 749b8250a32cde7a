/*
 * Supplies the navigation action from the home screen to the detail screen. The action bundles a
 * fileId that DetailFragmentArgs.fromBundle later reads back under the same key. The static
 * factory is the only way to create the action, and both it and setFileId reject null.
 */
package ir.meldanor.filing.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.meldanor.filing.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeFragmentToDetailFragment actionHomeFragmentToDetailFragment(
      @NonNull String fileId) {
    return new ActionHomeFragmentToDetailFragment(fileId);
  }

  public static class ActionHomeFragmentToDetailFragment implements NavDirections {
    /**
     * Holds fileId under its argument name, which must match the key DetailFragmentArgs reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToDetailFragment(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToDetailFragment setFileId(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so changing that bundle afterwards does not change
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fileId")) {
        String fileId = (String) arguments.get("fileId");
        __result.putString("fileId", fileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation-graph action this object triggers; the value is the same for
      // every instance.
      return R.id.action_homeFragment_to_detailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileId() {
      return (String) arguments.get("fileId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToDetailFragment that = (ActionHomeFragmentToDetailFragment) object;
      if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
        return false;
      }
      if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
      // Example: fileId "7" gives 31 * 1 + 55 = 86, then 86 * 31 = 2666 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToDetailFragment(actionId=" + getActionId() + "){"
          + "fileId=" + getFileId()
          + "}";
    }
  }
}
