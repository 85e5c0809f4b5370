/*
 * Holds one blood group id and its label; its text form is the label alone.
 */
package com.jallatro.entity.helper

data class BloodGroupApiEntity(
    val bloodGroupId: String,
    val bloodGroup: String
) {
    override fun toString(): String {
        return bloodGroup
    }
}
