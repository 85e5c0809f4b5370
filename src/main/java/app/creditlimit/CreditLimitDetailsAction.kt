package app.creditlimit

/**
 * An action the credit limit request details screen hands its view model.
 */
interface CreditLimitDetailsAction
