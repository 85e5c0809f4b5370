package torvefen.ui

/**
 * Logged as FetchTorveFen(...), without the Action suffix; date passes unchanged.
 */
data class FetchTorveFenAction(val date: String): TalbeVelAction {
    override fun toString() = "FetchTorveFen(date=$date)"
}
