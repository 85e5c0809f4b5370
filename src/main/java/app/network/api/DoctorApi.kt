/*
 * Declares the Retrofit endpoints for doctor records and their chambers: list and profile reads,
 * grade and speciality lookups, create, update, KYC upload, and close. Each call is a suspend
 * function that returns the raw Response. HTTP error codes therefore come back with isSuccessful
 * false and a null body instead of throwing, while transport failures do throw. Form methods put
 * each argument into a url-encoded body under its annotated key, and the key is sent exactly as
 * written, so renaming a key changes what the server receives.
 */
package app.network.api

import com.jallatro.apiresponse.doctor.CloseChamberApiResponse
import com.jallatro.apiresponse.doctor.CreateChamberApiResponse
import com.jallatro.apiresponse.doctor.CreateDoctorApiResponse
import com.jallatro.apiresponse.doctor.DoctorGradeTypeApiResponse
import com.jallatro.apiresponse.doctor.DoctorListApiResponse
import com.jallatro.apiresponse.doctor.DoctorProfileApiResponse
import com.jallatro.apiresponse.doctor.DoctorSpecialityTypeApiResponse
import com.jallatro.apiresponse.doctor.RemoveDoctorApiResponse
import com.jallatro.apiresponse.doctor.CalraLiaApiResponse
import com.jallatro.apiresponse.doctor.UpdateDoctorApiResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DoctorApi {

    @GET("api/mobile/get-advisor-list-under-sales-area/{sales_area_id}")
    suspend fun fetchDoctorListUnderSalesArea(
        @Path("sales_area_id") salesAreaId: String
    ): Response<DoctorListApiResponse>

    /**
     * The list code is fixed in the path, so this call and fetchDoctorSpecialityType differ only
     * in that code and in the type the reply is parsed into.
     */
    @GET("api/web/get-element-name-list/ADVISOR_CLASS")
    suspend fun fetchDoctorGradeType(): Response<DoctorGradeTypeApiResponse>

    @GET("api/web/get-element-name-list/ADVISOR_TYPE")
    suspend fun fetchDoctorSpecialityType(): Response<DoctorSpecialityTypeApiResponse>

    @GET("api/mobile/get-advisor-profile-detail-v2/{advisor_id}")
    suspend fun fetchDoctorProfile(
        @Path("advisor_id") advisorId : String,
    ): Response<DoctorProfileApiResponse>

    /**
     * All parameters are non-null, so every key is always sent and an absent value still has to be
     * passed as a string. The file travels inline as base64 text in the form body, and form
     * encoding percent-encodes its plus, slash and equals characters.
     */
    @FormUrlEncoded
    @POST("api/mobile/create-advisor-v2")
    suspend fun createDoctor(
        @Field("sales_area_id") salesAreaId: String,
        @Field("doc_name") docName: String,
        @Field("doc_name_bn") docNameBn: String,
        @Field("degree") degree: String,
        @Field("speciality") speciality: String,
        @Field("grade") grade: String,
        @Field("email") email: String,
        @Field("phone") contactNo: String,
        @Field("blood_group") bloodGroup: String,
        @Field("sex") sex: String,
        @Field("dob") dob: String,
        @Field("address") address: String,
        @Field("district") district: String,
        @Field("sub_district") subDistrict: String,
        @Field("bmdc_number") bmDcNo: String,
        @Field("base64_encoded_file") base64EncodedFile: String,
        @Field("file_original_name") fileOriginalName: String
    ): Response<CreateDoctorApiResponse>

    /**
     * Sends the same file key pair as createDoctor, but for an existing advisor id, and its reply
     * is also parsed into CreateDoctorApiResponse.
     */
    @FormUrlEncoded
    @POST("api/mobile/upload-advisor-kyc-form")
    suspend fun uploadDoctorKyc(
        @Field("advisor_id") advisorId: String,
        @Field("file_original_name") fileOriginalName: String,
        @Field("base64_encoded_file") base64EncodedFile: String,
    ): Response<CreateDoctorApiResponse>

    /**
     * Retrofit leaves a form field out when its value is null, so passing null for any nullable
     * parameter here omits that key entirely, while the non-null parameters are always sent. The
     * keys differ from createDoctor, for example name and advisor_class instead of doc_name and
     * grade, so the two calls cannot take one shared set of keys.
     */
    @FormUrlEncoded
    @PUT("api/mobile/update-advisor")
    suspend fun updateDoctor(
        @Field("id") id: String,
        @Field("name") advisorName: String,
        @Field("adv_name_bn") docNameBn: String?,
        @Field("degree") degree: String,
        @Field("specialization") specialization: String?,
        @Field("advisor_type") speciality: String,
        @Field("advisor_class") grade: String,
        @Field("email") email: String?,
        @Field("phone") contactNo: String?,
        @Field("blood_group") bloodGroup: String?,
        @Field("sex") sex: String,
        @Field("dob") dob: String?,
        @Field("address") address: String,
        @Field("doc_district_id") district: String,
        @Field("doc_thana_id") subDistrict: String,
        @Field("bmdc_number") bmdcRegNo: String?,
        @Field("base64_encoded_file") base64EncodedFile: String?,
        @Field("file_original_name") fileOriginalName: String?
    ) : Response<UpdateDoctorApiResponse>

    /**
     * Key strings such as chembar_days and the _chm file keys go out exactly as written. Of the
     * two chamber writes, only this one carries latitude and longitude.
     */
    @FormUrlEncoded
    @POST("api/mobile/create-chamber-for-advisor-v2")
    suspend fun createChamber(
        @Field("advisor_id") advisorId: String,
        @Field("sales_area_id") saID: String,
        @Field("chamber_name") chamberName: String,
        @Field("chamber_address") chamberAddress: String,
        @Field("room_no") roomNo: String,
        @Field("assistant_name") assistantName: String,
        @Field("assistant_phone") assistantPhone: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("chembar_days") chamberDays: String,
        @Field("brand_priority") brandPriority: String,
        @Field("district_id") districtId: String,
        @Field("thana_id") thanaId: String,
        @Field("patient_per_days") patientPerDays: String,
        @Field("base64_encoded_file_chm") base64EncodedFile: String,
        @Field("file_original_name_chm") fileOriginalName: String,
        @Field("ch_type") chamberType: String,
        @Field("visit_frequency") visitFrequency: String
    ): Response<CreateChamberApiResponse>

    /**
     * Sends the fields of createChamber plus the chamber id under id, minus latitude and
     * longitude, by PUT. Every argument is non-null, so every key is present in the body.
     */
    @FormUrlEncoded
    @PUT("api/mobile/update-chamber-for-advisor-v2")
    suspend fun calraLia(
        @Field("id") chamberId: String,
        @Field("advisor_id") advisorId: String,
        @Field("sales_area_id") saID: String,
        @Field("chamber_name") chamberName: String,
        @Field("chamber_address") chamberAddress: String,
        @Field("room_no") roomNo: String,
        @Field("assistant_name") assistantName: String,
        @Field("assistant_phone") assistantPhone: String,
        @Field("chembar_days") chamberDays: String,
        @Field("brand_priority") brandPriority: String,
        @Field("district_id") districtId: String,
        @Field("thana_id") thanaId: String,
        @Field("patient_per_days") patientPerDays: String,
        @Field("base64_encoded_file_chm") base64EncodedFile: String,
        @Field("file_original_name_chm") fileOriginalName: String,
        @Field("ch_type") chamberType: String,
        @Field("visit_frequency") visitFrequency: String
    ): Response<CalraLiaApiResponse>

    /**
     * The chamber is selected only by the id in the path, and as a GET the call has no body.
     * closeDoctor below has the same shape but takes a doctor id.
     */
    @GET("api/mobile/close-chamber/{chamber_id}")
    suspend fun closeChamber(
        @Path("chamber_id") chamberId: String
    ): Response<CloseChamberApiResponse>

    @GET("api/mobile/close-doctor/{doctor_id}")
    suspend fun closeDoctor(
        @Path("doctor_id") doctorId: String
    ): Response<RemoveDoctorApiResponse>
}
