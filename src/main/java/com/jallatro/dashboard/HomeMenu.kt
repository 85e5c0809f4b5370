/*
 * Supports the Home feature menu with a grid setup helper, a lookup from a menu feature id to its
 * deep link, and two properties that expose HomeFragment's error holder and adapter.
 * featureDeepLink matches the id as an exact string and returns a string resource id, not the link
 * text. It returns null for any id it does not list, including an empty or unknown one. Only one
 * feature also looks at the role id, and any role other than the one named gets the ordinary link.
 * A new menu feature therefore needs its own branch and resource before a link can be found for
 * it.
 */
package com.jallatro.dashboard

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.home.AssignedFeatureAdapter

/** The Home feature menu's adapter: app.dashboard.home.AssignedFeatureAdapter (an item's click hands it its entity). */
typealias MenuAdapter = AssignedFeatureAdapter

/** Puts [adapter] on [recyclerView] as a grid of [columns] columns (the Home feature menu). */
fun Context.setup(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, columns: Int) {
    // Each item takes one cell, so a row fills with as many items as columns before the next row
    // starts. GridLayoutManager rejects a column count below one.
    recyclerView.layoutManager = GridLayoutManager(this, columns)
    recyclerView.adapter = adapter
}

/**
 * The deep-link string (app://jerp/feature/<id>) a Home menu feature opens, as
 * app/invoice/EventDispatcher.kt case 19 maps them: feature 810 opens the HQ variant for role 256.
 * A screen shows up for a feature when its graph destination carries that deep link.
 */
fun featureDeepLink(featureId: String, roleId: String): Int? = when (featureId) {
    "806" -> R.string.feature_806_deep_link
    "807" -> R.string.feature_807_deep_link
    "808" -> R.string.feature_808_deep_link
    "810" -> if (roleId == "256") R.string.feature_810_hq_deep_link else R.string.feature_810_deep_link
    "811" -> R.string.feature_811_deep_link
    "812" -> R.string.feature_812_deep_link
    "813" -> R.string.feature_813_deep_link
    "815" -> R.string.feature_815_deep_link
    "816" -> R.string.feature_816_deep_link
    "817" -> R.string.feature_817_deep_link
    "818" -> R.string.feature_818_deep_link // the pending returns to verify (a stand-in menu row)
    "820" -> R.string.feature_820_deep_link
    "822" -> R.string.feature_822_deep_link
    "823" -> R.string.feature_823_deep_link
    "824" -> R.string.feature_824_deep_link
    "826" -> R.string.feature_826_deep_link
    "827" -> R.string.feature_827_deep_link // the tour plan review list (a stand-in menu row)
    "828" -> R.string.feature_828_deep_link // the DCR status verify list (a stand-in menu row)
    "829" -> R.string.feature_829_deep_link
    "830" -> R.string.feature_830_deep_link
    "831" -> R.string.feature_831_deep_link
    "832" -> R.string.feature_832_deep_link
    "833" -> R.string.feature_833_deep_link
    "835" -> R.string.feature_835_deep_link
    "836" -> R.string.feature_836_deep_link
    "837" -> R.string.feature_837_deep_link // the settings screen (a stand-in menu row)
    "838" -> R.string.feature_838_deep_link // the team location map (a stand-in menu row)
    else -> null
}

/** The names app/dashboard/home/HomeStateCollector.kt reads: the error panel and the menu's adapter. */
val HomeFragment.errorHandler: app.ui.state.Holder get() = errorState
/**
 * This is a plain getter evaluated on every read, so it returns whichever adapter the fragment
 * holds at that moment.
 */
val HomeFragment.menuAdapter: MenuAdapter get() = adapter
