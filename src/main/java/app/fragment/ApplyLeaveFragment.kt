/*
 * Builds a leave application screen with two date fields that open a date picker, a document
 * button that starts an image picker through an activity-result launcher, and a list of leave
 * balances backed by LeaveSummaryViewModel. setupViews wires the click handlers and the balance
 * list. It then collects the view model's event channel while the view is started, and sends a
 * balance fetch for the stored "userId" when AppConstants is initialized. Helper classes in this
 * package reach into the public viewModel, binding and sharedPrefHelper to update the screen.
 */
package app.fragment

import app.leavesummary.state.LeaveEventCollector
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding5.ContentBinding
import app.constants.AppConstants
import app.diff2.EntityDiffCallback
import app.doctorprofile.ActivityResultHandler
import app.leavesummary.state.FetchLeaveBalanceAction
import recycler.setup
import app.ui.lifecycle.onClick
import app.ui.lifecycle.autoCleared
import app.ui.state.Holder
import app.util2.AppUtils
import app.wrapper.TypedWrapper
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.leavesummary.LeaveSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import imagepicker.ImagePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ApplyLeaveFragment : BaseHiltFragment<ContentBinding>() {

    /**
     * Public so that DocumentPreviewLoader and LeaveBalanceLoader can send actions to it and store
     * results on it.
     */
    val viewModel: LeaveSummaryViewModel by viewModels()

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper
    lateinit var errorHandler: Holder
    var adapter: LeaveBalanceAdapter by autoCleared()
    /**
     * Registered as a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment is created.
     */
    private val documentPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    override fun setupViews() {
        errorHandler = Holder(binding.errorUi, binding.scrollView)
        setupRecyclerView()
        binding.headerBinding.fromDateAtv.onClick {
            // Both date fields use the same conversion: the picker's yyyy-MM-dd string is parsed
            // and shown as day, short month name and year, with Locale.US keeping English month
            // names and ASCII digits on any device.
            AppUtils.showDatePickerDialog(
                context = requireActivity(),
                canApplyFromToday = true,
                extendsToday = false,
                onDateSet = { date ->
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    var d = ""
                    try {
                        val parsed = sdf.parse(date)
                        d = SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.US
                        ).format(parsed!!)
                    } catch (e: ParseException) {
                        // On a parse failure d stays empty, so the field is set to blank text
                        // rather than left unchanged.
                        e.printStackTrace()
                    }
                    binding.headerBinding.fromDateAtv.setText(d)
                }
            )
        }

        binding.headerBinding.toDateAtv.onClick {
            AppUtils.showDatePickerDialog(
                context = requireActivity(),
                canApplyFromToday = true,
                extendsToday = false,
                onDateSet = { date ->
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    var d = ""
                    try {
                        val parsed = sdf.parse(date)
                        d = SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.US
                        ).format(parsed!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    binding.headerBinding.toDateAtv.setText(d)
                }
            )
        }

        binding.headerBinding.documentUploadTv.onClick {
            // Restricts the picker to AppConstants.imageMimeTypes and caps the picked image at
            // 1080 by 1080 before its intent is handed to documentPicker.
            ImagePicker(this).apply { mimeTypes = AppConstants.imageMimeTypes; resetCropDefaults() }
                .apply { setDefaultMaxFileSize(); maxWidth = 1080; maxHeight = 1080 }.pickImage {
                    documentPicker.launch(it)
                }
        }

        // Collect view model events while the view is at least started
        val eventFlow = viewModel.eventChannel.receiveAsFlow()
        val owner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return. receiveAsFlow makes each channel event reach only one collector.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect(LeaveEventCollector(this@ApplyLeaveFragment))
            }
        }

        // When AppConstants is not initialized, no balance request is sent here, and the list
        // shows only what viewModel.leaveBalances already holds.
        if (AppConstants.isInitialized) {
            viewModel.eventHandler(
                FetchLeaveBalanceAction(
                    EmployeeLeaveBalanceApiUseCase.Params(
                        sharedPrefHelper.getPref("userId")
                    )
                )
            )
        }

    }

    override fun createBinding(): ContentBinding {
        return ContentBinding.inflate(layoutInflater)
    }

    fun setupRecyclerView() {
        adapter = LeaveBalanceAdapter(EntityDiffCallback(9))
        requireContext().setup(binding.leaveRv, adapter)
        // Shows the balances cached on the view model right away, before any new fetch result
        // arrives.
        adapter.submitList(viewModel.leaveBalances)
        // Asks for a rebind of every row from 0 to the current itemCount minus one, so rows are
        // redrawn even when the diff finds them equal.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

}
