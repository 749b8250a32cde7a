/*
 * Holds process-wide state in one lazily created instance. That state covers search filter maps
 * keyed by filter name and split by value type, the logged-in user's data and the service mode
 * kept in SharedPreferences, and an in-memory user id and notification level list. getInstance
 * builds the instance once and runs initialize, which must happen before any filter method is used
 * because the maps start null. Screens change the filters through the getters, which return the
 * live maps, and clearSearch and isSearchClear reset and test all the maps together.
 */
package ir.meldanor.filing.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ir.meldanor.filing.model.AndroidPushNotificationLevels;
import ir.meldanor.filing.model.AuthorizationResponse;
import ir.meldanor.filing.model.UserAuthenticationData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class App {

    private static App instance;
    private String userId;
    /**
     * Filter maps; the getters hand out these same objects, so changes made by callers are seen by
     * every later reader.
     */
    Map<String, Integer> queries;
    Map<String, List<Integer>> arrayQueries;
    Map<String, Boolean> booleanQueries;
    Map<String, Long> longQueries;
    Map<String, String> stringQueries;
    private List<AndroidPushNotificationLevels> androidPushNotificationLevels;

    /**
     * Joins each key's integer list into repeated query pairs. For key Type with [1, 2, 3] the
     * loop writes 1, then &Type=2, then &Type=3, giving 1&Type=2&Type=3. The first value carries
     * no key prefix, and an empty list yields an empty string. The output map has the same keys as
     * arrayQueries.
     */
    public Map<String, String> getArrayQueriesAsMap(){
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, List<Integer>> stringListEntry : this.arrayQueries.entrySet()) {
            StringBuilder result = new StringBuilder();
            for (int i =0; i < stringListEntry.getValue().size(); i++){
                if(i != 0){
                    result.append(stringListEntry.getKey()).append("=");
                }
                result.append(stringListEntry.getValue().get(i));
                if(i != stringListEntry.getValue().size()-1)
                    result.append("&");

            }
            Log.d("okhttp:", result.toString());
            query.put(stringListEntry.getKey(), result.toString());
        }
        return query;
    }

    /**
     * Empties every filter map. A Verified entry that is true is put back, so clearing never
     * removes that filter.
     */
    public void clearSearch() {
        this.queries.clear();
        this.longQueries.clear();
        this.arrayQueries.clear();
        this.stringQueries.clear();
        boolean hasVerifiedFilterIsTrue = false;
        if(hasVerifiedQuery() && this.booleanQueries.get("Verified")){
            hasVerifiedFilterIsTrue = true;
        }
        this.booleanQueries.clear();
        if(hasVerifiedFilterIsTrue)
            this.booleanQueries.put("Verified", true);
    }

    /**
     * A lone Verified entry counts as clear whether it is true or false, which matches the filter
     * that clearSearch keeps.
     */
    public boolean isSearchClear(){
        return this.queries.isEmpty() && this.stringQueries.isEmpty() && this.longQueries.isEmpty() && this.arrayQueries.isEmpty() && (this.booleanQueries.isEmpty() || (this.booleanQueries.size() == 1 && this.booleanQueries.containsKey("Verified")));
    }

    public void setVerifiedFilter(boolean Verified){
        this.booleanQueries.put("Verified", Verified);
    }

    public boolean hasVerifiedQuery(){
        return this.booleanQueries.containsKey("Verified");
    }

    private Context context;

    /**
     * Static copy of the stored service mode, read by getServiceModeDirect without a Context;
     * initialize loads it and setServiceMode keeps it in step.
     */
    static int serviceMode;

    /**
     * Double-checked creation; the context is used only on the first call, and later calls return
     * the existing instance and ignore their argument.
     */
    public static App getInstance(Context context) {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null)
                    instance = new App(context);
            }
        }
        return instance;
    }

    public void removeUser() {
        SharedPreferences sp = context.getSharedPreferences("UserPREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        // Clears the whole UserPREF file, removing every key that insertUser wrote.
        spe.clear().apply();
    }

    public void insertUser(AuthorizationResponse authorizationResponse){

        SharedPreferences sp = context.getSharedPreferences("UserPREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putBoolean("isLogged", true);
        spe.putString("token", authorizationResponse.getToken());
        spe.putString("userFullName", authorizationResponse.getUserFullName());
        // The user name from the response is stored under phoneNumber, and getUser reads it back
        // from that key.
        spe.putString("phoneNumber", authorizationResponse.getUserName());
        spe.putString("guid", authorizationResponse.getGuid());
        spe.apply();
    }

    public int getServiceMode() {
        SharedPreferences sp = context.getSharedPreferences("service", Context.MODE_PRIVATE);
        // Returns 0 when no mode has been saved.
        return sp.getInt("serviceMode", 0);
    }

    public void setServiceMode(int mode) {
        SharedPreferences sp = context.getSharedPreferences("service", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putInt("serviceMode", mode);
        // The static field changes at once while apply writes to disk in the background, so
        // getServiceModeDirect sees the new mode immediately.
        serviceMode = mode;
        spe.apply();
    }

    public UserAuthenticationData getUser() {
        SharedPreferences sp = context.getSharedPreferences("UserPREF", Context.MODE_PRIVATE);
        // Each value defaults to null when no user is stored, for example after removeUser.
        return new UserAuthenticationData(
                sp.getString("token", null),
                sp.getString("phoneNumber", null),
                sp.getString("userFullName", null),
                sp.getString("guid", null));
    }

    /**
     * Returns false only on the first call that finds no flag, and stores the flag at that point,
     * so every later call returns true; it works as a first-run check.
     */
    public boolean isNotificationSet() {
        SharedPreferences sp = context.getSharedPreferences("NotificationPREF", Context.MODE_PRIVATE);
        boolean set = sp.getBoolean("set", false);

        if (!set) {
            SharedPreferences.Editor spe = sp.edit();
            spe.putBoolean("set", true);
            spe.apply();
        }

        return set;
    }

    /**
     * Public and repeatable: a second call swaps in new empty maps, so maps fetched earlier stop
     * being the live state.
     */
    public void initialize(Context context) {
        this.context = context;
        serviceMode = getServiceMode();
        this.arrayQueries = new HashMap<>();

        this.queries = new HashMap<>();
        this.booleanQueries = new HashMap<>();
        this.longQueries = new HashMap<>();
        this.stringQueries = new HashMap<>();

    }

    public static int getServiceModeDirect(){
        return serviceMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Kept only in memory; it starts null and is never written to SharedPreferences.
     */
    public String getUserId() {
        return this.userId;
    }

    public Map<String, Integer> getQueries() {
        return queries;
    }

    public void setQueries(Map<String, Integer> queries) {
        this.queries = queries;
    }

    public Map<String, List<Integer>> getArrayQueries() {
        return arrayQueries;
    }

    public void setArrayQueries(Map<String, List<Integer>> arrayQueries) {
        this.arrayQueries = arrayQueries;
    }

    private App(Context context) {
        this.initialize(context);
    }

    public Context getContext() {
        return this.context;
    }

    public Map<String, Boolean> getBooleanQueries() {
        return booleanQueries;
    }

    public void setBooleanQueries(Map<String, Boolean> booleanQueries) {
        this.booleanQueries = booleanQueries;
    }

    public Map<String, Long> getLongQueries() {
        return longQueries;
    }

    public void setLongQueries(Map<String, Long> longQueries) {
        this.longQueries = longQueries;
    }

    public Map<String, String> getStringQueries() {
        return stringQueries;
    }

    public void setStringQueries(Map<String, String> stringQueries) {
        this.stringQueries = stringQueries;
    }

    public List<AndroidPushNotificationLevels> getAndroidPushNotificationLevels() {
        return androidPushNotificationLevels;
    }

    public void setAndroidPushNotificationLevels(List<AndroidPushNotificationLevels> androidPushNotificationLevels) {
        this.androidPushNotificationLevels = androidPushNotificationLevels;
    }
}
