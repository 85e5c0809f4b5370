/*
 * Handles a form button whose behaviour is picked by kind at construction. Kind 0 opens a date
 * picker and sends its result to an ActionDispatcher bound to the form binding. Any other kind
 * builds CreateDoctorApiUseCase.Params from the current form values, wraps it in AreaListState and
 * passes it to the view model's actionHandler. No value is validated here: fields are read as they
 * stand, and unset ones become empty strings.
 */
package createdoctor.coroutines

import app.constants.AppConstants
import app.form2.FormScreenBinding
import app.updatedoctor.ui.ActionDispatcher
import app.util2.AppUtils
import com.jallatro.createdoctor.CreateDoctorFragment
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui.lifecycle.textOf

class SubmitDoctorAction(
    private val fragment: CreateDoctorFragment,
    private val binding: FormScreenBinding,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {

        when (kind) {
            0 -> {
                AppUtils.showDatePickerDialog(fragment.requireActivity(), false, true, ActionDispatcher(binding, 3), 0)
            }


            else -> {
                // Params takes its values by position, so this argument order must match its
                // constructor. Each dropdown contributes its tag, and a null tag is sent as an
                // empty string. The last value is the current epoch time in milliseconds, as a
                // string.
                fragment.viewModel.actionHandler.invoke(
                    AreaListState(
                        CreateDoctorApiUseCase.Params(

                            (binding.unitDropdown.tag ?: "").toString(),

                            binding.nameEt.textOf(),

                            binding.bnNameEt.textOf(),

                            binding.degreeEt.textOf(),

                            (binding.categoryDropdown.tag ?: "").toString(),

                            (binding.roleDropdown.tag ?: "").toString(),

                            binding.emailEt.textOf(),

                            binding.contactEt.textOf(),

                            (binding.countryDropdown.tag ?: "").toString(),

                            (AppConstants.genderOptions.find {
                                // The gender text must equal an option's gender exactly; that
                                // option's shortForm is sent, or an empty string when nothing
                                // matches.
                                it.gender == binding.genderAtv.textOf()
                            }?.shortForm ?: "").toString(),

                            binding.dobAtv.textOf().let {
                                // The date of birth is parsed as day, English month abbreviation
                                // and year. Locale.US keeps device language from changing how the
                                // month is parsed. The date is then rewritten in year-month-day
                                // order. Blank or malformed text throws ParseException, and an
                                // empty string is sent instead.
                                SimpleDateFormat(
                                    "dd MMM yyyy",
                                    Locale.US
                                ).run {
                                    try {
                                        val date: Date = parse(it)

                                        val formatDate = SimpleDateFormat(
                                            "yyyy-MM-dd",
                                            Locale.US
                                        )
                                        formatDate.format(date)
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                        ""
                                    }


                                }
                            },

                            binding.addressEt.textOf(),

                            (binding.stateDropdown.tag ?: "").toString(),

                            (binding.statusDropdown.tag ?: "").toString(),

                            binding.visitFrequencyEt.textOf(),

                            "23.777176",

                            "90.399452",

                            fragment.viewModel.imageUrl,

                            System.currentTimeMillis()
                                .toString()


                        )
                    )
                )
            }

        }
    }
}
