/*
 * Converts API response objects into entity objects, lists or plain strings, and reads Boolean,
 * Int, Long or String values from external holders. The integer type fixed at construction decides
 * which branch both map and get take, so one instance serves as mapper, supplier, version provider
 * and error handler. The factory fromStyleRes reads a styled-attribute array, checks four offsets
 * and returns an instance of type 9, while the secondary constructor always yields type 1. Both
 * map and get build or read a fresh result on each call and keep nothing between calls.
 */
package ui.calendar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import androidx.core.util.Preconditions as ArgumentChecks
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.q3_2
import com.jallatro.apiresponse.credential.LogoutApiResponse
import com.jallatro.apiresponse.customer.CustomerListApiResponse
import com.jallatro.apiresponse.torvefen.TorveFenAddAreaApiResponse
import com.jallatro.apiresponse.alriza.SubmitNorneVelApiResponse
import com.jallatro.apiresponse.doctor.RemoveDoctorApiResponse
import com.jallatro.apiresponse.helper.BranchListApiResponse
import com.jallatro.apiresponse.helper.EstimatedDeliveryDatesApiResponse
import com.jallatro.apiresponse.home.AssignedFeatureApiResponse
import com.jallatro.apiresponse.hrm.PersonalInformationApiResponse
import com.jallatro.apiresponse.zenvotec.AddZenvoTecApiResponse
import com.jallatro.apiresponse.drabevex.CreateZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.ZaltaRoApiResponse
import com.jallatro.apiresponse.order.RegularOrderCancelApiResponse
import com.jallatro.apiresponse.order.RegularOrderVerificationCancelApiResponse
import com.jallatro.apiresponse.returns.PendingReturnOrderApiResponse
import com.jallatro.entity.credential.LogoutApiEntity
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.entity.helper.BranchApiEntity
import com.jallatro.entity.home.AssignedFeatureApiEntity
import com.jallatro.entity.hrm.PersonalInformationApiEntity
import com.jallatro.entity.zenvotec.AddZenvoTecApiEntity
import com.jallatro.entity.drabevex.DrabeVexApiEntity
import com.jallatro.entity.returns.PendingReturnOrderApiEntity
import com.google.android.gms.dynamite.DynamiteModule as ModuleVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as VersionProvider
import errors.ExceptionHandler
import errors.ReportedException
import app.bridge.FlagSource
import app.mapping.ValueMapper
import com.google.android.material.shape.ShapeAppearanceModel as ShapeModel
import app.res.styleable.StyleableAttrs
import java.util.function.Supplier
import com.google.android.material.resources.MaterialResources as ThemeResources

// The type value selects which mapping or flag lookup this instance performs.
class CalendarItemStyle(@JvmField val type: Int) : ValueMapper<Any?>, VersionProvider, ExceptionHandler, Supplier<Any?>,
    FlagSource {

    /**
     * The array and animator are ignored, and every instance made this way has type 1, so both map
     * and get take their else branch.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(1)

    companion object {
        // Throws IllegalArgumentException for resource id 0, reads the CalendarItem attributes and
        // checks that the four background offsets are not negative. It then returns a type-9
        // instance whatever values the attributes held.
        @JvmStatic
        fun fromStyleRes(context: Context, styleResId: Int): CalendarItemStyle {
            // Make sure the given style resource is valid
            require(styleResId != 0) { "Cannot create a CalendarItemStyle with a styleResId of 0" }
            // The returned TypedArray is recycled below only after every read from it; moving a
            // read past the recycle call would read from an array already handed back.
            val attributes = context.obtainStyledAttributes(styleResId, StyleableAttrs.CalendarItem)
            // The attribute indexes do not follow Rect order: index 2 feeds top and index 1 feeds
            // right. Missing attributes default to 0, so if only index 1 is set to 4px the result
            // is Rect(0, 0, 4, 0).
            val backgroundBounds =
                Rect( // left, top, right, bottom
                    attributes.getDimensionPixelOffset(0, 0),
                    attributes.getDimensionPixelOffset(2, 0),
                    attributes.getDimensionPixelOffset(1, 0),
                    attributes.getDimensionPixelOffset(3, 0))
            // The remaining attributes are read but not kept
            ThemeResources.getColorStateList(context, attributes, 4)
            ThemeResources.getColorStateList(context, attributes, 9)
            ThemeResources.getColorStateList(context, attributes, 7)
            attributes.getDimensionPixelSize(8, 0)
            ShapeModel.builder(
                context,
                attributes.getResourceId(5, 0),
                attributes.getResourceId(6, 0),
            ).build()

            // Recycling comes before the offset checks, so a negative offset throws only after the
            // array has been returned.
            attributes.recycle()
            // Type 9 has no branch of its own in map or get, so this instance takes the else
            // branch of both.
            val style = CalendarItemStyle(9)
            // Each check throws IllegalArgumentException for a negative value. They run in left,
            // top, right, bottom order, so the first negative side in that order is the one
            // reported.
            ArgumentChecks.checkArgumentNonnegative(backgroundBounds.left)
            ArgumentChecks.checkArgumentNonnegative(backgroundBounds.top)
            ArgumentChecks.checkArgumentNonnegative(backgroundBounds.right)
            ArgumentChecks.checkArgumentNonnegative(backgroundBounds.bottom)
            return style
        }
    }

    /**
     * Forwards to DynamiteModule.getLocalVersion for the given module id and returns its result
     * unchanged.
     */
    override fun zza(context: Context, moduleId: String): Int {
        return ModuleVersions.getLocalVersion(context, moduleId)
    }

    /**
     * Passes the context, module id and flag straight through and returns the library's integer
     * result.
     */
    override fun zzb(context: Context, moduleId: String, flag: Boolean): Int {
        return ModuleVersions.zza(context, moduleId, flag)
    }

    /**
     * Picks a conversion by type and casts value to that branch's response class, so null or an
     * object of another class makes the cast throw. Branches return different kinds of result (an
     * entity, a list of entities, a list of strings or a String), so the caller must already know
     * what its type produces. Null fields are never passed on as null: strings become "" and
     * numbers become 0 or 0.0.
     */
    override fun map(value: Any?): Any? {
        return when (type) {
            3 -> {
                val response = value as LogoutApiResponse
                // A missing message gives an entity holding "".
                LogoutApiEntity(response.message ?: "")
            }
            5 -> {
                val response = value as CustomerListApiResponse
                // A null customer_list gives an empty list rather than null. Each element becomes
                // one entity; null cardiac_cover becomes 0, and null credit_limit, current_advance
                // and current_due become 0.0.
                response.customer_list?.map { details ->
                    CustomerApiEntity(
                        details.address ?: "",
                        details.area_display_code ?: "",
                        details.area_lvl ?: "",
                        details.area_name ?: "",
                        details.business_unit ?: "",
                        details.cardiac_cover ?: 0,
                        details.credit_flag ?: "",
                        details.credit_limit ?: 0.0,
                        details.current_advance ?: 0.0,
                        details.current_due ?: 0.0,
                        details.customer_code ?: "",
                        details.customer_id ?: "",
                        details.customer_name ?: "",
                        details.customer_type ?: "",
                        details.display_code ?: "",
                        details.email ?: "",
                        details.hq_type ?: "",
                        details.hq_type_verified ?: "",
                        details.phone ?: "",
                        details.photo ?: "",
                        details.replacement_adv ?: "",
                        details.sales_area_id ?: "",
                        details.sbu_id ?: "",
                        details.search_keywords ?: "",
                        details.status ?: ""
                    )
                } ?: emptyList<CustomerApiEntity>()
            }
            // Types 6, 8, 10, 16, 18 and 19 return only the message string, or "" when it is
            // absent, and drop the rest of the response.
            6 -> {
                val response = value as TorveFenAddAreaApiResponse
                response.message ?: ""
            }
            8 -> {
                val response = value as SubmitNorneVelApiResponse
                response.message ?: ""
            }
            10 -> {
                val response = value as RemoveDoctorApiResponse
                response.message ?: ""
            }
            11 -> {
                val response = value as BranchListApiResponse
                // A null branch_info gives an empty list; otherwise there is one entity per
                // branch, in the same order.
                response.branch_info?.map { info ->
                    BranchApiEntity(
                        info.bb_code ?: "",
                        info.district ?: "",
                        info.id ?: "",
                        info.lvl ?: "",
                        info.name ?: "",
                        info.routing_no ?: "",
                        info.swift_code ?: ""
                    )
                } ?: emptyList<BranchApiEntity>()
            }
            12 -> {
                val response = value as EstimatedDeliveryDatesApiResponse
                // map { it } copies the dates into a new list in the same order, and a null list
                // gives an empty one.
                response.upcomming_delivery_date?.map { it } ?: emptyList<String>()
            }
            13 -> {
                val response = value as AssignedFeatureApiResponse
                // A missing id becomes -1 rather than 0. A missing nested feature, or a missing
                // feature_name, becomes "".
                response.menu?.map { menu ->
                    AssignedFeatureApiEntity(
                        menu.feature_id ?: "",
                        menu.id ?: -1,
                        menu.lvl ?: "",
                        menu.menu_name ?: "",
                        menu.menu_type ?: "",
                        menu.nav_type ?: "",
                        menu.feature?.feature_name ?: "",
                        menu.icon_url ?: ""
                    )
                } ?: emptyList<AssignedFeatureApiEntity>()
            }
            14 -> {
                val response = value as PersonalInformationApiResponse
                // A null or empty data list gives an entity of defaults ("" and 0). Only the first
                // element is read; later ones are ignored.
                PersonalInformationApiEntity(
                    response.data?.getOrNull(0)?.age ?: "",
                    response.data?.getOrNull(0)?.birth_certificate_no ?: "",
                    response.data?.getOrNull(0)?.blood_group ?: "",
                    response.data?.getOrNull(0)?.company_no ?: 0,
                    response.data?.getOrNull(0)?.date_of_birth ?: "",
                    response.data?.getOrNull(0)?.email ?: "",
                    response.data?.getOrNull(0)?.father_name ?: "",
                    response.data?.getOrNull(0)?.fathers_occupation ?: "",
                    response.data?.getOrNull(0)?.first_name ?: "",
                    response.data?.getOrNull(0)?.gender ?: "",
                    response.data?.getOrNull(0)?.last_name ?: "",
                    response.data?.getOrNull(0)?.middle_name ?: "",
                    response.data?.getOrNull(0)?.mothers_occupation ?: "",
                    response.data?.getOrNull(0)?.national_id ?: "",
                    response.data?.getOrNull(0)?.nationality ?: "",
                    response.data?.getOrNull(0)?.nick_name ?: "",
                    response.data?.getOrNull(0)?.passport_no ?: "",
                    response.data?.getOrNull(0)?.person_id ?: 0,
                    response.data?.getOrNull(0)?.pp_exp_dt ?: "",
                    response.data?.getOrNull(0)?.pp_issue_dt ?: "",
                    response.data?.getOrNull(0)?.religion ?: "",
                    response.data?.getOrNull(0)?.sect ?: "",
                    response.data?.getOrNull(0)?.uid_employee_no ?: "",
                    response.data?.getOrNull(0)?.username ?: ""
                )
            }
            15 -> {
                val response = value as AddZenvoTecApiResponse
                // Each field keeps its own default: response_code 0, message "" and created_id 0.
                AddZenvoTecApiEntity(
                    response.response_code ?: 0,
                    response.message ?: "",
                    response.created_id ?: 0
                )
            }
            16 -> {
                val response = value as CreateZaltaRoApiResponse
                response.message ?: ""
            }
            17 -> {
                val response = value as ZaltaRoApiResponse
                // The three counts each fall back to 0 when tour_plan or that field is null.
                val dayActive = response.tour_plan?.day_active ?: 0
                val dayInactive = response.tour_plan?.day_inactive ?: 0
                val dayTotal = response.tour_plan?.day_total ?: 0
                // Null lists and null elements are both allowed here. A null day still yields an
                // MtpDay with "" fields and an empty detail list, and a null detail yields an
                // MtpDayDetail of "" values.
                val days = response.tour_plan?.get_sd_mtp_day?.map { day ->
                    val details = day?.get_sd_mtp_day_detail?.map { detail ->
                        com.jallatro.entity.drabevex.MtpDayDetail(
                            detail?.id ?: "",
                            detail?.mtpd_id ?: "",
                            detail?.sales_area?.area_name ?: "",
                            detail?.shift ?: "",
                            detail?.sales_area_id ?: ""
                        )
                    } ?: emptyList()
                    // The two trailing booleans depend only on the tour_plan dates, so every day
                    // of a plan carries the same pair. With submission_date set and approve_date
                    // empty the pair is false, true; with all three dates empty it is true, false;
                    // with approve_date set it is false, false.
                    com.jallatro.entity.drabevex.MtpDay(
                        details,
                        day?.holiday_flag ?: "",
                        day?.verified_date ?: "",
                        day?.id ?: "",
                        day?.leave_flag ?: "",
                        day?.meeting_flag ?: "",
                        day?.mtp_id ?: "",
                        day?.plan_date ?: "",
                        day?.visit_flag ?: "",
                        day?.plan_note ?: "",
                        // Plan not yet submitted, verified or approved
                        response.tour_plan?.submission_date.isNullOrEmpty() &&
                            response.tour_plan?.verify_date.isNullOrEmpty() &&
                            response.tour_plan?.approve_date.isNullOrEmpty(),
                        // Plan submitted but not yet approved
                        !response.tour_plan?.submission_date.isNullOrEmpty() &&
                            response.tour_plan?.approve_date.isNullOrEmpty()
                    )
                } ?: emptyList()
                // Days is empty when tour_plan or its day list is null, while the plan's own
                // strings become "".
                DrabeVexApiEntity(
                    dayActive,
                    dayInactive,
                    dayTotal,
                    response.tour_plan?.id ?: "",
                    response.tour_plan?.plan_mnyr ?: "",
                    response.tour_plan?.submission_date ?: "",
                    response.tour_plan?.verify_date ?: "",
                    days
                )
            }
            18 -> {
                val response = value as RegularOrderCancelApiResponse
                response.message ?: ""
            }
            19 -> {
                val response = value as RegularOrderVerificationCancelApiResponse
                response.message ?: ""
            }
            else -> {
                // Every type without its own branch lands here, including 1 from the secondary
                // constructor and 9 from fromStyleRes. In that case value must be a
                // PendingReturnOrderApiResponse.
                val response = value as PendingReturnOrderApiResponse
                // A null list gives an empty list. Customer name, address, code and phone come
                // from the nested customer_info, and the status text comes from
                // return_status_info; each is "" when its object is null.
                response.return_inv_list?.map { inv ->
                    PendingReturnOrderApiEntity(
                        inv?.id ?: "",
                        inv?.customer_id ?: "",
                        inv?.customer_info?.display_name ?: "",
                        inv?.customer_info?.address ?: "",
                        inv?.customer_info?.display_code ?: "",
                        inv?.customer_info?.phone ?: "",
                        inv?.retinv_no ?: "",
                        inv?.return_reason ?: "",
                        inv?.return_date ?: "",
                        inv?.return_status_info?.display_value ?: "",
                        inv?.sbu_id ?: ""
                    )
                } ?: emptyList<PendingReturnOrderApiEntity>()
            }
        }
    }

    /**
     * Rethrows the same exception, so this never returns a value and the error reaches whoever
     * invoked the handler.
     */
    override fun onError(error: ReportedException): Any? {
        throw error
    }

    /**
     * Each branch first calls get() on one holder and drops the result, then calls a() on another
     * holder and casts the value, so a value of another class makes the cast throw. The result
     * kind depends on type: Boolean for 22, 23 and 25, Int for 24, nullable String for 26, and
     * Long for 27, 28 and every other type.
     */
    override fun get(): Any? {
        return when (type) {
            22 -> {
                e4_2.q.get()
                g4_2.e.a() as Boolean
            }
            23 -> {
                o3_2.q.get()
                q3_2.b.a() as Boolean
            }
            // The Long is narrowed with toInt(), which keeps only the low 32 bits, so 4294967297
            // becomes 1.
            24 -> {
                X2_2.q.get()
                (Z2_2.V.a() as Long).toInt()
            }
            25 -> {
                d3_2.q.get()
                f3_2.a.a() as Boolean
            }
            26 -> {
                X2_2.q.get()
                // This is the only branch that lets null through, because it casts to String?; a
                // null reaching any other branch makes its cast throw.
                Z2_2.l.a() as String?
            }
            // Types 24, 26, 27 and 28 make the same first call and differ only in the value they
            // read afterwards.
            27 -> {
                X2_2.q.get()
                Z2_2.x.a() as Long
            }
            28 -> {
                X2_2.q.get()
                Z2_2.y.a() as Long
            }
            else -> {
                // Types 1 and 9 fall here along with any other type not listed above.
                Y3_2.q.get()
                a4_2.e.a() as Long
            }
        }
    }
}
