package result

/** The domain's ApiResult, under the name some use cases import it by. */
typealias ApiResult<T> = com.jallatro.domain.base.ApiResult<T>
