/*
 * Advisor action to filter the advisor list by a key.
 */
package app.zenvotec.addadvisor

data class AdvisorsListSearch(val searchKey: String) : AdvisorAction
