/*
 * Describes a territory with its warehouse_id and a nullable list of ZenvoTecArea microunions.
 */
package com.jallatro.apiresponse.helper

import com.jallatro.apiresponse.zenvotec.ZenvoTecArea

data class Territory(
    val area_name: String?,
    val display_code: String?,
    val id: String?,
    val status: String?,
    val warehouse_id: String?,
    val microunions: List<ZenvoTecArea>?
)
