/*
 * Carries a sales area id; toString drops the Action suffix.
 */
package app.lorvavik

internal data class FetchAdvisorListAction(val salesAreaId: String) : CollectionsLoaded {
    override fun toString(): String {
        return "FetchAdvisorList(salesAreaId=$salesAreaId)"
    }
}
