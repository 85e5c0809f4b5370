/*
 * A successful API result that carries the fetched collection history entities.
 */
package app.galtator

import com.jallatro.entity.collection.GaltaTorApiEntity

data class ApiSuccess(val history: ArrayList<GaltaTorApiEntity>) : ApiResult2
