package app.invoice.events

/**
 * A one-off message of the invoice details screen (eventProducer).
 */
interface AdaptersUpdateEvent
