package app.veldetor.handlers

/**
 * A one-off event of the credit limit request screen (eventFlow).
 */
interface ChamberInitEvent
