/*
 * Wraps a list of UpdatedSalesTarget entries in one argument object.
 */
package com.jallatro.entity.arguments

data class SalesTargetArguments(
    val target: List<UpdatedSalesTarget>
)
