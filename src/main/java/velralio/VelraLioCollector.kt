package velralio

import app.binding.lists.OptionFormBinding
import app.constants.AppConstants
import app.doctorprofile.FragmentEventDispatcher
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.zenvotec.selection.SelectZenvoTecBottomSheet
import com.jallatro.domain.base.DayZaltaRoEntryIoResult
import com.jallatro.domain.base.UpdateDayZaltaRoIoResult
import com.jallatro.velralio.R
import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles values collected for [fragment]; [kind] 0 takes [ZaltaRoEffect]s, 1 and 2 take
 * [UpdateDayZaltaRoIoResult]s, any other value takes [DayZaltaRoEntryIoResult]s.
 *
 * **/
class VelraLioCollector(
    val fragment: VelraLioFragment,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the value must be a ZaltaRoEffect, otherwise the cast throws
                // ClassCastException.
                when (val effect = value as ZaltaRoEffect) {
                    is LoadingState -> fragment.errorHandler.showLoading(effect.loading)
                    ZaltaRoSuccess -> {
                        // The flag is set before the success toast and before navigation.
                        AppConstants.isInitialized = true
                        fragment.showToast(fragment.getString(R.string.msg_success))
                        findNavController(fragment).popBackStack()
                    }
                    is ShowZenvoTecBottomSheet -> {
                        // The dispatcher is created with kind 7 for this fragment and receives the
                        // sheet's events.
                        SelectZenvoTecBottomSheet(
                            effect.items,
                            FragmentEventDispatcher(fragment, 7)
                        ) .n(
                            fragment.childFragmentManager,
                            "SelectZenvoTecBottomSheet"
                        )
                    }
                    is ShowToastMessage -> {
                        fragment.showToast(effect.message)
                    }
                    EmptyResult -> {
                        fragment.showToast(fragment.getString(R.string.empty_res))
                    }

                    is NotifyActiveDayDetailsChange -> {
                        // Copying hands the adapter a list instance separate from effect.items.
                        // Once the new list is in, rows 0 until its size are rebound, so entries
                        // changed in place, such as a shift edit, are redrawn and each row's
                        // remove tap has its current position.
                        val adapter = fragment.adapter
                        adapter.submitList(effect.items.toMutableList<Any>()) {
                            adapter.notifyItemRangeChanged(0, adapter.itemCount)
                        }
                    }
                }
            }
            // Kinds 1 and 2 are handled identically by handleIoResult.
            1 -> fragment.handleIoResult(value as UpdateDayZaltaRoIoResult)
            2 -> fragment.handleIoResult(value as UpdateDayZaltaRoIoResult)
            else -> {
                // Any kind other than 0, 1 or 2 must deliver a DayZaltaRoEntryIoResult.
                val effect = value as DayZaltaRoEntryIoResult
                fragment.run {
                    when (effect) {
                        DayZaltaRoEntryIoResult.InvalidDayDetailsEntry -> {
                            fragment.showToast(getString(R.string.invalid_payment_method))
                        }
                        // The error goes on the note field, which then takes focus. The binding!!
                        // calls throw if the fragment's binding is null.
                        DayZaltaRoEntryIoResult.InvalidPlanEntryNote -> {
                            (fragment.binding!! as OptionFormBinding).inputLayout.error = fragment.getString(R.string.invalid)
                            (fragment.binding!! as OptionFormBinding).input.requestFocus()
                        }
                    }
                }
            }
        }
    }

}
