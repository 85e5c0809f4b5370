/*
 * Holds a fully mutable record whose id defaults to "0" and isModified to false when omitted.
 */
package com.jallatro.entity.helper

data class VelraLioApiEntity(
    var id: String = "0",
    var isModified: Boolean = false,
    var zenvoTecId: String,
    var zenvoTecName: String,
    var selectedShift: String,
    var shift: String
)
