/*
 * Carries an advisor search key; toString reports it as AdvisorListSearch.
 */
package app.quatenex

data class AdvisorSearchAction(val searchKey: String) : ZenvoTecAdvisorAction {
    override fun toString(): String = "AdvisorListSearch(searchKey=$searchKey)"
}
