/*
 * Supplies view models to a ViewModelProvider in one of three modes, chosen by the type value
 * fixed at construction. Mode 0 builds a view-model component from the builder held in source,
 * collects a table of providers keyed by class name plus an assisted-factory map, and then takes
 * exactly one creation path for the requested class, throwing when the bindings disagree. Mode 1
 * reads the singleton-level module from the application and wraps it in a new activity-level
 * component inside a ComponentViewModel. Any other mode searches an array of initializers by
 * Kotlin class. Each create call rebuilds its own lookups; nothing is kept between calls apart
 * from the two constructor fields.
 */
package A9

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ComponentViewModel
import app.di2.ActivityComponent
import app.di2.ApiUseCaseProviders
import app.di2.ServiceModule
import app.di2.ViewModelCBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.components.SingletonComponent
import java.io.Closeable
import javax.inject.Provider
import kotlin.reflect.KClass
import viewmodel.extras.ViewModelInitializer

/**
 * Factory whose behaviour depends on [type]: 0 creates Hilt view models from the component in [source],
 * 1 creates the activity-retained component holder for the activity in [source],
 * any other value uses the initializers in [source].
 */
class SwitchingViewModelFactory(@JvmField val source: Any?, @JvmField val type: Int) : ViewModelProvider.Factory {
    
    /**
     * Fixes the mode at 2, so every create call takes the initializer branch, and stores the array
     * as source. Any mode other than 0 and 1 would behave the same way.
     */
    constructor(initializers: Array<out ViewModelInitializer>) : this(initializers, 2)
    
    /**
     * Dispatches on the mode stored at construction. Every return is an unchecked cast to T, so
     * because of type erasure a wrong type is not caught here and only fails where the caller uses
     * the result as T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        when (type) {
            0 -> {
                // Created per create call. It is tied to the new view model at the end.
                val closeableRegistry = RetainedLifecycleImpl()
                // The extras must carry the saved-state owner keys, or this throws.
                extras.createSavedStateHandle()
                // With type 0, source must be a ViewModelCBuilder holding the activity-retained
                // component and the service module. Otherwise the cast below throws.
                val componentSource = source as ViewModelCBuilder
                // Both parts come from the same builder object, so the component built below
                // inherits whatever those two parts provide. A builder with either part unset
                // would fail here or when the providers are read.
                val activityComponent: ActivityComponent = componentSource.activityRetainedComponent
                val serviceModule: ServiceModule = componentSource.singletonComponent
                // A new ApiUseCaseProviders is constructed on every create call from the two parts
                // read just above, so the provider table below is never shared between calls.
                val viewModelComponent = ApiUseCaseProviders(serviceModule, activityComponent)
                // The entry point is requested as the view-model factories interface and then cast
                // back to ApiUseCaseProviders. That cast succeeds only if the object returned is
                // of that type, and it gives direct access to the individual provider fields and
                // the assisted map.
                val viewModelEntryPoint = EntryPoints.get(
                    viewModelComponent,
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
                ) as ApiUseCaseProviders
                // Exactly 87 entries are put below, the same as the initial capacity, so the table
                // does not grow while it is filled. Keys are full class names, so two classes with
                // the same simple name in different packages get separate entries.
                val map = LinkedHashMap<String, Any>(87)
                // Only the Provider objects are stored. Their get is called later on just the
                // single matched entry, so being listed here does not construct a view model.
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
                map.put("com.tasnimulhasan.updateuser.UpdateUserViewModel", viewModelEntryPoint.updateUserViewModelProvider)
                map.put("com.jallatro.userlocation.UserLocationViewModel", viewModelEntryPoint.userLocationViewModelProvider)
                map.put("com.jallatro.userprofile.UserProfileViewModel", viewModelEntryPoint.userProfileViewModelProvider)
                // Looks up the requested class by its Class.name. Nested classes are named with a
                // '$', so one would need a key written that way. A class whose name matches no key
                // gives null, and the checks below then decide whether that is an error.
                val provider = map[modelClass.name] as Provider<*>?
                val creator = extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                val assistedFactory = viewModelEntryPoint.hiltViewModelAssistedMap[modelClass]
                // The four checks below accept only two combinations: a plain provider without a
                // creation callback, or an assisted factory together with a callback. Every other
                // combination throws before any view model is created.
                val viewModel: ViewModel
                // No assisted factory is registered for the class, so the plain provider path is
                // the only option.
                if (assistedFactory == null) {
                    // The callback check comes before the provider check. A class that has neither
                    // binding but does have a callback in the extras therefore reports the
                    // callback message, not the missing-binding message.
                    if (creator != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    // Reached only when there is no assisted factory and no callback. In that case
                    // a missing table entry is the sole remaining failure.
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    // The provider's result is cast to ViewModel. A provider that returns some
                    // other type throws ClassCastException here, before the registry closeable is
                    // attached.
                    viewModel = provider.get() as ViewModel
                } else {
                    // This case throws AssertionError, unlike the other three checks, so code that
                    // catches only IllegalStateException will not catch it.
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    // An assisted class cannot be built without the callback, because the callback
                    // is what turns the assisted factory into an instance.
                    if (creator == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name + " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the assisted factory and must return the view model.
                    // Whatever it returns is cast to ViewModel, and a different type throws
                    // ClassCastException.
                    viewModel = creator.invoke(assistedFactory) as ViewModel
                }
                // The registry created above is cleared together with the view model's other
                // closeables, so that anything registered during creation shares the view model's
                // lifetime.
                viewModel.addCloseable(Closeable { closeableRegistry.dispatchOnCleared() })
                // Reached on both paths only after the closeable is registered, so every view
                // model returned by mode 0 carries its registry.
                return viewModel as T
            }
            // This branch never reads modelClass. Any class requested in mode 1 receives a new
            // ComponentViewModel, cast unchecked to T.
            1 -> {
                // The extras of this create call are passed to the new ComponentViewModel.
                val viewModelFactory = extras
                // In mode 1, source must be a ComponentActivity, or this cast throws. The
                // application context is passed on so that Contexts.getApplication can resolve the
                // Application object.
                val context: Context = source as ComponentActivity
                // Fetches the singleton component from the application, casts it to ServiceModule
                // and takes its componentImpl. That value seeds the new activity-level component.
                val serviceModule = (EntryPoints.get(
                    Contexts.getApplication(context.applicationContext),
                    SingletonComponent::class.java
                ) as ServiceModule).componentImpl
                // A new ActivityComponent is created on each call. ViewModelProvider keeps the
                // result in its store under its key, so this factory runs again only when that key
                // has no stored instance.
                return ComponentViewModel(
                    ActivityComponent(serviceModule), viewModelFactory
                ) as T
            }
            else -> {
                // Matching compares KClass values for equality, so only the exact class matches.
                // An initializer registered for a supertype is not used for a subclass.
                val viewModelClass: KClass<T> = modelClass.kotlin
                // Searches a shallow copy of the array. When two initializers share a class, the
                // first one in array order wins. An initializer that returns null leads to the
                // same exception as no match at all.
                val viewModel: T? = (source as Array<out ViewModelInitializer>)
                    .copyOf()
                    .firstOrNull { it.clazz == viewModelClass }?.initializer
                    ?.invoke(extras) as T?
                if (viewModel != null) {
                    return viewModel
                }
                // canonicalName is null for local and anonymous classes, so in that case the
                // message ends in the word null.
                throw IllegalArgumentException("No initializer set for given class ${viewModelClass.java.canonicalName}")
            }
        }
    }
}
