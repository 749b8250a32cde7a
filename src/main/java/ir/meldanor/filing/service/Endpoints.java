/*
 * Declares the REST calls the app makes to its server as a Retrofit interface. Each method maps to
 * one HTTP verb and path, filling path segments, query parameters or a JSON body from its
 * arguments. Each returns a Call that sends nothing until it is executed or enqueued. Account
 * calls cover login, registration, phone confirmation, verification resend, password reset and
 * push-token registration; the rest list, filter, mark seen, save and delete estate files and read
 * services, zones and app versions. No state is kept here: the Retrofit instance that implements
 * the interface supplies the base URL and body conversion.
 */
package ir.meldanor.filing.service;

import ir.meldanor.filing.model.ActiveService;
import ir.meldanor.filing.model.AddZoonkan;
import ir.meldanor.filing.model.AppVersion;
import ir.meldanor.filing.model.AuthorizationResponse;
import ir.meldanor.filing.model.DynamicFilterObject;
import ir.meldanor.filing.model.EstateFilesResponse;
import ir.meldanor.filing.model.GeneralServerResponse;
import ir.meldanor.filing.model.LinkedAgency;
import ir.meldanor.filing.model.LoginBody;
import ir.meldanor.filing.model.NotificationSetting;
import ir.meldanor.filing.model.NotificationTokenBody;
import ir.meldanor.filing.model.RegisterBody;
import ir.meldanor.filing.model.ResendVerificationBody;
import ir.meldanor.filing.model.ReservedServiceItem;
import ir.meldanor.filing.model.SaveEstateFiles;
import ir.meldanor.filing.model.SaveListEstateFile;
import ir.meldanor.filing.model.ZoneCans;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Endpoints {
    /**
     * Paths without a leading slash, like this one, resolve relative to the base URL's path, while
     * paths starting with a slash resolve from the host root instead.
     */
    @POST("api/Account/login")
    Call<AuthorizationResponse> login(@Body LoginBody data);

    @POST("api/Account/register")
    Call<AuthorizationResponse> register(@Body RegisterBody data);

    @POST("/api/Account/confirm_phone_number/{phoneNumber}/{confirmationToken}")
    Call<AuthorizationResponse> verifyPhoneNumber(@Path("phoneNumber") String phoneNumber,
                                                  @Path("confirmationToken") String confirmationToken);

    @POST("/api/Account/set_android_push_notif_sub")
    Call<GeneralServerResponse> sendRegistrationToServer(@Body NotificationTokenBody notificationTokenBody);

    @POST("/api/Account/resend_verification")
    Call<AuthorizationResponse> resendVerification(@Body ResendVerificationBody resendVerificationBody);

    @POST("/api/Account/reset_password")
    Call<AuthorizationResponse> resetPassword(@Body ResendVerificationBody resendVerificationBody);

    @DELETE("/api/SavedEstateFiles/{fileId}")
    Call<GeneralServerResponse> deleteFile(@Path("fileId") int fileId);

    @POST("/api/EstateFiles/{id}/seen")
    Call<GeneralServerResponse> seenFile(@Path("id") Integer id);

    @GET("/api/agencyUsers/current_user/linked_agencies")
    Call<List<LinkedAgency>> getLinkedAgencies();

    @GET("api/EstateFiles/dynamic_filters")
    Call<List<DynamicFilterObject>> getFilters();

    /**
     * Builds one GET whose query string joins the three fixed parameters with every entry of the
     * five maps, and a null LastFileDate, FirstFileDate or AlreadyLoaded leaves that parameter
     * out. Retrofit URL-encodes the first map's keys and values, while the four maps marked
     * encoded = true are appended as given, so their keys and values must already be
     * percent-encoded.
     */
    @GET("api/EstateFiles")
    Call<EstateFilesResponse> getPosts(
            @Query("LastFileDate") String LastFileDate,
            @Query("FirstFileDate") String FirstFileDate,
            @Query("AlreadyLoaded") Integer AlreadyLoaded,
            @QueryMap Map<String, Integer> NoStringNoBooleanFilter,
            @QueryMap(encoded = true) Map<String, String> StringFilter,
            @QueryMap(encoded = true) Map<String, Boolean> BooleanFilter,
            @QueryMap(encoded = true) Map<String, Long> NumericFilter,
            @QueryMap(encoded = true) Map<String, String> DateFilter

    );

    @GET("/api/user_services/current_user/active_service")
    Call<ActiveService> getActiveServices();

    /**
     * The NoPagenate=true query is fixed in the annotation, so every call sends it.
     */
    @GET("api/ZoneCans?NoPagenate=true")
    Call<ZoneCans> getZoneCans();

    @POST("/api/ZoneCans")
    Call<GeneralServerResponse> addZoonkan(@Body AddZoonkan zoonkan);

    @POST("/api/SavedEstateFiles")
    Call<GeneralServerResponse> saveFile(@Body SaveEstateFiles data);

    @GET("/api/user_services/current_user/reserved")
    Call<List<ReservedServiceItem>> getReservedServices();

    @GET("/api/AppVersions")
    Call<List<AppVersion>> getAppVersions();

    @PATCH("/api/WebPush/change_push_setting_android")
    Call<GeneralServerResponse> changePushSetting(@Body NotificationSetting data);

    /**
     * Sends the whole SaveListEstateFile as one request body instead of one saveFile call per
     * file.
     */
    @POST("/api/SavedEstateFiles/batch")
    Call<GeneralServerResponse> saveFileBatch(@Body SaveListEstateFile data);
}
