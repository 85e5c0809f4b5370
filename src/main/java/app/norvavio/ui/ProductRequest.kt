package app.norvavio.ui

/**
 * A request the return product selection screen hands its view model.
 */
interface ProductRequest
