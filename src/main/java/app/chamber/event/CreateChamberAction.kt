/*
 * Runs one of six create-chamber screen actions against a CreateChamberFragment, chosen by the
 * index fixed at construction, so each instance performs a single action when invoked. Index 0
 * decodes the fragment's zenvoTec argument into a ZenvoTecApiEntity, 1 navigates up, 2 opens an
 * image picker, 3 dispatches a refresh, 4 shows a schedule bottom sheet, and any other index reads
 * the form into a create-chamber request and dispatches it through the view model. The picker and
 * the sheet hand their results to CreateChamberCallback indices 0 and 2.
 */
package app.chamber.event

import app.binding.screens.FormBinding
import app.constants.AppConstants
import app.scheduling.FontUtils
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import evsavan.ScheduleBottomSheet
import com.jallatro.createchamber.CreateChamberFragment
import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import imagepicker.ImagePicker

/** Actions of the create-chamber screen; `$index` selects which one runs. */
class CreateChamberAction(
    private val `$fragment`: CreateChamberFragment,
    private val `$index`: Int
) : Function0<Any?> {
    /**
     * The return type is Any? because index 0 yields the parsed entity or null while every other
     * branch yields Unit.
     */
    override fun invoke(): Any? {
        // Indices outside 0 to 4, negative ones included, fall through to the submit branch.
        return when (`$index`) {
            // A null zenvoTec argument is passed to Gson as null, so the result is null rather
            // than an exception.
            0 -> `$fragment`.gson.fromJson(`$fragment`.args.value.zenvoTec?.let { FontUtils.base64Decode(it) }, ZenvoTecApiEntity::class.java)
            1 -> {
                // Index 1 calls navigateUp() on the fragment's navigation controller.
                AppUtils.findNavController(`$fragment`).navigateUp()
                Unit
            }
            2 -> {
                val imagePicker = ImagePicker(`$fragment`)
                val imageMimeTypes = AppConstants.imageMimeTypes
                imagePicker.mimeTypes = imageMimeTypes
                imagePicker.resetCropDefaults()
                imagePicker.setDefaultMaxFileSize()
                imagePicker.maxWidth = 1080
                imagePicker.maxHeight = 1080
                // Callback index 0 takes the picker's result as an Intent and passes it to the
                // fragment's imagePicker launcher.
                imagePicker.pickImage(CreateChamberCallback(`$fragment`, 0))
                Unit
            }
            3 -> {
                // RefreshEvent goes through the same dispatchEvent function that the submit branch
                // uses for its request.
                `$fragment`.viewModel.dispatchEvent.invoke(ChamberInitEvent.RefreshEvent)
                Unit
            }
            4 -> {
                // The sheet starts from the view model's schedules list; callback index 2 casts
                // its result to a list of EvsaVan and writes each day, start and end time into
                // scheduleEt.
                val scheduleIns = ScheduleBottomSheet(`$fragment`.viewModel.schedules, CreateChamberCallback(`$fragment`, 2))
                // The sheet is shown on the child fragment manager, so it is attached to this
                // fragment rather than to its activity.
                scheduleIns.show(`$fragment`.childFragmentManager, "EvsaVanBottomSheet")
                Unit
            }
            else -> {
                // Any other index submits the form. binding!! throws if the view is already gone.
                // Only checked schedules are sent, as JSON. Missing coordinates and tags become
                // "". fileOriginalName is the current epoch time in milliseconds, so submits made in
                // different milliseconds get different ids.
                `$fragment`.viewModel.dispatchEvent.invoke(
                    CollectionsLoaded(CreateChamberApiUseCase.Params(
                        advisorId = `$fragment`.args.value.doctorId,
                        chamberType = (`$fragment`.binding!! as FormBinding).detailsField.chamberTypeEt.tag?.toString() ?: "",
                        chamberName = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).detailsField.chamberNameEt),
                        chamberAddress = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).detailsField.chamberAddressEt),
                        roomNo = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).detailsField.chamberRoomEt),
                        assistantName = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).detailsField.assistantNameEt),
                        assistantPhone = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).detailsField.assistantPhoneEt),
                        latitude = `$fragment`.zenvoTecArg.value?.latitude ?: "",
                        longitude = `$fragment`.zenvoTecArg.value?.longitude ?: "",
                        chamberDays = `$fragment`.gson.toJson(`$fragment`.viewModel.schedules.filter { it.isChecked }),
                        brandPriority = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).infoField.brandPriorityEt),
                        patientPerDays = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).patientPerDaysEt),
                        visitFrequency = ViewUtils.textOf((`$fragment`.binding!! as FormBinding).visitFrequencyEt),
                        districtId = (`$fragment`.binding!! as FormBinding).infoField.districtAtv.tag?.toString() ?: "",
                        subDistrictId = (`$fragment`.binding!! as FormBinding).infoField.subDistrictAtv.tag?.toString() ?: "",
                        salesAreaId = (`$fragment`.binding!! as FormBinding).detailsField.areaNameEt.tag?.toString() ?: "",
                        base64EncodedImage = `$fragment`.viewModel.image,
                        fileOriginalName = System.currentTimeMillis().toString()
                    )))
                Unit
            }
        }
    }
}
