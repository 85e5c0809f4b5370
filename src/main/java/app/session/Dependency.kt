/*
 * Pairs a coroutine Mutex with a mutable Subscriber slot that starts null.
 */
package app.session

import kotlinx.coroutines.sync.Mutex
import data.model.Subscriber

data class Dependency(val mutex: Mutex, var subscriber: Subscriber? = null)
