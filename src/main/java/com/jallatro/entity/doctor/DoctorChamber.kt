/*
 * Immutable record of one doctor's chamber, combining plain string fields with nested area,
 * district, sub-district and chamber-type objects and a list of vans.
 */
package com.jallatro.entity.doctor

import com.jallatro.entity.customer.DistrictApiEntity
import com.jallatro.entity.customer.SubDistrict

/**
 * Every property is non-null, and counts such as avgDailyVisit stay strings.
 */
data class DoctorChamber(
    val advisorId: String,
    val salesAreaInfo: SalesAreaInfo,
    val assistantName: String,
    val assistantPhone: String,
    val avgDailyVisit: String,
    val brandPriority: String,
    val chamberAddress: String,
    val evsaVan: List<EvsaVan>,
    val chamberName: String,
    val chamberPhone: String,
    val districtInfo: DistrictApiEntity,
    val chamberType: DoctorElementInfo,
    val chamberId: String,
    val roomNo: String,
    val subDistrict: SubDistrict,
    val visitFrequency: String,
    val chamberImage: String
)
