package orderhistory

/** The order history's list adapter. */
typealias OrderHistoryAdapter = app.orderhistory.RegularOrderHistoryAdapter
