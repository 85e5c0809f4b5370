/*
 * Holds the same four String fields as RxEntity, but as a separate type.
 */
package com.jallatro.entity.rxreport

data class RxImages(
    val rxId: String,
    val docId: String,
    val isEntry: String,
    val rxFileUrl: String,
)
