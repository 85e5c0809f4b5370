/*
 * Wraps a single docUrl string as an immutable value with generated copy.
 */
package com.jallatro.entity.doctor

data class DocInfo(
    val docUrl: String
)
