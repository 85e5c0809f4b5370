/*
 * Action event carrying one area entity to add to the list.
 */
package app.torvefen.ui

import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

data class AddNewZenvoTecInList(val item: ZenvoTecUnderSalesAreaApiEntity): AddAreaActionEvent
