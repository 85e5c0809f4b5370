/*
 * ZaltaRoEffect whose items VelraLioCollector passes to SelectZenvoTecBottomSheet.
 */
package velralio

import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

data class ShowZenvoTecBottomSheet(
    val items: ArrayList<ZenvoTecUnderSalesAreaApiEntity>
) : ZaltaRoEffect
