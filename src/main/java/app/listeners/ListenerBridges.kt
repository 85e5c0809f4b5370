/*
 * Two extension properties give the view model's onEvent dispatcher two further names; reading
 * either returns the same onEvent value.
 */
package app.listeners

import com.jallatro.nornevel.NorneVelViewModel

// The call report status screen's event dispatcher (onEvent) under the names the merged listeners
// send its fetch through (MultiActionCallback kind 3, FragmentItemClickListener kind 5).
internal val NorneVelViewModel.onAction get() = onEvent
internal val NorneVelViewModel.onStatusChange get() = onEvent
