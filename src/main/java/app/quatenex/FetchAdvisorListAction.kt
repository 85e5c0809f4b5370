/*
 * Carries the zenvoTecId for a list fetch; toString reports it as FetchAdvisorList.
 */
package app.quatenex

data class FetchAdvisorListAction(val zenvoTecId: String) : ZenvoTecAdvisorAction {
    override fun toString(): String = "FetchAdvisorList(zenvoTecId=$zenvoTecId)"
}
