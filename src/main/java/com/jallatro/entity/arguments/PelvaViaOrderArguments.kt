/*
 * Pairs one customer with a list of product arguments; both are required.
 */
package com.jallatro.entity.arguments

import com.jallatro.entity.customer.CustomersBySrApiEntity
import java.io.Serializable

data class PelvaViaOrderArguments(
    val customer: CustomersBySrApiEntity,
    val products: List<PelvaViaProductArguments>
) : Serializable
