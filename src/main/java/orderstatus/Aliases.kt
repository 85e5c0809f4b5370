package orderstatus

/** The order status sheet (the OrderStatusBottomSheet of the order details): history and note. */
typealias FragmentComponentHolder = app.fragment2.OrderStatusFragment
