package app.veldetor.handlers

/**
 * An action the credit limit request screen hands its view model.
 */
interface CreditRequestAction
