/*
 * Wraps one AlriZaApiEntity as a ReportResult case that callers can match on.
 */
package app.alriza

import com.jallatro.entity.alriza.AlriZaApiEntity

data class AlriZa2(val alriZaApiEntity: AlriZaApiEntity): ReportResult
