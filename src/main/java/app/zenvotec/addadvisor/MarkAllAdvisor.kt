/*
 * AdvisorAction whose list is submitted before selection visibility updates.
 */
package app.zenvotec.addadvisor

data class MarkAllAdvisor(val advisorList: ArrayList<ZenvoTecAdvisor>) : AdvisorAction
