/*
 * The two singleton failures a day plan entry check can report: the day details or the note.
 */
package com.jallatro.domain.base

/**
 * Each object names one field of a new day plan entry that failed validation.
 */
sealed interface DayZaltaRoEntryIoResult {
    data object InvalidDayDetailsEntry : DayZaltaRoEntryIoResult
    data object InvalidPlanEntryNote : DayZaltaRoEntryIoResult
}
