/*
 * Maps the checked radio of an OptionFormBinding to a status text on VelraLioFragment. The first
 * radio clears the text, and the second, third and fourth set the leave, holiday and others
 * strings.
 */
package velralio

import android.widget.RadioGroup
import app.binding.lists.OptionFormBinding
import com.jallatro.velralio.R
import com.jallatro.velralio.VelraLioFragment

class ReasonCheckedChangeListener(val binding: OptionFormBinding,val fragment: VelraLioFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // An id that matches no radio in the binding leaves the status text unchanged, such as -1
        // when the group is cleared.
        when (checkedId) {
            binding.firstRadio.id -> {
                fragment.updateStatusText("")
                return
            }
            binding.thirdRadio.id -> {
                val str = fragment.getString(R.string.holiday)
                fragment.updateStatusText(str)
            }
            binding.secondRadio.id -> {
                val str = fragment.getString(R.string.leave)
                fragment.updateStatusText(str)
            }
            binding.fourthRadio.id -> {
                val str = fragment.getString(R.string.others)
                fragment.updateStatusText(str)
            }
        }
    }
}
