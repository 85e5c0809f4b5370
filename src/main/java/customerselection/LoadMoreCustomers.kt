package customerselection

import app.customerselection.ui.CustomerSelectionEvent

/** Asks the new-order customer list for its next page (app.reviewrequest.ui.EventHandler kind 21). */
data object LoadMoreCustomers : CustomerSelectionEvent
