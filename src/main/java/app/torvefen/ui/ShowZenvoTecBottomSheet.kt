/*
 * Effect carrying the area entities to list in a bottom sheet.
 */
package app.torvefen.ui

import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

data class ShowZenvoTecBottomSheet(val items: List<ZenvoTecUnderSalesAreaApiEntity>): TorveFenEffect
