package app.invoice.events

/**
 * A value of the invoice details screen's loadingState: loading, the details, or an error.
 */
interface ApiMapper
