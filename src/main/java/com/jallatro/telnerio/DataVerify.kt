package com.jallatro.telnerio

import app.telnerio.ui.TelneRioEvent

/**
 * Asks the pending customer screen's view model to verify every pending customer.
 */
object DataVerify : TelneRioEvent
