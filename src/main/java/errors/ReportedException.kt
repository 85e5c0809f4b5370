package errors

/** The error an ExceptionHandler is given. */
open class ReportedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
