/*
 * A ReportResult case that holds only a note string and no entity.
 */
package app.alriza

data class NoZaltaRoFound(val note : String) : ReportResult
