/*
 * Reads and writes NavHostFragment's private graphId field through reflection; the field is looked
 * up once, on first use.
 */
package app.customeredit

import androidx.navigation.fragment.NavHostFragment

// NavHostFragment's graph id (its private field graphId), under the name LazyProvider's NavHostController
// branch (an in-tree copy of NavHostFragment's own) uses.
private val graphIdField by lazy {
    // Throws on first use if NavHostFragment has no field by that name.
    NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }
}

internal var NavHostFragment.r: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)
