/*
 * Builds the navigation action that moves from the item fragment to the detail fragment and
 * carries one required fileId string. The static factory creates the action and the private map
 * holds the argument. When navigation runs, getArguments copies the argument into a Bundle under
 * the key fileId, and getActionId supplies the action resource. equals and hashCode compare the
 * fileId and the action id, so two actions for the same file are interchangeable.
 */
package ir.meldanor.filing.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.meldanor.filing.R;

import java.util.HashMap;

public class ZoonkanItemFragmentDirections {
  /**
   * Private, so instances come only from the static factory.
   */
  private ZoonkanItemFragmentDirections() {
  }

  public static ActionZoonkanItemFragmentToDetailFragment actionZoonkanItemFragmentToDetailFragment(
      String fileId) {
    return new ActionZoonkanItemFragmentToDetailFragment(fileId);
  }

  public static class ActionZoonkanItemFragmentToDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; fileId is the only key ever put in it, so reads cast its
     * value back to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionZoonkanItemFragmentToDetailFragment(String fileId) {
      // Rejecting null at construction means the fileId key is always present afterwards.
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
    }

    /**
     * Returns this so calls can be chained; null is rejected for the same reason as in the
     * constructor.
     */
    public ActionZoonkanItemFragmentToDetailFragment setFileId(String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The check leaves the Bundle empty when the key is absent rather than storing a null
      // string.
      if (arguments.containsKey("fileId")) {
        String fileId = (String) arguments.get("fileId");
        __result.putString("fileId", fileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_zoonkanItemFragment_to_detailFragment;
    }

    @SuppressWarnings("unchecked")
    public String getFileId() {
      return (String) arguments.get("fileId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionZoonkanItemFragmentToDetailFragment that = (ActionZoonkanItemFragmentToDetailFragment) object;
      if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
        return false;
      }
      // Null-aware comparison: two null ids match, but a null and a non-null id do not.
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
      // Combines the values with a multiplier of 31; a null fileId contributes 0, which keeps
      // hashCode consistent with equals.
      result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionZoonkanItemFragmentToDetailFragment(actionId=" + getActionId() + "){"
          + "fileId=" + getFileId()
          + "}";
    }
  }
}
