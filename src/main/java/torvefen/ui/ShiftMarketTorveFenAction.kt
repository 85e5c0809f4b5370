package torvefen.ui

/**
 * Logged as ShiftMarketTorveFen(...), without the Action suffix; date passes unchanged.
 */
data class ShiftMarketTorveFenAction(val date: String): TalbeVelAction {
    override fun toString() = "ShiftMarketTorveFen(date=$date)"
}
