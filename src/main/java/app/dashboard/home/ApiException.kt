package app.dashboard.home

import com.jallatro.entity.home.AssignedFeatureApiEntity

/**
 * Feature state of the home screen: whether the content shows, and the features assigned to the
 * user (empty until they load).
 */
data class ApiException(
    val show: Boolean,
    val features: List<AssignedFeatureApiEntity> = emptyList()
) : ApiResult2
