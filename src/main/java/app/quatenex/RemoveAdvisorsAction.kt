/*
 * Carries the zenvoTecId for a removal; toString reports it as RemoveAdvisors.
 */
package app.quatenex

data class RemoveAdvisorsAction(val zenvoTecId: String) : ZenvoTecAdvisorAction {
    override fun toString(): String = "RemoveAdvisors(zenvoTecId=$zenvoTecId)"
}
