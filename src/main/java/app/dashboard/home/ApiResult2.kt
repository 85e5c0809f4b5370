package app.dashboard.home

/**
 * A value of the home screen's feature state.
 */
interface ApiResult2
