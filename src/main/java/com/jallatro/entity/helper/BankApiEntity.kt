/*
 * Holds one bank's codes, district and level, all kept as Strings.
 */
package com.jallatro.entity.helper

data class BankApiEntity(
    val aitReceiveFlag: String,
    val bbCode: String,
    val district: String,
    val id: String,
    val lvl: String,
    val name: String,
    val routingCode: String,
    val swiftCode: String
) {
    /**
     * Text rendering shows just the bank name.
     */
    override fun toString(): String {
        return name
    }
}
