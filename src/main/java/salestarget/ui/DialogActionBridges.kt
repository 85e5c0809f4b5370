package salestarget.ui

import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel

/** The call plan details' action handler under the name DialogActionLambda kind 1 sends through. */
internal val TorveFenDetailsViewModel.onEvent get() = loadDetailsAction
