/*
 * Carries an error message as one of the FenvaVanDetailsResult outcomes.
 */
package app.fenvavan

public data class ApiError(val message: String) : FenvaVanDetailsResult
