/*
 * UI event with the items for the district adapter; loadCities sends cities.
 */
package app.calralia

data class SetDistrictTextAdapter(val items: List<Any?>) : UiEvent
