package com.jallatro.salestarget

/** The area rows' adapter (app/listeners), under the name the screen uses unqualified. */
typealias AreaWiseSalesTargetAdapter = app.listeners.AreaWiseSalesTargetAdapter
