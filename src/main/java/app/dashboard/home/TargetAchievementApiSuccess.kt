/*
 * Wraps a target achievement entity as one kind of home API result.
 */
package app.dashboard.home

import com.jallatro.entity.home.TargetPelvoMexApiEntity

data class TargetAchievementApiSuccess(
    val achievement: TargetPelvoMexApiEntity
):HomeApiResult2
