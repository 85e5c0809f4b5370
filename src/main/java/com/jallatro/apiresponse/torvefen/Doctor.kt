/*
 * Declares an immutable record whose properties are all nullable: mostly strings, plus one nested
 * DoctorInfo and three lists of PromoProduct.
 */
package com.jallatro.apiresponse.torvefen

/**
 * No property has a default, so every one must be passed to the constructor and checked for null
 * when read; equals, hashCode, copy and toString cover them all.
 */
data class Doctor (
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
    val dcr: String?,
    val dtp_id: String?,
    val dtpa_id: String?,
    val hqp_accompany_flag: String?,
    val id: String?,
    val is_customer: String?,
    val order_amount: String?,
    val order_flag: String?,
    val promo_gifts: List<PromoProduct>?,
    val promo_ppm: List<PromoProduct>?,
    val promo_samples: List<PromoProduct>?,
    val reporting_time: String?,
    val rsm_accompany_flag: String?,
    val sort_order: String?,
    val status: String?,
    val updated_at: String?,
    val updated_by: String?
)
