package app.returnorder.selection

/**
 * An action the return order product selection screen hands its view model.
 */
interface ReturnOrderProductsAction
