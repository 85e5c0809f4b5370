/*
 * Wraps two actions on OfficialInformationEditFragment as a no-argument function, chosen by
 * bindingId: 0 pops the navigation back stack, and any other value parses the fragment's dralaLor
 * argument with Gson into an OfficialInformationApiEntity.
 */
package app.dralalor

import app.scheduling.FontUtils
import app.util2.AppUtils
import com.jallatro.entity.hrm.OfficialInformationApiEntity
import com.jallatro.officialinformationedit.OfficialInformationEditFragment

class DralaLorParser(private val target: OfficialInformationEditFragment, private val bindingId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (bindingId) {
            0 -> {
                val fragment = target
                AppUtils.findNavController(fragment).navigateUp()
                // Returns Unit so both branches give a value through the same Any? result.
                return Unit
            }
            else -> {
                val fragment = target
                // dralaLor is passed through base64Decode before Gson parses it into
                // OfficialInformationApiEntity.
                return fragment.gson.fromJson(FontUtils.base64Decode(fragment.args.dralaLor), OfficialInformationApiEntity::class.java)
            }
        }
    }
}
