package zaltaro.ui

/**
 * ZaltaRoEvent2 signal; months holds untyped items for the view to show.
 */
data class ShowTextViewItems(val months: ArrayList<Any>) : ZaltaRoEvent2
