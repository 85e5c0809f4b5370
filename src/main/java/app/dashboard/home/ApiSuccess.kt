/*
 * Success result carrying the feature menu entries the home collector submits to its adapter.
 */
package app.dashboard.home

import com.jallatro.entity.home.AssignedFeatureApiEntity

data class ApiSuccess(val menu: List<AssignedFeatureApiEntity>) : ApiResult2
