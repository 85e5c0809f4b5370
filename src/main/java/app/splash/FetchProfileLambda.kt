package app.splash

import com.jallatro.splash.SplashScreenViewModel

/**
 * Runs the profile fetch use case of [viewModel] and collects the returned flow
 * into a [SplashResultCollector] for the same view model.
 */
suspend fun fetchProfile(viewModel: SplashScreenViewModel) {
    // The flow is collected by a collector built from this same view model.
    viewModel.fetchProfileApiUseCase.execute().collect(SplashResultCollector(viewModel))
}

/** The merged dispatcher's form of [fetchProfile] (pelvomex/ActionDispatcher case 19: `vm.execute(FetchProfileLambda(vm))`). */
@Suppress("FunctionName")
fun FetchProfileLambda(viewModel: SplashScreenViewModel): suspend () -> Unit = { fetchProfile(viewModel) }
