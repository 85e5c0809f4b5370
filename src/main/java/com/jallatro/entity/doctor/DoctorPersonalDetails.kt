/*
 * Holds a doctor's personal record: plain string fields plus nested blood group, district and
 * sub-district objects from the customer entity package.
 */
package com.jallatro.entity.doctor

import com.jallatro.entity.customer.DistrictApiEntity
import com.jallatro.entity.customer.SubDistrict

data class DoctorPersonalDetails(
    val address: String,
    val dob: String,
    val email: String,
    val bloodGroup: DoctorElementInfo,
    val districtInfo: DistrictApiEntity,
    val subDistrictInfo: SubDistrict,
    val id: String,
    val phone: String,
    val photo: String,
    val sex: String
)
