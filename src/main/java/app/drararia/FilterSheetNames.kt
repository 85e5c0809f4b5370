/*
 * Names the four invoice-status radio buttons of the delivery-history filter for ClickDispatcher
 * kind 8.
 */
package app.drararia

import androidx.viewbinding.ViewBinding
import app.binding.form.TextFormBinding

// ClickDispatcher kind 8 (the delivery-history filter of app.customer.list.FilterSheetFragment, binding
// TextFormBinding): its names for the four invoice-status choices (D, Y, P, R).
internal val ViewBinding.optionOne get() = (this as TextFormBinding).cashDueRb
/**
 * Each getter casts the binding, so a binding other than TextFormBinding throws
 * ClassCastException.
 */
internal val ViewBinding.optionTwo get() = (this as TextFormBinding).deliveredRb
internal val ViewBinding.optionThree get() = (this as TextFormBinding).partialReturnRb
internal val ViewBinding.optionFour get() = (this as TextFormBinding).returnRb
