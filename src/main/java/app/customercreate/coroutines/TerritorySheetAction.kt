/*
 * Zero-argument action for a territory bottom sheet. Type 1 passes the sheet's territory list to
 * its onClick and dismisses, type 0 only dismisses, and any other type returns the sheet's dialog.
 */
package app.customercreate.coroutines

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.customercreate.TerritorySelectionBottomSheet

class TerritorySheetAction(private val sheet : TerritorySelectionBottomSheet,private val type : Int) : () -> Any{

    override fun invoke(): Any {

         return when(type){
            1 -> {
                sheet.onClick(sheet.territoryList)
                sheet.dismiss();
            }
            0 -> {
                sheet.dismiss()
            }

            else -> {
                sheet.dialog as BottomSheetDialog
            }
        }
    }
}
