/*
 * Holds one bank branch's ids, codes and district; its text form is only the name.
 */
package com.jallatro.entity.helper

data class BranchApiEntity(
    val bbCode: String,
    val district: String,
    val id: String,
    val lvl: String,
    val name: String,
    val routingNumber: String,
    val swiftCode: String
) {
    override fun toString(): String {
        return name
    }
}
