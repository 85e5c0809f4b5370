package app.alriza

import com.jallatro.entity.alriza.AlriZaApiEntity

/**
 * Report result wrapping the daily call report API entity.
 */
data class AlriZa(val alriZaApiEntity: AlriZaApiEntity): ReportResult
