/*
 * Lists which view models Hilt may build, as fully qualified class names, and pairs that list with
 * a ViewModelCBuilder made from the singleton component and the ActivityComponent it holds. Hilt
 * gets its internal view model factory through getHiltInternalFactoryFactory, which builds a fresh
 * entry set on every call. It gets fragment component builders through fragmentComponentBuilder.
 * The name list must stay in step with the provider map in
 * ApiUseCaseProviders.getHiltViewModelMap, which uses the same 87 names in the same order.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Set;

/**
 * Holds the singleton and activity components and hands out the list of view model class names in
 * viewModelFactoryEntries().
 */
public final class ActivityRetainedComponent implements AssignedFeatureCollector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final ActivityRetainedComponent activityRetainedComponent = this;
    /**
     * The shared singleton-level component, passed unchanged to every ViewModelCBuilder and
     * FragmentCBuilder made here.
     */
    public final ServiceModule singletonComponent;
    /**
     * Supplied by the caller and passed to each ViewModelCBuilder; fragment builders get this
     * instance instead.
     */
    public final ActivityComponent activityComponent;

    /**
     * Only stores both references and does no other work, so building one is cheap; neither
     * argument is checked for null here.
     */
    public ActivityRetainedComponent(
            ServiceModule singletonComponent,
            ActivityComponent activityComponent) {

        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;

    }

    /**
     * Builds a new ViewModelFactoryEntries on every call and caches nothing, so a caller that needs
     * one instance must keep it.
     */
    public ViewModelFactoryEntries viewModelFactoryEntries() {
        // The names are plain strings that the compiler does not check. Renaming or moving a view
        // model class must be copied here by hand, or its entry no longer names a real class. Two
        // entries share the simple name CustomerSelectionViewModel; only their packages keep them
        // apart, so both must stay fully qualified. The entries run in order of simple class name,
        // which makes a gap or a duplicate easy to spot when adding one. The builder receives the same
        // two component references this class holds.
        return new ViewModelFactoryEntries(
                Set.of("com.jallatro.pelvomex.AchievementHostViewModel","com.jallatro.pelvomex.summary.PelvoMexViewModel","com.jallatro.attendancesummary.AttendanceSummaryViewModel","com.quavetor.batchselection.BatchSelectionViewModel","com.jallatro.galtator.GaltaTorViewModel","com.jallatro.veldetor.CreateCreditLimitViewModel","com.jallatro.customercreate.CreateCustomerViewModel","com.jallatro.createdoctor.CreateDoctorViewModel","com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel","com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel","com.jallatro.zenvivio.ZenviVioViewModel","com.jallatro.telnerio.TelneRioViewModel","com.jallatro.customerprofile.CustomerProfileViewModel","com.jallatro.customerreleaserequest.PelneRioRequestViewModel","com.jallatro.customerselection.CustomerSelectionViewModel","com.jallatro.returncustomer.CustomerSelectionViewModel","com.jallatro.customerupdaterequest.CustomerUpdateRequestViewModel","com.jallatro.customer.CustomerViewModel","com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel","com.jallatro.dailycallplandetails.TorveFenDetailsViewModel","com.jallatro.torvefen.TorveFenViewModel","com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel","com.jallatro.nornevel.NorneVelViewModel","com.jallatro.alriza.AlriZaViewModel","com.jallatro.deliveryhistory.DeliveryHistoryViewModel","com.jallatro.doctorprofile.DoctorProfileViewModel","com.jallatro.doctor.DoctorViewModel","com.jallatro.draftreturnorder.PelvaViaOrderViewModel","com.jallatro.customeredit.EditCustomerViewModel","com.jallatro.sydanor.SydaNorViewModel","com.jallatro.forgotpassword.ForgotPasswordViewModel","com.jallatro.dashboard.HomeViewModel","com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel","com.jallatro.obrinex.ObriNexViewModel","com.jallatro.invoicedetails.InvoiceViewModel","com.jallatro.leavesummary.LeaveSummaryViewModel","com.jallatro.login.LoginViewModel","com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel","com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel","com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel","com.jallatro.zenvotec.ZenvoTecViewModel","com.jallatro.syronix.SyroNixViewModel","com.jallatro.mrtsurvey.MrtSurveyViewModel","com.jallatro.notification.NotificationListViewModel","com.jallatro.officialinformationedit.OfficialInformationEditViewModel","com.jallatro.orderdetails.OrderDetailsViewModel","com.jallatro.orderhistory.OrderHistoryViewModel","com.jallatro.otpverification.OtpVerificationViewModel","com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel","com.jallatro.creditlimitrequest.PendingCreditLimitViewModel","com.jallatro.pendingdelivery.PendingDeliveryViewModel","com.jallatro.personalinformationedit.PersonalInformationEditViewModel","com.jallatro.personalinformation.PersonalInformationViewModel","com.jallatro.placeorder.PlaceOrderViewModel","com.jallatro.placereturnorder.BradeFenOrderViewModel","com.jallatro.previeworder.PreviewOrderViewModel","com.jallatro.previewreturnorder.ValroBexOrderProductsViewModel","com.jallatro.pelvomex.product.ProductPelvoMexViewModel","com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel","com.jallatro.products.ProductsViewModel","com.jallatro.productselection.RegularOrderProductsViewModel","com.jallatro.resetpassword.ResetPasswordViewModel","com.jallatro.returndetails.ReturnDetailsViewModel","com.jallatro.returnhistory.ReturnHistoryViewModel","com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel","com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel","com.jallatro.revieworder.ReviewOrderViewModel","com.jallatro.reviewrequest.ReviewRequestViewModel","com.jallatro.torvinix.TorviNixViewModel","com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel","com.jallatro.galterio.GalteRioViewModel","com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel","com.jallatro.cyrebex.CyreBexViewModel","com.jallatro.dravefen.DraveFenViewModel","com.jallatro.lorvavik.LorvaVikViewModel","com.jallatro.salestarget.SalesTargetViewModel","com.jallatro.settings.SettingsViewModel","com.jallatro.splash.SplashScreenViewModel","com.jallatro.zaltaro.ZaltaRoViewModel","com.jallatro.calralia.CalraLiaViewModel","com.jallatro.velralio.VelraLioViewModel","com.jallatro.updatedoctor.UpdateDoctorViewModel","com.jallatro.updateorder.UpdateOrderViewModel","com.jallatro.updatereturnorder.UpdateReturnOrderViewModel","com.tasnimulhasan.updateuser.UpdateUserViewModel","com.jallatro.userlocation.UserLocationViewModel","com.jallatro.userprofile.UserProfileViewModel"),
                new ViewModelCBuilder(
                        singletonComponent,
                        activityComponent
                )
        );
    }

    /**
     * Hilt's activity entry point: the factory returned is made from the key set and builder of a
     * single viewModelFactoryEntries call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // One call, kept in a local, so the keys and the builder passed below come from the same
        // entries object. Set.of rejects a repeated element with IllegalArgumentException, so a
        // name listed twice makes this call throw rather than quietly drop the copy.
        ViewModelFactoryEntries entries = viewModelFactoryEntries();
        // Hilt's factory checks a requested view model's class name against this key set; a class
        // missing from the list is not built through the builder and is left to the default
        // delegate factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(entries.keys, entries.viewModelComponentBuilder);
    }

    /**
     * Fragment entry point: each call returns a new FragmentCBuilder, so builders are never shared
     * between callers.
     */
    @Override
    public FragmentCBuilder fragmentComponentBuilder() {
        // Passes this instance as the second argument, the type that ViewModelComponent's
        // constructor takes as its parent and later forwards getHiltInternalFactoryFactory to.
        return new FragmentCBuilder(singletonComponent, this);
    }

}
