/*
 * Wires up a form screen. initView first builds the error holder and subscribes to the view
 * model's uiState and loadingState. It then attaches click handlers that pop back, send
 * FetchAdvisorListAction, or invoke LorvaVikClickAction with a numeric code, loads the report
 * image, and requests the advisor list. The image URL comes from the rxReport navigation argument,
 * which is base64-decoded and parsed as JSON into RxImages.
 */
package com.jallatro.lorvavik

import androidx.fragment.app.viewModels
import app.lorvavik.FetchAdvisorListAction
import app.lorvavik.LorvaVikClickAction
import app.lorvavik.FragmentArgumentsProvider
import app.lorvavik.LorvaVikFragmentArgs
import app.lorvavik.LorvaVikHiltBase
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import app.userlocation.map.loadImage
import com.google.gson.Gson
import com.jallatro.entity.rxreport.RxImages
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.doctorprofile.ProfileArgsDelegate as SharedViewModelDelegate
import app.scheduling.FontUtils
import ui.binding.form.PersonalInfoFormBinding

@AndroidEntryPoint
class LorvaVikFragment : LorvaVikHiltBase<PersonalInfoFormBinding>() {
    @Inject
    lateinit var gson: Gson

    internal val argsDelegate = SharedViewModelDelegate(
        LorvaVikFragmentArgs::class,
        FragmentArgumentsProvider(this, 0),
    )

    val viewModel: LorvaVikViewModel by viewModels()

    /**
     * Lazy so decoding runs on first access in initView, after gson has been injected; reading it
     * earlier would hit the uninitialized lateinit.
     */
    val rxImages = lazy {
        gson.fromJson(
            FontUtils.base64Decode(argsDelegate.value.rxReport),
            RxImages::class.java
        )
    }

    /**
     * Assigned first thing in initView; reading it before then throws.
     */
    lateinit var errorStateController: Holder

    override fun initView() {
        errorStateController = Holder(
            binding.errorUi,
            binding.scrollContainer
        )
        binding.footerBinding.boldValue.text = getString(R.string.add_rx_entry)
        binding.footerBinding.toolbarBackIv.onClick {
            navigator.navigate(MainDirections.popBack())
        }

        viewModel.uiState.onEachState(
            viewLifecycleOwner,
            ::handleError,
        )

        viewModel.loadingState.collectState(
            viewLifecycleOwner,
            ::handleScreenState,
        )

        binding.selectAdvisorAtv.onClick {
            LorvaVikClickAction(this, 0)()

        }
        // Re-sends the same advisor request as the initial load at the end of initView, with the
        // same saId argument.
        binding.dropdownSource.reselectAdvisor.onClick {
            viewModel.eventSender(
                FetchAdvisorListAction(
                    salesAreaId = argsDelegate.value.saId
                )
            )
        }
        binding.submitBtn.onClick {
            LorvaVikClickAction(this, 4)()
        }
        binding.selectProductTv.onClick {
            LorvaVikClickAction(this, 3)()
        }
        binding.cancelBtn.onClick {
            navigator.navigate(
                MainDirections.popBack()
            )
        }

        binding.reportImageIv.onClick {
            LorvaVikClickAction(this, 5)()
        }

        binding.reportImageIv.loadImage(rxImages.value.rxFileUrl)

        // Runs last, after all observers are attached, so the state changes it causes already have
        // subscribers.
        viewModel.eventSender(FetchAdvisorListAction(salesAreaId = argsDelegate.value.saId))
    }

    override fun inflateBinding(): PersonalInfoFormBinding =
        PersonalInfoFormBinding.inflate(layoutInflater)

}
