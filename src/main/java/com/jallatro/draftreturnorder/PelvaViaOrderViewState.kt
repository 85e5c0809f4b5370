package com.jallatro.draftreturnorder

/**
 * A state of the draft return order screen.
 */
interface PelvaViaOrderViewState
