/*
 * Holds one menu entry's display and navigation values; every property is nullable, so callers
 * must handle null for each.
 */
package com.jallatro.apiresponse.home

data class Menu(
    val feature: FeatureDetails?,
    val feature_id: String?,
    val icon_class: String?,
    val id: Int?,
    val lvl: String?,
    val menu_name: String?,
    val menu_type: String?,
    val nav_description: String?,
    val nav_type: String?,
    val icon_url: String?
)
