package app.resetpassword

/** A flow of the screen's events or input errors, whatever their type. */
typealias AnyFlow = kotlinx.coroutines.flow.Flow<Any>
