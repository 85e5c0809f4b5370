/*
 * Holds a district and its sub-districts.
 */
package com.jallatro.entity.customer

data class DistrictApiEntity(
    val districtId: String,
    val districtName: String,
    val subDistricts: List<SubDistrict>
) {
    /**
     * Returns only the name, hiding the id and the sub-districts.
     */
    override fun toString(): String {
        return districtName
    }
}
