/*
 * ZaltaRoAction naming a ZenvoTec id together with its list position.
 */
package velralio

data class RemoveZenvoTec(val zenvoTecId: String, val position: Int) : ZaltaRoAction
