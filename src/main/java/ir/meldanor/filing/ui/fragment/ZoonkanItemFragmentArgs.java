/*
 * Holds the two required arguments a zoonkan item screen opens with, an int zoonkanId and a
 * non-null zoonkanName. It converts them between a Bundle or a SavedStateHandle and typed getters.
 * The from-methods read zoonkanId first, then zoonkanName, and throw IllegalArgumentException as
 * soon as either is missing or the name is null. The to-methods write back each key the map holds.
 * Builder starts from both values or from an existing instance and produces a separate copy.
 */
package ir.meldanor.filing.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ZoonkanItemFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; instances handed out hold both keys, zoonkanId boxed as an
   * Integer and zoonkanName as a non-null String.
   */
  private final HashMap arguments = new HashMap();

  private ZoonkanItemFragmentArgs() {
  }

  private ZoonkanItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ZoonkanItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZoonkanItemFragmentArgs __result = new ZoonkanItemFragmentArgs();
    // Set before any read, so unparcelling uses this class's loader.
    bundle.setClassLoader(ZoonkanItemFragmentArgs.class.getClassLoader());
    // containsKey is checked first because Bundle.getInt returns 0 for an absent key, which would
    // otherwise pass as a real id.
    if (bundle.containsKey("zoonkanId")) {
      int zoonkanId;
      zoonkanId = bundle.getInt("zoonkanId");
      __result.arguments.put("zoonkanId", zoonkanId);
    } else {
      throw new IllegalArgumentException("Required argument \"zoonkanId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("zoonkanName")) {
      String zoonkanName;
      zoonkanName = bundle.getString("zoonkanName");
      if (zoonkanName == null) {
        throw new IllegalArgumentException("Argument \"zoonkanName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("zoonkanName", zoonkanName);
    } else {
      throw new IllegalArgumentException("Required argument \"zoonkanName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ZoonkanItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ZoonkanItemFragmentArgs __result = new ZoonkanItemFragmentArgs();
    if (savedStateHandle.contains("zoonkanId")) {
      int zoonkanId;
      zoonkanId = savedStateHandle.get("zoonkanId");
      __result.arguments.put("zoonkanId", zoonkanId);
    } else {
      throw new IllegalArgumentException("Required argument \"zoonkanId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("zoonkanName")) {
      String zoonkanName;
      zoonkanName = savedStateHandle.get("zoonkanName");
      if (zoonkanName == null) {
        throw new IllegalArgumentException("Argument \"zoonkanName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("zoonkanName", zoonkanName);
    } else {
      throw new IllegalArgumentException("Required argument \"zoonkanName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getZoonkanId() {
    // Unboxes the stored Integer; the factories and Builder always set this key, so every instance
    // has it.
    return (int) arguments.get("zoonkanId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getZoonkanName() {
    return (String) arguments.get("zoonkanName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("zoonkanId")) {
      int zoonkanId = (int) arguments.get("zoonkanId");
      __result.putInt("zoonkanId", zoonkanId);
    }
    if (arguments.containsKey("zoonkanName")) {
      String zoonkanName = (String) arguments.get("zoonkanName");
      __result.putString("zoonkanName", zoonkanName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("zoonkanId")) {
      int zoonkanId = (int) arguments.get("zoonkanId");
      __result.set("zoonkanId", zoonkanId);
    }
    if (arguments.containsKey("zoonkanName")) {
      String zoonkanName = (String) arguments.get("zoonkanName");
      __result.set("zoonkanName", zoonkanName);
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
    ZoonkanItemFragmentArgs that = (ZoonkanItemFragmentArgs) object;
    // For each key in turn, id first and then name, presence is compared before the values.
    if (arguments.containsKey("zoonkanId") != that.arguments.containsKey("zoonkanId")) {
      return false;
    }
    if (getZoonkanId() != that.getZoonkanId()) {
      return false;
    }
    if (arguments.containsKey("zoonkanName") != that.arguments.containsKey("zoonkanName")) {
      return false;
    }
    if (getZoonkanName() != null ? !getZoonkanName().equals(that.getZoonkanName()) : that.getZoonkanName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: zoonkanId 3 and zoonkanName "A" (hash 65) give 31 * 1 + 3 = 34, then 34 * 31 + 65 =
    // 1119; no action id is mixed in here, unlike the direction classes.
    result = 31 * result + getZoonkanId();
    result = 31 * result + (getZoonkanName() != null ? getZoonkanName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ZoonkanItemFragmentArgs{"
        + "zoonkanId=" + getZoonkanId()
        + ", zoonkanName=" + getZoonkanName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int zoonkanId, @NonNull String zoonkanName) {
      // zoonkanId is stored before the name check, but a null name still throws from the
      // constructor, so no Builder holding a null name is returned.
      this.arguments.put("zoonkanId", zoonkanId);
      if (zoonkanName == null) {
        throw new IllegalArgumentException("Argument \"zoonkanName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zoonkanName", zoonkanName);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ZoonkanItemFragmentArgs original) {
      // Copies the original's entries, so edits through this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ZoonkanItemFragmentArgs build() {
      // Each build hands the map to the private constructor, which copies it, so the Builder can
      // keep changing and be reused without altering instances already built.
      ZoonkanItemFragmentArgs result = new ZoonkanItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setZoonkanId(int zoonkanId) {
      this.arguments.put("zoonkanId", zoonkanId);
      return this;
    }

    @NonNull
    public Builder setZoonkanName(@NonNull String zoonkanName) {
      if (zoonkanName == null) {
        throw new IllegalArgumentException("Argument \"zoonkanName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zoonkanName", zoonkanName);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getZoonkanId() {
      // Both constructors set zoonkanId, so the unboxing here always finds a value.
      return (int) arguments.get("zoonkanId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getZoonkanName() {
      return (String) arguments.get("zoonkanName");
    }
  }
}
