/*
 * Effect whose territory areaName fills the territory dropdown.
 */
package app.customercreate.coroutines

import com.jallatro.entity.helper.TerritoryApiEntity

data class SelectedTerritory(val territory: TerritoryApiEntity) : CreateCustomerEffect
