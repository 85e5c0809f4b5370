package addarea

import app.torvefen.ui.InjectableFragment
import app.torvefen.ui.MergePreviousZenvoTec
import app.torvefen.ui.ZenvoTecShiftAdapter

// The add-area screen's names for its Hilt base, its adapter and its first action.

/** The screen's generated Hilt base (app.torvefen.ui.InjectableFragment injects gson). */
typealias DailyCallPlanAddAreaBaseFragment<T> = InjectableFragment<T>

/** The areas with their morning / evening choice. */
typealias DailyCallPlanAddAreaAdapter = ZenvoTecShiftAdapter

/** The plan's existing areas, listed before the ones added here. */
typealias CallPlanListAction = MergePreviousZenvoTec
