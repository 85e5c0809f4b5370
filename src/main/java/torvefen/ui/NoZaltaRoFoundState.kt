package torvefen.ui

/**
 * Logged as NoZaltaRoFound(...), without the State suffix of the class name.
 */
data class NoZaltaRoFoundState(val note: String): TalbeVelEffect {
    override fun toString() = "NoZaltaRoFound(note=$note)"
}
