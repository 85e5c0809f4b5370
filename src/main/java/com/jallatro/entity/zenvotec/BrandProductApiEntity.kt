/*
 * Pairs a brand with a mutable isChecked flag that starts false and counts in equals and hashCode.
 */
package com.jallatro.entity.zenvotec

data class BrandProductApiEntity(
    val brand: String,
    var isChecked: Boolean=false
)
