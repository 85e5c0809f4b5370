/*
 * Shows one plan day, decoded from the JSON in the navigation argument, and lets the user mark it
 * as a visit or as leave, holiday or meeting. setupViews reads the day's flags into the radio
 * buttons, the note field, the status text and the enabled states. It shows the view model's rows
 * in the list. On submit it copies the day with the user's choices and runs one of three use cases
 * through the view model. The io errors of all three use cases come back through handleIoResult.
 * The view model keeps the rows, so they outlive a recreated view.
 */
package com.jallatro.velralio

import app.ui.state.Holder

import app.wrapper.TypedWrapper

import app.ui.lifecycle.autoCleared as autoCleanedValue
import extensions.collectWithLifecycle
import app.ui.lifecycle.onClick

import velralio.VelraLioFragmentArgs
import velralio.ZaltaRoHiltFragment
import velralio.ReasonCheckedChangeListener
import velralio.InitActiveDayDetails
import velralio.ShiftSelectionAdapter as PlanToVisitAreaAdapter
import velralio.VelraLioCollector
import velralio.ZaltaRoEffect

import app.binding.lists.OptionFormBinding

import recycler.RecyclerSetup

import android.view.View

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson
import com.jallatro.domain.base.UpdateDayZaltaRoIoResult
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.entity.drabevex.MtpDayDetail

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class VelraLioFragment() : ZaltaRoHiltFragment<OptionFormBinding>() {
    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    @Inject
    lateinit var gson: Gson

    override fun createBinding() = OptionFormBinding.inflate(layoutInflater)

    var errorState: Holder? = null
    val viewModel: VelraLioViewModel by viewModels()
    var adapter: PlanToVisitAreaAdapter by autoCleanedValue()
    val args: VelraLioFragmentArgs by navArgs()
    /**
     * Decoded from args.data on first read, so gson must already be injected by then. Every submit
     * copies from this one decoded instance, never from an earlier submitted copy.
     */
    val mtpDay: MtpDay by lazy { gson.fromJson(args.data, MtpDay::class.java) }

    override fun setupViews() {
        errorState = Holder(binding!!.errorUi, binding!!.panel)

        // The flags are set before the group's listener is attached at the line below, so this
        // setup does not fire ReasonCheckedChangeListener.
        binding!!.firstRadio.isChecked = mtpDay.visitFlag == "Y" || mtpDay.visitFlag == "D"
        binding!!.thirdRadio.isChecked = mtpDay.leaveFlag == "Y"
        binding!!.secondRadio.isChecked = mtpDay.holidayFlag == "Y"
        binding!!.fourthRadio.isChecked = mtpDay.meetingFlag == "Y"

        // updateStatusText below may overwrite this text. For a visit day none of its branches
        // match, so the note is cleared.
        binding!!.noteEt.setText(mtpDay.planNote)

        // The first checked radio picks the status text, in the order leave, holiday, meeting.
        // With none of the three checked the text is empty.
        updateStatusText(when{
            binding!!.thirdRadio.isChecked -> getString(R.string.leave)

            binding!!.secondRadio.isChecked -> getString(R.string.holiday)

            binding!!.fourthRadio.isChecked -> getString(R.string.meeting)

            else -> ""
        })

        binding!!.actionPanel.boldValue.setText(getString(R.string.day_details))
        binding!!.actionPanel.toolbarBackIv.onClick { findNavController().navigateUp() }

        binding!!.addMicoUnion.onClick {
            velralio.VelraLioFragmentLambda(this, 1).invoke()
        }

        binding!!.group.setOnCheckedChangeListener(ReasonCheckedChangeListener(binding!!, this))

        binding!!.submitBtn.onClick {
            // The use cases check the day details and the note and report problems through their io errors
            if (binding!!.firstRadio.isChecked) {
                // The rows shown (the areas to visit) are copied, so later changes to the shared list do not alter
                // the plan being sent.
                val dayPlan = mtpDay.copy(
                    visitFlag = "D",
                    mtpDayDetail = viewModel.visitedAreas.map { MtpDayDetail(it.id, mtpDay.mtpDayId, it.zenvoTecName, it.selectedShift, it.zenvoTecId) }
                )

                viewModel.execute {
                    // A null or empty alteredPlanId runs the update use case, and any other value
                    // runs the create one. For example, with alteredPlanId "" the day is updated,
                    // and with "17" it is created.
                    if (mtpDay.alteredPlanId.isNullOrEmpty()) {
                        viewModel.updateDayZaltaRoApiUseCase(dayPlan)
                    } else {
                        viewModel.createDayZaltaRoApiUseCase(dayPlan)
                    }
                }
            } else {
                // For a non-visit day each of the three flags becomes "Y" if its radio is checked,
                // else an empty string. visitFlag keeps the value the day came with, and the note
                // is taken as typed.
                val dayPlan = mtpDay.copy(
                    leaveFlag = if (binding!!.thirdRadio.isChecked) "Y" else "",
                    holidayFlag = if (binding!!.secondRadio.isChecked) "Y" else "",
                    meetingFlag = if (binding!!.fourthRadio.isChecked) "Y" else "",
                    planNote = binding!!.noteEt.text.toString()
                )

                viewModel.execute {
                    viewModel.updateReviewDayZaltaRoApiUseCase(dayPlan)
                }
            }
        }

        // The leave, holiday and meeting radios can be picked only when visitFlag is "N" or "D",
        // or when the stored roleId is "202". For example, visitFlag "Y" with role "101" disables
        // all three.
        binding!!.thirdRadio.isEnabled =
            mtpDay.visitFlag == "N" || mtpDay.visitFlag == "D" || sharedPrefHelper.getString("roleId") == "202"
        binding!!.secondRadio.isEnabled =
            mtpDay.visitFlag == "N" || mtpDay.visitFlag == "D" || sharedPrefHelper.getString("roleId") == "202"
        binding!!.fourthRadio.isEnabled =
            mtpDay.visitFlag == "N" || mtpDay.visitFlag == "D" || sharedPrefHelper.getString("roleId") == "202"

        // eventFlow keeps no replay: values emitted while nothing collects (before the view is
        // started) are dropped.
        collectWithLifecycle(viewModel.eventFlow) { state ->
            if (state is ZaltaRoEffect) VelraLioCollector(this, 0).emit(state)
        }
        // The day's own micro unions join the view model's rows (a null detail list adds nothing)
        // before the list is shown.
        viewModel.detailsCallback(InitActiveDayDetails(details = mtpDay.mtpDayDetail))
        // A new adapter is built on every setupViews, and the autoCleared delegate holds it only
        // for the view's lifetime.
        adapter = PlanToVisitAreaAdapter(app.torvefen.TorveFenCallback(this, 5))
        RecyclerSetup.setup(requireContext(), binding!!.itemsRv, adapter)
        // The adapter is given a copy of the view model's rows (they change in place), so rows
        // loaded before the view was recreated show up again.
        adapter.submitList(viewModel.visitedAreas.toList<Any>())
        // Every current item is rebound, not only those that differ from the previous list.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        // Set date label
        binding!!.label.setText(
            getString(R.string.unspecified, with(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)) {
                try {
                    val date = parse(mtpDay.planDate)
                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(date!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
            })
        )

        val noteEt = binding!!.noteEt
        // Typing clears the error that InvalidPlanNote puts on the input layout.
        noteEt.doAfterTextChanged {
            binding!!.inputLayout.error = null
        }

        // Each use case's error flow is collected separately, and all of them go to the same
        // handler. This covers whichever use case the submit branch ran.
        collectWithLifecycle(viewModel.updateDayZaltaRoApiUseCase.getIoError()) { result ->
            handleIoResult(result)
        }

        collectWithLifecycle(viewModel.updateReviewDayZaltaRoApiUseCase.getIoError()) { result ->
            handleIoResult(result)
        }

        collectWithLifecycle(viewModel.createDayZaltaRoApiUseCase.getIoError()) { result ->
            handleIoResult(result)
        }
    }

    /**
     * A toast is shown for missing day details. A missing note shows an error on the input and
     * moves focus to the note so the user can type at once.
     */
    fun handleIoResult(result: UpdateDayZaltaRoIoResult) {
        when (result) {
            UpdateDayZaltaRoIoResult.InvalidDayDetails -> showToast(getString(R.string.no_micro_id))
            UpdateDayZaltaRoIoResult.InvalidPlanNote -> {
                binding!!.inputLayout.error = getString(R.string.enter_plan_details)
                binding!!.noteEt.requestFocus()
            }
        }
    }

    /**
     * Toggles the visit panel against the leave/holiday/meeting panel by the first radio and sets
     * the status text. The saved planNote is restored only when the checked radio matches a flag
     * the day already had as "Y". For example, a day saved as holiday keeps its note on the
     * holiday radio but gets an empty note after switching to meeting.
     */
    fun updateStatusText(status: String) {
        binding!!.activeCl.visibility = if (binding!!.firstRadio.isChecked) View.VISIBLE else View.GONE
        binding!!.leaveHolidayMeetingCl.visibility = if (!binding!!.firstRadio.isChecked) View.VISIBLE else View.GONE
        binding!!.secondField.text = status

        if ((mtpDay.holidayFlag == "Y" && binding!!.secondRadio.isChecked)) {
            binding!!.noteEt.setText(mtpDay.planNote)
        } else if ((mtpDay.leaveFlag == "Y" && binding!!.thirdRadio.isChecked)) {
            binding!!.noteEt.setText(mtpDay.planNote)
        } else if ((mtpDay.meetingFlag == "Y" && binding!!.fourthRadio.isChecked)) {
            binding!!.noteEt.setText(mtpDay.planNote)
        } else binding!!.noteEt.setText(null)
    }

    /**
     * Holds a reference to the adapter property, the only delegated property listed here.
     */
    companion object {
        /** R8's table of the delegated properties (app.doctorprofile.FragmentWarmup kind 20 reads it). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VelraLioFragment::adapter)
    }
}
