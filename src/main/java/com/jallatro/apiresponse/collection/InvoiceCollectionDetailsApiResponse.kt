/*
 * Nullable holder for a CollectionDetails list, a message and an Int response code.
 */
package com.jallatro.apiresponse.collection

data class InvoiceCollectionDetailsApiResponse(
    val collection_list: List<CollectionDetails>?,
    val message: String?,
    val response_code: Int?
)
