/*
 * Maps an index to a one-argument lambda body. Some branches return Unit, index 1 configures
 * navigation animations, and indexes 4 and 5 pull a sales area. Each casting branch expects its
 * exact argument type.
 */
package app.listeners

import app.R
import androidx.navigation.AnimBuilder as NavAnimBuilder
import com.jallatro.entity.customer.OfferProduct
import com.jallatro.entity.zenvotec.BrandProductApiEntity
import com.jallatro.entity.drabevex.MtpDayDetail

class SalesTargetFunction(private val index: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {}
            1 -> {
                (p1 as NavAnimBuilder).run {
                    enter = R.anim.fade_in
                    exit = R.anim.none
                    popEnter = R.anim.fade_out
                    popExit = R.anim.stay
                }
            }

            2 -> {}
            3 ->{
                // The cast alone runs here, so a wrong argument type throws ClassCastException
                // before Unit is returned.
                p1 as BrandProductApiEntity
                Unit
            }
            4 -> (p1 as MtpDayDetail).salesArea
            5 -> {
                (p1 as MtpDayDetail).salesArea
            }

            else -> {
                p1 as OfferProduct
                Unit
            }
        }
    }
}
