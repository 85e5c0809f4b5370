package app.zenvotec

/**
 * A value of the micro union list screen's loadingState.
 */
interface ZenvoTecState
