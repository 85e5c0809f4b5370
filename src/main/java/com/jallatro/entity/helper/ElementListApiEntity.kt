/*
 * Holds one element record: codes, description, details value and an integer id.
 */
package com.jallatro.entity.helper

data class ElementListApiEntity(
    val codeId: String,
    val codeKey: String,
    val description: String,
    val detailsValue: String,
    val elementKey: String,
    val elementName: String,
    val id: Int
){
    /**
     * String conversion yields only elementName.
     */
    override fun toString(): String {
        return elementName
    }
}
