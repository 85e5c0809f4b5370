/*
 * Immutable record of four strings; equality and hashing cover every field.
 */
package com.jallatro.entity.returns

data class ReturnStatusInfo(val displayValue: String, val elementKey: String, val elementName: String,
                            val id: String)
