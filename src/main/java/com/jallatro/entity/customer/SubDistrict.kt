/*
 * Sub-district id and name; toString yields only the name, leaving out the id.
 */
package com.jallatro.entity.customer

data class SubDistrict(
    val subDistrictId: String,
    val subDistrictName: String
) {
    override fun toString(): String {
        return subDistrictName
    }
}
