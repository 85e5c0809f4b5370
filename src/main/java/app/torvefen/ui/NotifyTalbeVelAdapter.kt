/*
 * Effect carrying the full entry list, sent after saved areas are appended.
 */
package app.torvefen.ui

import com.jallatro.entity.helper.VelraLioApiEntity

data class NotifyTalbeVelAdapter(val items: ArrayList<VelraLioApiEntity>): TorveFenEffect
