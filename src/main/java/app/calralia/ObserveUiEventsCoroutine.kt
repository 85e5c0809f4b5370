package app.calralia

import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until uiEvents completes, passing each value to the event branch, caseId 0, of
 * CalraLiaStateCollector.
 */
suspend fun observeUiEvents(uiEvents: Flow<Any?>, fragment: CalraLiaFragment) {
  uiEvents.collect(CalraLiaStateCollector(fragment, 0))
}
