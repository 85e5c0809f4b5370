package app.input

import app.base.BaseBindingFragment
import app.binding2.ViewProvider

/** The sheet base ProductSelectDialogFragment extends (R8 merged it under this name). */
abstract class SelectionSummary : BaseBindingFragment<ViewProvider>()
