/*
 * Advisor action to add advisors for the given zenvoTecId.
 */
package app.zenvotec.addadvisor

data class AddAdvisors(val zenvoTecId: String) : AdvisorAction
