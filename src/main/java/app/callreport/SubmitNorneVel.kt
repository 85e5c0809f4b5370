/*
 * NorneVelAction carrying only a string id; two instances are equal when their ids match.
 */
package app.callreport

internal data class SubmitNorneVel(val id: String) : NorneVelAction
