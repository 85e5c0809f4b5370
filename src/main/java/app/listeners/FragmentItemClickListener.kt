/*
 * Routes one item click from a dropdown list to one of sixteen screen-specific handlers: branches
 * 0 to 14, plus a fallback for any other value of the integer branch given at construction. In
 * most branches `captured` is the AutoCompleteTextView that was clicked and `owner` is its
 * fragment. The handler matches the view's id against the fragment's binding, reads the chosen
 * item from the view's own adapter, and stores that item's key in the view's tag so later code can
 * read the selection. Some selections also pass a request to a view-model callback, or clear and
 * refill a dependent dropdown. Branches 1 and 10 swap the roles: `owner` holds the area list and
 * `captured` holds the fragment.
 */
package app.listeners

import app.ui.lifecycle.WorkerAwaitSupport
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import nornevel.view.CreateChamberBinding
import app.callreport.NorneVelFetch
import com.jallatro.createchamber.CreateChamberFragment
import com.jallatro.veldetor.VeldeTorFragment
import com.jallatro.createdoctor.CreateDoctorFragment
import com.jallatro.customercreate.CreateCustomerFragment
import com.jallatro.zenvivio.ZenviVioFragment
import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.entity.customer.CustomerTypeApiEntity
import com.jallatro.entity.customer.DistrictApiEntity
import com.jallatro.entity.customer.SubDistrict
import com.jallatro.entity.doctor.DoctorGradeTypeApiEntity
import com.jallatro.entity.doctor.DoctorSpecialityTypeApiEntity
import com.jallatro.entity.helper.AreaListApiEntity
import com.jallatro.entity.helper.BankApiEntity
import com.jallatro.entity.helper.BloodGroupApiEntity
import com.jallatro.entity.helper.BranchApiEntity
import com.jallatro.entity.helper.CustomerAreaApiEntity
import com.jallatro.entity.helper.ElementListApiEntity
import com.jallatro.entity.helper.ZenvoTecSalesAreaApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.TerritoryListApiEntity
import com.jallatro.entity.salestarget.SalesTargetMonthApiEntity
import com.jallatro.entity.salestarget.SalesTargetRegionListApiEntity
import com.jallatro.obrinex.ObriNexFragment
import com.jallatro.zenvotec.ZenvoTecListFragment
import com.jallatro.syronix.SyroNixFragment
import com.jallatro.placeorder.PlaceOrderFragment
import com.jallatro.salestarget.SalesTargetFragment
import com.jallatro.zaltaro.ZaltaRoFragment
import com.jallatro.calralia.CalraLiaFragment
import com.jallatro.updatedoctor.UpdateDoctorFragment
import com.jallatro.updateorder.UpdateOrderFragment
import app.constants.MonthItem
import createchamberbinding.FormBinding
import app.form2.FormScreenBinding
import app.form.RegistrationFormBinding
import ui.binding2.FormLayoutBinding
import app.binding.payment.CustomerPaymentBinding as OfficialInformationEditBinding
import zenvivio.support.FetchBranchListAction
import app.dailyreport.ui.DailyReportBinding
import app.obrinex.support.FetchBranchList
import app.ui.form.DirectoryViewBinding
import app.zenvotec.FetchZenvoTecListCommand
import app.binding7.ScreenBinding
import databinding.FragmentPlaceOrderBinding as DetailsBinding
import app.order.ui.FetchEstimatedDeliveryDates
import salestargetbinding.SalesTargetBinding
import app.diff3.FilterBottomSheet
import territoryfilterbinding.TerritoryFilterBinding
import app.ui.cards.SearchPanelBinding
import zaltaro.ui.ZaltaRoLoadEvent
import updatechamberbinding.CalraLiaBinding
import app.profile.ProfileEditBinding
import updateorder.UpdateOrderBinding
import updateorder.SelectUpdateOrderArea

/**
 * The meaning of `captured` and `owner` depends on `branch`. Each branch casts them to fixed
 * types, so a listener built with the wrong pair for its branch throws ClassCastException on the
 * first click rather than when it is created.
 */
class FragmentItemClickListener(val branch: Int, val captured: Any?, val owner: Any?) :
    AdapterView.OnItemClickListener {
    /**
     * `parent`, `clickedView` and `rowId` are not read; only `position` is used. In the `with`
     * branches, `id`, `tag` and `adapter` resolve to the captured text view, and a view whose id
     * matches none of the listed dropdowns is left unchanged.
     */
    override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, rowId: Long) {
        when (branch) {
            // Sales target screen. Choosing a month reloads the targets, and choosing a region
            // reloads the targets for that region within the tagged month.
            0 -> with(captured as AutoCompleteTextView) {
                val fragment = owner as SalesTargetFragment
                when (id) {
                    (fragment.binding as SalesTargetBinding).monthDropdown.id -> {
                        // The tag is written before the request below is built, because that
                        // request reads `monthDropdown.tag`, which is this same view.
                        tag = (adapter.getItem(position) as SalesTargetMonthApiEntity).monthId

                        // The chosen month's id is written into the view model's `selectedRegion`
                        // field.
                        fragment.viewModel.selectedRegion =
                            (adapter.getItem(position) as SalesTargetMonthApiEntity).monthId
                        // If the view model already holds territory targets, the request carries
                        // both the month and region tags; otherwise it carries only the month.
                        // Both tags go through `toString()`, so a region dropdown with no tag yet
                        // contributes the text "null".
                        fragment.viewModel.changeHandler.invoke(if (fragment.viewModel.territoryTargets.isNotEmpty()) FetchSalesTargetUnderRegionRequest(
                            FetchSalesTargetUnderRegionApiUseCase.Params(
                                (fragment.binding as SalesTargetBinding).monthDropdown.tag.toString(),
                                (fragment.binding as SalesTargetBinding).regionDropdown.tag.toString()
                            )
                        ) else FetchSalesTargetRequest(
                            FetchSalesTargetApiUseCase.Params(
                                (fragment.binding as SalesTargetBinding).monthDropdown.tag.toString()
                            )
                        )
                        )
                        // Saving is allowed only when the first month in the list is picked:
                        // position 0 gives true, and position 2 gives false.
                        fragment.viewModel.canSave = position == 0
                    }

                    (fragment.binding as SalesTargetBinding).regionDropdown.id -> {
                        // The month tag is not changed here, so the request pairs the new region
                        // with whatever month was chosen earlier.
                        tag = (adapter.getItem(position) as SalesTargetRegionListApiEntity).regionId

                        fragment.viewModel.changeHandler.invoke(
                            FetchSalesTargetUnderRegionRequest(
                                FetchSalesTargetUnderRegionApiUseCase.Params(
                                    (fragment.binding as SalesTargetBinding).monthDropdown.tag.toString(),
                                    (fragment.binding as SalesTargetBinding).regionDropdown.tag.toString()
                                )
                            )
                        )
                    }
                }
            }

            // Order placement: the receiver is the area list, so `this[position]` must follow the
            // same order as the dropdown's adapter, and a position outside the list throws
            // IndexOutOfBoundsException.
            1 -> with(owner as List<CustomerAreaApiEntity>) {
                val fragment = captured as PlaceOrderFragment
                (fragment.binding as DetailsBinding).dropdown.tag = this[position].id

                (fragment.binding as DetailsBinding).subtitleView.tag = null

                // The area id goes into the tag first, and the subtitle tag is cleared so an
                // earlier choice tied to the old area is dropped. Only then does the delivery-date
                // request go out for the new area.
                fragment.viewModel.onAreaSelected.invoke(
                    FetchEstimatedDeliveryDates(
                        this[position].id
                    )
                )
            }

            2 -> {

                // Month picker: the whole MonthItem is kept in the view model, and only its
                // formatted value is stored as the tag.
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as ZaltaRoFragment
                    val bind = fragment.binding as SearchPanelBinding
                    when (id) {
                        bind.autoCompleteField.id -> {
                            fragment.viewModel.selectedMonth = adapter.getItem(position) as MonthItem
                            tag = (adapter.getItem(position) as MonthItem).formattedValue
                            // `ZaltaRoLoadEvent` is passed as a value with no arguments, so the
                            // handler has to read the month from the view model field set two
                            // lines above.
                            fragment.viewModel.monthChangeHandler.invoke(ZaltaRoLoadEvent)
                        }
                    }
                }
            }

            // Form with cascading district and sub-district dropdowns. The same pattern appears in
            // branches 6, 8, 9 and 13.
            3 -> {

                with(captured as AutoCompleteTextView) {
                    val fragment = owner as CalraLiaFragment
                    val bind = fragment.binding as CalraLiaBinding
                    when (id) {
                        bind.detailsSection.elementDropdown.id -> {
                            tag = (adapter.getItem(position) as ElementListApiEntity).id
                        }

                        bind.locationSection.districtDropdown.id -> {
                            // A new district invalidates the sub-district. The sub-district's text
                            // and tag are cleared first, then its adapter is replaced with this
                            // district's sub-districts, so the form can't keep a sub-district that
                            // belongs to another district.
                            tag = (adapter.getItem(position) as DistrictApiEntity).districtId
                            bind.locationSection.subDistrictDropdown.setText(null)
                            bind.locationSection.subDistrictDropdown.tag = null

                            bind.locationSection.subDistrictDropdown.setAdapter(
                                WorkerAwaitSupport.createAdapter(
                                    fragment.requireContext(),
                                    (adapter.getItem(position)
                                            as DistrictApiEntity).subDistricts
                                ))
                        }

                        bind.locationSection.subDistrictDropdown.id -> {
                            // This works only after a district has been chosen, because until then
                            // the sub-district adapter doesn't hold SubDistrict items built from a
                            // district.
                            tag = (adapter.getItem(position) as SubDistrict).subDistrictId
                        }

                        bind.detailsSection.zenvoTecDropdown.id -> {
                            tag = (adapter.getItem(position) as ZenvoTecSalesAreaApiEntity).id
                        }
                    }
                }
            }

            // Bank and branch pair: choosing a bank asks for its branches and empties the branch
            // dropdown.
            4 -> {

                with(captured as AutoCompleteTextView) {
                    val fragment = owner as ObriNexFragment
                    val bind = fragment.binding as DailyReportBinding
                    when (id) {
                        bind.routeDropdown.id -> {
                            tag = (adapter.getItem(position) as BankApiEntity).id
                            // The request carries the bank id read again from the adapter item,
                            // which is the same value just placed in the tag.
                            fragment.viewModel.branchSelected.invoke(
                                FetchBranchList(bankId = (adapter.getItem(position) as BankApiEntity).id)
                            )
                            // Both the tag and the text of the area dropdown are reset, so neither
                            // an old branch id nor its label stays with the new bank.
                            bind.areaDropdown.tag = null

                            bind.areaDropdown.setText(null)
                        }

                        bind.areaDropdown.id -> {
                            tag = (adapter.getItem(position) as BranchApiEntity).id
                        }
                    }
                }
            }

            // A single dropdown that triggers a fetch. The tag holds the user id of the selected
            // territory entry, not its territory id.
            5 -> {
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as NorneVelFragment
                    val bind = fragment.binding as CreateChamberBinding
                    if (id == bind.dropdownInput.id) {
                        tag = (adapter.getItem(position) as TerritoryListApiEntity).userId

                        // Both parameters fall back to an empty string when a tag is null, so the
                        // fetch still runs before `bind.icon` has a tag.
                        fragment.viewModel.onStatusChange.invoke(
                            NorneVelFetch(
                                FetchNorneVelApiUseCase.Params(
                                    tag?.toString() ?: "",
                                    bind.icon.tag?.toString() ?: ""
                                )
                            )
                        )
                    }
                }
            }

            // Same flow as branch 3 on a different binding. Element and sales-area choices only
            // record their ids, and a district choice resets and refills the sub-district
            // dropdown.
            6 -> {
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as CreateChamberFragment
                    val bind = fragment.binding as FormBinding
                    when (id) {
                        bind.detailsField.elementDropdown.id -> {
                            tag = (adapter.getItem(position) as ElementListApiEntity).id
                        }

                        bind.infoField.districtDropdown.id -> {
                            tag = (adapter.getItem(position) as DistrictApiEntity).districtId
                            bind.infoField.subDistrictDropdown.setText(null)
                            bind.infoField.subDistrictDropdown.tag = null

                            bind.infoField.subDistrictDropdown.setAdapter(
                                WorkerAwaitSupport.createAdapter(
                                    fragment.requireContext(),
                                    (adapter.getItem(position)
                                            as DistrictApiEntity).subDistricts
                                ))
                        }

                        bind.infoField.subDistrictDropdown.id -> {
                            tag = (adapter.getItem(position) as SubDistrict).subDistrictId
                        }

                        bind.detailsField.zenvoTecDropdown.id -> {
                            tag = (adapter.getItem(position) as ZenvoTecSalesAreaApiEntity).id
                        }
                    }
                }
            }

            // Only the state dropdown is handled here, and a choice only records the area id.
            7 -> {
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as VeldeTorFragment
                    val bind = fragment.binding as RegistrationFormBinding
                    when (id) {
                        bind.stateDropdown.id -> {
                            tag = (adapter.getItem(position) as AreaListApiEntity).id
                        }
                    }
                }
            }

            // Doctor edit form. Speciality and grade ids are stored from `roleDropdown` and
            // `typeDropdown`, while `cityDropdown` and `statusDropdown` hold district and
            // sub-district.
            8 -> {
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as UpdateDoctorFragment
                    val bind = fragment.binding as ProfileEditBinding
                    when (id) {
                        bind.roleDropdown.id -> {
                            tag = (adapter.getItem(position) as DoctorSpecialityTypeApiEntity).id
                        }

                        bind.typeDropdown.id -> {
                            tag = (adapter.getItem(position) as DoctorGradeTypeApiEntity).id
                        }

                        // The district choice refills `statusDropdown` with the district's
                        // sub-districts after clearing its text and tag.
                        bind.cityDropdown.id -> {
                            tag = (adapter.getItem(position) as DistrictApiEntity).districtId
                            bind.statusDropdown.setText(null)
                            bind.statusDropdown.tag = null

                            bind.statusDropdown.setAdapter(
                                WorkerAwaitSupport.createAdapter(
                                    fragment.requireContext(),
                                    (adapter.getItem(position) as DistrictApiEntity).subDistricts
                                ))
                        }

                        bind.statusDropdown.id -> {
                            tag = (adapter.getItem(position) as SubDistrict).subDistrictId
                        }

                        // `countryDropdown` holds blood groups in this form, so its tag is a blood
                        // group id.
                        bind.countryDropdown.id -> {
                            tag = (adapter.getItem(position) as BloodGroupApiEntity).bloodGroupId
                        }

                        // The gender tag is the raw adapter item with no cast, so its type is
                        // whatever the adapter was filled with.
                        bind.genderDropdown.id -> {
                            tag = adapter.getItem(position)
                        }
                    }
                }
            }

            // Doctor creation form. It uses the same pattern as branch 8 with different binding
            // field names, plus a sales-area dropdown at `unitDropdown`.
            9 -> {
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as CreateDoctorFragment
                    val bind = fragment.binding as FormScreenBinding
                    when (id) {
                        bind.categoryDropdown.id -> {
                            tag = (adapter.getItem(position) as DoctorSpecialityTypeApiEntity).id
                        }

                        bind.roleDropdown.id -> {
                            tag = (adapter.getItem(position) as DoctorGradeTypeApiEntity).id
                        }

                        bind.stateDropdown.id -> {
                            tag = (adapter.getItem(position) as DistrictApiEntity).districtId
                            bind.statusDropdown.setText(null)
                            bind.statusDropdown.tag = null

                            bind.statusDropdown.setAdapter(
                                WorkerAwaitSupport.createAdapter(
                                    fragment.requireContext(),
                                    (adapter.getItem(position) as DistrictApiEntity).subDistricts
                                ))
                        }

                        bind.statusDropdown.id -> {
                            tag = (adapter.getItem(position) as SubDistrict).subDistrictId
                        }

                        bind.countryDropdown.id -> {
                            tag = (adapter.getItem(position) as BloodGroupApiEntity).bloodGroupId
                        }

                        bind.genderDropdown.id -> {
                            tag = adapter.getItem(position)
                        }

                        bind.unitDropdown.id -> {
                            tag = (adapter.getItem(position) as ZenvoTecSalesAreaApiEntity).id
                        }
                    }
                }
            }

            // Order update: as in branch 1, `owner` is the area list and `captured` is the
            // fragment.
            10 -> with(owner as List<CustomerAreaApiEntity>) {
                val fragment = captured as UpdateOrderFragment
                (fragment.binding as UpdateOrderBinding).areaDropdown.tag = this[position].id
                (fragment.binding as UpdateOrderBinding).routeDropdown.tag = null
                // The route tag is cleared before the area event is sent, so a route from the
                // previous area doesn't carry over.
                fragment.viewModel.areaSelected.invoke(SelectUpdateOrderArea(this[position].id))
            }

            11 -> {

                with(captured as AutoCompleteTextView) {
                    val fragment = owner as ZenvoTecListFragment
                    when (id) {
                        (fragment.binding as DirectoryViewBinding).dropdown.id -> {
                            // The territory id goes into both the tag and the view model's
                            // `query`. The command then reads it back from `dropdown.tag`, which
                            // is this view, so all three values agree.
                            tag = (adapter.getItem(position) as TerritoryListApiEntity).id
                            fragment.viewModel.query = (adapter.getItem(position) as TerritoryListApiEntity).id
                            fragment.viewModel.actionHandler.invoke(
                                FetchZenvoTecListCommand(
                                    (fragment.binding as DirectoryViewBinding).dropdown.tag.toString()
                                )
                            )
                        }
                    }
                }
            }

            // Filter sheet: the territory id is recorded only when the clicked view is
            // `emailInput`, and nothing else is triggered.
            12 -> with(captured as AutoCompleteTextView) {
                val fragment = owner as FilterBottomSheet
                if (id == (fragment.binding as TerritoryFilterBinding).emailInput.id) tag =
                    (adapter.getItem(position) as TerritoryApiEntity).territoryId
            }

            // Customer creation form. Element, customer type, district and sub-district choices
            // are handled here.
            13 -> with(captured as AutoCompleteTextView) {
                val fragment = owner as CreateCustomerFragment
                val bind = fragment.binding as FormLayoutBinding
                when (id) {
                    bind.headerSection.elementDropdown.id -> {
                        tag = (adapter.getItem(position) as ElementListApiEntity).id
                    }

                    bind.headerSection.regionDropdown.id -> {
                        tag = (adapter.getItem(position) as CustomerTypeApiEntity).id
                        // Both challan checkboxes are shown only when the chosen customer type's
                        // id equals the string "427". Any other type hides them with GONE, so they
                        // take no space in the layout.
                        bind.firstRow.enableAITChallanFlagCb.visibility =
                            if (tag == "427") View.VISIBLE else View.GONE
                        bind.firstRow.enableVatChallanFlagCb.visibility =
                            if (tag == "427") View.VISIBLE else View.GONE
                    }

                    // Cascading reset and refill, the same as in branch 3.
                    bind.headerSection.districtDropdown.id -> {
                        tag = (adapter.getItem(position) as DistrictApiEntity).districtId
                        bind.headerSection.subDistrictDropdown.setText(null)
                        bind.headerSection.subDistrictDropdown.tag = null

                        bind.headerSection.subDistrictDropdown.setAdapter(
                            WorkerAwaitSupport.createAdapter(
                                fragment.requireContext(),
                                (adapter.getItem(position) as DistrictApiEntity).subDistricts
                            ))
                    }

                    bind.headerSection.subDistrictDropdown.id -> {
                        tag = (adapter.getItem(position) as SubDistrict).subDistrictId
                    }
                }
            }

            // The chosen territory id is copied into the view model as text, so the view model
            // holds it even without reading the tag.
            14 -> {
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as SyroNixFragment
                    val bind = fragment.binding as ScreenBinding
                    when (id) {
                        bind.listContainer.territoryDropdown.id -> {
                            tag = (adapter.getItem(position) as TerritoryApiEntity).territoryId
                            fragment.getViewModel().territoryCode = tag.toString()
                        }
                    }
                }
            }

            else -> {
                // Any branch value not listed above lands here and must be paired with a
                // ZenviVioFragment and a payment binding.
                with(captured as AutoCompleteTextView) {
                    val fragment = owner as ZenviVioFragment
                    val bind = fragment.binding as OfficialInformationEditBinding
                    when (id) {
                        bind.dropdownFirst.id -> {
                            tag = (adapter.getItem(position) as BankApiEntity).id

                            // The bank choice requests its branch list through the payment view
                            // model and then clears the second dropdown's tag and text. This
                            // mirrors branch 4.
                            fragment.paymentViewModel.bankSelected.invoke(
                                FetchBranchListAction(bankId = (adapter.getItem(position) as BankApiEntity).id)
                            )

                            bind.dropdownSecond.tag = null
                            bind.dropdownSecond.setText(null)

                        }

                        // A branch choice records only the branch id; the bank tag set earlier is
                        // left as it is.
                        bind.dropdownSecond.id -> {
                            tag = (adapter.getItem(position) as BranchApiEntity).id
                        }
                    }
                }
            }
        }
    }
}
