/*
 * Effect carrying the items the collector sets on the city dropdown.
 */
package app.customercreate.coroutines

data class CityList(val cityList: List<*>) : CreateCustomerEffect
