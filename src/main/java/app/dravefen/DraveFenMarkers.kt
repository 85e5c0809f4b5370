package app.dravefen

/** Requests of the Rx details screen (fetch, advisors, change advisor, update product, remove). */
interface ErrorDialogState

/** One-off effects of the Rx details screen (loaded rx, error toast). */
interface DraveFenUiEvent
