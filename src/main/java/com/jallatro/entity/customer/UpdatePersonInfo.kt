/*
 * Serializable set of a person's editable identity fields plus who updated them.
 */
package com.jallatro.entity.customer

import java.io.Serializable

data class UpdatePersonInfo(
    val name: String,
    val email: String,
    val nid: String,
    val tin: String,
    val updatedBy: String
) : Serializable
