/*
 * UI event that carries the list of banks from a successful bank request.
 */
package app.obrinex.support

internal data class BankApiSuccess(val bankList: List<BankListEntity>) : UiEvent
