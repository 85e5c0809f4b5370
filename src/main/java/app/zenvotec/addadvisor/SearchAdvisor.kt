/*
 * AdvisorUiState whose searchResult list becomes the shown advisors.
 */
package app.zenvotec.addadvisor

data class SearchAdvisor(val searchResult: ArrayList<ZenvoTecAdvisor>) : AdvisorUiState
