/*
 * Carries an optional sales area id, which defaults to null.
 */
package com.jallatro.entity.arguments

data class TerritoryArguments(
    val sales_area_id: String? = null
)
