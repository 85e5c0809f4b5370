/*
 * Converts decoded API response objects into the app's entity objects, choosing the conversion by
 * the integer kind fixed at construction. map switches on kind, casts the untyped response to the
 * matching response class and copies each field across. Nulls become empty strings, zeros or empty
 * lists, so the entities carry no missing values. Kind 6 is handed to toEntity for the customer
 * profile. The same kind also drives getFlagValue, which reads one flag value and casts it to a
 * type chosen per kind. The class also holds a module version chooser, a Crashlytics debug log
 * helper, fixed-value accessors, and a shared companion instance slot with a main-thread check.
 */
package app.apimapper

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.util.Log
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.m4_2
import com.jallatro.apiresponse.credential.ProfileApiResponse
import com.jallatro.apiresponse.customer.CustomerProfileApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenAddDoctorApiResponse
import com.jallatro.apiresponse.alriza.VisitDoctorApiResponse
import com.jallatro.apiresponse.doctor.CloseChamberApiResponse
import com.jallatro.apiresponse.doctor.CalraLiaApiResponse
import com.jallatro.apiresponse.helper.BrandProductApiResponse
import com.jallatro.apiresponse.helper.ZenvoTecApiResponse
import com.jallatro.apiresponse.home.DeliverySummaryApiResponse
import com.jallatro.apiresponse.zenvotec.AdvisorListApiResponse
import com.jallatro.apiresponse.drabevex.DeleteTourDayApiResponse
import com.jallatro.apiresponse.drabevex.ZaltaRoStatusApiResponse
import com.jallatro.apiresponse.order.OrderDetailsApiResponse
import com.jallatro.entity.credential.CurrentRoleInfo
import com.jallatro.entity.credential.ProfileApiEntity
import com.jallatro.entity.credential.User
import com.jallatro.entity.credential.UserArea
import com.jallatro.entity.customer.CustomerCreditLimit
import com.jallatro.entity.customer.CustomerProfile
import com.jallatro.entity.customer.CustomerProfileApiEntity
import com.jallatro.entity.customer.OfferProduct
import com.jallatro.entity.customer.ReleaseInfo
import com.jallatro.entity.customer.SalesArea
import com.jallatro.entity.customer.UpdateCustomerInfo
import com.jallatro.entity.customer.UpdatePersonInfo
import com.jallatro.entity.customer.UpdateProfile
import com.jallatro.entity.torvefen.AddDoctorInfo
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity
import com.jallatro.entity.doctor.CloseChamberApiEntity
import com.jallatro.entity.helper.ZenvoTecSalesAreaApiEntity
import com.jallatro.entity.home.DeliverySummaryApiEntity
import com.jallatro.entity.zenvotec.AdvisorDetails
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.zenvotec.BrandProductApiEntity
import com.jallatro.entity.drabevex.DeleteTourDayApiEntity
import com.jallatro.entity.drabevex.ZaltaRoStatusApiEntity
import com.jallatro.entity.order.OrderDetails
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.entity.order.OrderStatusHistory
import com.jallatro.entity.order.RegularOrderDetailsApiEntity
import keyframe.Keyframe
import app.mapping.ValueMapper
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as VersionComparison
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as VersionProvider
import app.mapper.getLocalVersion
import app.mapper.getRemoteVersion

/**
 * The kind is a public JvmField val, so Java callers read it directly and it cannot change after
 * construction; one instance therefore always performs the same conversion and reads the same
 * flag.
 */
class ResponseMapper(@JvmField val kind: Int) : ValueMapper<Any> {

    /**
     * The result type depends on kind: an entity, a plain String or a List of entities, so callers
     * must know which kind they built in order to cast the return value. Every branch uses an
     * unchecked as cast, so passing a response of the wrong class for the kind throws
     * ClassCastException before any field is read.
     */
    override fun map(response: Any): Any {
        // Only the listed kinds get their own branch; every other value, including gaps such as 5,
        // 8 or 15, reaches the final branch and is cast as an order details response. In that
        // branch OrderDetails and OrderItemsDetails take positional arguments, so the order of
        // values must match their constructors. Money fields default to 0.0, quantities to 0 and
        // text to an empty string. Unlike the other list branches, elements of order_details and
        // order_status are read without a safe call on the element itself.
        return when (kind) {
            // Kind 4 builds the profile entity. Each nested object is built even when data or its
            // sub-block is null, so a response with no data gives role, user and area objects
            // holding only empty strings instead of nulls. CurrentRoleInfo, User and UserArea take
            // positional arguments, so swapping two lines here silently swaps two string fields.
            4 -> (response as ProfileApiResponse).let { data ->
                ProfileApiEntity(
                    currentRoleInfo = CurrentRoleInfo(
                        data.data?.current_role_info?.designation_id ?: "",
                        data.data?.current_role_info?.designation_short_code ?: "",
                        data.data?.current_role_info?.designation_visible_name ?: "",
                        data.data?.current_role_info?.role_id ?: "",
                        data.data?.current_role_info?.role_short_code ?: "",
                        data.data?.current_role_info?.role_visible_name ?: ""
                    ),
                    roundingAdj = data.data?.preference?.rounding_adj ?: "",
                    user = User(
                        data.data?.user?.email ?: "",
                        data.data?.user?.enable_geo_log ?: "",
                        data.data?.user?.id ?: "",
                        data.data?.user?.name ?: "",
                        data.data?.user?.photo ?: "",
                        data.data?.user?.sbu_address ?: "",
                        data.data?.user?.sbu_id ?: "",
                        data.data?.user?.sbu_logo ?: "",
                        data.data?.user?.sbu_name ?: "",
                        data.data?.user?.short_code ?: "",
                        data.data?.user?.user_type ?: "",
                        data.data?.user?.user_uid ?: "",
                        data.data?.user?.username ?: ""
                    ),
                    userArea = UserArea(
                        data.data?.user_area?.area_id ?: "",
                        data.data?.user_area?.area_name ?: "",
                        data.data?.user_area?.display_code ?: "",
                        data.data?.user_area?.warehouse_id ?: "",
                        data.data?.user_area?.wh_code ?: ""
                    )
                )
            }
            // Kind 6, the customer profile, is delegated to toEntity and yields a
            // CustomerProfileApiEntity.
            6 -> toEntity(response)
            // Kind 7 returns a List of TorveFenAddDoctorApiEntity rather than a single entity; a
            // null doctor_list yields an empty list.
            7 -> (response as TorveFenAddDoctorApiResponse).let {
                // Elements are read with safe calls, so a null element is not dropped. It becomes
                // an entity whose fields, including the nested advisor, are all empty strings,
                // which keeps the output list the same length as doctor_list.
                it.doctor_list?.map { entity ->
                    TorveFenAddDoctorApiEntity(
                        entity?.id ?: "",
                        entity?.advisor_id ?: "",
                        entity?.chamber_name ?: "",
                        entity?.chamber_address ?: "",
                        entity?.chamber_phone ?: "",
                        advisor = AddDoctorInfo(
                            entity?.advisor?.id ?: "",
                            entity?.advisor?.advisor_name ?: "",
                            entity?.advisor?.degree ?: "",
                            entity?.advisor?.search_keywords ?: ""
                        )
                    )
                } ?: listOf()
            }
            // Kinds 9 and 11 return only the message as a bare String, empty when absent, unlike
            // kinds 10 and 17, which wrap the message in an entity.
            9 -> (response as VisitDoctorApiResponse).let { data ->
                data.message ?: ""
            }
            // Kind 10 wraps the message in CloseChamberApiEntity, defaulting to an empty string.
            10 -> (response as CloseChamberApiResponse).let {
                CloseChamberApiEntity(
                    message = it.message ?: ""
                )
            }
            // Kind 11 has the same shape as kind 9: a bare String message.
            11 -> (response as CalraLiaApiResponse).let { data ->
                data.message ?: ""
            }
            // Kind 12 maps each brand to an entity holding just the brand name. A null element
            // gives an entity with an empty name, and a null brands list gives an empty list.
            12 -> (response as BrandProductApiResponse).let { data ->
                data.brands?.map { entity ->
                    BrandProductApiEntity(
                        entity?.brand ?: ""
                    )
                } ?: listOf()
            }
            // Kind 13 uses named arguments, so reordering these lines does not change which field
            // receives which value; null elements become entities with three empty strings.
            13 -> (response as ZenvoTecApiResponse).let { data ->
                data.sales_areas?.map { entity ->
                    ZenvoTecSalesAreaApiEntity(
                        displayCode = entity?.display_code ?: "",
                        areaName = entity?.area_name ?: "",
                        id = entity?.id ?: ""
                    )
                } ?: listOf()
            }
            // Kind 14 defaults each count and amount to 0 rather than an empty string. A response
            // lacking all five fields therefore reads as zero collections and zero invoices, not
            // as missing data.
            14 -> (response as DeliverySummaryApiResponse).let {
                DeliverySummaryApiEntity(
                    collectionAmountThisMonth = it.current_month_collection_amount ?: 0,
                    totalDeliveredInvoicesThisMonth = it.current_month_total_count_of_delivered_invoice ?: 0,
                    totalCollectionAmountToday = it.today_total_collection_amount ?: 0,
                    totalDeliveredInvoicesToday = it.today_total_count_of_delivered_invoice ?: 0,
                    totalPendingInvoicesToday = it.today_total_count_of_pending_invoice ?: 0
                )
            }
            // Kind 16 flattens the photo URL from advisor.person_info.get_photo_data.doc_url into
            // AdvisorDetails, and a null anywhere along that chain gives an empty string.
            // AdvisorDetails is positional, so its six values must stay in constructor order.
            16 -> (response as AdvisorListApiResponse).let { data ->
                data.advisor_list_under_sales_area?.map { entity ->
                    AdvisorListApiEntity(
                        advisor = AdvisorDetails(
                            entity?.advisor?.advisor_code ?: "",
                            entity?.advisor?.advisor_name ?: "",
                            entity?.advisor?.degree ?: "",
                            entity?.advisor?.person_id ?: "",
                            entity?.advisor?.specialization ?: "",
                            entity?.advisor?.person_info?.get_photo_data?.doc_url ?: ""
                        ),
                        advisorId = entity?.advisor_id ?: "",
                        assistantPhone = entity?.assistant_phone ?: "",
                        chamberAddress = entity?.chamber_address ?: "",
                        chamberName = entity?.chamber_name ?: "",
                        id = entity?.id ?: "",
                        status = entity?.status ?: "",
                    )
                } ?: listOf()
            }
            // Kind 17 wraps the message in DeleteTourDayApiEntity, the same shape as kind 10.
            17 -> (response as DeleteTourDayApiResponse).let {
                DeleteTourDayApiEntity(
                    message = it.message ?: ""
                )
            }
            // Kind 18 returns the tracking steps in the order the response lists them, with msg
            // copied into message. Null step elements become entities with empty date, message and
            // title.
            18 -> (response as ZaltaRoStatusApiResponse).let { data ->
                data.track_state?.map { entity ->
                    ZaltaRoStatusApiEntity(
                        date = entity?.date ?: "",
                        message = entity?.msg ?: "",
                        title = entity?.title ?: "",
                    )
                } ?: listOf()
            }
            else -> (response as OrderDetailsApiResponse).let { data ->
                RegularOrderDetailsApiEntity(
                    currentAdvance = data.current_advance ?: 0.0,
                    currentDue = data.current_due ?: 0.0,
                    orderDetails = OrderDetails(
                        data.order?.advance ?: 0.0,
                        data.order?.area_name ?: "",
                        data.order?.cash_due ?: 0.0,
                        data.order?.cash_total ?: 0.0,
                        data.order?.created_at ?: "",
                        data.order?.credit_total ?: 0.0,
                        data.order?.customer_id ?: "",
                        data.order?.customer_type ?: "",
                        data.order?.delivery_address ?: "",
                        data.order?.est_delivery_date ?: "",
                        data.order?.extra_discount ?: 0.0,
                        data.order?.gross_total ?: 0.0,
                        data.order?.gross_tp ?: 0.0,
                        data.order?.id ?: "",
                        data.order?.invoice_id ?: "",
                        data.order?.net_payable ?: 0.0,
                        data.order?.net_total ?: 0.0,
                        data.order?.order_date ?: "",
                        data.order?.order_details?.map { entity ->
                            OrderItemsDetails(
                                entity.id ?: "",
                                entity.allowed_qty ?: 0,
                                entity.available_stock ?: 0,
                                entity.base_uom ?: "",
                                entity.bonus_qty ?: 0,
                                entity.cash_total ?: 0.0,
                                entity.credit_total ?: 0.0,
                                entity.current_stock ?: 0,
                                entity.deal_type ?: "",
                                entity.discount ?: 0.0,
                                entity.display_uom ?: "",
                                entity.is_invoiced ?: "",
                                entity.net_amount ?: 0.0,
                                entity.net_qty ?: 0,
                                entity.original_qty ?: 0,
                                entity.qty ?: 0,
                                entity.standard_tp ?: 0.0,
                                entity.tp ?: 0.0,
                                entity.unit_discount ?: 0.0,
                                entity.unit_tp ?: 0.0,
                                entity.unit_vat ?: 0.0,
                                entity.vat ?: 0.0,
                                entity.product_info?.id ?: "",
                                entity.product_info?.prod_code ?: "",
                                entity.product_info?.prod_name ?: ""
                            )
                        } ?: listOf(),
                        data.order?.order_no ?: "",
                        data.order?.order_note ?: "",
                        data.order?.order_status ?: "",
                        data.order?.order_type ?: "",
                        data.order?.original_total ?: 0.0,
                        data.order?.phone ?: "",
                        data.order?.customer_name ?: "",
                        data.order?.order_status_description ?: "",
                        data.order?.customer_photo ?: "",
                        data.order?.credit_flag ?: "",
                        data.order?.sbu_id ?: "",
                        data.order?.search_key ?: "",
                        data.order?.special_discount_amt ?: 0.0,
                        data.order?.special_discount_pct ?: 0.0,
                        data.order?.submit_date ?: "",
                        data.order?.territory_id ?: "",
                        data.order?.verified_by ?: "",
                        data.order?.approved_by ?: "",
                        data.order?.total_discount ?: 0.0,
                        data.order?.total_vat ?: 0.0,
                    ),
                    orderStatus = data.order_status?.map { entity ->
                        OrderStatusHistory(
                            entity.date_time ?: "",
                            entity.status ?: "",
                            entity.user_id ?: "",
                            entity.user_name ?: "",
                        )
                    } ?: listOf()
                )
            }
        }
    }

    /**
     * Builds the customer profile entity for kind 6. Every nested object is created even when its
     * source block is null, so with no customer_profile the result still has a CustomerProfile
     * full of defaults and an empty credit-limit list. Each default follows the target field's
     * type: most are empty strings, while currentDue, totalInvoice, totalOrder and totalReturn
     * default to 0.0, and id and clProdCount default to 0.
     */
    private fun toEntity(response: Any): Any {
        // Each credit-limit entry takes its area from sales_area and its limit terms from
        // ccl_info, each defaulting on its own. An entry with no ccl_info therefore keeps its id
        // and product count but gets empty limit fields. Email, nid, photo and photoPath come from
        // customer_info.person_info, while the other customer fields come from customer_info
        // directly. The enrollDataJson fields come from the separate enroll_data_json block.
        return (response as CustomerProfileApiResponse).let { data ->
            CustomerProfileApiEntity(
                customerCreditLimit = data.customer_credit_limit_all?.map { entity ->
                    CustomerCreditLimit(
                        cclId = entity.ccl_id ?: "",
                        clProdCount = entity.cl_prod_count ?: 0,
                        salesArea = SalesArea(
                            entity.sales_area?.area_name ?: "",
                            entity.sales_area?.display_code ?: "",
                            entity.sales_area?.id ?: "",
                        ),
                        creditLimit = entity.ccl_info?.credit_limit ?: "",
                        creditLimitId = entity.ccl_info?.id ?: "",
                        appliedDiscPct = entity.ccl_info?.applied_disc_pct ?: "",
                        validUpTo = entity.ccl_info?.valid_upto ?: "",
                        duration = entity.ccl_info?.duration ?: "",
                        haveProdLimit = entity.ccl_info?.have_prod_limit ?: "",
                        paymentMode = entity.ccl_info?.payment_mode ?: "",
                        notifyPct = entity.ccl_info?.notify_pct ?: "",
                        appliedAt = entity.ccl_info?.applied_at ?: ""
                    )
                } ?: listOf(),
                customerProfile = CustomerProfile(
                    customerId = data.customer_profile?.customer_id ?: "",
                    activateVerifyBy = data.customer_profile?.activate_verify_by ?: "",
                    activateVerifyDate = data.customer_profile?.activate_verify_date ?: "",
                    activeFlag = data.customer_profile?.active_flag ?: "",
                    address = data.customer_profile?.address ?: "",
                    aitDuration = data.customer_profile?.ait_duration ?: "",
                    aitPct = data.customer_profile?.ait_pct ?: "",
                    availableCreditLimit = data.customer_profile?.available_credit_limit ?: "",
                    creditDuration = data.customer_profile?.credit_duration ?: "",
                    creditFlag = data.customer_profile?.credit_flag ?: "",
                    creditLimit = data.customer_profile?.credit_limit ?: "",
                    currentAdvance = data.customer_profile?.current_advance ?: "",
                    currentDue = data.customer_profile?.current_due ?: 0.0,
                    customerAreaInfo = data.customer_profile?.customer_area_info?.map { entity ->
                        SalesArea(
                            entity.sales_area?.area_name ?: "",
                            entity.sales_area?.display_code ?: "",
                            entity.sales_area?.id ?: "",
                        )
                    } ?: listOf(),
                    customerOffer = data.customer_profile?.customer_offer?.map { entity ->
                        OfferProduct(
                            id = entity.id ?: 0,
                            prodId = entity.prod_id ?: "",
                            prodName = entity.prod_name ?: "",
                            offerType = entity.offer_type ?: "",
                            prodDescription = entity.prod_description ?: "",
                            startDate = entity.start_date ?: "",
                            validUntil = entity.valid_until ?: ""
                        )
                    } ?: listOf(),
                    discountPct = data.customer_profile?.discount_pct ?: "",
                    displayCode = data.customer_profile?.display_code ?: "",
                    displayName = data.customer_profile?.display_name ?: "",
                    enrollDataJson = UpdateProfile(
                        personInfo = UpdatePersonInfo(
                            name = data.customer_profile?.enroll_data_json?.person_info?.name ?: "",
                            email = data.customer_profile?.enroll_data_json?.person_info?.email ?: "",
                            nid = data.customer_profile?.enroll_data_json?.person_info?.nid ?: "",
                            tin = data.customer_profile?.enroll_data_json?.person_info?.tin ?: "",
                            updatedBy = data.customer_profile?.enroll_data_json?.person_info?.updated_by ?: ""
                        ),
                        customerInfo = UpdateCustomerInfo(
                            displayName = data.customer_profile?.enroll_data_json?.customer_info?.display_name ?: "",
                            address = data.customer_profile?.enroll_data_json?.customer_info?.address ?: "",
                            phone = data.customer_profile?.enroll_data_json?.customer_info?.phone ?: "",
                            hqType = data.customer_profile?.enroll_data_json?.customer_info?.hq_type ?: "",
                            businessType = data.customer_profile?.enroll_data_json?.customer_info?.business_type ?: "",
                            aitChallan = data.customer_profile?.enroll_data_json?.customer_info?.ait_challan ?: "",
                            aitDuration = data.customer_profile?.enroll_data_json?.customer_info?.ait_duration ?: "",
                            vatChallan = data.customer_profile?.enroll_data_json?.customer_info?.vat_challan ?: "",
                            mrRequired = data.customer_profile?.enroll_data_json?.customer_info?.mr_required ?: "",
                            latitude = data.customer_profile?.enroll_data_json?.customer_info?.latitude ?: "",
                            longitude = data.customer_profile?.enroll_data_json?.customer_info?.longitude ?: "",
                            updatedBy = data.customer_profile?.enroll_data_json?.customer_info?.updated_by ?: ""
                        ),
                        releaseInfo = ReleaseInfo(
                            customerId = data.customer_profile?.enroll_data_json?.release_info?.customer_id ?: "",
                            releaseAreaId = data.customer_profile?.enroll_data_json?.release_info?.release_area_id ?: "",
                            releaseAreaName = data.customer_profile?.enroll_data_json?.release_info?.release_area_name ?: "",
                            releaseAreaCode = data.customer_profile?.enroll_data_json?.release_info?.release_area_code ?: "",
                            assignAreaId = data.customer_profile?.enroll_data_json?.release_info?.assign_area_id ?: "",
                            assignAreaName = data.customer_profile?.enroll_data_json?.release_info?.assign_area_name ?: ""
                        )
                    ),
                    enrollState = data.customer_profile?.enroll_state ?: "",
                    enrollStatus = data.customer_profile?.enroll_status ?: "",
                    enrollmentDate = data.customer_profile?.enrollment_date ?: "",
                    enrollmentStatus = data.customer_profile?.enrollment_status ?: "",
                    haveInactivateReq = data.customer_profile?.have_inactivate_req ?: "",
                    hqType = data.customer_profile?.hq_type ?: "",
                    hqTypeVerified = data.customer_profile?.hq_type_verified ?: "",
                    id = data.customer_profile?.id ?: 0,
                    mrRequiredFlag = data.customer_profile?.mr_required_flag ?: "",
                    musokChallanFlag = data.customer_profile?.musok_challan_flag ?: "",
                    paymentMode = data.customer_profile?.payment_mode ?: "",
                    phone = data.customer_profile?.phone ?: "",
                    sbuId = data.customer_profile?.sbu_id ?: "",
                    status = data.customer_profile?.status ?: "",
                    totalInvoice = data.customer_profile?.total_invoice ?: 0.0,
                    totalOrder = data.customer_profile?.total_order ?: 0.0,
                    totalPayment = data.customer_profile?.total_payment ?: "",
                    totalReturn = data.customer_profile?.total_return ?: 0.0,
                    undeliveredInvoice = data.customer_profile?.undelivered_invoice ?: "",
                    vatChallanFlag = data.customer_profile?.vat_challan_flag ?: "",
                    vatChallanPct = data.customer_profile?.vat_challan_pct ?: "",
                    binNo = data.customer_profile?.customer_info?.bin_no ?: "",
                    codeName = data.customer_profile?.customer_info?.code_name ?: "",
                    coverageArea = data.customer_profile?.customer_info?.coverage_area ?: "",
                    customerName = data.customer_profile?.customer_info?.customer_name ?: "",
                    customerType = data.customer_profile?.customer_info?.customer_type ?: "",
                    drugLicNo = data.customer_profile?.customer_info?.drug_lic_no ?: "",
                    email = data.customer_profile?.customer_info?.person_info?.email ?: "",
                    latitude = data.customer_profile?.customer_info?.latitude ?: "",
                    longitude = data.customer_profile?.customer_info?.longitude ?: "",
                    nid = data.customer_profile?.customer_info?.person_info?.nid ?: "",
                    photo = data.customer_profile?.customer_info?.person_info?.photo ?: "",
                    photoPath = data.customer_profile?.customer_info?.person_info?.photo_path ?: "",
                    tinNo = data.customer_profile?.customer_info?.tin_no ?: "",
                    tradeLicenseNo = data.customer_profile?.customer_info?.trade_license_no ?: "",
                    vinNo = data.customer_profile?.customer_info?.vin_no ?: "",
                )
            )
        }
    }

    /**
     * Returns true on every call, whatever the state of the mapper.
     */
    fun isEmpty(): Boolean {
        return true
    }

    /**
     * Returns false for any input, and the argument f is never read.
     */
    fun isEnabled(f: Float): Boolean {
        return false
    }

    /**
     * Returns the constant 0, independent of kind.
     */
    fun getMinValue(): Float {
        return 0f
    }

    /**
     * Returns the constant 1, independent of kind.
     */
    fun getScale(): Float {
        return 1f
    }

    fun setOpacity(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    fun createSession(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    /**
     * Chooses between a remote and a local module version and reports the choice in a new
     * VersionComparison. Selection is 1 for remote, -1 for local, and keeps whatever value
     * VersionComparison was constructed with when both versions are 0. For example, remote 0 and
     * local 3 give localVersion 3 and selection -1, while remote 5 gives selection 1 and never
     * queries the local version.
     */
    fun loadModuleVersion(
        context: Context,
        moduleId: String,
        versionProvider: VersionProvider
    ): VersionComparison {
        // A fresh result is made on each call, so nothing from an earlier lookup carries over.
        val result = VersionComparison()

        // Prefer the remote module; fall back to the local one when no remote version exists.
        result.remoteVersion = versionProvider.getRemoteVersion(context, moduleId, true)

        // Zero means no remote version; any other value, including a negative one, selects remote.
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            // The local version is read only on this path, so when remote wins, localVersion keeps
            // its constructed value and does not reflect the real local version.
            result.localVersion = versionProvider.getLocalVersion(context, moduleId)

            // The same rule applies locally: any nonzero version selects it.
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }

        return result
    }

    /**
     * The bundle is never read. The method only writes one debug log line, and only when the
     * FirebaseCrashlytics tag is loggable at DEBUG; nothing else happens.
     */
    fun logCrashlyticsEvent(firebaseEventParameters: Bundle?) {
        // Checking the level first means the message is not written when debug logging for this
        // tag is off.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {

            // With a null throwable, Log.d writes the message without a stack trace.
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )

        }
    }

    /**
     * Returns one flag value chosen by kind, and the result type differs by kind. It is Boolean
     * for 23, 24 and 26, Int for 25 and for every unlisted kind, nullable String for 27, and Long
     * for 28. Each branch first evaluates a get() call and discards its result, then reads the
     * value and casts it. A value of another type throws ClassCastException, so callers must cast
     * the Any? result to the type for their kind.
     */
    fun getFlagValue(): Any? {
        // Kinds 23 to 28 all fall into map's final branch, so calling map on an instance built for
        // a flag would cast its response as order details.
        return when (kind) {
            23 -> {
                e4_2.q.get()
                // The cast is to non-null Boolean, so a missing or non-Boolean value throws here
                // rather than returning null; the same holds for kinds 24 and 26.
                g4_2.i.a() as Boolean
            }

            24 -> {
                k4_2.q.get()
                m4_2.b.a() as Boolean
            }

            // toInt keeps only the low 32 bits. A Long of 4294967297 becomes 1, and values above
            // Int.MAX_VALUE can come out negative.
            25 -> {
                X2_2.q.get()
                (Z2_2.U.a() as Long).toInt()
            }

            26 -> {
                e4_2.q.get()
                g4_2.f.a() as Boolean
            }

            27 -> {
                X2_2.q.get()
                // This is the only branch whose cast allows null, so kind 27 can return null.
                Z2_2.c0.a() as String?
            }

            // Kind 28 returns the full Long without narrowing.
            28 -> {
                X2_2.q.get()
                Z2_2.h.a() as Long
            }

            else -> {
                // Every kind outside 23 to 28 reads this Long and narrows it to Int, with the same
                // truncation as kind 25.
                X2_2.q.get()
                (Z2_2.a0.a() as Long).toInt()
            }
        }
    }

    companion object {
        /**
         * This is one process-wide mutable slot that starts null. Nothing in this class assigns it
         * or synchronizes access, so readers must null-check it and concurrent writers need their
         * own coordination.
         */
        @JvmField
        var instance: ResponseMapper? = null

        @JvmStatic
        fun isMainThread(): Boolean {
            // Returns true only on the main thread. A thread without a Looper gets null from
            // myLooper, which never equals the main looper, so it gets false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
