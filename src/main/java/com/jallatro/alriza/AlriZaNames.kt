package com.jallatro.alriza

/** The report's area list (app.alriza.AreaAdapter). */
typealias AlriZaAdapter = app.alriza.AreaAdapter
