package app.pelvavia

import velralio.ShiftSelectionAdapter

/** The shift list's row callback under the name ItemClickAction kind 6 calls. */
internal val ShiftSelectionAdapter.listener get() = onClickListener
