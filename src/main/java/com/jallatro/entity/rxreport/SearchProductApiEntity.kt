/*
 * Immutable record pairing an integer id with a String productId, display code and display name.
 */
package com.jallatro.entity.rxreport

data class SearchProductApiEntity(
    val id: Int,
    val productId: String,
    val displayCode: String,
    val displayName: String
)
