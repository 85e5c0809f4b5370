package personalinfo

/**
 * Error result carrying the failure [message].
 */
data class ApiError(val message: String) : CollectionRepository2
