package app.chamber.event

/**
 * A one-off event of the create chamber screen.
 */
interface ChamberUiEvent
