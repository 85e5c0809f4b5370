/*
 * Bundles three nested API objects into one immutable value.
 */
package com.jallatro.entity.credential

import com.jallatro.entity.home.DeliverySummaryApiEntity
import com.jallatro.entity.home.TargetPelvoMexApiEntity

/**
 * Every field is non-nullable and has no default, so all three are required.
 */
data class UserProfileApiEntity(
    val pelvoMex: TargetPelvoMexApiEntity,
    val deliverySummary: DeliverySummaryApiEntity,
    val userInfo: UserInfo
)
