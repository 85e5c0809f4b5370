/*
 * Top-level forms of the view model's fetch and delete lambda factories, taking the view model as
 * the first argument.
 */
package app.galtator

import com.jallatro.galtator.GaltaTorViewModel
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase

// The merged dispatcher (pelvomex/ActionDispatcher.kt, kind 27) passes the view model as the first argument.
fun FetchGaltaTorLambda(vm: GaltaTorViewModel): suspend () -> Unit = vm.FetchGaltaTorLambda()

/**
 * Returns the block without running it.
 */
fun DeleteCollectionLambda(vm: GaltaTorViewModel, params: DeleteCollectionApiUseCase.Params): suspend () -> Unit =
    vm.DeleteCollectionLambda(params)
