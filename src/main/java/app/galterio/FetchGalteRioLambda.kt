/*
 * Runs the fetch use case and hands every emitted value to a GalteRioStateCollector bound to the
 * view model.
 */
package app.galterio

import com.jallatro.galterio.GalteRioViewModel

suspend fun fetchGalteRio(viewModel: GalteRioViewModel) {
        viewModel.fetchUseCase.execute()
            .collect(
                GalteRioStateCollector(viewModel)
            )
    }
