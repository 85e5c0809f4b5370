/*
 * Converts API response objects into entity objects or plain message strings. The integer
 * responseType, fixed at construction, chooses both which conversion map() runs and which flag
 * getFlagValue() reads. Each private mapper turns missing strings into empty text, missing numbers
 * into zero and missing lists into empty lists, so the mapped fields are never null. The caller
 * must pass map() a value whose runtime class matches the chosen responseType, because every
 * branch casts without checking. The companion object adds two OkHttp helpers that do not depend
 * on responseType.
 */
package app.mapper2

import android.view.View

import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import com.jallatro.apiresponse.collection.PaymentSubmissionApiResponse
import com.jallatro.apiresponse.customer.CustomerBySrApiResponse
import com.jallatro.apiresponse.customer.VerifyCustomerApiResponse
import com.jallatro.apiresponse.torvefen.ShiftMarketApiResponse
import com.jallatro.apiresponse.alriza.PelnoBexApiResponse
import com.jallatro.apiresponse.delivery.PendingDeliveryListApiResponse
import com.jallatro.apiresponse.doctor.DoctorProfileApiResponse
import com.jallatro.apiresponse.helper.BankListApiResponse
import com.jallatro.apiresponse.helper.ElementListApiResponse
import com.jallatro.apiresponse.hrm.EmployeeLeaveBalanceApiResponse
import com.jallatro.apiresponse.invoice.DeliveryInvoiceApiResponse
import com.jallatro.apiresponse.zenvotec.TerritoryListApiResponse
import com.jallatro.apiresponse.drabevex.ReviseZaltaRoApiResponse
import com.jallatro.apiresponse.order.RegularOrderRejectApiResponse
import com.jallatro.apiresponse.returns.BradeFenOrderApiResponse
import com.jallatro.entity.collection.PaymentSubmissionApiEntity
import com.jallatro.entity.customer.CustomersBySrApiEntity
import com.jallatro.entity.customer.DistrictApiEntity
import com.jallatro.entity.customer.SubDistrict
import com.jallatro.entity.customer.VerifyCustomerApiEntity
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.delivery.PendingDeliveryListApiEntity
import com.jallatro.entity.doctor.EvsaVan
import com.jallatro.entity.doctor.DocInfo
import com.jallatro.entity.doctor.DoctorChamber
import com.jallatro.entity.doctor.DoctorElementInfo
import com.jallatro.entity.doctor.DoctorPersonalDetails
import com.jallatro.entity.doctor.DoctorProfileApiEntity
import com.jallatro.entity.doctor.SalesAreaInfo
import com.jallatro.entity.helper.BankApiEntity
import com.jallatro.entity.helper.ElementListApiEntity
import com.jallatro.entity.hrm.EmployeeLeaveBalanceApiEntity
import com.jallatro.entity.zenvotec.TerritoryListApiEntity

import okhttp3.Response

import app.mapping.ValueMapper

// The code picks which conversion or flag lookup this instance performs.
class ResponseMapper(
    val responseType: Int
) : ValueMapper<Any> {

    /**
     * The view argument is not read. The instance gets responseType 2, which no branch of map() or
     * getFlagValue() lists, so it takes the else branch of both: mapBradeFen and the a4_2 Boolean.
     */
    constructor(view: View) : this(2)

    /**
     * Dispatch depends only on responseType. A rawValue of another class makes the cast throw
     * ClassCastException instead of returning a default. For example, responseType 11 with a
     * BankListApiResponse yields List<BankApiEntity>, while responseType 11 with any other object
     * throws.
     */
    override fun map(rawValue: Any): Any {
        // Every responseType not listed, such as 2, 4, 13 or 18, falls to the last branch and is
        // cast to BradeFenOrderApiResponse.
        return when (responseType) {
            // Branches 7, 15, 17, 19 and the default return the response's message string.
            // Branches 3 and 6 wrap the message in an entity, 10 returns one profile entity, and
            // 5, 8, 9, 11, 12, 14 and 16 return lists.
            7 -> mapShiftMarket(rawValue as ShiftMarketApiResponse)
            16 -> mapTerritoryList(rawValue as TerritoryListApiResponse)
            17 -> mapReviseTour(rawValue as ReviseZaltaRoApiResponse)
            19 -> mapRegularOrderReject(rawValue as RegularOrderRejectApiResponse)
            15 -> mapDeliveryInvoice(rawValue as DeliveryInvoiceApiResponse)
            3 -> mapPaymentSubmission(rawValue as PaymentSubmissionApiResponse)
            8 -> mapPelnoBex(rawValue as PelnoBexApiResponse)
            9 -> mapPendingDelivery(rawValue as PendingDeliveryListApiResponse)
            6 -> mapVerifyCustomer(rawValue as VerifyCustomerApiResponse)
            5 -> mapCustomerBySr(rawValue as CustomerBySrApiResponse)
            10 -> mapDoctorProfile(rawValue as DoctorProfileApiResponse)
            11 -> mapBankList(rawValue as BankListApiResponse)
            12 -> mapDoctorElementList(rawValue as ElementListApiResponse)
            14 -> mapLeaveBalance(rawValue as EmployeeLeaveBalanceApiResponse)
            else -> mapBradeFen(rawValue as BradeFenOrderApiResponse)
        }
    }

    // Each branch first loads the flag holder, then reads the flag value.
    fun getFlagValue(): Any {
        // Branches 22 to 25, 28 and the default return a Boolean, 26 returns an Int and 27 returns
        // a Long. Callers must cast the Any result to the type their responseType implies, and a
        // stored value of another type makes the as cast here throw.
        return when (responseType) {
            22 -> {
                e4_2.q.get()
                g4_2.j.a() as Boolean
            }
            23 -> {
                i3_2.q.get()
                k3_2.c.a() as Boolean
            }
            24 -> {
                u3_2.q.get()
                w3_2.a.a() as Boolean
            }
            25 -> {
                H3_2.q.get()
                J3_2.a.a() as Boolean
            }
            26 -> {
                // Branches 26 and 27 both call X2_2.q.get() first and then read different members
                // of Z2_2. Here p is narrowed with toInt, which keeps only the low 32 bits, so a
                // stored 4294967297 becomes 1. In branch 27, B is returned as a full Long.
                X2_2.q.get()
                (Z2_2.p.a() as Long).toInt()
            }
            27 -> {
                X2_2.q.get()
                Z2_2.B.a() as Long
            }
            28 -> {
                d3_2.q.get()
                f3_2.c.a() as Boolean
            }
            else -> {
                Y3_2.q.get()
                a4_2.a.a() as Boolean
            }
        }
    }

    /**
     * Reads the wall clock through an instance method and has no link to responseType.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * A null message becomes empty text, so this branch of map() never returns null.
     */
    private fun mapShiftMarket(response: ShiftMarketApiResponse): String = response.message.orEmpty()
    /**
     * A null sales_areas list yields an empty list. A null element still yields an entity with all
     * five fields empty, so the output is the same length as the input. For example, [null, area]
     * gives two entities, the first one all empty.
     */
    private fun mapTerritoryList(response: TerritoryListApiResponse): List<TerritoryListApiEntity> =
        response.sales_areas?.map {
            TerritoryListApiEntity(
                it?.area_name.orEmpty(),
                it?.display_code.orEmpty(),
                it?.id.orEmpty(),
                it?.status.orEmpty(),
                it?.user_id.orEmpty()
            )
        } ?: emptyList()

    /**
     * Reached for every responseType that map() does not list explicitly, including the 2 set by
     * the View constructor.
     */
    private fun mapBradeFen(response: BradeFenOrderApiResponse): String =
        response.message.orEmpty()

    private fun mapReviseTour(response: ReviseZaltaRoApiResponse): String =
        response.message.orEmpty()

    private fun mapRegularOrderReject(response : RegularOrderRejectApiResponse): String =
        response.message.orEmpty()

    private fun mapDeliveryInvoice(response: DeliveryInvoiceApiResponse): String =
        response.message.orEmpty()

    /**
     * The entity is built from the message alone, and a null message becomes empty text.
     */
    private fun mapPaymentSubmission(response: PaymentSubmissionApiResponse): PaymentSubmissionApiEntity {
        return PaymentSubmissionApiEntity(
            message = response.message.orEmpty()
        )
    }

    private fun mapPelnoBex(response: PelnoBexApiResponse): List<PelnoBex> {
        // Every field defaults to empty text, including qty, so quantities stay strings. A null
        // element gives an all-empty PelnoBex instead of being skipped.
        val mappedList = response.promo_material_list?.map {
            PelnoBex(
                id = it?.id.orEmpty(),
                promoType = it?.promo_type.orEmpty(),
                prodId = it?.prod_id.orEmpty(),
                prodName = it?.prod_name.orEmpty(),
                prodCode = it?.prod_code.orEmpty(),
                qty = it?.qty.orEmpty()
            )
        } ?: emptyList()
        return mappedList
    }


    private fun mapPendingDelivery(response: PendingDeliveryListApiResponse): List<PendingDeliveryListApiEntity> {
        // Elements are dereferenced with it. rather than it?., so the element type is non-null
        // here and only the outer list may be null. invoiceTotal is the only numeric field and
        // defaults to 0.0, while netTotal stays a string.
        val map1 = response.invoice_list?.map {
            PendingDeliveryListApiEntity(
                areaName = it.area_name.orEmpty(),
                creditFlag = it.credit_flag.orEmpty(),
                customerAddress = it.customer_address.orEmpty(),
                customerEmail = it.customer_email.orEmpty(),
                customerId = it.customer_id.orEmpty(),
                customerPhone = it.customer_phone.orEmpty(),
                customerPhoto = it.customer_photo.orEmpty(),
                deliveredBy = it.delivered_by.orEmpty(),
                deliveryAddress = it.delivery_address.orEmpty(),
                deliveryFlag = it.delivery_flag.orEmpty(),
                displayCode = it.display_code.orEmpty(),
                displayName = it.display_name.orEmpty(),
                invoiceDate = it.invoice_date.orEmpty(),
                invoiceId = it.invoice_id.orEmpty(),
                invoiceNo = it.invoice_no.orEmpty(),
                invoiceTotal = it.invoice_total ?: 0.0,
                mioName = it.mio_name.orEmpty(),
                netTotal = it.net_total.orEmpty(),
                territoryCode = it.territory_code.orEmpty(),
                territoryId = it.territory_id.orEmpty()
            )
        } ?: emptyList()
        return map1
    }

    private fun mapVerifyCustomer(response: VerifyCustomerApiResponse): VerifyCustomerApiEntity {
        // The message is passed positionally as the entity's only argument.
        return VerifyCustomerApiEntity(response.message.orEmpty())
    }

    private fun mapCustomerBySr(
        response: CustomerBySrApiResponse
    ): List<CustomersBySrApiEntity> {
        // creditLimit is the only number and defaults to 0.0. Every other field defaults to empty
        // text, including areaLevel from area_lvl and searchKeyword from search_keywords. A null
        // customer_list gives an empty list.
        return response.customer_list?.map {
            CustomersBySrApiEntity(
                address = it?.address.orEmpty(),
                areaDisplayCode = it?.area_display_code.orEmpty(),
                areaLevel = it?.area_lvl.orEmpty(),
                areaName = it?.area_name.orEmpty(),
                creditFlag = it?.credit_flag.orEmpty(),
                creditLimit = it?.credit_limit ?: 0.0,
                customerCode = it?.customer_code.orEmpty(),
                customerId = it?.customer_id.orEmpty(),
                customerName = it?.customer_name.orEmpty(),
                customerType = it?.customer_type.orEmpty(),
                displayCode = it?.display_code.orEmpty(),
                email = it?.email.orEmpty(),
                phone = it?.phone.orEmpty(),
                photo = it?.photo.orEmpty(),
                salesAreaId = it?.sales_area_id.orEmpty(),
                sbuId = it?.sbu_id.orEmpty(),
                searchKeyword = it?.search_keywords.orEmpty(),
                vatChallanFlag = it?.vat_challan_flag.orEmpty()
            )
        } ?: emptyList()
    }

    private fun mapDoctorProfile(
        response: DoctorProfileApiResponse
    ): DoctorProfileApiEntity {
        // The outer let only names the response it. Nested values below use plain .let rather than
        // ?.let, so their blocks run even when the source is null and always build an object with
        // empty fields. For example, a missing person_info still gives a DoctorPersonalDetails
        // whose address, dob, email, id, phone, photo and sex are all empty.
        return response.let {
            DoctorProfileApiEntity(
                doctorNameBn = it.advisor_profile_data?.adv_name_bn.orEmpty(),
                doctorName = it.advisor_profile_data?.advisor_name.orEmpty(),
                bmdcNumber = it.advisor_profile_data?.bmdc_number.orEmpty(),
                degree = it.advisor_profile_data?.degree.orEmpty(),
                doctorId = it.advisor_profile_data?.id.orEmpty(),
                personInfo = it.advisor_profile_data?.person_info.let {
                    // photo comes from get_photo_data.doc_url and is empty when either level is
                    // null.
                    DoctorPersonalDetails(
                        address = it?.address.orEmpty(),
                        dob = it?.dob.orEmpty(),
                        email = it?.email.orEmpty(),
                        bloodGroup = it?.get_blood_group.let {
                            // Inside this block, it is the blood-group element and shadows the
                            // person info. The district and thana blocks shadow it the same way.
                            DoctorElementInfo(
                                elementId = it?.id.orEmpty(),
                                elementName = it?.element_name.orEmpty()
                            )
                        },
                        districtInfo = it?.get_district_info.let {
                            // The third positional argument is always an empty list here, as it is
                            // for the chamber district below.
                            DistrictApiEntity(
                                districtId = it?.id.orEmpty(),
                                districtName = it?.geo_name.orEmpty(),
                                emptyList()
                            )
                        },
                        subDistrictInfo = it?.get_thana_info.let {
                            SubDistrict(
                                subDistrictId = it?.id.orEmpty(),
                                subDistrictName = it?.geo_name.orEmpty()
                            )
                        },
                        id = it?.id.orEmpty(),
                        phone = it?.phone.orEmpty(),
                        photo = it?.get_photo_data?.doc_url.orEmpty(),
                        sex = it?.sex.orEmpty()
                    )
                }, doctorChambers = it.advisor_profile_data?.advisor_chambers?.map {
                    // A null advisor_chambers list gives no chambers. Each chamber, even one from
                    // a null element, builds its nested SalesAreaInfo, DistrictApiEntity,
                    // DoctorElementInfo and SubDistrict directly, so none of them is null.
                    DoctorChamber(
                        advisorId = it?.advisor_id.orEmpty(),
                        salesAreaInfo = SalesAreaInfo(
                            areaName = it?.area_info?.area_name.orEmpty(),
                            displayCode = it?.area_info?.display_code.orEmpty(),
                            id = it?.area_info?.id.orEmpty()
                        ),
                        assistantName = it?.assistant_name.orEmpty(),
                        assistantPhone = it?.assistant_phone.orEmpty(),
                        avgDailyVisit = it?.avg_daily_visit.orEmpty(),
                        brandPriority = it?.brand_priority.orEmpty(),
                        chamberAddress = it?.chamber_address.orEmpty(),
                        evsaVan = it?.chamber_days_json?.chembar_days?.map {
                            // Here it is one day entry. A null chamber_days_json, or a null
                            // chembar_days inside it, gives an empty evsaVan list.
                            EvsaVan(
                                day = it?.day.orEmpty(),
                                endTime = it?.end_time.orEmpty(),
                                startTime = it?.start_time.orEmpty()
                            )
                        } ?: emptyList(),
                        chamberName = it?.chamber_name.orEmpty(),
                        chamberPhone = it?.chamber_phone.orEmpty(),
                        districtInfo = DistrictApiEntity(
                            districtId = it?.district_info?.id.orEmpty(),
                            districtName = it?.district_info?.geo_name.orEmpty(),
                            emptyList()
                        ),
                        chamberType = DoctorElementInfo(
                            elementId = it?.get_chamber_type?.id.orEmpty(),
                            elementName = it?.get_chamber_type?.element_name.orEmpty()
                        ),
                        chamberId = it?.id.orEmpty(),
                        roomNo = it?.room_no.orEmpty(),
                        subDistrict = SubDistrict(
                            subDistrictId = it?.thana_info?.id.orEmpty(),
                            subDistrictName = it?.thana_info?.geo_name.orEmpty()
                        ),
                        visitFrequency = it?.visit_frequency.orEmpty(),
                        chamberImage = it?.get_chamber_image?.doc_url.orEmpty()
                    )
                } ?: emptyList(),
                elementInfo = it.advisor_profile_data?.element_info.let {
                    // element_info maps to elementInfo and get_advisor_class maps to
                    // doctorSpeciality. Both become DoctorElementInfo objects with empty fields
                    // when the source is absent.
                    DoctorElementInfo(elementId = it?.id.orEmpty(), elementName = it?.element_name.orEmpty())
                },
                doctorSpeciality = it.advisor_profile_data?.get_advisor_class.let {
                    DoctorElementInfo(elementId = it?.id.orEmpty(), elementName = it?.element_name.orEmpty())
                },
                docInfo = it.advisor_profile_data?.doc_info.let {
                    // docInfo is always present, and docUrl is empty when doc_info is null.
                    DocInfo(docUrl = it?.doc_url.orEmpty())
                }
            )
        }
    }

    private fun mapBankList(response: BankListApiResponse): List<BankApiEntity> {
        // As in the pending-delivery mapper, elements are dereferenced without a null check.
        // routing_no fills routingCode and ait_rcv_flag fills aitReceiveFlag.
        val map1 = response.bank_info?.map {
            BankApiEntity(
                aitReceiveFlag = it.ait_rcv_flag.orEmpty(),
                bbCode = it.bb_code.orEmpty(),
                district = it.district.orEmpty(),
                id = it.id.orEmpty(),
                lvl = it.lvl.orEmpty(),
                name = it.name.orEmpty(),
                routingCode = it.routing_no.orEmpty(),
                swiftCode = it.swift_code.orEmpty()
            )
        } ?: emptyList()
        return map1
    }

    private fun mapDoctorElementList(response: ElementListApiResponse): List<ElementListApiEntity> {
        // id is the only numeric field and defaults to 0. detail_value goes to detailsValue, and a
        // null list gives an empty result.
        val map1 = response.list?.map {
            ElementListApiEntity(
                codeId = it?.code_id.orEmpty(),
                codeKey = it?.code_key.orEmpty(),
                description = it?.description.orEmpty(),
                detailsValue = it?.detail_value.orEmpty(),
                elementKey = it?.element_key.orEmpty(),
                elementName = it?.element_name.orEmpty(),
                id = it?.id ?: 0
            )
        } ?: emptyList()
        return map1
    }

    private fun mapLeaveBalance(response: EmployeeLeaveBalanceApiResponse): List<EmployeeLeaveBalanceApiEntity> {
        // taken and total are numbers that default to 0, while balance is copied as text and is
        // not derived from them here.
        return response.data?.map {
            EmployeeLeaveBalanceApiEntity(
                balance = it?.balance.orEmpty(),
                employeeNo = it?.employee_no.orEmpty(),
                holidayShortName = it?.holiday_short_name.orEmpty(),
                leaveNo = it?.leave_no.orEmpty(),
                nameHoliday = it?.name_holiday.orEmpty(),
                taken = it?.taken ?: 0,
                total = it?.total ?: 0,
                uidEmployeeNo = it?.uid_employee_no.orEmpty()
            )
        } ?: emptyList()
    }

    companion object {
        // Returns a copy of the response without its body, or the response itself when it has none.
        @JvmStatic
        fun stripBody(response: Response?): Response? {
            // A null response fails this test and is returned unchanged as null. The same happens
            // to a response with no body.
            return if (response?.body != null) {
                // newBuilder carries the response's other settings into a new Response whose body
                // is set to null. This method does not close the original body.
                response.newBuilder().body(null).build()
            } else {
                response
            }
        }

        // True unless the header is a hop-by-hop header.
        @JvmStatic
        fun isEndToEnd(fieldName: String): Boolean {
            // The comparison ignores case, so "transfer-encoding" gives false and "Content-Type"
            // gives true. Any name outside these eight counts as end-to-end.
            return !"Connection".equals(fieldName, ignoreCase = true) &&
                !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
                !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
                !"TE".equals(fieldName, ignoreCase = true) &&
                !"Trailers".equals(fieldName, ignoreCase = true) &&
                !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
                !"Upgrade".equals(fieldName, ignoreCase = true)
        }
    }
}
