/*
 * Carries one session identifier string, which is allowed to be null.
 */
package app.session

data class SessionDetails(val sessionId: String?)
