package orderdetails

/**
 * An event the order details screen hands its view model.
 */
interface OrderDetailsEvent
