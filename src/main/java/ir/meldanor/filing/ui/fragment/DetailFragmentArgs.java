/*
 * Carries the single required fileId string a detail screen is opened with, converting it between
 * a Bundle or a SavedStateHandle and a typed object. The from-methods throw
 * IllegalArgumentException when fileId is absent or null, and the to-methods write back whatever
 * keys the map holds. Builder starts from a fileId or from an existing instance and produces a
 * new, separate instance.
 */
package ir.meldanor.filing.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every instance handed out by the factories or Builder holds
   * fileId mapped to a non-null String.
   */
  private final HashMap arguments = new HashMap();

  private DetailFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes made through that builder do not alter this
   * instance.
   */
  private DetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailFragmentArgs __result = new DetailFragmentArgs();
    // The class loader is set before any value is read, so unparcelling uses this app's loader.
    bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fileId")) {
      String fileId;
      fileId = bundle.getString("fileId");
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileId", fileId);
    } else {
      // No default value exists, so a bundle without fileId is rejected rather than yielding args
      // with a null id.
      throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailFragmentArgs __result = new DetailFragmentArgs();
    if (savedStateHandle.contains("fileId")) {
      String fileId;
      fileId = savedStateHandle.get("fileId");
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileId", fileId);
    } else {
      throw new IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getFileId() {
    return (String) arguments.get("fileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For any instance from the factories fileId is present, so the produced bundle always
    // contains it.
    if (arguments.containsKey("fileId")) {
      String fileId = (String) arguments.get("fileId");
      __result.putString("fileId", fileId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fileId")) {
      String fileId = (String) arguments.get("fileId");
      __result.set("fileId", fileId);
    }
    return __result;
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
    DetailFragmentArgs that = (DetailFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null do not
    // count as equal.
    if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
      return false;
    }
    if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: fileId "7" has hashCode 55, so the result is 31 * 1 + 55 = 86, and two args with
    // equal fileId hash alike.
    result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailFragmentArgs{"
        + "fileId=" + getFileId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String fileId) {
      // @NonNull is not enforced at runtime, so this explicit check is what rejects a null fileId.
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
    }

    @NonNull
    public DetailFragmentArgs build() {
      DetailFragmentArgs result = new DetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFileId(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFileId() {
      return (String) arguments.get("fileId");
    }
  }
}
