/*
 * Converts API response objects into entity objects and picks the conversion by the kind number
 * fixed at construction, which is the only state the instance keeps. map casts its input to the
 * response type for that kind and flattens nested and nullable fields into entities. Missing
 * strings become "" and missing numbers become 0, and a missing list becomes an empty list, so the
 * result never holds nulls. The same kind also selects the string toString returns and the
 * measurement flag flagValue reads, while chooseModuleVersion and createConfiguration do not
 * depend on kind.
 */
package app.mapper

import app.db.helper.DatabaseConnection
import app.db.helper.InitConfig
import app.database.helper.OpenHelperConfig
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as VersionProvider
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as VersionComparison

import android.content.Context

import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.x4_2
import com.jallatro.apiresponse.collection.GaltaTorApiResponse
import com.jallatro.apiresponse.credential.UpdateUserApiResponse
import com.jallatro.apiresponse.customer.CustomerTypeApiResponse
import com.jallatro.apiresponse.customer.FetchCityApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenDetailsApiResponse
import com.jallatro.apiresponse.alriza.ChangeDoctorApiResponse
import com.jallatro.apiresponse.alriza.VisitSummaryDetailsApiResponse
import com.jallatro.apiresponse.doctor.CreateDoctorApiResponse
import com.jallatro.apiresponse.helper.PromoStockApiResponse
import com.jallatro.apiresponse.zenvotec.AllAdvisorsApiResponse
import com.jallatro.apiresponse.drabevex.RemoveReviewTourDayPlanApiResponse
import com.jallatro.apiresponse.drabevex.UpdateReviewDayZaltaRoApiResponse
import com.jallatro.apiresponse.order.CustomerPendingOrderApiResponse
import com.jallatro.apiresponse.product.ProductFactorApiResponse
import com.jallatro.apiresponse.returns.ReturnOrderCancelApiResponse
import com.jallatro.entity.collection.GaltaTorApiEntity
import com.jallatro.entity.credential.UpdateUserApiEntity
import com.jallatro.entity.customer.CustomerTypeApiEntity
import com.jallatro.entity.customer.DistrictApiEntity
import com.jallatro.entity.customer.SubDistrict
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity
import com.jallatro.entity.torvefen.DoctorInfo
import com.jallatro.entity.alriza.VisitSummaryDetails
import com.jallatro.entity.alriza.VisitSummaryDetailsApiEntity
import com.jallatro.entity.helper.PromoStockApiEntity
import com.jallatro.entity.zenvotec.AdvisorDetails
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.order.CustomerPendingOrderApiEntity
import com.jallatro.entity.product.ProductFactorApiEntity

import app.mapping.ValueMapper

/**
 * One type implementing several interfaces; the behaviour of each is selected by kind.
 */
class ApiResponseMapper(@JvmField val kind: Int) : ValueMapper<Any?> {

    fun consume(data: Any) {}

    /**
     * Copies the context, tag, callback, auto-dismiss flag and logging flag from the InitConfig,
     * in that order, into a new OpenHelperConfig and returns it as a DatabaseConnection.
     */
    fun createConfiguration(configuration: InitConfig): DatabaseConnection =
        OpenHelperConfig(
            configuration.context,
            configuration.tag,
            configuration.callback,
            configuration.autoDismiss,
            configuration.logEnabled,
        )

    /** ValueMapper.map — ApiResponse model -> Entity */
    override fun map(value: Any?): Any =
        when (kind) {
            // Kind 3 returns a list rather than a single entity, and the caller must know which
            // shape each kind produces because map is typed Any. Entries are read with plain dots,
            // so a null entry in the collection list would throw.
            3 -> {
                // A value that is null or of another type makes this cast throw, and the same
                // holds for every branch below.
                val r = value as GaltaTorApiResponse
                (
                    r.collection?.map { c ->
                        GaltaTorApiEntity(
                            c.id ?: "",
                            c.collection_mode ?: "",
                            c.collection_date ?: "",
                            c.customer_info?.customer_name ?: "",
                            c.amount ?: 0.0,
                            c.doc_no ?: "",
                            c.bank_info?.name ?: "",
                            c.branch_info?.name ?: "",
                            c.bank_ac_no ?: "",
                            c.mr_id ?: "",
                            c.cm_id ?: "",
                        )
                    }
                    ?: emptyList<GaltaTorApiEntity>()
                )
            }
            // Kind 4 wraps only the message, so a null message gives an entity holding "".
            4 -> {
                val r = value as UpdateUserApiResponse
                UpdateUserApiEntity(r.message ?: "")
            }
            // Kind 6 reads elements with safe calls, so a null element is kept and becomes an
            // entity with id "" and type "" instead of being dropped. For example, [null, {id
            // "5"}] maps to two entities.
            6 -> {
                val r = value as CustomerTypeApiResponse
                (
                    r.customer_types?.map { ct ->
                        CustomerTypeApiEntity(
                            id = ct?.id ?: "",
                            customerType = ct?.element_name ?: "",
                        )
                    }
                    ?: emptyList<CustomerTypeApiEntity>()
                )
            }
            // Kind 7 builds one entity per doctor entry, and a null entry still yields an entity
            // whose fields are all "" and whose three promo lists are empty.
            7 -> {
                // The gift, PPM and sample lists are each mapped the same way into the torvefen
                // PromoProduct type, and each one falls back to an empty list on its own when
                // missing.
                val r = value as TorveFenDetailsApiResponse
                (
                    r.doctors?.map { d ->
                        TorveFenDetailsApiEntity(
                            advisorId = d?.advisor_id ?: "",
                            doctorInfo = run {
                                // A null advisor_info leaves all five DoctorInfo fields as "", and
                                // the arguments follow the constructor's positional order of name,
                                // degree, id, specialization and code.
                                DoctorInfo(
                                    d?.advisor_info?.advisor_name ?: "",
                                    d?.advisor_info?.degree ?: "",
                                    d?.advisor_info?.id ?: "",
                                    d?.advisor_info?.specialization ?: "",
                                    d?.advisor_info?.advisor_code ?: "",
                                )
                            },
                            dailyZaltaRoId = d?.dtp_id ?: "",
                            dailyZaltaRoAreaId = d?.dtpa_id ?: "",
                            torveFenId = d?.id ?: "",
                            reportingTime = d?.reporting_time ?: "",
                            promoGiftsProduct = (
                                d?.promo_gifts?.map { p ->
                                    com.jallatro.entity.torvefen.PromoProduct(
                                        p?.prod_id ?: "",
                                        p?.prod_name ?: "",
                                        p?.promo_type ?: "",
                                        p?.qty ?: "",
                                    )
                                }
                                ?: emptyList()
                            ),
                            promoPpmProduct = (
                                d?.promo_ppm?.map { p ->
                                    com.jallatro.entity.torvefen.PromoProduct(
                                        p?.prod_id ?: "",
                                        p?.prod_name ?: "",
                                        p?.promo_type ?: "",
                                        p?.qty ?: "",
                                    )
                                }
                                ?: emptyList()
                            ),
                            promoSamplesProduct = (
                                d?.promo_samples?.map { p ->
                                    com.jallatro.entity.torvefen.PromoProduct(
                                        p?.prod_id ?: "",
                                        p?.prod_name ?: "",
                                        p?.promo_type ?: "",
                                        p?.qty ?: "",
                                    )
                                }
                                ?: emptyList()
                            ),
                        )
                    }
                    ?: emptyList<TorveFenDetailsApiEntity>()
                )
            }
            // Kinds 8, 10, 11, 17 and 18, and every kind that falls through to else, return the
            // message String itself rather than an entity.
            8 -> {
                val r = value as ChangeDoctorApiResponse
                r.message ?: ""
            }
            // Kind 9 reads only the first element of dcp_dcr_dtl. A null list falls back to the
            // defaults, but an empty list makes get(0) throw.
            9 -> {
                val r = value as VisitSummaryDetailsApiResponse
                // Every argument repeats the path from the first element, so the defaults apply to
                // each field on its own, and a missing visit_details gives an empty list while a
                // missing detail id gives 0.
                VisitSummaryDetailsApiEntity(
                    r.dcp_dcr_dtl?.get(0)?.accompany_by_info?.name ?: "",
                    r.dcp_dcr_dtl?.get(0)?.accompany_by_info?.role_info?.visible_name ?: "",
                    r.dcp_dcr_dtl?.get(0)?.dcr?.visit_time ?: "",
                    r.dcp_dcr_dtl?.get(0)?.dcr?.visit_note ?: "",
                    r.dcp_dcr_dtl?.get(0)?.dcr?.advisor_note ?: "",
                    (
                        r.dcp_dcr_dtl?.get(0)?.dcr?.visit_details?.map { vd ->
                            VisitSummaryDetails(
                                vd.dcr_id ?: "",
                                vd.id ?: 0,
                                vd.prod_id ?: "",
                                vd.prod_name ?: "",
                                vd.promo_type ?: "",
                                vd.qty ?: "",
                            )
                        }
                        ?: emptyList()
                    ),
                )
            }
            10 -> {
                val r = value as CreateDoctorApiResponse
                r.message ?: ""
            }
            // Kind 11 reads the same response type as kind 10 and produces the same result.
            11 -> {
                val r = value as CreateDoctorApiResponse
                r.message ?: ""
            }
            // Kind 12 nests sub-districts from each entry's child list under its district. Entries
            // and children are read with plain dots, and a null child list gives an empty
            // subDistricts.
            12 -> {
                val r = value as FetchCityApiResponse
                (
                    r.customer_info?.map { ci ->
                        DistrictApiEntity(
                            districtId = ci.id ?: "",
                            districtName = ci.geo_name ?: "",
                            subDistricts = (
                                ci.child?.map { t ->
                                    SubDistrict(
                                        t.id ?: "",
                                        t.geo_name ?: "",
                                    )
                                }
                                ?: emptyList()
                            ),
                        )
                    }
                    ?: emptyList<DistrictApiEntity>()
                )
            }
            // Kind 13 makes one entity per day_detail entry with its shift. It uses the helper
            // PromoProduct, which holds stock and today_req in place of the promo type and
            // quantity.
            13 -> {
                val r = value as PromoStockApiResponse
                (
                    r.day_detail?.map { d ->
                        PromoStockApiEntity(
                            promoProductList = (
                                d?.dataset?.map { p ->
                                    com.jallatro.entity.helper.PromoProduct(
                                        p?.prod_id ?: "",
                                        p?.prod_name ?: "",
                                        p?.stock ?: "",
                                        p?.today_req ?: "",
                                    )
                                }
                                ?: emptyList()
                            ),
                            shift = d?.shift ?: "",
                        )
                    }
                    ?: emptyList<PromoStockApiEntity>()
                )
            }
            // Kind 16 flattens each advisor-list entry together with its nested advisor into one
            // entity.
            16 -> {
                val r = value as AllAdvisorsApiResponse
                (
                    r.advisor_list_under_sales_area?.map { a ->
                        AdvisorListApiEntity(
                            advisor = run {
                                // The image comes from four nested levels, so a null at any of
                                // advisor, person_info, get_photo_data or doc_url gives "".
                                AdvisorDetails(
                                    advisorCode = a?.advisor?.advisor_code ?: "",
                                    advisorName = a?.advisor?.advisor_name ?: "",
                                    degree = a?.advisor?.degree ?: "",
                                    personId = a?.advisor?.person_id ?: "",
                                    specialization = a?.advisor?.specialization ?: "",
                                    image = a?.advisor?.person_info?.get_photo_data?.doc_url ?: "",
                                )
                            },
                            advisorId = a?.advisor_id ?: "",
                            assistantPhone = a?.assistant_phone ?: "",
                            chamberAddress = a?.chamber_address ?: "",
                            chamberName = a?.chamber_name ?: "",
                            id = a?.id ?: "",
                            status = a?.status ?: "",
                        )
                    }
                    ?: emptyList<AdvisorListApiEntity>()
                )
            }
            17 -> {
                val r = value as RemoveReviewTourDayPlanApiResponse
                r.message ?: ""
            }
            18 -> {
                val r = value as UpdateReviewDayZaltaRoApiResponse
                r.message ?: ""
            }
            // Kind 19 returns a single entity rather than a list, and a null order gives all three
            // ids as "".
            19 -> {
                val r = value as CustomerPendingOrderApiResponse
                CustomerPendingOrderApiEntity(
                    customerId = r.order?.customer_id ?: "",
                    orderNo = r.order?.order_no ?: "",
                    orderId = r.order?.order_id ?: "",
                )
            }
            // Kind 20 uses 0 for a missing factor or id and "" for missing customer and product
            // ids.
            20 -> {
                val r = value as ProductFactorApiResponse
                (
                    r.cust_prod_factors?.map { p ->
                        ProductFactorApiEntity(
                            customerId = p.customer_id ?: "",
                            productFactor = p.factor ?: 0,
                            id = p.id ?: 0,
                            productId = p.prod_id ?: "",
                        )
                    }
                    ?: emptyList<ProductFactorApiEntity>()
                )
            }
            else -> {
                // Every kind not matched above, for example 0, 5 or 14, ends up here and expects a
                // ReturnOrderCancelApiResponse.
                val r = value as ReturnOrderCancelApiResponse
                r.message ?: ""
            }
        }

    /** VersionChooser.chooseModuleVersion — 0 when neither version exists, -1 when the installed one wins, else 1. */
    fun chooseModuleVersion(
        context: Context,
        moduleId: String,
        versions: VersionProvider,
    ): VersionComparison {
        // A fresh result object is filled field by field, so nothing carries over between calls.
        val comparison = VersionComparison()
        // The installed version is read first because its value decides which remote query is made
        // next.
        comparison.installed = versions.installedVersion(context, moduleId)
        // The third argument to remoteVersion is true only when the installed version is 0, and it
        // is false otherwise.
        val remote = if (comparison.installed != 0) {
            versions.remoteVersion(context, moduleId, false)
        } else {
            versions.remoteVersion(context, moduleId, true)
        }
        comparison.remote = remote
        val installed = comparison.installed
        // Both versions being 0 is the only case that gives 0, and the method returns early so the
        // comparison below is skipped.
        if (installed == 0 && remote == 0) {
            comparison.result = 0
            return comparison
        }
        // Ties go to the installed version. For example, installed 5 and remote 5 gives -1,
        // installed 3 and remote 5 gives 1, and installed 0 and remote 2 gives 1.
        comparison.result = if (installed >= remote) -1 else 1
        return comparison
    }

    /**
     * Only kind 2 has its own name, and every other kind falls back to the default Object string.
     */
    override fun toString(): String =
        when (kind) {
            2 -> "EmptyConsumer"
            else -> super.toString()
        }

    /** FlagSource.flagValue — reads the measurement flag selected by kind. */
    fun flagValue(): Any =
        when (kind) {
            // Each branch first calls get() on a holder and discards the result, then reads the
            // flag and casts it. A flag of another type makes the cast throw ClassCastException.
            22 -> {
                X2_2.q.get()
                Z2_2.a.a() as Long
            }
            // Kinds 23 through 26 each read a Boolean flag, each from a different pair of holders.
            23 -> {
                e4_2.q.get()
                g4_2.g.a() as Boolean
            }
            24 -> {
                o3_2.q.get()
                q3_2.a.a() as Boolean
            }
            25 -> {
                i3_2.q.get()
                k3_2.a.a() as Boolean
            }
            26 -> {
                w4_2.q.get()
                x4_2.a.a() as Boolean
            }
            // Kinds 27 and 28 use the same holders as kind 22 but read different members, and each
            // returns a Long.
            27 -> {
                X2_2.q.get()
                Z2_2.N.a() as Long
            }
            28 -> {
                X2_2.q.get()
                Z2_2.w.a() as Long
            }
            else -> {
                // Any kind outside 22 to 28, including the mapping kinds, reaches this branch and
                // reads a Long.
                X2_2.q.get()
                Z2_2.X.a() as Long
            }
        }
}
