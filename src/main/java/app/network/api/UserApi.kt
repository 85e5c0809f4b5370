/*
 * Declares the Retrofit endpoints for the signed-in user. They cover login and logout, password
 * change, reset and recovery, a PIN check, profile reads and edits, avatar upload, the
 * notification list and location history. Credentials and edits go in form-encoded POST or PUT
 * bodies rather than in the URL. Five unrelated calls share ResetPasswordApiResponse as their
 * reply type.
 */
package app.network.api

import com.jallatro.apiresponse.credential.LoginApiResponse
import com.jallatro.apiresponse.credential.LogoutApiResponse
import com.jallatro.apiresponse.credential.ProfileApiResponse
import com.jallatro.apiresponse.credential.ResetPasswordApiResponse
import com.jallatro.apiresponse.credential.UpdateUserApiResponse
import com.jallatro.apiresponse.credential.UpdateUserAvatarApiResponse
import com.jallatro.apiresponse.credential.UserProfileApiResponse
import com.jallatro.apiresponse.notification.NotificationListApiResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {

    /**
     * The new password, its confirmation and the old password are sent as separate fields. Nothing
     * in this declaration compares them.
     */
    @POST("api/auth/change-password")
    @FormUrlEncoded
    suspend fun changePassword(
        @Field("username") username: String?,
        @Field("new_password") newPass: String?,
        @Field("conf_password") confirmPass: String?,
        @Field("old_password") oldPass: String?
    ): Response<ResetPasswordApiResponse>

    /**
     * Only the username and the password are sent, and a null value for either is left out of the
     * form.
     */
    @POST("api/auth/reset-password-v2")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Field("username") username: String?,
        @Field("password") password: String?
    ): Response<ResetPasswordApiResponse>

    /**
     * emp_id goes in the path and must be non-null, while the profile fields travel in the PUT
     * body. Date of birth is plain text, so its format is set by the caller.
     */
    @PUT("api/web/update-employee-basic-info/{emp_id}")
    @FormUrlEncoded
    suspend fun updateEmployeeBasicInfo(
        @Path("emp_id") empId: String?,
        @Field("emp_name") name: String?,
        @Field("date_of_birth") dob: String?,
        @Field("sex") sex: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("nid") nid: String?,
        @Field("address") address: String?
    ): Response<UpdateUserApiResponse?>?

    @POST("api/web/update-emp-avater")
    @FormUrlEncoded
    suspend fun updateAvatar(
        @Field("emp_id") empId: String?,
        @Field("base64_encoded_file") file: String?,
        @Field("original_name") originalName: String?
    ): Response<UpdateUserAvatarApiResponse>

    /**
     * Takes only the username, so the request itself carries no other proof of identity.
     */
    @POST("api/auth/v3/forgot-password")
    @FormUrlEncoded
    suspend fun forgotPassword(
        @Field("username") userName: String?
    ): Response<ResetPasswordApiResponse>

    /**
     * mac is sent with the credentials as a third form field, and a null mac is left out of the
     * body.
     */
    @POST("api/auth/v2/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("mac") mac: String?
    ): Response<LoginApiResponse>

    /**
     * Latitude and longitude are passed as text, so the caller chooses their precision. The reply
     * is parsed as ResetPasswordApiResponse.
     */
    @POST("api/common/add-user-location-history")
    @FormUrlEncoded
    suspend fun addUserLocationHistory(
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("remarks") remarks: String?
    ): Response<ResetPasswordApiResponse>

    /**
     * Both the Response and its body type are nullable here, so callers must check each.
     */
    @GET("api/mobile/get-notification-list")
    suspend fun fetchNotificationList(): Response<NotificationListApiResponse?>?

    @GET("api/auth/v2/user-profile")
    suspend fun fetchProfile(): Response<ProfileApiResponse>

    @GET("api/common/get-profile-info")
    suspend fun fetchProfileInfo(): Response<UserProfileApiResponse>

    /**
     * Sends the username and PIN as form fields; the reply uses the same type as the password
     * calls.
     */
    @POST("api/auth/verify-pin")
    @FormUrlEncoded
    suspend fun verifyPin(
        @Field("username") userName: String?,
        @Field("pin") pin: String?
    ): Response<ResetPasswordApiResponse>

    /**
     * Logout is a GET with no arguments and no body, and its body type is declared nullable.
     */
    @GET("api/logout")
    suspend fun performLogout():Response<LogoutApiResponse?>
}
