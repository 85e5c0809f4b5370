/*
 * Holds one assigned feature's menu, navigation and icon fields as non-null values; equality
 * compares all eight.
 */
package com.jallatro.entity.home

data class AssignedFeatureApiEntity(
    val featureId: String,
    val menuId: Int,
    val lvl: String,
    val menuName: String,
    val menuType: String,
    val navType: String,
    val featureName: String,
    val iconUrl: String
)
