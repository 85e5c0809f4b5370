package com.jallatro.apiresponse.alriza

/** Daily tour plan details. Fields: chember_id, accompany_flag, hqp_accompany_flag, rsm_accompany_flag, am_accompany_flag, customer_id, customer_info, is_customer, completed_flag, order_flag, order_amount, promo_material, accompany_by, reporting_time, dtpa_id, status, advisor_info. */
data class DailyZaltaRoDetails(
    val accompany_by: String?,
    val accompany_flag: String?,
    val advisor_id: String?,
    val advisor_info: DoctorInfo?,
    val am_accompany_flag: String?,
    val chember_id: String?,
    val completed_flag: String?,
    val created_at: String?,
    val created_by: String?,
    val customer_id: String?,
    val customer_info: String?,
    val dtp_id: String?,
    val dtpa_id: String?,
    val hqp_accompany_flag: String?,
    val id: String?,
    val is_customer: String?,
    val order_amount: String?,
    val order_flag: String?,
    val promo_material: List<PelnoBex?>?,
    val reporting_time: String?,
    val rsm_accompany_flag: String?,
    val sort_order: String?,
    val status: String?,
    val updated_at: String?,
    val updated_by: String?
)
