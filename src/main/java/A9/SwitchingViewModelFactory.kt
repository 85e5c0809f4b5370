package A9

import X1.Preconditions as XPreconditions
import Z1.Preconditions
import Z2.CollectionRepository2
import Z2.CollisionEntry
import Z2.HashTableSizes
import android.content.Context
import B9.ComponentViewModel
import B9.ComponentEntryPoint
import G.Holder
import V0.DialogAndCursorUtils
import V0.TransformationHelper
import b.ComponentActivity
import b3.ApplicationProvider
import com.google.android.gms.internal.measurement.L1
import app.versioning.NetworkBoundResources
import app.di2.ActivityComponent
import app.di2.ApiUseCaseProviders
import app.di2.ServiceModule
import java.io.Closeable
import java.util.Arrays
import java.util.Objects
import javax.inject.Provider
import kotlin.reflect.KClass
import n0.FlowUtils
import n0.ViewModel
import n0.ViewModelFactory
import viewmodel.extras.CreationExtras
import viewmodel.extras.MutableCreationExtras
import viewmodel.extras.ViewModelInitializer

/**
 * Factory whose behaviour depends on [type]: 0 creates Hilt view models from the component in [source],
 * 1 creates the activity-retained component holder for the activity in [source],
 * any other value uses the initializers in [source].
 */
class SwitchingViewModelFactory(@JvmField val source: Any?, @JvmField val type: Int) : ViewModelFactory {
    
    /**
     * Initializer list form. It passes 2, so create always takes the else branch.
     */
    constructor(initializers: Array<out ViewModelInitializer<*>>) : this(initializers, 2)
    
    /**
     * Dispatches on type. Every branch either returns a non-null T or throws. A class that cannot
     * be served is never handed back as null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (type) {
            0 -> {
                // Created per create call. It is tied to the new view model at line 350.
                val closeableRegistry = CloseableRegistry()
                // The extras must be MutableCreationExtras. Any other CreationExtras fails this
                // cast with ClassCastException.
                FlowUtils.createSavedStateHandle(extras as MutableCreationExtras)
                // With type 0, source must be an L1 whose r and q hold the activity component and
                // the service module. Otherwise the casts below throw.
                val componentSource = source as L1
                val activityComponent = componentSource.r as ActivityComponent
                val serviceModule = componentSource.q as ServiceModule
                // A fresh component is built for every create call. View models from separate
                // calls do not share it.
                val viewModelComponent = ApiUseCaseProviders(serviceModule, activityComponent)
                val viewModelEntryPoint = DialogAndCursorUtils.getComponent(
                    ViewModelEntryPoint::class.java,
                    viewModelComponent
                ) as ViewModelEntryPoint as ApiUseCaseProviders
                // 87 must match the number of put calls below. Lines 58 to 144 hold exactly 87
                // entries. Adding or removing a view model means updating this count and the
                // Holder size together.
                XPreconditions.checkNonnegative(87, "expectedSize")
                val map = Holder(87)
                // Keys are fully qualified class names compared with modelClass.name at line 317.
                // A typo in a key makes that class fail with the "none was found" error. The two
                // CustomerSelectionViewModel entries stay distinct only because their packages
                // differ.
                map.put("com.jallatro.pelvomex.AchievementHostViewModel", viewModelEntryPoint.achievementHostViewModelProvider)
                map.put("com.jallatro.pelvomex.summary.PelvoMexViewModel", viewModelEntryPoint.pelvoMexViewModelProvider)
                map.put("com.jallatro.attendancesummary.AttendanceSummaryViewModel", viewModelEntryPoint.attendanceSummaryViewModelProvider)
                map.put("com.quavetor.batchselection.BatchSelectionViewModel", viewModelEntryPoint.batchSelectionViewModelProvider)
                map.put("com.jallatro.galtator.GaltaTorViewModel", viewModelEntryPoint.galtaTorViewModelProvider)
                map.put("com.jallatro.veldetor.CreateCreditLimitViewModel", viewModelEntryPoint.createCreditLimitViewModelProvider)
                map.put("com.jallatro.customercreate.CreateCustomerViewModel", viewModelEntryPoint.createCustomerViewModelProvider)
                map.put("com.jallatro.createdoctor.CreateDoctorViewModel", viewModelEntryPoint.createDoctorViewModelProvider)
                map.put("com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel", viewModelEntryPoint.creditLimitRequestDetailsViewModelProvider)
                map.put("com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel", viewModelEntryPoint.customerPelvoMexViewModelProvider)
                map.put("com.jallatro.zenvivio.ZenviVioViewModel", viewModelEntryPoint.zenviVioViewModelProvider)
                map.put("com.jallatro.telnerio.TelneRioViewModel", viewModelEntryPoint.telneRioViewModelProvider)
                map.put("com.jallatro.customerprofile.CustomerProfileViewModel", viewModelEntryPoint.customerProfileViewModelProvider)
                map.put("com.jallatro.customerreleaserequest.PelneRioRequestViewModel", viewModelEntryPoint.pelneRioRequestViewModelProvider)
                map.put("com.jallatro.customerselection.CustomerSelectionViewModel", viewModelEntryPoint.customerSelectionViewModelProvider)
                map.put("com.jallatro.returncustomer.CustomerSelectionViewModel", viewModelEntryPoint.returnCustomerSelectionViewModelProvider)
                map.put("com.jallatro.customerupdaterequest.CustomerUpdateRequestViewModel", viewModelEntryPoint.customerUpdateRequestViewModelProvider)
                map.put("com.jallatro.customer.CustomerViewModel", viewModelEntryPoint.customerViewModelProvider)
                map.put("com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel", viewModelEntryPoint.torveFenAddAreaViewModelProvider)
                map.put("com.jallatro.dailycallplandetails.TorveFenDetailsViewModel", viewModelEntryPoint.torveFenDetailsViewModelProvider)
                map.put("com.jallatro.torvefen.TorveFenViewModel", viewModelEntryPoint.torveFenViewModelProvider)
                map.put("com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel", viewModelEntryPoint.alriZaDetailsViewModelProvider)
                map.put("com.jallatro.nornevel.NorneVelViewModel", viewModelEntryPoint.norneVelViewModelProvider)
                map.put("com.jallatro.alriza.AlriZaViewModel", viewModelEntryPoint.alriZaViewModelProvider)
                map.put("com.jallatro.deliveryhistory.DeliveryHistoryViewModel", viewModelEntryPoint.deliveryHistoryViewModelProvider)
                map.put("com.jallatro.doctorprofile.DoctorProfileViewModel", viewModelEntryPoint.doctorProfileViewModelProvider)
                map.put("com.jallatro.doctor.DoctorViewModel", viewModelEntryPoint.doctorViewModelProvider)
                map.put("com.jallatro.draftreturnorder.PelvaViaOrderViewModel", viewModelEntryPoint.pelvaViaOrderViewModelProvider)
                map.put("com.jallatro.customeredit.EditCustomerViewModel", viewModelEntryPoint.editCustomerViewModelProvider)
                map.put("com.jallatro.sydanor.SydaNorViewModel", viewModelEntryPoint.sydaNorViewModelProvider)
                map.put("com.jallatro.forgotpassword.ForgotPasswordViewModel", viewModelEntryPoint.forgotPasswordViewModelProvider)
                map.put("com.jallatro.dashboard.HomeViewModel", viewModelEntryPoint.homeViewModelProvider)
                map.put("com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel", viewModelEntryPoint.invoiceCollectionDetailsViewModelProvider)
                map.put("com.jallatro.obrinex.ObriNexViewModel", viewModelEntryPoint.obriNexViewModelProvider)
                map.put("com.jallatro.invoicedetails.InvoiceViewModel", viewModelEntryPoint.invoiceViewModelProvider)
                map.put("com.jallatro.leavesummary.LeaveSummaryViewModel", viewModelEntryPoint.leaveSummaryViewModelProvider)
                map.put("com.jallatro.login.LoginViewModel", viewModelEntryPoint.loginViewModelProvider)
                map.put("com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel", viewModelEntryPoint.zenvoTecAddAdvisorViewModelProvider)
                map.put("com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel", viewModelEntryPoint.zenvoTecAdvisorViewModelProvider)
                map.put("com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel", viewModelEntryPoint.zenvoTecCreateAdvisorViewModelProvider)
                map.put("com.jallatro.zenvotec.ZenvoTecViewModel", viewModelEntryPoint.zenvoTecViewModelProvider)
                map.put("com.jallatro.syronix.SyroNixViewModel", viewModelEntryPoint.syroNixViewModelProvider)
                map.put("com.jallatro.mrtsurvey.MrtSurveyViewModel", viewModelEntryPoint.mrtSurveyViewModelProvider)
                map.put("com.jallatro.notification.NotificationListViewModel", viewModelEntryPoint.notificationListViewModelProvider)
                map.put("com.jallatro.officialinformationedit.OfficialInformationEditViewModel", viewModelEntryPoint.officialInformationEditViewModelProvider)
                map.put("com.jallatro.orderdetails.OrderDetailsViewModel", viewModelEntryPoint.orderDetailsViewModelProvider)
                map.put("com.jallatro.orderhistory.OrderHistoryViewModel", viewModelEntryPoint.orderHistoryViewModelProvider)
                map.put("com.jallatro.otpverification.OtpVerificationViewModel", viewModelEntryPoint.otpVerificationViewModelProvider)
                map.put("com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel", viewModelEntryPoint.paymentCollectionViewModelProvider)
                map.put("com.jallatro.creditlimitrequest.PendingCreditLimitViewModel", viewModelEntryPoint.pendingCreditLimitViewModelProvider)
                map.put("com.jallatro.pendingdelivery.PendingDeliveryViewModel", viewModelEntryPoint.pendingDeliveryViewModelProvider)
                map.put("com.jallatro.personalinformationedit.PersonalInformationEditViewModel", viewModelEntryPoint.personalInformationEditViewModelProvider)
                map.put("com.jallatro.personalinformation.PersonalInformationViewModel", viewModelEntryPoint.personalInformationViewModelProvider)
                map.put("com.jallatro.placeorder.PlaceOrderViewModel", viewModelEntryPoint.placeOrderViewModelProvider)
                map.put("com.jallatro.placereturnorder.BradeFenOrderViewModel", viewModelEntryPoint.bradeFenOrderViewModelProvider)
                map.put("com.jallatro.previeworder.PreviewOrderViewModel", viewModelEntryPoint.previewOrderViewModelProvider)
                map.put("com.jallatro.previewreturnorder.ValroBexOrderProductsViewModel", viewModelEntryPoint.valroBexOrderProductsViewModelProvider)
                map.put("com.jallatro.pelvomex.product.ProductPelvoMexViewModel", viewModelEntryPoint.productPelvoMexViewModelProvider)
                map.put("com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel", viewModelEntryPoint.productSelectionForReturnViewModelProvider)
                map.put("com.jallatro.products.ProductsViewModel", viewModelEntryPoint.productsViewModelProvider)
                map.put("com.jallatro.productselection.RegularOrderProductsViewModel", viewModelEntryPoint.regularOrderProductsViewModelProvider)
                map.put("com.jallatro.resetpassword.ResetPasswordViewModel", viewModelEntryPoint.resetPasswordViewModelProvider)
                map.put("com.jallatro.returndetails.ReturnDetailsViewModel", viewModelEntryPoint.returnDetailsViewModelProvider)
                map.put("com.jallatro.returnhistory.ReturnHistoryViewModel", viewModelEntryPoint.returnHistoryViewModelProvider)
                map.put("com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel", viewModelEntryPoint.returnOrderProductsViewModelProvider)
                map.put("com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel", viewModelEntryPoint.reviewOrderDetailsViewModelProvider)
                map.put("com.jallatro.revieworder.ReviewOrderViewModel", viewModelEntryPoint.reviewOrderViewModelProvider)
                map.put("com.jallatro.reviewrequest.ReviewRequestViewModel", viewModelEntryPoint.reviewRequestViewModelProvider)
                map.put("com.jallatro.torvinix.TorviNixViewModel", viewModelEntryPoint.torviNixViewModelProvider)
                map.put("com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel", viewModelEntryPoint.galteRioDetailsViewModelProvider)
                map.put("com.jallatro.galterio.GalteRioViewModel", viewModelEntryPoint.galteRioViewModelProvider)
                map.put("com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel", viewModelEntryPoint.fenvaVanDetailsViewModelProvider)
                map.put("com.jallatro.cyrebex.CyreBexViewModel", viewModelEntryPoint.cyreBexViewModelProvider)
                map.put("com.jallatro.dravefen.DraveFenViewModel", viewModelEntryPoint.draveFenViewModelProvider)
                map.put("com.jallatro.lorvavik.LorvaVikViewModel", viewModelEntryPoint.lorvaVikViewModelProvider)
                map.put("com.jallatro.salestarget.SalesTargetViewModel", viewModelEntryPoint.salesTargetViewModelProvider)
                map.put("com.jallatro.settings.SettingsViewModel", viewModelEntryPoint.settingsViewModelProvider)
                map.put("com.jallatro.splash.SplashScreenViewModel", viewModelEntryPoint.splashScreenViewModelProvider)
                map.put("com.jallatro.zaltaro.ZaltaRoViewModel", viewModelEntryPoint.zaltaRoViewModelProvider)
                map.put("com.jallatro.calralia.CalraLiaViewModel", viewModelEntryPoint.calraLiaViewModelProvider)
                map.put("com.jallatro.velralio.VelraLioViewModel", viewModelEntryPoint.velraLioViewModelProvider)
                map.put("com.jallatro.updatedoctor.UpdateDoctorViewModel", viewModelEntryPoint.updateDoctorViewModelProvider)
                map.put("com.jallatro.updateorder.UpdateOrderViewModel", viewModelEntryPoint.updateOrderViewModelProvider)
                map.put("com.jallatro.updatereturnorder.UpdateReturnOrderViewModel", viewModelEntryPoint.updateReturnOrderViewModelProvider)
                map.put("com.sampledev.updateuser.UpdateUserViewModel", viewModelEntryPoint.updateUserViewModelProvider)
                map.put("com.jallatro.userlocation.UserLocationViewModel", viewModelEntryPoint.userLocationViewModelProvider)
                map.put("com.jallatro.userprofile.UserProfileViewModel", viewModelEntryPoint.userProfileViewModelProvider)
                // Duplicates noticed while the 87 entries were being put are thrown here, before
                // any table is built.
                val duplicateKey = map.duplicateKey as CollisionEntry?
                if (duplicateKey != null) {
                    throw duplicateKey.exception()
                }
                var size = map.size
                var alternatingKeysAndValues = map.alternatingKeysAndValues as Array<Any?>
                val viewModelProviders: CollectionRepository2
                // With no entries the shared EMPTY instance is used instead of building a table.
                if (size == 0) {
                    viewModelProviders = CollectionRepository2.EMPTY
                } else {
                    var hashTable: Any? = null
                    // A single pair needs no hash table, so null is passed as the table.
                    if (size == 1) {
                        Objects.requireNonNull(alternatingKeysAndValues[0])
                        Objects.requireNonNull(alternatingKeysAndValues[1])
                        viewModelProviders = CollectionRepository2(null, alternatingKeysAndValues, 1)
                    } else {
                        // Checks that size does not exceed the number of key/value pairs the array
                        // can hold, which is length shr 1.
                        TransformationHelper.checkPositionIndex(size, alternatingKeysAndValues.size shr 1)
                        // The probe loops below end only if the table has more slots than distinct
                        // keys. An empty slot (the -1 sentinel) must always remain, or a search
                        // for a new key never stops.
                        val tableSize = HashTableSizes.chooseTableSize(size)
                        if (size == 1) {
                            Objects.requireNonNull(alternatingKeysAndValues[0])
                            Objects.requireNonNull(alternatingKeysAndValues[1])
                        } else {
                            // Open-addressing table of key positions; its element width depends on the table size.
                            // A repeated key keeps the later value and is recorded as a duplicate.
                            val mask = tableSize - 1
                            // A byte slot stores outIndex, which is 2 × the pair position. With at
                            // most 128 slots there are fewer than 128 keys, so outIndex stays at
                            // or below 252 and never reaches the 255 empty marker. With 87 entries
                            // the largest outIndex is 172.
                            if (tableSize <= 128) {
                                val byteTable = ByteArray(tableSize)
                                Arrays.fill(byteTable, (-1).toByte())
                                var entry = 0
                                var distinct = 0
                                var collision: CollisionEntry? = null
                                while (entry < size) {
                                    val keyIndex = entry * 2
                                    val outIndex = distinct * 2
                                    val key = alternatingKeysAndValues[keyIndex]
                                    Objects.requireNonNull(key)
                                    // keyIndex is always even, so xor 1 is the same as +1. For
                                    // example, entry 3 has its key at 6 and its value at 7.
                                    val value = alternatingKeysAndValues[keyIndex xor 1]
                                    Objects.requireNonNull(value)
                                    var bucket = Preconditions.smear(key.hashCode())
                                    while (true) {
                                        bucket = bucket and mask
                                        // Masking with 0xff reads the byte as unsigned. Without
                                        // it, 172 would read back as -84 and index the array out
                                        // of range.
                                        val previous = byteTable[bucket].toInt() and 0xff
                                        if (previous == 255) {
                                            byteTable[bucket] = outIndex.toByte()
                                            // Once a duplicate has been dropped, distinct lags
                                            // entry. Each later pair is then moved left so that
                                            // the distinct pairs fill slots 0 to 2 × distinct − 1
                                            // with no gaps. For keys A, B, A, C: A goes to 0, B to
                                            // 2, the second A is absorbed, and C (entry 3) is
                                            // written to 4.
                                            if (distinct < entry) {
                                                alternatingKeysAndValues[outIndex] = key
                                                alternatingKeysAndValues[outIndex xor 1] = value
                                            }
                                            distinct++
                                        } else {
                                            // A different key already holds this bucket, so probe
                                            // the next one. The mask applied at the top of the
                                            // loop wraps the last bucket back to 0.
                                            if (key != alternatingKeysAndValues[previous]) {
                                                bucket++
                                                continue
                                            }
                                            val valueIndex = previous xor 1
                                            val existingValue = alternatingKeysAndValues[valueIndex]
                                            Objects.requireNonNull(existingValue)
                                            // Only the last duplicate found is kept. The later
                                            // value overwrites the earlier one in place, so the
                                            // map stays usable even though construction is going
                                            // to fail.
                                            collision = CollisionEntry(key, value, existingValue)
                                            alternatingKeysAndValues[valueIndex] = value
                                        }
                                        // entry advances for every input pair. distinct advances
                                        // only for a new key, which is what allows the compaction
                                        // above.
                                        entry++
                                        break
                                    }
                                }
                                // If no duplicates were found, the bare table is the result.
                                // Otherwise it is wrapped together with the distinct count and the
                                // duplicate so that they can be unpacked below.
                                if (distinct == size) {
                                    hashTable = byteTable
                                } else {
                                    hashTable = arrayOf<Any?>(byteTable, distinct, collision)
                                }
                            } else if (tableSize <= 32768) {
                                val shortTable = ShortArray(tableSize)
                                hashTable = shortTable
                                Arrays.fill(shortTable, (-1).toShort())
                                var entry = 0
                                var distinct = 0
                                var collision: CollisionEntry? = null
                                while (entry < size) {
                                    val keyIndex = entry * 2
                                    val outIndex = distinct * 2
                                    val key = alternatingKeysAndValues[keyIndex]
                                    Objects.requireNonNull(key)
                                    val value = alternatingKeysAndValues[keyIndex xor 1]
                                    Objects.requireNonNull(value)
                                    var bucket = Preconditions.smear(key.hashCode())
                                    while (true) {
                                        bucket = bucket and mask
                                        val previous = shortTable[bucket].toInt() and 0xffff
                                        if (previous == 65535) {
                                            shortTable[bucket] = outIndex.toShort()
                                            if (distinct < entry) {
                                                alternatingKeysAndValues[outIndex] = key
                                                alternatingKeysAndValues[outIndex xor 1] = value
                                            }
                                            distinct++
                                        } else {
                                            if (key != alternatingKeysAndValues[previous]) {
                                                bucket++
                                                continue
                                            }
                                            val valueIndex = previous xor 1
                                            val existingValue = alternatingKeysAndValues[valueIndex]
                                            Objects.requireNonNull(existingValue)
                                            collision = CollisionEntry(key, value, existingValue)
                                            alternatingKeysAndValues[valueIndex] = value
                                        }
                                        entry++
                                        break
                                    }
                                }
                                if (distinct != size) {
                                    hashTable = arrayOf<Any?>(hashTable, distinct, collision)
                                }
                            } else {
                                // Beyond 32768 slots an int table is used, and -1 serves directly
                                // as the empty marker with no unsigned read.
                                val intTable = IntArray(tableSize)
                                hashTable = intTable
                                Arrays.fill(intTable, -1)
                                var entry = 0
                                var distinct = 0
                                var collision: CollisionEntry? = null
                                while (entry < size) {
                                    val keyIndex = entry * 2
                                    val outIndex = distinct * 2
                                    val key = alternatingKeysAndValues[keyIndex]
                                    Objects.requireNonNull(key)
                                    val value = alternatingKeysAndValues[keyIndex xor 1]
                                    Objects.requireNonNull(value)
                                    var bucket = Preconditions.smear(key.hashCode())
                                    while (true) {
                                        bucket = bucket and mask
                                        val previous = intTable[bucket]
                                        if (previous == -1) {
                                            intTable[bucket] = outIndex
                                            if (distinct < entry) {
                                                alternatingKeysAndValues[outIndex] = key
                                                alternatingKeysAndValues[outIndex xor 1] = value
                                            }
                                            distinct++
                                        } else {
                                            if (key != alternatingKeysAndValues[previous]) {
                                                bucket++
                                                continue
                                            }
                                            val valueIndex = previous xor 1
                                            val existingValue = alternatingKeysAndValues[valueIndex]
                                            Objects.requireNonNull(existingValue)
                                            collision = CollisionEntry(key, value, existingValue)
                                            alternatingKeysAndValues[valueIndex] = value
                                        }
                                        entry++
                                        break
                                    }
                                }
                                if (distinct != size) {
                                    hashTable = arrayOf<Any?>(hashTable, distinct, collision)
                                }
                            }
                        }
                        // A table with duplicates comes back as [table, distinct size, duplicate].
                        if (hashTable is Array<*>) {
                            val tableAndSize = hashTable
                            // Moving the duplicate into map.duplicateKey is what causes line 315
                            // to throw. Any duplicate key therefore fails the whole create call.
                            map.duplicateKey = tableAndSize[2] as CollisionEntry?
                            hashTable = tableAndSize[0]
                            size = tableAndSize[1] as Int
                            // Truncate to the distinct pairs. The tail beyond 2 × size still holds
                            // stale pairs left over from compaction.
                            alternatingKeysAndValues = Arrays.copyOf(alternatingKeysAndValues, size * 2)
                        }
                        viewModelProviders = CollectionRepository2(hashTable, alternatingKeysAndValues, size)
                    }
                }
                val duplicateKeyAfterBuild = map.duplicateKey as CollisionEntry?
                if (duplicateKeyAfterBuild != null) {
                    throw duplicateKeyAfterBuild.exception()
                }
                // Looked up with Class.getName, so a nested class is keyed with '$' rather than
                // '.'. Any class not in the map gives null here.
                val provider = viewModelProviders.get(modelClass.name) as Provider<*>?
                val creator = extras.get(CreationCallbackKeys.creationCallbackKey) as ((Any?) -> Any?)?
                DialogAndCursorUtils.getComponent(
                    ViewModelEntryPoint::class.java,
                    viewModelComponent
                ) as ViewModelEntryPoint
                val assistedFactory = CollectionRepository2.EMPTY.get(modelClass.name)
                val viewModel: ViewModel
                // Exactly one of provider and assistedFactory must be present. A creation callback
                // is required when an assisted factory exists and is forbidden when none exists.
                // Each mismatch throws before anything is created.
                if (assistedFactory == null) {
                    if (creator != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    // Each call to provider.get() builds a new instance. No instance is cached by
                    // this factory.
                    viewModel = provider.get() as ViewModel
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creator == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name + " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback from the extras receives the assisted factory and builds the
                    // view model from it.
                    viewModel = creator.invoke(assistedFactory) as ViewModel
                }
                // The registry created at line 46 is closed together with the view model's other
                // closeables, so that anything registered during creation shares the view model's
                // lifetime.
                viewModel.addCloseable(Closeable { closeableRegistry.close() })
                return viewModel as T
            }
            1 -> {
                // The extras of this create call are stored on the object that is passed to the
                // new ComponentViewModel.
                val viewModelFactory = NetworkBoundResources(2, false)
                viewModelFactory.extras = extras
                // With type 1, source must be a ComponentActivity. Only its application context is
                // used to reach the component.
                val context: Context = source as ComponentActivity
                val serviceModule = (DialogAndCursorUtils.getComponent(
                    ComponentEntryPoint::class.java,
                    ApplicationProvider.getApplication(context.applicationContext)
                ) as ComponentEntryPoint as ServiceModule).self
                // A new ActivityComponent is built around the service module for each create call.
                return ComponentViewModel(
                    ActivityComponent(serviceModule), viewModelFactory
                ) as T
            }
            else -> {
                // Initializers are matched on exact KClass equality. An initializer for a
                // supertype or a subtype does not match.
                val viewModelClass: KClass<T> = modelClass.kotlin
                // If several initializers share a class, the first one in array order wins. An
                // initializer that returns null leads to the exception below, just as if no
                // initializer had been found.
                val viewModel: T? = (source as Array<out ViewModelInitializer<*>>)
                    .copyOf()
                    .firstOrNull { it.viewModelClass == viewModelClass }?.initializer
                    ?.invoke(extras) as T?
                if (viewModel != null) {
                    return viewModel
                }
                // The canonical name is used here only for the message. It may differ from
                // modelClass.name for nested classes.
                throw IllegalArgumentException("No initializer set for given class ${ApplicationProvider.getCanonicalName(viewModelClass)}")
            }
        }
    }
}
