/*
 * Holds a button visibility flag together with a list of MtpDay entries.
 */
package com.jallatro.entity.drabevex

data class GalteRioDetailsApiEntity(
    val isButtonVisible: Boolean,
    val mtpDay: List<MtpDay>
)
