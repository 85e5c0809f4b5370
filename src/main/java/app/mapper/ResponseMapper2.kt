/*
 * Converts raw API response objects into app entity objects, or reads a configuration value,
 * depending on the integer mapperType fixed at construction. map() switches on that value. Codes 3
 * through 20 each cast the response to one specific response class and copy its fields into
 * entities, and every other code falls to the return-history mapping. Missing strings become empty
 * strings, missing numbers become zero and missing lists become empty lists, so mapped entities
 * carry no nulls from these fields. getFlagValue() switches on the same field but answers only for
 * codes 22 through 28, so a code that suits one method lands in the default branch of the other.
 */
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

import app.mapping.ValueMapper

// mapperType selects which response mapping or flag lookup this instance performs.
class ResponseMapper2(@JvmField val mapperType: Int) : ValueMapper<Any?> {

    /**
     * Returns milliseconds since boot, counting time spent in deep sleep, so it keeps rising when
     * the wall clock is changed. It does not depend on mapperType.
     */
    fun getElapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * Returns a Boolean for codes 22, 24, 25 and 27, a Long for 28, and an Int for 23, 26 and
     * every other code, so callers must cast the result according to the code the instance was
     * built with. In each branch the first statement's result is discarded and only the second
     * expression is returned. The casts throw if the stored value has a different runtime type.
     */
    fun getFlagValue(): Any? = when (mapperType) {
        22 -> {
            j3_2.q.get()
            l3_2.a.a() as Boolean
        }
        // The Long is narrowed with toInt(), which keeps only the low 32 bits. For example,
        // 5_000_000_000 becomes 705032704, while values within Int range pass through unchanged.
        23 -> {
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
        // Unlike codes 23 and 26 and the default branch, this branch returns the Long as is,
        // without narrowing it to Int.
        28 -> {
            X2_2.q.get()
            Z2_2.C.a() as Long
        }
        else -> {
            // Any code other than 22 through 28 reaches here, including every code that map()
            // handles, and gets the narrowed Int value.
            X2_2.q.get()
            (Z2_2.m.a() as Long).toInt()
        }
    }

    /**
     * The result type depends on mapperType: a List of entities for 3, 6, 8 to 13, 16, 18, 20 and
     * the default, a single entity for 4, 5, 14, 15 and 17, and a plain String for 7 and 19. Each
     * branch casts response to one class, so a null or mismatched response throws at the cast
     * instead of yielding a default.
     */
    override fun map(response: Any?): Any? = when (mapperType) {
        // A null collection_list yields an empty list. Elements are typed non-null here and read
        // without safe calls. A missing amount becomes 0.0, and the bank and branch names are
        // empty when their info objects are absent.
        3 -> (response as InvoiceCollectionDetailsApiResponse).collection_list?.map {
            InvoiceCollectionDetailsApiEntity(
                id = it.id.orEmpty(),
                collectionMode = it.collection_mode.orEmpty(),
                collectionDate = it.collection_date.orEmpty(),
                amount = it.amount ?: 0.0,
                docNo = it.doc_no.orEmpty(),
                bankName = it.bank_info?.name.orEmpty(),
                branchName = it.branch_info?.name.orEmpty(),
                acNo = it.bank_ac_no.orEmpty()
            )
        }.orEmpty()
        4 -> {
            val res = response as UserProfileApiResponse
            // Builds the profile from three independent sections. A section missing from the
            // response still produces its entity, with every field at zero or empty, because each
            // access chain is null-safe.
            UserProfileApiEntity(
                pelvoMex = TargetPelvoMexApiEntity(
                    achievementPct = res.achievement_summary?.data?.achivement_pct?.toInt() ?: 0,
                    barColor = res.achievement_summary?.data?.bar_color.orEmpty(),
                    customerDue = res.achievement_summary?.data?.customer_due ?: 0,
                    details = res.achievement_summary?.data?.details?.map {
                        // The arguments are positional, in the order amount, item, qty. Amount and
                        // qty default to 0 and item to an empty string.
                        com.jallatro.entity.home.PelvoMex(it.amount ?: 0, it.item.orEmpty(), it.qty ?: 0)
                    }.orEmpty(),
                    salesTarget = res.achievement_summary?.data?.sales_target ?: 0,
                    todayTarget = res.achievement_summary?.data?.upto_today_target ?: 0
                ),
                deliverySummary = DeliverySummaryApiEntity(
                    collectionAmountThisMonth = res.delivery_summary?.current_month_collection_amount ?: 0,
                    totalDeliveredInvoicesThisMonth = res.delivery_summary?.current_month_total_count_of_delivered_invoice ?: 0,
                    totalCollectionAmountToday = res.delivery_summary?.today_total_collection_amount ?: 0,
                    totalDeliveredInvoicesToday = res.delivery_summary?.today_total_count_of_delivered_invoice ?: 0,
                    totalPendingInvoicesToday = res.delivery_summary?.today_total_count_of_pending_invoice ?: 0
                ),
                userInfo = com.jallatro.entity.credential.UserInfo(
                    defaultRole = res.user_info?.default_role.orEmpty(),
                    email = res.user_info?.email.orEmpty(),
                    employeeId = res.user_info?.employee_id.orEmpty(),
                    personDetail = com.jallatro.entity.credential.PersonDetail(
                        address = res.user_info?.get_person_detail?.address.orEmpty(),
                        bloodGroup = res.user_info?.get_person_detail?.blood_group.orEmpty(),
                        bloodInfo = res.user_info?.get_person_detail?.blood_info?.element_name.orEmpty(),
                        designationName = res.user_info?.get_person_detail?.designation_info?.visible_name.orEmpty(),
                        dob = res.user_info?.get_person_detail?.dob.orEmpty(),
                        fatherName = res.user_info?.get_person_detail?.father_name.orEmpty(),
                        maritalStatus = res.user_info?.get_person_detail?.marital_status.orEmpty(),
                        motherName = res.user_info?.get_person_detail?.mother_name.orEmpty(),
                        nid = res.user_info?.get_person_detail?.nid.orEmpty(),
                        phone = res.user_info?.get_person_detail?.phone.orEmpty(),
                        photo = res.user_info?.get_person_detail?.photo.orEmpty(),
                        sex = res.user_info?.get_person_detail?.sex.orEmpty(),
                        departmentName = res.user_info?.employee_info?.emp_department?.department_name.orEmpty(),
                        sbuName = res.user_info?.employee_info?.sbu_designation_info?.visible_name.orEmpty()
                    ),
                    name = res.user_info?.name.orEmpty(),
                    photo = res.user_info?.photo.orEmpty(),
                    userRole = res.user_info?.role_info?.role_id.orEmpty(),
                    roleVisibleName = res.user_info?.role_info?.visible_name.orEmpty()
                )
            )
        }
        // Wraps only the message; a missing message becomes an empty string.
        5 -> CreateCustomerApiEntity(message = (response as CreateCustomerApiResponse).message.orEmpty())
        // Both areaDisplayCode and displayCode are filled from the same display_code field, so
        // they always hold the same value. The credit, advance and due amounts default to 0.0, and
        // cardiacCover defaults to 0.
        6 -> (response as CustomerListApiResponse).customer_list?.map {
            CustomerApiEntity(
                address = it.address.orEmpty(),
                areaDisplayCode = it.display_code.orEmpty(),
                areaLevel = it.area_lvl.orEmpty(),
                areaName = it.area_name.orEmpty(),
                businessUnit = it.business_unit.orEmpty(),
                cardiacCover = it.cardiac_cover ?: 0,
                creditFlag = it.credit_flag.orEmpty(),
                creditLimit = it.credit_limit ?: 0.0,
                currentAdvance = it.current_advance ?: 0.0,
                currentDue = it.current_due ?: 0.0,
                customerCode = it.customer_code.orEmpty(),
                customerId = it.customer_id.orEmpty(),
                customerName = it.customer_name.orEmpty(),
                customerType = it.customer_type.orEmpty(),
                displayCode = it.display_code.orEmpty(),
                email = it.email.orEmpty(),
                hqType = it.hq_type.orEmpty(),
                hqTypeVerified = it.hq_type_verified.orEmpty(),
                phone = it.phone.orEmpty(),
                photo = it.photo.orEmpty(),
                replacementAdv = it.replacement_adv.orEmpty(),
                salesAreaId = it.sales_area_id.orEmpty(),
                sbuId = it.sbu_id.orEmpty(),
                searchKeywords = it.search_keywords.orEmpty(),
                status = it.status.orEmpty()
            )
        }.orEmpty()
        // Returns the bare message String rather than an entity, so callers receive a String for
        // this code.
        7 -> (response as RemoveAreaApiResponse).message.orEmpty()
        // Elements here are nullable, and a null call record is not skipped: it becomes an entity
        // whose strings are all empty and whose promo list is empty. Nested promos follow the same
        // rule one by one. callRecordId comes from the record's own id, while the doctor's id
        // comes from the nested advisor object.
        8 -> (response as NorneVelApiResponse).visit_record?.fetch_day_call_record?.map {
            NorneVelApiEntity(
                accompanyBy = it?.accompany_by.orEmpty(),
                dtpId = it?.dtp_id.orEmpty(),
                doctor = com.jallatro.entity.alriza.Doctor(
                    doctorName = it?.get_advisor?.advisor_name.orEmpty(),
                    id = it?.get_advisor?.id.orEmpty()
                ),
                pelnoBex = it?.get_promos?.map { pr ->
                    com.jallatro.entity.alriza.PelnoBex(
                        id = pr?.id.orEmpty(),
                        promoType = pr?.promo_type.orEmpty(),
                        prodId = pr?.prod_id.orEmpty(),
                        prodName = pr?.prod_name.orEmpty(),
                        prodCode = pr?.prod_code.orEmpty(),
                        qty = pr?.qty.orEmpty()
                    )
                }.orEmpty(),
                callRecordId = it?.id.orEmpty(),
                shift = it?.shift.orEmpty(),
                verifiedBy = it?.verified_by.orEmpty(),
                visitTime = it?.visit_time.orEmpty()
            )
        }.orEmpty()
        // isCashDue is true only when is_cash_due is exactly "Y", so "y", "N" or null all give
        // false. due_amt, inv_ait and invoice_total default to 0.0.
        9 -> (response as DeliveryHistoryApiResponse).invoice_list?.map {
            DeliveryHistoryApiEntity(
                areaName = it.area_name.orEmpty(),
                creditFlag = it.credit_flag.orEmpty(),
                customerAddress = it.customer_address.orEmpty(),
                customerEmail = it.customer_email.orEmpty(),
                customerId = it.customer_id.orEmpty(),
                customerPhone = it.customer_phone.orEmpty(),
                customerPhoto = it.customer_photo.orEmpty(),
                deliveredBy = it.delivered_by.orEmpty(),
                deliveryAddress = it.delivery_address.orEmpty(),
                deliveryDate = it.delivery_date.orEmpty(),
                deliveryFlag = it.delivery_flag.orEmpty(),
                displayCode = it.display_code.orEmpty(),
                displayName = it.display_name.orEmpty(),
                dueAmt = it.due_amt ?: 0.0,
                invoiceAit = it.inv_ait ?: 0.0,
                invoiceDate = it.invoice_date.orEmpty(),
                invoiceId = it.invoice_id.orEmpty(),
                invoiceNo = it.invoice_no.orEmpty(),
                invoiceStatus = it.invoice_status.orEmpty(),
                invoiceTotal = it.invoice_total ?: 0.0,
                mioName = it.mio_name.orEmpty(),
                searchKey = it.search_key.orEmpty(),
                territoryCode = it.territory_code.orEmpty(),
                territoryId = it.territory_id.orEmpty(),
                vatChallanFlag = it.vat_challan_flag.orEmpty(),
                isCashDue = it.is_cash_due == "Y"
            )
        }.orEmpty()
        // doctorId comes from the outer record's advisor_id, while code, name, degree and
        // specialization come from the nested advisor object. The photo URL sits four levels deep
        // and is empty if any level is missing.
        10 -> (response as DoctorListApiResponse).advisor_list_under_sales_area?.map {
            DoctorApiEntity(
                doctorId = it?.advisor_id.orEmpty(),
                assistantPhone = it?.assistant_phone.orEmpty(),
                chamberAddress = it?.chamber_address.orEmpty(),
                chamberPhone = it?.chamber_phone.orEmpty(),
                chamberName = it?.chamber_name.orEmpty(),
                doctorCode = it?.advisor?.advisor_code.orEmpty(),
                doctorName = it?.advisor?.advisor_name.orEmpty(),
                degree = it?.advisor?.degree.orEmpty(),
                imageUrl = it?.advisor?.person_info?.get_photo_data?.doc_url.orEmpty(),
                specialization = it?.advisor?.specialization.orEmpty()
            )
        }.orEmpty()
        // Produces one entity per sales area. A null entry still produces an entity with an empty
        // name, id and display code.
        11 -> (response as AreaListApiResponse).sales_areas?.map {
            AreaListApiEntity(areaName = it?.area_name.orEmpty(), id = it?.id.orEmpty(), displayCode = it?.display_code.orEmpty())
        }.orEmpty()
        // The customer summaries sit under prod_preparation_list.cust_data, and if either level is
        // missing the result is an empty list. Each summary carries its own top-customer and
        // top-outstanding lists, which are mapped with the same null defaults. Amounts default to
        // 0.0 and counts to 0.
        12 -> (response as PelvoMexApiResponse).prod_preparation_list?.cust_data?.map {
            CustomerSummaryApiEntity(
                coveredCustomer = it?.covered_customers ?: 0,
                newCustomers = it?.new_customers ?: 0,
                totalCustomers = it?.total_customers ?: 0,
                topCustomers = it?.top_customers?.map { tc ->
                    AcvTopCustomerData(
                        customerCode = tc?.cust_code.orEmpty(),
                        customerName = tc?.cust_name.orEmpty(),
                        collectionAmount = tc?.coll_amt ?: 0.0,
                        salesAmount = tc?.sales_amt ?: 0.0,
                        dueAmount = tc?.due_amt ?: 0.0
                    )
                }.orEmpty(),
                topOutstanding = it?.top_outstandings?.map { to ->
                    AcvTopOutstandingData(
                        customerCode = to?.cust_code.orEmpty(),
                        customerName = to?.cust_name.orEmpty(),
                        dueAmount = to?.due_amt ?: 0.0
                    )
                }.orEmpty()
            )
        }.orEmpty()
        // Coordinates default to 0.0 when missing, so a record without a position maps to latitude
        // 0.0 and longitude 0.0 instead of being dropped. Consumers cannot tell such a record from
        // a real point at those coordinates.
        13 -> (response as UserLocationApiResponse).location_history?.map {
            UserLocationApiEntity(
                areaName = it?.area_name.orEmpty(),
                displayCode = it?.display_code.orEmpty(),
                latitude = it?.latitude ?: 0.0,
                logDate = it?.log_date.orEmpty(),
                longitude = it?.longitude ?: 0.0,
                name = it?.name.orEmpty(),
                remarks = it?.remarks.orEmpty(),
                roleId = it?.role_id.orEmpty(),
                username = it?.username.orEmpty(),
                photo = it?.photo.orEmpty()
            )
        }.orEmpty()
        14 -> {
            // Maps a single record. When data is null the entity is still built, with empty
            // strings and a person id of 0.
            val data = (response as EmployeeAttendanceApiResponse).data
            EmployeeAttendanceApiEntity(
                attendanceDate = data?.attendance_date.orEmpty(),
                email = data?.email.orEmpty(),
                loginTime = data?.login_time.orEmpty(),
                logoutTime = data?.logout_time.orEmpty(),
                personTd = data?.person_id ?: 0,
                uidEmployeeNo = data?.uid_employee_no.orEmpty(),
                username = data?.username.orEmpty()
            )
        }
        // Follows the same pattern as code 5: only the message is kept, and it is empty when
        // absent.
        15 -> CancelInvoiceApiEntity(message = (response as CancelInvoiceApiResponse).message.orEmpty())
        16 -> {
            // Only the first territory is read and any later ones are ignored. An empty or missing
            // territory list, or a first territory without microunions, gives an empty result.
            val territory = (response as ZenvoTecAreaApiResponse).data?.territory?.firstOrNull()
            // The arguments are positional, area name first and then id.
            territory?.microunions?.map { ZenvoTecUnderSalesAreaApiEntity(it?.area_name.orEmpty(), it?.id.orEmpty()) }.orEmpty()
        }
        17 -> {
            val res = response as GalteRioDetailsApiResponse
            // isButtonVisible is false unless button_appearance is present and true.
            GalteRioDetailsApiEntity(
                isButtonVisible = res.button_appearance ?: false,
                mtpDay = res.main?.map {
                    // Each plan day carries its own visit-detail list, mapped with empty-string
                    // defaults. mtpId is not read from the response, while mtpDayId comes from the
                    // day's own id.
                    MtpDay(
                        mtpDayDetail = it?.visit_detail?.map { vd ->
                            MtpDayDetail(
                                vd?.id.orEmpty(), vd?.mtpd_id.orEmpty(), vd?.area_name.orEmpty(),
                                vd?.shift.orEmpty(), vd?.sales_area_id.orEmpty()
                            )
                        }.orEmpty(),
                        holidayFlag = it?.holiday_flag.orEmpty(),
                        verifyDate = it?.verified_date.orEmpty(),
                        mtpDayId = it?.id.orEmpty(),
                        leaveFlag = it?.leave_flag.orEmpty(),
                        meetingFlag = it?.meeting_flag.orEmpty(),
                        mtpId = "",
                        planDate = it?.plan_date.orEmpty(),
                        visitFlag = it?.visit_flag.orEmpty(),
                        planNote = it?.plan_note.orEmpty()
                    )
                }.orEmpty()
            )
        }
        // Elements are typed non-null. Every string defaults to empty, including readDate when the
        // response has none.
        18 -> (response as NotificationListApiResponse).notification_list?.map {
            NotificationListApiEntity(
                title = it.title.orEmpty(),
                sendDate = it.send_date.orEmpty(),
                readDate = it.read_date.orEmpty(),
                message = it.message.orEmpty(),
                status = it.status.orEmpty()
            )
        }.orEmpty()
        // Returns the bare message String, as code 7 does.
        19 -> (response as PlaceRegularOrderApiResponse).message.orEmpty()
        // Both flags are true only for exactly "Y". Price and VAT fields default to 0.0 and
        // quantity to 0, so a product with missing prices maps to a zero total rather than
        // failing.
        20 -> (response as ProductUpdatePriceApiResponse).data?.map {
            ProductUpdatePriceApiEntity(
                isCustomerOfferEnable = it.is_customer_offer == "Y",
                productName = it.prod_name.orEmpty(),
                productId = it.prod_id.orEmpty(),
                productCode = it.prod_code.orEmpty(),
                offerType = it.offer_type.orEmpty(),
                productOfferId = it.product_offer_id.orEmpty(),
                customerOfferId = it.customer_offer_id.orEmpty(),
                isRegularProduct = it.is_regular_product == "Y",
                baseTp = it.base_tp ?: 0.0,
                baseVat = it.base_vat ?: 0.0,
                quantity = it.quantity ?: 0,
                discountPct = it.discount_pct ?: 0.0,
                discountedValue = it.discounted_value ?: 0.0,
                pricePerQuantityNow = it.price_now_per_qty ?: 0.0,
                totalPrice = it.line_total ?: 0.0,
                totalVat = it.vat_total ?: 0.0
            )
        }.orEmpty()
        else -> (response as ReturnHistoryApiResponse).prod_return_list?.map {
            // This is the default branch, reached for every code outside 3 to 20, including the
            // getFlagValue codes 22 to 28, so any such instance casts its input to
            // ReturnHistoryApiResponse. Customer fields come from customer_info, the status text
            // from return_status_info and name from verify1_by_info. Each is empty when its object
            // is missing.
            ReturnOrderHistoryApiEntity(
                returnInvoiceId = it?.id.orEmpty(),
                customerId = it?.customer_id.orEmpty(),
                displayName = it?.customer_info?.display_name.orEmpty(),
                address = it?.customer_info?.address.orEmpty(),
                displayCode = it?.customer_info?.display_code.orEmpty(),
                phone = it?.customer_info?.phone.orEmpty(),
                returnInvNo = it?.retinv_no.orEmpty(),
                returnReason = it?.return_reason.orEmpty(),
                returnDate = it?.return_date.orEmpty(),
                displayValue = it?.return_status_info?.display_value.orEmpty(),
                sbuId = it?.sbu_id.orEmpty(),
                verify1By = it?.verify1_by.orEmpty(),
                name = it?.verify1_by_info?.name.orEmpty()
            )
        }.orEmpty()
    }
}
