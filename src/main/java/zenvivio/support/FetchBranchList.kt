/*
 * Initialization event requesting the branches of the bank with the given ID.
 */
package zenvivio.support

internal data class FetchBranchList(val bankId: String) :
    ChamberInitEvent
