package app.model

/**
 * Immutable value built by app.ui.state.Holder.build(): a token, when it expires (null when
 * unknown) and the response code it came with.
 */
data class Snapshot(
    val token: String?,
    val expiresAt: Long?,
    val responseCode: Int
)
