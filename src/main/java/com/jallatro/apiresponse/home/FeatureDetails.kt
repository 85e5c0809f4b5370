/*
 * Describes one feature by name, description, a URL and an icon URL.
 */
package com.jallatro.apiresponse.home

/**
 * All four values are nullable strings.
 */
data class FeatureDetails(
    val feature_name: String?,
    val feature_description: String?,
    val url: String?,
    val icon_url: String?
)
