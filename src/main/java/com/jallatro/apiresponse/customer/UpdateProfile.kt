/*
 * Groups the person, customer and release parts of an update; each part may be null.
 */
package com.jallatro.apiresponse.customer

data class UpdateProfile(
   val person_info:UpdatePersonInfo?,
   val customer_info:UpdateCustomerInfo?,
   val release_info:ReleaseInfo?
)
