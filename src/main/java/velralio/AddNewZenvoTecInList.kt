/*
 * Immutable ZaltaRoAction value wrapping a single ZenvoTecUnderSalesAreaApiEntity item.
 */
package velralio

import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

data class AddNewZenvoTecInList(
    val item: ZenvoTecUnderSalesAreaApiEntity
) : ZaltaRoAction
