/*
 * Holds a document record; doc_url and parent are non-null Any, so readers must cast them.
 */
package com.jallatro.apiresponse.collection

data class Doc(
    val doc_url: Any,
    val id: Int,
    val parent: Any,
    val path: String
)
