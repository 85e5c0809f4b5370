/*
 * A SalesTargetUiState carrying the region list; toString prints it as
 * SetUpRegionSelectionAdapter.
 */
package app.listeners

data class RegionSelectionSetup(val regionList: List<Geography>) :
    SalesTargetUiState {
    override fun toString() = "SetUpRegionSelectionAdapter(regionList=$regionList)"
}
