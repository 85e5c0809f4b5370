package app.mapper

import android.os.SystemClock

import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.M3
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.jallatro.apiresponse.collection.InvoiceCollectionDetailsApiResponse
import com.jallatro.apiresponse.credential.UserProfileApiResponse
import com.jallatro.apiresponse.customer.CreateCustomerApiResponse
import com.jallatro.apiresponse.customer.CustomerListApiResponse
import com.jallatro.apiresponse.torvefen.RemoveAreaApiResponse
import com.jallatro.apiresponse.alriza.NorneVelApiResponse
import com.jallatro.apiresponse.delivery.DeliveryHistoryApiResponse
import com.jallatro.apiresponse.doctor.DoctorListApiResponse
import com.jallatro.apiresponse.helper.PelvoMexApiResponse
import com.jallatro.apiresponse.helper.AreaListApiResponse
import com.jallatro.apiresponse.helper.UserLocationApiResponse
import com.jallatro.apiresponse.hrm.EmployeeAttendanceApiResponse
import com.jallatro.apiresponse.invoice.CancelInvoiceApiResponse
import com.jallatro.apiresponse.zenvotec.ZenvoTecAreaApiResponse
import com.jallatro.apiresponse.drabevex.GalteRioDetailsApiResponse
import com.jallatro.apiresponse.notification.NotificationListApiResponse
import com.jallatro.apiresponse.order.PlaceRegularOrderApiResponse
import com.jallatro.apiresponse.product.ProductUpdatePriceApiResponse
import com.jallatro.apiresponse.returns.ReturnHistoryApiResponse
import com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity
import com.jallatro.entity.credential.UserProfileApiEntity
import com.jallatro.entity.customer.CreateCustomerApiEntity
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.entity.alriza.NorneVelApiEntity
import com.jallatro.entity.delivery.DeliveryHistoryApiEntity
import com.jallatro.entity.doctor.DoctorApiEntity
import com.jallatro.entity.helper.AcvTopCustomerData
import com.jallatro.entity.helper.AcvTopOutstandingData
import com.jallatro.entity.helper.AreaListApiEntity
import com.jallatro.entity.helper.CustomerSummaryApiEntity
import com.jallatro.entity.helper.UserLocationApiEntity
import com.jallatro.entity.home.DeliverySummaryApiEntity
import com.jallatro.entity.home.TargetPelvoMexApiEntity
import com.jallatro.entity.hrm.EmployeeAttendanceApiEntity
import com.jallatro.entity.invoice.CancelInvoiceApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.entity.drabevex.MtpDayDetail
import com.jallatro.entity.drabevex.GalteRioDetailsApiEntity
import com.jallatro.entity.notification.NotificationListApiEntity
import com.jallatro.entity.product.ProductUpdatePriceApiEntity
import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity

import app.bridge.FlagSource
import app.mapping.ValueMapper
import clock.ElapsedClock

// mapperType selects which response mapping or flag lookup this instance performs.
class ResponseMapper2(@JvmField val mapperType: Int) : FlagSource, ValueMapper, ElapsedClock {

    /**
     * elapsedRealtime counts from boot, includes deep sleep and ignores wall-clock changes, so
     * differences between two readings stay valid across time adjustments.
     */
    override fun getElapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * The result type depends on mapperType: Boolean for 22, 24, 25 and 27, Int for 23, 26 and
     * every unlisted value, Long for 28. Callers must cast to match. Each cast throws
     * ClassCastException if the stored value has another type.
     */
    override fun getFlagValue(): Any? = when (mapperType) {
        // In every branch the first call's result is discarded and only the second expression is
        // returned. Keep both calls in this order.
        22 -> {
            j3_2.q.get()
            l3_2.a.a() as Boolean
        }
        23 -> {
            // toInt() keeps only the low 32 bits of the Long, so 4294967297L becomes 1 and values
            // above Int.MAX_VALUE wrap to negatives.
            X2_2.q.get()
            (Z2_2.Q.a() as Long).toInt()
        }
        24 -> {
            M3.q.get()
            O3_2.a.a() as Boolean
        }
        25 -> {
            G3_2.q.get()
            I3_2.a.a() as Boolean
        }
        26 -> {
            X2_2.q.get()
            (Z2_2.W.a() as Long).toInt()
        }
        27 -> {
            d3_2.q.get()
            f3_2.b.a() as Boolean
        }
        28 -> {
            X2_2.q.get()
            // Unlike 23 and 26, this branch returns the Long without narrowing it.
            Z2_2.C.a() as Long
        }
        else -> {
            // Any mapperType outside 22..28 lands here, including the values 3..20 used by map.
            X2_2.q.get()
            (Z2_2.m.a() as Long).toInt()
        }
    }

    /**
     * The cast is unchecked. A response of another type throws ClassCastException, and a null
     * response throws NullPointerException because the target types are non-null. List branches
     * return an empty list when the source list is null, and null scalar fields become "" or 0. So
     * the result is never null for a well-typed response.
     */
    override fun map(response: Any?): Any? = when (mapperType) {
        // A missing collection_list yields an empty list, and a missing amount becomes 0.0. Bank
        // and branch names are read from nested objects, so either object being absent gives "".
        3 -> (response as InvoiceCollectionDetailsApiResponse).collection_list?.map {
            InvoiceCollectionDetailsApiEntity(
                id = it.id.orEmpty(),
                collection_mode = it.collection_mode.orEmpty(),
                collection_date = it.collection_date.orEmpty(),
                amount = it.amount ?: 0.0,
                doc_no = it.doc_no.orEmpty(),
                bank_name = it.bank_info?.name.orEmpty(),
                branch_name = it.branch_info?.name.orEmpty(),
                bank_ac_no = it.bank_ac_no.orEmpty()
            )
        }.orEmpty()
        4 -> {
            val res = response as UserProfileApiResponse
            // The entity is always fully built. Missing summary, delivery or user sections produce
            // nested entities whose fields are all "" or 0, never null.
            UserProfileApiEntity(
                achievement_summary = TargetPelvoMexApiEntity(
                    achivement_pct = res.achievement_summary?.data?.achivement_pct?.toInt() ?: 0,
                    bar_color = res.achievement_summary?.data?.bar_color.orEmpty(),
                    customer_due = res.achievement_summary?.data?.customer_due ?: 0,
                    details = res.achievement_summary?.data?.details?.map {
                        // The arguments are positional in the order amount, item, qty. Reordering
                        // the constructor parameters would silently swap values.
                        com.jallatro.entity.home.PelvoMex(it.amount ?: 0, it.item.orEmpty(), it.qty ?: 0)
                    }.orEmpty(),
                    sales_target = res.achievement_summary?.data?.sales_target ?: 0,
                    upto_today_target = res.achievement_summary?.data?.upto_today_target ?: 0
                ),
                delivery_summary = DeliverySummaryApiEntity(
                    current_month_collection_amount = res.delivery_summary?.current_month_collection_amount ?: 0,
                    current_month_total_count_of_delivered_invoice = res.delivery_summary?.current_month_total_count_of_delivered_invoice ?: 0,
                    today_total_collection_amount = res.delivery_summary?.today_total_collection_amount ?: 0,
                    today_total_count_of_delivered_invoice = res.delivery_summary?.today_total_count_of_delivered_invoice ?: 0,
                    today_total_count_of_pending_invoice = res.delivery_summary?.today_total_count_of_pending_invoice ?: 0
                ),
                user_info = com.jallatro.entity.credential.UserInfo(
                    default_role = res.user_info?.default_role.orEmpty(),
                    email = res.user_info?.email.orEmpty(),
                    employee_id = res.user_info?.employee_id.orEmpty(),
                    get_person_detail = com.jallatro.entity.credential.PersonDetail(
                        address = res.user_info?.get_person_detail?.address.orEmpty(),
                        blood_group = res.user_info?.get_person_detail?.blood_group.orEmpty(),
                        blood_group_visible_name = res.user_info?.get_person_detail?.blood_info?.element_name.orEmpty(),
                        designation_visible_name = res.user_info?.get_person_detail?.designation_info?.visible_name.orEmpty(),
                        dob = res.user_info?.get_person_detail?.dob.orEmpty(),
                        father_name = res.user_info?.get_person_detail?.father_name.orEmpty(),
                        marital_info = res.user_info?.get_person_detail?.marital_status.orEmpty(),
                        mother_name = res.user_info?.get_person_detail?.mother_name.orEmpty(),
                        nid = res.user_info?.get_person_detail?.nid.orEmpty(),
                        phone = res.user_info?.get_person_detail?.phone.orEmpty(),
                        photo = res.user_info?.get_person_detail?.photo.orEmpty(),
                        sex_visible_name = res.user_info?.get_person_detail?.sex.orEmpty(),
                        department_name = res.user_info?.employee_info?.emp_department?.department_name.orEmpty(),
                        sbu_designation_visible_name = res.user_info?.employee_info?.sbu_designation_info?.visible_name.orEmpty()
                    ),
                    name = res.user_info?.name.orEmpty(),
                    photo = res.user_info?.photo.orEmpty(),
                    role_id = res.user_info?.role_info?.role_id.orEmpty(),
                    role_visible_name = res.user_info?.role_info?.visible_name.orEmpty()
                )
            )
        }
        // Only the message is carried over. A null message becomes "".
        5 -> CreateCustomerApiEntity(message = (response as CreateCustomerApiResponse).message.orEmpty())
        // Each customer is mapped field by field, with a null number becoming 0 or 0.0 and a null
        // string becoming "".
        6 -> (response as CustomerListApiResponse).customer_list?.map {
            CustomerApiEntity(
                address = it.address.orEmpty(),
                area_code = it.display_code.orEmpty(),
                area_lvl = it.area_lvl.orEmpty(),
                area_name = it.area_name.orEmpty(),
                business_unit = it.business_unit.orEmpty(),
                cardiac_cover = it.cardiac_cover ?: 0,
                credit_flag = it.credit_flag.orEmpty(),
                credit_limit = it.credit_limit ?: 0.0,
                current_advance = it.current_advance ?: 0.0,
                current_due = it.current_due ?: 0.0,
                customer_code = it.customer_code.orEmpty(),
                customer_id = it.customer_id.orEmpty(),
                customer_name = it.customer_name.orEmpty(),
                customer_type = it.customer_type.orEmpty(),
                display_code = it.display_code.orEmpty(),
                email = it.email.orEmpty(),
                hq_type = it.hq_type.orEmpty(),
                hq_type_verified = it.hq_type_verified.orEmpty(),
                phone = it.phone.orEmpty(),
                photo = it.photo.orEmpty(),
                replacement_adv = it.replacement_adv.orEmpty(),
                sales_area_id = it.sales_area_id.orEmpty(),
                sbu_id = it.sbu_id.orEmpty(),
                search_keywords = it.search_keywords.orEmpty(),
                status = it.status.orEmpty()
            )
        }.orEmpty()
        // This branch returns a bare String, not an entity wrapper as in 5 and 15.
        7 -> (response as RemoveAreaApiResponse).message.orEmpty()
        // List elements may be null. A null element still produces an entity whose fields are all
        // "", so entries are never dropped and the output size always equals the input size.
        8 -> (response as NorneVelApiResponse).visit_record?.fetch_day_call_record?.map {
            NorneVelApiEntity(
                accompanyBy = it?.accompany_by.orEmpty(),
                dtpId = it?.dtp_id.orEmpty(),
                doctor = com.jallatro.entity.alriza.Doctor(
                    name = it?.get_advisor?.advisor_name.orEmpty(),
                    id = it?.get_advisor?.id.orEmpty()
                ),
                promoMaterials = it?.get_promos?.map { pr ->
                    com.jallatro.entity.alriza.PelnoBex(
                        id = pr?.id.orEmpty(),
                        promoType = pr?.promo_type.orEmpty(),
                        productId = pr?.prod_id.orEmpty(),
                        productName = pr?.prod_name.orEmpty(),
                        productCode = pr?.prod_code.orEmpty(),
                        quantity = pr?.qty.orEmpty()
                    )
                }.orEmpty(),
                id = it?.id.orEmpty(),
                shift = it?.shift.orEmpty(),
                verifiedBy = it?.verified_by.orEmpty(),
                visitTime = it?.visit_time.orEmpty()
            )
        }.orEmpty()
        // is_cash_due is true only for exactly "Y". Null, "y" and "N" all give false.
        9 -> (response as DeliveryHistoryApiResponse).invoice_list?.map {
            DeliveryHistoryApiEntity(
                area_name = it.area_name.orEmpty(),
                credit_flag = it.credit_flag.orEmpty(),
                customer_address = it.customer_address.orEmpty(),
                customer_email = it.customer_email.orEmpty(),
                customer_id = it.customer_id.orEmpty(),
                customer_phone = it.customer_phone.orEmpty(),
                customer_photo = it.customer_photo.orEmpty(),
                delivered_by = it.delivered_by.orEmpty(),
                delivery_address = it.delivery_address.orEmpty(),
                delivery_date = it.delivery_date.orEmpty(),
                delivery_flag = it.delivery_flag.orEmpty(),
                display_code = it.display_code.orEmpty(),
                display_name = it.display_name.orEmpty(),
                due_amt = it.due_amt ?: 0.0,
                inv_ait = it.inv_ait ?: 0.0,
                invoice_date = it.invoice_date.orEmpty(),
                invoice_id = it.invoice_id.orEmpty(),
                invoice_no = it.invoice_no.orEmpty(),
                invoice_status = it.invoice_status.orEmpty(),
                invoice_total = it.invoice_total ?: 0.0,
                mio_name = it.mio_name.orEmpty(),
                search_key = it.search_key.orEmpty(),
                territory_code = it.territory_code.orEmpty(),
                territory_id = it.territory_id.orEmpty(),
                vat_challan_flag = it.vat_challan_flag.orEmpty(),
                is_cash_due = it.is_cash_due == "Y"
            )
        }.orEmpty()
        // Null elements become all-empty entities rather than being skipped. The photo comes from
        // a doc_url nested four levels deep, and a break anywhere in that chain gives "".
        10 -> (response as DoctorListApiResponse).advisor_list_under_sales_area?.map {
            DoctorApiEntity(
                advisor_id = it?.advisor_id.orEmpty(),
                assistant_phone = it?.assistant_phone.orEmpty(),
                chamber_address = it?.chamber_address.orEmpty(),
                chamber_phone = it?.chamber_phone.orEmpty(),
                chamber_name = it?.chamber_name.orEmpty(),
                advisor_code = it?.advisor?.advisor_code.orEmpty(),
                advisor_name = it?.advisor?.advisor_name.orEmpty(),
                degree = it?.advisor?.degree.orEmpty(),
                photo = it?.advisor?.person_info?.get_photo_data?.doc_url.orEmpty(),
                specialization = it?.advisor?.specialization.orEmpty()
            )
        }.orEmpty()
        // Null areas still produce an entity with empty name, id and code.
        11 -> (response as AreaListApiResponse).sales_areas?.map {
            AreaListApiEntity(name = it?.area_name.orEmpty(), id = it?.display_code.orEmpty(), code = it?.id.orEmpty())
        }.orEmpty()
        // Customer data sits under prod_preparation_list. Either level being null yields an empty
        // list, and nested top lists default to empty.
        12 -> (response as PelvoMexApiResponse).prod_preparation_list?.cust_data?.map {
            CustomerSummaryApiEntity(
                covered_customers = it?.covered_customers ?: 0,
                new_customers = it?.new_customers ?: 0,
                total_customers = it?.total_customers ?: 0,
                top_customers = it?.top_customers?.map { tc ->
                    AcvTopCustomerData(
                        cust_code = tc?.cust_code.orEmpty(),
                        cust_name = tc?.cust_name.orEmpty(),
                        coll_amt = tc?.coll_amt ?: 0.0,
                        sales_amt = tc?.sales_amt ?: 0.0,
                        due_amt = tc?.due_amt ?: 0.0
                    )
                }.orEmpty(),
                top_outstandings = it?.top_outstandings?.map { to ->
                    AcvTopOutstandingData(
                        cust_code = to?.cust_code.orEmpty(),
                        cust_name = to?.cust_name.orEmpty(),
                        due_amt = to?.due_amt ?: 0.0
                    )
                }.orEmpty()
            )
        }.orEmpty()
        // Missing coordinates default to 0.0, so an entry without a position maps to (0.0, 0.0)
        // and cannot be told apart from a real point at that location.
        13 -> (response as UserLocationApiResponse).location_history?.map {
            UserLocationApiEntity(
                area_name = it?.area_name.orEmpty(),
                display_code = it?.display_code.orEmpty(),
                latitude = it?.latitude ?: 0.0,
                log_date = it?.log_date.orEmpty(),
                longitude = it?.longitude ?: 0.0,
                name = it?.name.orEmpty(),
                remarks = it?.remarks.orEmpty(),
                role_id = it?.role_id.orEmpty(),
                username = it?.username.orEmpty(),
                photo = it?.photo.orEmpty()
            )
        }.orEmpty()
        // A null data block still returns an entity with "" fields and person_id 0, never null.
        14 -> {
            val data = (response as EmployeeAttendanceApiResponse).data
            EmployeeAttendanceApiEntity(
                attendance_date = data?.attendance_date.orEmpty(),
                email_address = data?.email.orEmpty(),
                login_time = data?.login_time.orEmpty(),
                logout_time = data?.logout_time.orEmpty(),
                person_id = data?.person_id ?: 0,
                uid_employee_no = data?.uid_employee_no.orEmpty(),
                username = data?.username.orEmpty()
            )
        }
        // Same shape as 5: only the message, defaulting to "".
        15 -> CancelInvoiceApiEntity(message = (response as CancelInvoiceApiResponse).message.orEmpty())
        16 -> {
            // Only the first territory is used, and any later territories are ignored. No
            // territory, or an empty list, gives an empty result.
            val territory = (response as ZenvoTecAreaApiResponse).data?.territory?.firstOrNull()
            territory?.microunions?.map { ZenvoTecUnderSalesAreaApiEntity(it?.area_name.orEmpty(), it?.id.orEmpty()) }.orEmpty()
        }
        17 -> {
            // button_appearance defaults to false when absent. messege is always "" because
            // nothing in the response feeds it.
            val res = response as GalteRioDetailsApiResponse
            GalteRioDetailsApiEntity(
                button_appearance = res.button_appearance ?: false,
                main = res.main?.map {
                    // Days with a null visit_detail get an empty detail list. MtpDayDetail is
                    // positional in the order id, mtpd_id, area_name, shift, sales_area_id.
                    MtpDay(
                        visit_detail = it?.visit_detail?.map { vd ->
                            MtpDayDetail(
                                vd?.id.orEmpty(), vd?.mtpd_id.orEmpty(), vd?.area_name.orEmpty(),
                                vd?.shift.orEmpty(), vd?.sales_area_id.orEmpty()
                            )
                        }.orEmpty(),
                        holiday_flag = it?.holiday_flag.orEmpty(),
                        verified_date = it?.verified_date.orEmpty(),
                        id = it?.id.orEmpty(),
                        leave_flag = it?.leave_flag.orEmpty(),
                        meeting_flag = it?.meeting_flag.orEmpty(),
                        messege = "",
                        plan_date = it?.plan_date.orEmpty(),
                        visit_flag = it?.visit_flag.orEmpty(),
                        plan_note = it?.plan_note.orEmpty()
                    )
                }.orEmpty()
            )
        }
        // Elements are dereferenced without a null check, so a null entry in notification_list
        // throws NullPointerException.
        18 -> (response as NotificationListApiResponse).notification_list?.map {
            NotificationListApiEntity(
                title = it.title.orEmpty(),
                start_date = it.send_date.orEmpty(),
                start_time = it.read_date.orEmpty(),
                message = it.message.orEmpty(),
                notice_type = it.status.orEmpty()
            )
        }.orEmpty()
        // This branch also returns a plain String, defaulting to "".
        19 -> (response as PlaceRegularOrderApiResponse).message.orEmpty()
        // Both flags are true only for exactly "Y". Quantity defaults to 0 and money fields
        // default to 0.0.
        20 -> (response as ProductUpdatePriceApiResponse).data?.map {
            ProductUpdatePriceApiEntity(
                is_customer_offer = it.is_customer_offer == "Y",
                prod_name = it.prod_name.orEmpty(),
                prod_id = it.prod_id.orEmpty(),
                prod_code = it.prod_code.orEmpty(),
                offer_type = it.offer_type.orEmpty(),
                product_offer_id = it.product_offer_id.orEmpty(),
                customer_offer_id = it.customer_offer_id.orEmpty(),
                is_regular_product = it.is_regular_product == "Y",
                base_tp = it.base_tp ?: 0.0,
                base_vat = it.base_vat ?: 0.0,
                qty = it.quantity ?: 0,
                discount_pct = it.discount_pct ?: 0.0,
                discounted_value = it.discounted_value ?: 0.0,
                price_now_per_qty = it.price_now_per_qty ?: 0.0,
                line_total = it.line_total ?: 0.0,
                vat_total = it.vat_total ?: 0.0
            )
        }.orEmpty()
        else -> (response as ReturnHistoryApiResponse).prod_return_list?.map {
            // The else branch serves every mapperType not listed above, including values below 3
            // and above 20, so any such instance expects a ReturnHistoryApiResponse.
            ReturnOrderHistoryApiEntity(
                disclaimer = it?.id.orEmpty(),
                Customer_id = it?.customer_id.orEmpty(),
                Customer_name = it?.customer_info?.display_name.orEmpty(),
                customer_address = it?.customer_info?.address.orEmpty(),
                Customer_code = it?.customer_info?.display_code.orEmpty(),
                customer_phone = it?.customer_info?.phone.orEmpty(),
                invoice_no = it?.retinv_no.orEmpty(),
                return_reason = it?.return_reason.orEmpty(),
                date = it?.return_date.orEmpty(),
                disclaimer2 = it?.return_status_info?.display_value.orEmpty(),
                sbu_id = it?.sbu_id.orEmpty(),
                verifiedby = it?.verify1_by.orEmpty(),
                verified_by_name = it?.verify1_by_info?.name.orEmpty()
            )
        }.orEmpty()
    }
}
