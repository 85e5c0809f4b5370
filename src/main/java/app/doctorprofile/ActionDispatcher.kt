/*
 * Routes a single no-argument callback to one of twenty-nine numbered UI actions, or to a
 * fallback, chosen by the integer type given at construction. The two captured Any values are cast
 * back to the types that action needs. Most branches pass a clicked list item to a lambda held by
 * an adapter. Others check form fields before sending an event to a fragment's view model, run an
 * action and then dismiss a dialog, build and open a deep link, open a date picker or show a
 * bottom sheet. Because the class is itself a () -> Unit, one instance can be handed to any click
 * or confirm hook, and it keeps no state beyond its three constructor values. Callers must supply
 * first and second in the order each branch casts them, and that order differs between branches.
 */
package app.doctorprofile

import android.net.Uri
import app.binding.lists.OptionFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogHost
import app.cart.CartItemsAdapter
import app.galtator.GaltaTorAdapter
import app.galtator.DeleteGaltaTorEvent
import app.customer.CustomerListAdapter
import app.alriza.AreaAdapter
import app.diff2.DoctorSelectionAdapter
import app.di2.PermissionSettingsAction
import app.pelvavia.PelvaViaProductAdapter
import app.sydanor.VerifyEmployeeEvent
import app.forgotpassword.ForgotPasswordParamsState
import app.forgotpassword.binding.ForgotPasswordBinding
import app.hilt.SelectDoctorAdapter
import app.input.ProductSelectAdapter
import app.invoice.DeleteCollectionAction
import app.invoice.InvoiceCollectionAdapter
import app.listeners.AreaWiseSalesTargetAdapter
import app.listeners.MultiActionCallback
import app.valrobex.CartItemAdapter
import app.pelnobex.PromoMaterialsAdapter
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import app.territory.TerritoryListAdapter
import app.form3.FormBinding
import app.ui.hilt.DailyZaltaRoAdapter
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.sydanor.SydaNorFragment
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.collection.GaltaTorApiEntity
import com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity
import com.jallatro.entity.customer.CustomersBySrApiEntity
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity
import com.jallatro.entity.alriza.TorveFenArea
import com.jallatro.entity.alriza.DailyZaltaRoDetails
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.doctor.DoctorChamber
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import com.jallatro.entity.room.CartItemRoomEntity
import com.jallatro.entity.rxreport.SearchProductApiEntity
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget
import com.jallatro.forgotpassword.ForgotPasswordFragment
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import com.jallatro.returndetails.ReturnDetailsFragment
import com.jallatro.zaltaro.ZaltaRoFragment
import com.jallatro.velralio.VelraLioFragment
import nornevel.view.CreateChamberBinding
import ui.torvefen.territory.ZenvoTecUnderSalesAreaAdapter
import androidx.appcompat.app.AlertDialog
import returndetails.ui.ReturnOrderDetailsFragment
import salestarget.ui.AreaTargetFragment
import salestarget.ui.TerritoryTargetAdapter
import zaltaro.ui.DeleteMonthlyTourDayAction
import zaltaro.ui.MtpDayAdapter
import velralio.CreateDayZaltaRo
import velralio.UpdateDayZaltaRo
import velralio.UpdateDayZaltaRoByManager

/**
 * Click and confirm handler shared by several screens; [type] selects the action,
 * which runs on the two captured values [first] and [second].
 */
class ActionDispatcher(
    val `type`: Int,
    val first: Any,
    val second: Any,
) : () -> Unit {
  /**
   * Runs the action chosen by type each time it is called. Nothing is cached, so the casts and
   * reads happen at call time against the current state of the captured objects. A first or second
   * of the wrong class makes the matching as cast throw ClassCastException. Any type outside 0 to
   * 28, negative values included, falls to the else branch.
   */
  override fun invoke() {
    when (`type`) {
      // Branches like this one only unwrap the pair and pass the item to the listener lambda the
      // adapter exposes, so the effect of the click is decided wherever that lambda was assigned.
      0 -> {
        val adapter: ChamberAdapter = first as ChamberAdapter
        val chamber: DoctorChamber = second as DoctorChamber
        adapter.onItemClicked.invoke(chamber)
      }
      1 -> {
        val adapter: ProductSelectAdapter = first as ProductSelectAdapter
        val product: SearchProductApiEntity = second as SearchProductApiEntity
        adapter.onItemClickListener.invoke(product)
      }
      2 -> {
        val adapter: AreaWiseSalesTargetAdapter = first as AreaWiseSalesTargetAdapter
        val target: AreaWiseSalesTarget = second as AreaWiseSalesTarget
        adapter.onClick.invoke(target)
      }
      3 -> {
        val adapter: ZenvoTecUnderSalesAreaAdapter = first as ZenvoTecUnderSalesAreaAdapter
        val zenvoTec: ZenvoTecUnderSalesAreaApiEntity = second as ZenvoTecUnderSalesAreaApiEntity
        adapter.onItemClickListener.invoke(zenvoTec)
      }
      4 -> {
        val adapter: PelvaViaProductAdapter = first as PelvaViaProductAdapter
        val arguments: PelvaViaProductArguments = second as PelvaViaProductArguments
        adapter.onUpdateQty.invoke(arguments)
      }
      5 -> {
        val adapter: TerritoryTargetAdapter = first as TerritoryTargetAdapter
        val target: TerritoryWiseSalesTarget = second as TerritoryWiseSalesTarget
        adapter.onItemClicked.invoke(target)
      }
      6 -> {
        val target: TerritoryWiseSalesTarget = second as TerritoryWiseSalesTarget
        val fragment: AreaTargetFragment = first as AreaTargetFragment
        // The selection is delivered before the sheet closes. The fragment's dialog is cast to a
        // bottom sheet dialog with no null check, so this branch only works while that dialog
        // exists.
        fragment.onTargetSelected.invoke(target)
        (fragment.`dialog` as BottomSheetDialogHost).dismiss()
      }
      7 -> {
        val adapter: SelectDoctorAdapter = first as SelectDoctorAdapter
        val doctor: TorveFenAddDoctorApiEntity = second as TorveFenAddDoctorApiEntity
        adapter.onClickListener.invoke(doctor)
      }
      8 -> {
        val binding: FormBinding = first as FormBinding
        val fragment: SydaNorFragment = second as SydaNorFragment
        // An empty employee ID field stops here: the error text goes on the layout and focus moves
        // to it, and no event is sent. Only a length of zero is rejected.
        if (ViewUtils.textOf(binding.employeeIdEt).length == 0) {
          val message: String = fragment.getString(R.string.employee_id_required_message)
          val layout = binding.employeeIdLayout
          layout.error = message
          layout.requestFocus()
        } else {
          (fragment.binding!! as FormBinding).employeeIdLayout.error = null
          // A non-empty ID first clears any earlier error through the fragment's own binding, then
          // the view model receives a VerifyEmployeeEvent wrapping the text. The !! on binding
          // throws if the fragment's binding is null at that moment.
          val onEvent = fragment.viewModel.onEvent
          val employeeId: String = ViewUtils.textOf(binding.employeeIdEt)
          onEvent.invoke(VerifyEmployeeEvent(SydaNorApiUseCase.Params(employeeId)))
        }
      }
      9 -> {
        val adapter: CartItemsAdapter = first as CartItemsAdapter
        val cartItem: CartItemRoomEntity = second as CartItemRoomEntity
        adapter.onRemoveItem.invoke(cartItem)
      }
      10 -> {
        val area: TorveFenArea = second as TorveFenArea
        val adapter: AreaAdapter = first as AreaAdapter
        // The listener takes two values drawn from the area rather than the area itself: the name
        // from its nested areaInfo, and its dtpDetails.
        adapter.listener.invoke(area.areaInfo.areaName, area.dtpDetails)
      }
      11 -> {
        val adapter: DailyZaltaRoAdapter = first as DailyZaltaRoAdapter
        val details: DailyZaltaRoDetails = second as DailyZaltaRoDetails
        adapter.clickListener.invoke(details)
      }
      12 -> {
        val binding: ForgotPasswordBinding = first as ForgotPasswordBinding
        val fragment: ForgotPasswordFragment = second as ForgotPasswordFragment
        val confirmPassword: String = ViewUtils.textOf(binding.confirmPasswordET)
        // Only equality of the two password fields is checked. A mismatch puts the error on the
        // confirm layout and sends nothing. Two equal texts, empty ones included, clear the errors
        // on both layouts and go on to the event.
        if (confirmPassword != ViewUtils.textOf(binding.newPasswordET)) {
          (fragment.binding!! as ForgotPasswordBinding).confirmPasswordLayout.error =
              fragment.getString(R.string.password_mismatch_message)
        } else {
          (fragment.binding!! as ForgotPasswordBinding).newPasswordLayout.error = null
          (fragment.binding!! as ForgotPasswordBinding).confirmPasswordLayout.error = null
          val onEvent = fragment.viewModel.onEvent
          // The employee ID comes from the fragment's navigation arguments, not from a field, and
          // is paired with the new password in the params.
          val employeeId: String = fragment.args.employeeId
          val newPassword: String = ViewUtils.textOf(binding.newPasswordET)
          onEvent.invoke(ForgotPasswordParamsState(ForgotPasswordApiUseCase.Params(employeeId, newPassword)))
        }
      }
      13 -> {
        val product: ProductListApiEntity = second as ProductListApiEntity
        val adapter: CartItemAdapter = first as CartItemAdapter
        // CartItemAdapter removes by ProductListApiEntity, while type 9's CartItemsAdapter removes
        // a CartItemRoomEntity, so these two types are not interchangeable.
        adapter.onRemoveItem.invoke(product)
      }
      14 -> {
        val adapter: MtpDayAdapter = first as MtpDayAdapter
        val day: MtpDay = second as MtpDay
        // The listener receives the day together with its own mtpDayId as a second argument.
        adapter.onClickListener.invoke(day, day.mtpDayId)
      }
      15 -> {
        val dayId: String = second as String
        val fragment: ZaltaRoFragment = first as ZaltaRoFragment
        // Here second is the day ID string itself, not an MtpDay, and the deletion goes straight
        // to the view model as an event.
        fragment.viewModel.onEvent.invoke(DeleteMonthlyTourDayAction(dayId))
      }
      16 -> {
        val fragment: ZaltaRoFragment = first as ZaltaRoFragment
        val day: MtpDay = second as MtpDay
        // The day is serialized with the fragment's Gson, passed through FontUtils.base64Encode
        // and substituted into the tour_plan_day_deep_link string resource. The resulting text is
        // parsed as a Uri and opened through IntentLauncher, with the fragment as the starting
        // point.
        val json: String = fragment.gson.toJson(day)
        val link: String = fragment.getString(R.string.tour_plan_day_deep_link, FontUtils.base64Encode(json))
        IntentLauncher.openUri(fragment, Uri.parse(link), null, false)
      }
      17 -> {
        val adapter: GaltaTorAdapter = first as GaltaTorAdapter
        val collection: GaltaTorApiEntity = second as GaltaTorApiEntity
        adapter.onClickListener.invoke(collection)
      }
      18 -> {
        val fragment: GaltaTorFragment = first as GaltaTorFragment
        val collection: GaltaTorApiEntity = second as GaltaTorApiEntity
        val onEvent = fragment.viewModel.onEvent
        val id: String = collection.id
        // Only the collection's id is sent; whatever handles the DeleteGaltaTorEvent in the view
        // model does the deletion.
        onEvent.invoke(DeleteGaltaTorEvent(DeleteCollectionApiUseCase.Params(id)))
      }
      19 -> {
        val adapter: InvoiceCollectionAdapter = first as InvoiceCollectionAdapter
        val collection: InvoiceCollectionDetailsApiEntity = second as InvoiceCollectionDetailsApiEntity
        adapter.onClickListener.invoke(collection)
      }
      20 -> {
        val fragment: InvoiceCollectionDetailsFragment = first as InvoiceCollectionDetailsFragment
        val collection: InvoiceCollectionDetailsApiEntity = second as InvoiceCollectionDetailsApiEntity
        val onEvent = fragment.viewModel.onEvent
        val id: String = collection.id
        // Same shape as type 18, but the id goes out in a DeleteCollectionAction to the invoice
        // collection details view model.
        onEvent.invoke(DeleteCollectionAction(DeleteCollectionApiUseCase.Params(id)))
      }
      21 -> {
        val requestPermission: PermissionSettingsAction = first as PermissionSettingsAction
        val dialog: AlertDialog = second as AlertDialog
        // The permission action runs before the dialog is dismissed. Type 22 does the same with
        // the locals named differently, so the two types behave alike.
        requestPermission.invoke()
        dialog.dismiss()
      }
      22 -> {
        val dialog: AlertDialog = second as AlertDialog
        val openAppSettings: PermissionSettingsAction = first as PermissionSettingsAction
        openAppSettings.invoke()
        dialog.dismiss()
      }
      23 -> {
        val adapter: DoctorSelectionAdapter = first as DoctorSelectionAdapter
        val advisor: AdvisorListApiEntity = second as AdvisorListApiEntity
        // Only the advisor's advisorId reaches the listener, not the whole entity.
        adapter.onClickListener.invoke(advisor.advisorId)
      }
      24 -> {
        val adapter: PromoMaterialsAdapter = first as PromoMaterialsAdapter
        val material: PelnoBex = second as PelnoBex
        adapter.onClickListener.invoke(material)
      }
      25 -> {
        val fragment: NorneVelFragment = first as NorneVelFragment
        val binding: CreateChamberBinding = second as CreateChamberBinding
        // The date picker opens on the host activity and is given a MultiActionCallback built from
        // the chamber form binding and the fragment, so the picker's callback has both to work
        // with.
        AppUtils.showDatePickerDialog(fragment.requireActivity(),
            false, false, MultiActionCallback(3, binding, fragment),
            1)
      }
      26 -> {
        val adapter: CustomerListAdapter = first as CustomerListAdapter
        val customer: CustomersBySrApiEntity = second as CustomersBySrApiEntity
        adapter.clickListener.invoke(customer)
      }
      27 -> {
        val territory: TerritoryApiEntity = second as TerritoryApiEntity
        val adapter: TerritoryListAdapter = first as TerritoryListAdapter
        adapter.onClick.invoke(territory)
      }
      28 -> {
        val binding: OptionFormBinding = second as OptionFormBinding
        val fragment: VelraLioFragment = first as VelraLioFragment
        // The role check comes first, so a stored roleId equal to "202" always sends the manager
        // review update, whatever the day's visitFlag is. In every branch each radio button
        // becomes "Y" when checked and "N" otherwise. The note text and the view model's
        // selectedItems, serialized to JSON with Gson, go along with the day's ID and plan date.
        if (fragment.sharedPrefHelper.getString("roleId") == "202") {
          fragment.viewModel.onEvent.invoke(UpdateDayZaltaRoByManager(UpdateReviewDayZaltaRoApiUseCase.Params("A",
              fragment.mtpDay.mtpDayId,
              if (binding.firstRadio.isChecked) "Y" else "N",
              if (binding.thirdRadio.isChecked) "Y" else "N",
              if (binding.secondRadio.isChecked) "Y" else "N",
              if (binding.fourthRadio.isChecked) "Y" else "N",
              ViewUtils.textOf(binding.noteEt),
              fragment.mtpDay.planDate,
              fragment.gson.toJson(fragment.viewModel.selectedItems))))
        } else if (fragment.mtpDay.visitFlag == "Y") {
          // For other roles, a day whose visitFlag is "Y" is updated, using the day's mtpDayId and
          // mtpId, its plan date and the salesAreaId read from shared preferences.
          fragment.viewModel.onEvent.invoke(UpdateDayZaltaRo(UpdateDayZaltaRoApiUseCase.Params(fragment.mtpDay.mtpDayId,
              fragment.mtpDay.mtpId,
              fragment.mtpDay.planDate,
              fragment.sharedPrefHelper.getString("salesAreaId"),
              if (binding.firstRadio.isChecked) "Y" else "N",
              if (binding.secondRadio.isChecked) "Y" else "N",
              if (binding.thirdRadio.isChecked) "Y" else "N",
              if (binding.fourthRadio.isChecked) "Y" else "N",
              ViewUtils.textOf(binding.noteEt),
              fragment.gson.toJson(fragment.viewModel.selectedItems))))
        } else {
          // Any other visitFlag value leads to creating the day's record instead. Unlike the
          // update, these params carry no mtpId.
          fragment.viewModel.onEvent.invoke(CreateDayZaltaRo(CreateDayZaltaRoApiUseCase.Params(fragment.mtpDay.mtpDayId,
              fragment.mtpDay.planDate,
              fragment.sharedPrefHelper.getString("salesAreaId"),
              if (binding.firstRadio.isChecked) "Y" else "N",
              if (binding.secondRadio.isChecked) "Y" else "N",
              if (binding.thirdRadio.isChecked) "Y" else "N",
              if (binding.fourthRadio.isChecked) "Y" else "N",
              ViewUtils.textOf(binding.noteEt),
              fragment.gson.toJson(fragment.viewModel.selectedItems))))
        }
      }
      else -> {
        // The fallback takes the return order details first and the host fragment second. The
        // sheet is built from those details and their returnOrderStatus. It is shown on the
        // fragment's childFragmentManager under the tag "OrderHistoryFragment", so it belongs to
        // that fragment.
        val returnDetails: ReturnOrderDetailApiEntity = first as ReturnOrderDetailApiEntity
        val fragment: ReturnDetailsFragment = second as ReturnDetailsFragment
        val detailsSheet: ReturnOrderDetailsFragment =
            ReturnOrderDetailsFragment(returnDetails, returnDetails.returnOrderStatus)
        detailsSheet.show(fragment.childFragmentManager, "OrderHistoryFragment")
      }
    }
  }
}
