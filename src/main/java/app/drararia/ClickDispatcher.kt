/*
 * Routes clicks from several screens through one View.OnClickListener, where the integer kind
 * picks a branch in onClick. Each branch casts payload and owner to the types it expects, so
 * whoever builds a dispatcher must pair the kind with matching objects, or onClick throws
 * ClassCastException. A null binding throws at the !! access. A branch either toggles sections of
 * a dialog or fragment layout, writes a one-letter filter code or Y/N flag into the owner's state,
 * or forwards a captured value to a callback. Kinds outside 0 to 9 fall through to the
 * pending-delivery branch.
 */
package app.drararia

import android.view.View
import android.widget.RadioButton
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.customer.list.FilterSheetFragment
import app.alriza.ZaltaRoBottomSheet
import app.orderhistory.OrderHistoryFilterFragment
import app.productselection.coroutines.CartProductAdapter
import com.jallatro.customerprofile.databinding.CustomerProfileBinding as ListItemBinding
import app.ui.options.RegularOrderItemBinding
import app.ui.panels.DeliveryFilterBinding
import app.ui.state.Holder
import com.jallatro.customerprofile.CustomerProfileFragment
import com.jallatro.entity.arguments.DeliveryHistoryFilterArguments
import com.jallatro.entity.delivery.PendingDeliveryListApiEntity
import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import com.jallatro.entity.product.ProductListApiEntity
import app.binding.error.ErrorLayoutBinding
import pendingdelivery.list.PendingDeliveryAdapter
import recycler.RecyclerSetup
import revieworder.ui.ReviewOrderFilterFragment
import layouts.SearchFilterBinding
import torvefen.promostock.PromoStockAdapter as CreditLimitAdapter

// Shared click listener: [kind] selects the handler, [payload] and [owner] carry the captured values.
class ClickDispatcher(
    val kind: Int,
    val payload: Any,
    val owner: Any
) : View.OnClickListener {
    /**
     * Nothing is returned. Every effect is a write to the views and objects captured at
     * construction, so the same dispatcher instance reapplies its branch on every click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val cardView = payload as CardView
                val dialog = owner as TorveFenDetailsDialog
                dialog.binding!!.let { binding ->
                    val entity = dialog.entity
                    // Only the three card ids have branches. A payload card that matches none of
                    // them makes the click do nothing.
                    when (cardView.id) {
                        binding.cardBottom.id -> {
                            // Each card toggles a list and its empty message as a pair. When
                            // samples exist, the list flips between shown and hidden while the
                            // message is forced GONE. When there are none, the list is forced GONE
                            // and the message flips. For example, two samples and a hidden list
                            // give list VISIBLE and message GONE, and a second tap hides both.
                            binding.sampleProductRv.visibility = if (entity.promoSamplesProduct.isNotEmpty()) {
                                if (binding.sampleProductRv.isVisible) View.GONE else View.VISIBLE
                            } else {
                                View.GONE
                            }

                            binding.noSampleProductFoundTv.visibility = if (entity.promoSamplesProduct.isEmpty()) {
                                if (binding.noSampleProductFoundTv.isVisible) View.GONE else View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // A fresh adapter is created and attached on every tap, including taps
                            // that hide the list, so the rows are rebuilt from entity each time
                            // rather than kept between toggles.
                            val samplesAdapter = CreditLimitAdapter()
                            RecyclerSetup.setup(dialog.requireContext(), binding.sampleProductRv, samplesAdapter)
                            samplesAdapter.submitList(entity.promoSamplesProduct)
                            samplesAdapter.notifyItemRangeChanged(0, samplesAdapter.itemCount)
                        }

                        binding.cardTop.id -> {
                            // Same pairing as the bottom card, applied to the gift list and its
                            // empty message, driven by promoGiftsProduct.
                            binding.giftProductRv.visibility = if (entity.promoGiftsProduct.isNotEmpty()) {
                                if (binding.giftProductRv.isVisible) View.GONE else View.VISIBLE
                            } else {
                                View.GONE
                            }

                            binding.noGiftProductFoundTv.visibility = if (entity.promoGiftsProduct.isEmpty()) {
                                if (binding.noGiftProductFoundTv.isVisible) View.GONE else View.VISIBLE
                            } else {
                                View.GONE
                            }

                            val giftsAdapter = CreditLimitAdapter()
                            RecyclerSetup.setup(dialog.requireContext(), binding.giftProductRv, giftsAdapter)
                            giftsAdapter.submitList(entity.promoGiftsProduct)
                            giftsAdapter.notifyItemRangeChanged(0, giftsAdapter.itemCount)
                        }

                        binding.cardMiddle.id -> {
                            // Same pairing again for the middle card, driven by promoPpmProduct.
                            binding.ppmProductRv.visibility = if (entity.promoPpmProduct.isNotEmpty()) {
                                if (binding.ppmProductRv.isVisible) View.GONE else View.VISIBLE
                            } else {
                                View.GONE
                            }

                            binding.noPPMProductFoundTv.visibility = if (entity.promoPpmProduct.isEmpty()) {
                                if (binding.noPPMProductFoundTv.isVisible) View.GONE else View.VISIBLE
                            } else {
                                View.GONE
                            }

                            val ppmAdapter = CreditLimitAdapter()
                            RecyclerSetup.setup(dialog.requireContext(), binding.ppmProductRv, ppmAdapter)
                            ppmAdapter.submitList(entity.promoPpmProduct)
                            ppmAdapter.notifyItemRangeChanged(0, ppmAdapter.itemCount)
                        }
                    }
                }
            }
            1 -> {
                val clicked = payload as RadioButton
                val dialog = owner as ZaltaRoBottomSheet
                // All three flags are reset to "N" first, so only the matching flag ends at "Y".
                dialog.leaveFlag = "N"
                dialog.holidayFlag = "N"
                dialog.meetingFlag = "N"
                // If the clicked button matches none of the three options, all flags stay at N.
                if (clicked.id == dialog.binding!!.leaveOption.id) {
                    dialog.leaveFlag = "Y"
                } else if (clicked.id == dialog.binding!!.holidayOption.id) {
                    dialog.holidayFlag = "Y"
                } else if (clicked.id == dialog.binding!!.meetingOption.id) {
                    dialog.meetingFlag = "Y"
                }

            }
            2 -> {
                // CartProductAdapter: increments qty then calls both productAddListener and notifyDataSetChanged
                val product = payload as ProductListApiEntity
                val adapter = owner as CartProductAdapter
                // The quantity is changed in place on the shared entity before the redraw, so the
                // listener receives the already incremented value. Starting from 0, one tap gives
                // 1.
                product.cartItemQty += 1
                adapter.notifyDataSetChanged()
                adapter.productAddListener(product)
            }
            3 -> {
                // The Holder fields are cast unchecked. first must be an ErrorLayoutBinding,
                // second is an optional View that is skipped when null, and owner must be a
                // one-argument callback. The error layout is hidden and the other view shown
                // before the callback receives count.
                val h = payload as Holder
                (h.first as ErrorLayoutBinding).root.visibility = View.GONE
                (h.second as View?)?.visibility = View.VISIBLE
                (owner as (Any?) -> Unit).invoke(h.count)
            }
            4 -> {
                // Mirrors the checkbox state onto item.isSelected.
                // CheckBox is checked BEFORE onClick fires, so isChecked already holds the new state.
                val item = payload as RegularOrderPendingForReviewApiEntiy
                val holder = owner as RegularOrderItemBinding
                // Copying isChecked, rather than flipping isSelected, keeps the item in agreement
                // with the box even if the two started out of step.
                item.isSelected = holder.checkBox.isChecked
            }
            5 -> {
                val fragment = payload as ReviewOrderFilterFragment
                val clicked = owner as RadioButton
                // All six radios are unchecked by hand and then the tapped one is checked, so
                // exactly one stays checked after each tap.
                fragment.binding!!.radioFive.isChecked = false
                fragment.binding!!.radioOne.isChecked = false
                fragment.binding!!.radioSix.isChecked = false
                fragment.binding!!.radioTwo.isChecked = false
                fragment.binding!!.radioFour.isChecked = false
                fragment.binding!!.radioThree.isChecked = false

                clicked.isChecked = true

                // Each radio writes its own one-letter orderStatus into the fragment's filter. A
                // button that is none of the six leaves the previous status in place.
                when (clicked.id) {
                    fragment.binding!!.radioFive.id -> {
                        fragment.filter.orderStatus="S"
                    }
                    fragment.binding!!.radioOne.id -> {
                        fragment.filter.orderStatus="A"
                    }
                    fragment.binding!!.radioSix.id -> {
                        fragment.filter.orderStatus="V"
                    }
                    fragment.binding!!.radioTwo.id -> {
                        fragment.filter.orderStatus="C"
                    }
                    fragment.binding!!.radioFour.id -> {
                        fragment.filter.orderStatus="N"
                    }
                    fragment.binding!!.radioThree.id -> {
                        fragment.filter.orderStatus="D"
                    }
                }


            }
            6 -> {
                val clicked = payload as CardView
                val fragment = owner as CustomerProfileFragment
                // The fragment's binding is cast to the aliased ListItemBinding type, so this
                // branch works only with that layout.
                val listBinding = fragment.binding as ListItemBinding
                val card = listBinding.card
                val summaryCard = listBinding.summaryCard
                val bottomCard = listBinding.bottomCard
                when (clicked.id) {
                    card.id -> {
                        listBinding.footer.root.visibility =
                            if (listBinding.footer.root.isVisible) View.GONE else View.VISIBLE
                    }
                    summaryCard.id -> {
                        // The empty message and the credit limit list follow the same pairing as
                        // kind 0, driven by the view model's items. Only one of the two can flip,
                        // and the other is forced GONE.
                        listBinding.noFacilityFoundTv.visibility = if (fragment.viewModel.items.isEmpty()) {
                            if (listBinding.noFacilityFoundTv.isVisible) View.GONE else View.VISIBLE
                        } else {
                            View.GONE
                        }

                        listBinding.creditLimitRv.visibility = if (fragment.viewModel.items.isNotEmpty()) {
                            if (listBinding.creditLimitRv.isVisible) View.GONE else View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // requestTv flips on every tap, whether or not items exist.
                        listBinding.requestTv.visibility = if (listBinding.requestTv.isVisible) View.GONE else View.VISIBLE
                        // The list is set up again on each tap of this card, both when the section
                        // opens and when it closes.
                        fragment.setupCreditLimitList()
                    }
                    bottomCard.id -> {
                        // The bottom card only shows or hides the extra section and touches no
                        // data.
                        listBinding.extraBinding.root.visibility = if (listBinding.extraBinding.root.isVisible) View.GONE else View.VISIBLE
                    }
                }
            }

            7 -> {
                // Same scheme as kind 5, here for the order history filter, with the status
                // written to filterArguments instead of filter.
                val fragment = payload as OrderHistoryFilterFragment
                val clicked = owner as RadioButton
                fragment.binding!!.fifthRadio.isChecked = false
                fragment.binding!!.firstRadio.isChecked = false
                fragment.binding!!.sixthRadio.isChecked = false
                fragment.binding!!.secondRadio.isChecked = false
                fragment.binding!!.fourthRadio.isChecked = false
                fragment.binding!!.thirdRadio.isChecked = false

                clicked.isChecked = true

                when (clicked.id) {
                    fragment.binding!!.fifthRadio.id -> {
                        fragment.filterArguments.orderStatus="S"
                    }
                    fragment.binding!!.firstRadio.id -> {
                        fragment.filterArguments.orderStatus="A"
                    }
                    fragment.binding!!.sixthRadio.id -> {
                        fragment.filterArguments.orderStatus="V"
                    }
                    fragment.binding!!.secondRadio.id -> {
                        fragment.filterArguments.orderStatus="C"
                    }
                    fragment.binding!!.fourthRadio.id -> {
                        fragment.filterArguments.orderStatus="N"
                    }
                    fragment.binding!!.thirdRadio.id -> {
                        fragment.filterArguments.orderStatus="D"
                    }
                }

            }


            8 -> {
                val fragment = payload as FilterSheetFragment
                val clicked = owner as RadioButton
                // Every option is cleared before the tapped one is checked, leaving a single
                // selection.
                fragment.binding!!.optionOne.isChecked = false
                fragment.binding!!.optionTwo.isChecked = false
                fragment.binding!!.optionFour.isChecked = false
                fragment.binding!!.optionThree.isChecked = false

                fragment.binding!!.optionTwo.isChecked = false


                clicked.isChecked = true

                // filterSlot is cast to DeliveryHistoryFilterArguments only inside a matching
                // branch, so a click that matches no option never attempts the cast.
                when (clicked.id) {
                    fragment.binding!!.optionOne.id -> {
                        (fragment.filterSlot as DeliveryHistoryFilterArguments).invoiceStatus="D"
                    }
                    fragment.binding!!.optionTwo.id -> {
                        (fragment.filterSlot as DeliveryHistoryFilterArguments).invoiceStatus="Y"
                    }
                    fragment.binding!!.optionFour.id -> {
                        (fragment.filterSlot as DeliveryHistoryFilterArguments).invoiceStatus="R"
                    }
                    fragment.binding!!.optionThree.id -> {
                        (fragment.filterSlot as DeliveryHistoryFilterArguments).invoiceStatus="P"
                    }
                }
            }

            9 -> {
                val clicked = payload as RadioButton
                val dialog = owner as ZaltaRoBottomSheet
                // Same flag rule as kind 1, but the binding must be a SearchFilterBinding.
                // Otherwise the first comparison throws after the flags are reset and before any is set to "Y".
                dialog.leaveFlag = "N"
                dialog.holidayFlag = "N"
                dialog.meetingFlag = "N"
                if (clicked.id == (dialog.binding!! as SearchFilterBinding).leaveOption.id) {
                    dialog.leaveFlag = "Y"
                } else if (clicked.id == (dialog.binding!! as SearchFilterBinding).holidayOption.id) {
                    dialog.holidayFlag = "Y"
                } else if (clicked.id == (dialog.binding!! as SearchFilterBinding).meetingOption.id) {
                    dialog.meetingFlag = "Y"
                }
            }
            else -> {
                // Any kind other than 0 to 9 lands here. The captured entity is handed to the
                // adapter's clickListener, so the code that supplied that callback decides what a
                // row tap does.
                val adapter = payload as PendingDeliveryAdapter
                val entity = owner as PendingDeliveryListApiEntity
                adapter.clickListener.invoke(entity)
            }
        }
    }
}
