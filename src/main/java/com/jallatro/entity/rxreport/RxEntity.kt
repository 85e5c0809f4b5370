/*
 * Immutable record of rxId, docId, isEntry and rxFileUrl, each kept as a String.
 */
package com.jallatro.entity.rxreport

data class RxEntity(
    val rxId: String,
    val docId: String,
    val isEntry: String,
    val rxFileUrl: String,
)
