package torvefen.ui

import com.jallatro.entity.torvefen.TorveFenApiEntity

/**
 * Logged as TorveFen(...), without the State suffix of the class name.
 */
data class TorveFenState(val torveFenApiEntity: TorveFenApiEntity): TalbeVelEffect {
    override fun toString() = "TorveFen(torveFenApiEntity=$torveFenApiEntity)"
}
