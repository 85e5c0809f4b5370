package app.wrapper

/** The shared-preferences helper, under the name the component and several screens use. */
typealias TypedWrapper = app.prefs.SharedPrefHelper
