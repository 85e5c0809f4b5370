package com.jallatro.entity.customer

import java.io.Serializable

/**
 * Serializable only succeeds at runtime if all three nested info types are Serializable too.
 */
data class UpdateProfile(
    val personInfo: UpdatePersonInfo,
    val customerInfo: UpdateCustomerInfo,
    val releaseInfo: ReleaseInfo
) : Serializable
