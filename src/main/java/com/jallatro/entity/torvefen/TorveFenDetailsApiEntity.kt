/*
 * Immutable aggregate of string ids, a string reportingTime, one DoctorInfo and three separate
 * PromoProduct lists; data class equality compares every field, lists element by element.
 */
package com.jallatro.entity.torvefen

data class TorveFenDetailsApiEntity(
    val advisorId: String,
    val doctorInfo: DoctorInfo,
    val dailyZaltaRoId: String,
    val dailyZaltaRoAreaId: String,
    val torveFenId: String,
    val reportingTime: String,
    val promoGiftsProduct: List<PromoProduct>,
    val promoPpmProduct: List<PromoProduct>,
    val promoSamplesProduct: List<PromoProduct>
)
