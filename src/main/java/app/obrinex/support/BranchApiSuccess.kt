/*
 * UI event that carries the list of branches from a successful branch request.
 */
package app.obrinex.support

internal data class BranchApiSuccess(val branchList: List<BankBrunchEntity>) : UiEvent
