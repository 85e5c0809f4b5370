package app.dashboard.home

/**
 * A value of the home screen's feature state.
 */
interface ApiResult2

/** The same value type under the name DeliveryApiSuccess / TargetAchievementApiSuccess use (ApiError.2.kt repeated ApiError with it). */
typealias HomeApiResult2 = ApiResult2
