/*
 * Commits a transaction built by block only before state is saved, which avoids commit's
 * IllegalStateException; after that, block never runs.
 */
package extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Commits [block] unless the manager has saved its state already (then the change is dropped, not lost later). */
fun FragmentManager.doProtectedTransaction(block: FragmentTransaction.() -> Unit) {
    if (!isStateSaved) beginTransaction().apply(block).commit()
}
