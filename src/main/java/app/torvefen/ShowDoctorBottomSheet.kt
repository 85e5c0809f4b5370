/*
 * UI effect asking the screen to show a bottom sheet of addable doctors.
 */
package app.torvefen

import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity

data class ShowDoctorBottomSheet(val items: ArrayList<com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity>) : UiEffect
