package zaltaro.ui

/**
 * ZaltaRoEvent2 signal carrying the untyped status entries for the sheet.
 */
data class ShowZaltaRoStatusBottomSheet(val statusList: List<Any>) : ZaltaRoEvent2
