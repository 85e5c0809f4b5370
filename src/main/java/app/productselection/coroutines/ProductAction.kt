package app.productselection.coroutines

/**
 * An action the regular order product selection screen hands its view model.
 */
interface ProductAction
