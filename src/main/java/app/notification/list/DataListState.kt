/*
 * Success state holding the fetched items, which readers see as mList.
 */
package app.notification.list

/** The fetched notifications. */
data class DataListState(val list: List<Any>) : ListState {
    override val mList: List<Any> get() = list
}
