package app.zenvotec

/**
 * This is a ZenvoTecState, so collectors set it on loadingState rather than emitting it.
 */
data class ApiErrorEvent(val message: String) : ZenvoTecState {
    override fun toString(): String = "ApiError(message=$message)"
}
