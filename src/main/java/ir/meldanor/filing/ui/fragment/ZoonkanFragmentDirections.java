/*
 * Supplies the two navigation actions from the zoonkan screen. One goes to a zoonkan item screen
 * with an int zoonkanId and a non-null zoonkanName; the other goes to the detail screen with a
 * fileId. Each action keeps its arguments in a map keyed by argument name, writes them into a new
 * Bundle on getArguments, and compares and hashes by those arguments plus its action id. The keys
 * must match those ZoonkanItemFragmentArgs and DetailFragmentArgs read back.
 */
package ir.meldanor.filing.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.meldanor.filing.R;

import java.util.HashMap;

public class ZoonkanFragmentDirections {
  private ZoonkanFragmentDirections() {
  }

  @NonNull
  public static ActionZoonkanFragmentToZoonkanItemFragment actionZoonkanFragmentToZoonkanItemFragment(
      int zoonkanId, @NonNull String zoonkanName) {
    // Both factory methods pass straight to private constructors, so every action starts with its
    // required arguments already checked.
    return new ActionZoonkanFragmentToZoonkanItemFragment(zoonkanId, zoonkanName);
  }

  @NonNull
  public static ActionZoonkanFragmentToDetailFragment actionZoonkanFragmentToDetailFragment(
      @NonNull String fileId) {
    return new ActionZoonkanFragmentToDetailFragment(fileId);
  }

  public static class ActionZoonkanFragmentToZoonkanItemFragment implements NavDirections {
    /**
     * zoonkanId is stored boxed as an Integer and unboxed by getZoonkanId; the constructor sets
     * both keys and nothing removes them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionZoonkanFragmentToZoonkanItemFragment(int zoonkanId, @NonNull String zoonkanName) {
      // zoonkanId is stored before the name is checked, but a null name still throws, so no
      // half-built action is returned.
      this.arguments.put("zoonkanId", zoonkanId);
      if (zoonkanName == null) {
        throw new IllegalArgumentException("Argument \"zoonkanName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zoonkanName", zoonkanName);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionZoonkanFragmentToZoonkanItemFragment setZoonkanId(int zoonkanId) {
      this.arguments.put("zoonkanId", zoonkanId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionZoonkanFragmentToZoonkanItemFragment setZoonkanName(
        @NonNull String zoonkanName) {
      if (zoonkanName == null) {
        throw new IllegalArgumentException("Argument \"zoonkanName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zoonkanName", zoonkanName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("zoonkanId")) {
        // The cast cannot fail here, because containsKey guarantees the key and only int values
        // are ever put under it.
        int zoonkanId = (int) arguments.get("zoonkanId");
        __result.putInt("zoonkanId", zoonkanId);
      }
      if (arguments.containsKey("zoonkanName")) {
        String zoonkanName = (String) arguments.get("zoonkanName");
        __result.putString("zoonkanName", zoonkanName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_zoonkanFragment_to_zoonkanItemFragment;
    }

    @SuppressWarnings("unchecked")
    public int getZoonkanId() {
      return (int) arguments.get("zoonkanId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getZoonkanName() {
      return (String) arguments.get("zoonkanName");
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
      ActionZoonkanFragmentToZoonkanItemFragment that = (ActionZoonkanFragmentToZoonkanItemFragment) object;
      if (arguments.containsKey("zoonkanId") != that.arguments.containsKey("zoonkanId")) {
        return false;
      }
      // Both ids are stored from primitive ints, so after the presence check they compare as plain
      // int values.
      if (getZoonkanId() != that.getZoonkanId()) {
        return false;
      }
      if (arguments.containsKey("zoonkanName") != that.arguments.containsKey("zoonkanName")) {
        return false;
      }
      if (getZoonkanName() != null ? !getZoonkanName().equals(that.getZoonkanName()) : that.getZoonkanName() != null) {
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
      // Example: zoonkanId 3 and name "A" (hash 65) give 31 * 1 + 3 = 34, then 34 * 31 + 65 =
      // 1119, then 1119 * 31 = 34689 plus the action id.
      result = 31 * result + getZoonkanId();
      result = 31 * result + (getZoonkanName() != null ? getZoonkanName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionZoonkanFragmentToZoonkanItemFragment(actionId=" + getActionId() + "){"
          + "zoonkanId=" + getZoonkanId()
          + ", zoonkanName=" + getZoonkanName()
          + "}";
    }
  }

  public static class ActionZoonkanFragmentToDetailFragment implements NavDirections {
    /**
     * Holds only fileId, which DetailFragmentArgs reads back from the Bundle under the same key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionZoonkanFragmentToDetailFragment(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionZoonkanFragmentToDetailFragment setFileId(@NonNull String fileId) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("fileId")) {
        String fileId = (String) arguments.get("fileId");
        __result.putString("fileId", fileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_zoonkanFragment_to_detailFragment;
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
      ActionZoonkanFragmentToDetailFragment that = (ActionZoonkanFragmentToDetailFragment) object;
      if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
        return false;
      }
      // The comparison handles null, although the constructor and setter keep fileId non-null.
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionZoonkanFragmentToDetailFragment(actionId=" + getActionId() + "){"
          + "fileId=" + getFileId()
          + "}";
    }
  }
}
