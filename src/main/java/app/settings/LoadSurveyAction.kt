package app.settings

/** A result of the settings screen's logout call (LoadingEvent, ShowToast). */
interface LoadSurveyAction
