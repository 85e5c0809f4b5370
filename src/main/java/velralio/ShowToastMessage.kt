/*
 * ZaltaRoEffect whose message VelraLioCollector shows as a toast.
 */
package velralio

data class ShowToastMessage(
    val message: String
) : ZaltaRoEffect
