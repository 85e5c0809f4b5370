package app.torvefen

/**
 * An action the daily call plan details screen hands its view model.
 */
interface TorveFenAction
