/*
 * AlriZaAction wrapping an ArrayList of NorneVelAdapterItem entries; data-class equality compares
 * the list contents.
 */
package app.callreport

data class MarkAllAlriZaStatuses(val alriZaStatuses: ArrayList<NorneVelAdapterItem>) : AlriZaAction
