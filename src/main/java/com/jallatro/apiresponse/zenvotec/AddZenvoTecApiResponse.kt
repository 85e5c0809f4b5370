/*
 * Carries a created id, a message and a response code, and any of them may be null.
 */
package com.jallatro.apiresponse.zenvotec

data class AddZenvoTecApiResponse(
      val created_id: Int?,
      val message: String?,
      val response_code: Int?
)
