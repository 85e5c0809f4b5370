/*
 * Holds nullable target, due and achievement figures plus a nullable list of PelvoMexDetail rows;
 * only achivement_pct is a Double.
 */
package com.jallatro.apiresponse.credential

data class PelvoMexData(
    val sales_target: Int?,
    val upto_today_target: Int?,
    val achivement_pct: Double?,
    val bar_color: String?,
    val customer_due: Int?,
    val details: List<PelvoMexDetail>?
)
