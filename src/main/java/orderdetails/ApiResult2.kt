package orderdetails

/**
 * A value of the order details screen's state.
 */
interface ApiResult2
