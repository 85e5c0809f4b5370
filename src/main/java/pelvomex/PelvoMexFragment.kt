package pelvomex

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.jallatro.pelvomex.summary.PelvoMexViewModel
import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase
import bindings.ScrollDetailBinding
import kotlinx.coroutines.launch
import app.ui.state.Holder

 /**
  * salesAreaId is fixed at construction, kept in the arguments so a re-created page has it, and is
  * the only value put into the fetch params.
  */
 class PelvoMexFragment (
    salesAreaId: String = ""
) : HiltInjectedFragment<ViewBinding>() {

    init { arguments = bundleOf("salesAreaId" to salesAreaId) }
    val salesAreaId: String get() = requireArguments().getString("salesAreaId", "")

    lateinit var summaryView: Holder
    val viewModel by viewModels<PelvoMexViewModel>()

    override fun createBinding(): ViewBinding =
        ScrollDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // binding must be the ScrollDetailBinding from createBinding, or these casts throw.
        summaryView = Holder(
            (binding as ScrollDetailBinding).errorUi, (binding as ScrollDetailBinding).scroll
        )
        with(viewModel) {
            // The flow and the owner are read before the coroutine is launched
            val state = uiState
            val owner = viewLifecycleOwner
            // Launched in the view lifecycle scope, so collection is cancelled when the view's
            // lifecycle is destroyed.
            owner.lifecycleScope.launch {
                collectLifecycleState(owner, state, this@PelvoMexFragment)
            }
            dataSource(FetchPelvoMex(FetchPelvoMexApiUseCase.Params(salesAreaId)))
        }
    }
}
