/*
 * Pairs an element's identifier with its display name, compared by value.
 */
package com.jallatro.entity.doctor

data class DoctorElementInfo(
    val elementId: String,
    val elementName: String
)
