package com.jallatro.nornevel

/** The DCR status rows (check box per row in selection mode). */
typealias NorneVelAdapter = app.callreport.CallReportStatusAdapter
