/*
 * Gives the short package's names to the zaltaro.ui classes so importers use those types directly.
 * Note that ZaltaRoAdapter resolves to MtpDayAdapter.
 */
package J8

// The monthly tour plan's types under the short package its fragment and view model import (they stand in zaltaro.ui).
typealias ZaltaRoFragmentBase<V> = zaltaro.ui.ZaltaRoFragmentBase<V>
typealias ZaltaRoAdapter = zaltaro.ui.MtpDayAdapter
typealias ZaltaRoEvent = zaltaro.ui.ZaltaRoEvent
typealias ZaltaRoState = zaltaro.ui.ZaltaRoState
typealias Loading = zaltaro.ui.Loading
typealias ZaltaRoLoadEvent = zaltaro.ui.ZaltaRoLoadEvent
typealias ZaltaRoResetEvent = zaltaro.ui.ZaltaRoResetEvent
