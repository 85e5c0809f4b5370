package com.jallatro.entity.customer

import java.io.Serializable

/**
 * Serializable, as are its three nested info types, so it can be written with Java serialization.
 */
data class UpdateProfile(
    val personInfo: UpdatePersonInfo,
    val customerInfo: UpdateCustomerInfo,
    val releaseInfo: ReleaseInfo
) : Serializable
