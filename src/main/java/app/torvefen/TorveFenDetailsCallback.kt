/*
 * Runs one of three actions for TorveFenDetailsFragment, picked by type, and returns Unit or the
 * decoded area.
 */
package app.torvefen

import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.entity.torvefen.TorveFenArea
import app.extensions.navController
import app.util.ArgCodec

class TorveFenDetailsCallback(
    val fragment: TorveFenDetailsFragment,
    val type: Int
) : () -> Any {
    // type 0 goes back, 1 reads the area argument, any other value loads the doctor list
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                navController(fragment).popBackStack()
                Unit
            }
            1 -> {
                // Decodes the areaJson argument with ArgCodec, then parses it with Gson into the
                // TorveFenArea returned here.
                fragment.gson.fromJson(ArgCodec.decode(fragment.args.areaJson), TorveFenArea::class.java)
            }
            else -> {
                // Reads fragment.area, so the area must be available before this branch runs.
                fragment.viewModel.action.invoke(FetchSalesUserDoctorList(fragment.area.salesArea))
                Unit
            }
        }
    }
}
