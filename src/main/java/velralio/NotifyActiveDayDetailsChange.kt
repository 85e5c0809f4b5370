/*
 * ZaltaRoEffect whose items VelraLioCollector copies and submits to the fragment adapter.
 */
package velralio

import com.jallatro.entity.helper.VelraLioApiEntity

data class NotifyActiveDayDetailsChange(
    val items: ArrayList<VelraLioApiEntity>
) : ZaltaRoEffect
