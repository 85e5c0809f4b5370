package app.torvefen

/**
 * A one-off event of the daily call plan details screen.
 */
interface UiEffect
