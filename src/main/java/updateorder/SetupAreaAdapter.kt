/*
 * API-call scope event carrying a list of AreaList values; equality compares the list.
 */
package updateorder

data class SetupAreaAdapter(val areaList: List<AreaList>) : ApiCallScope
