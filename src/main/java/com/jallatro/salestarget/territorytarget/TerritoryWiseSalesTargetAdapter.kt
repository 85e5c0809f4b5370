package com.jallatro.salestarget.territorytarget

/** The territory rows' adapter (salestarget/ui), under the name the screen imports. */
typealias TerritoryWiseSalesTargetAdapter = salestarget.ui.TerritoryTargetAdapter
