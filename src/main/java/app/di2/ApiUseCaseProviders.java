/*
 * Serves the view model providers for Hilt's view model component. The constructor creates 87
 * SwitchingProvider instances, numbered 0 to 86, each given the singleton component, this
 * component and its own index. getHiltViewModelMap exposes them under fully qualified view model
 * class names, and the per-view-model getters return the same objects. Two static factories build
 * API use cases from services that ServiceModule creates from the stored singleton component. The
 * assisted map is empty, and the name order here must match the key list in
 * ActivityRetainedComponent.
 */
package app.di2;

import com.jallatro.domain.apiusecase.helper.FetchCityApiUseCase;
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements Hilt's ViewModelComponent and ViewModelFactoriesEntryPoint, the interface through
 * which Hilt's view model factory reads the two maps below. Its fields hold providers only, never
 * view model instances.
 */
public final class ApiUseCaseProviders implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * Singleton-level component, read by the static use-case factories and handed to every provider.
   */
  public final ServiceModule singletonComponent;

  /**
   * Index 0, for the AchievementHostViewModel map key.
   */
  public final SwitchingProvider provider0;

  /**
   * Index 1, for the PelvoMexViewModel key in the summary package.
   */
  public final SwitchingProvider provider1;

  /**
   * Index 2, for the AttendanceSummaryViewModel key.
   */
  public final SwitchingProvider provider2;

  /**
   * Index 3, for the BatchSelectionViewModel key.
   */
  public final SwitchingProvider provider3;

  /**
   * Index 4, for the GaltaTorViewModel key.
   */
  public final SwitchingProvider provider4;

  /**
   * Index 5, for the CreateCreditLimitViewModel key.
   */
  public final SwitchingProvider provider5;

  /**
   * Index 6, for the CreateCustomerViewModel key.
   */
  public final SwitchingProvider provider6;

  /**
   * Index 7, for the CreateDoctorViewModel key.
   */
  public final SwitchingProvider provider7;

  /**
   * Index 8, for the CreditLimitRequestDetailsViewModel key.
   */
  public final SwitchingProvider provider8;

  /**
   * Index 9, for the CustomerPelvoMexViewModel key.
   */
  public final SwitchingProvider provider9;

  /**
   * Index 10, for the ZenviVioViewModel key.
   */
  public final SwitchingProvider provider10;

  /**
   * Index 11, for the TelneRioViewModel key.
   */
  public final SwitchingProvider provider11;

  /**
   * Index 12, for the CustomerProfileViewModel key.
   */
  public final SwitchingProvider provider12;

  /**
   * Index 13, for the PelneRioRequestViewModel key.
   */
  public final SwitchingProvider provider13;

  /**
   * Index 14, for CustomerSelectionViewModel in the customerselection package.
   */
  public final SwitchingProvider provider14;

  /**
   * Index 15, for CustomerSelectionViewModel in the returncustomer package.
   */
  public final SwitchingProvider provider15;

  /**
   * Index 16, for the CustomerUpdateRequestViewModel key.
   */
  public final SwitchingProvider provider16;

  /**
   * Index 17, for the CustomerViewModel key.
   */
  public final SwitchingProvider provider17;

  /**
   * Index 18, for the TorveFenAddAreaViewModel key.
   */
  public final SwitchingProvider provider18;

  /**
   * Index 19, for the TorveFenDetailsViewModel key.
   */
  public final SwitchingProvider provider19;

  /**
   * Index 20, for the TorveFenViewModel key.
   */
  public final SwitchingProvider provider20;

  /**
   * Index 21, for the AlriZaDetailsViewModel key.
   */
  public final SwitchingProvider provider21;

  /**
   * Index 22, for the NorneVelViewModel key.
   */
  public final SwitchingProvider provider22;

  /**
   * Index 23, for the AlriZaViewModel key.
   */
  public final SwitchingProvider provider23;

  /**
   * Index 24, for the DeliveryHistoryViewModel key.
   */
  public final SwitchingProvider provider24;

  /**
   * Index 25, for the DoctorProfileViewModel key.
   */
  public final SwitchingProvider provider25;

  /**
   * Index 26, for the DoctorViewModel key.
   */
  public final SwitchingProvider provider26;

  /**
   * Index 27, for the PelvaViaOrderViewModel key.
   */
  public final SwitchingProvider provider27;

  /**
   * Index 28, for the EditCustomerViewModel key.
   */
  public final SwitchingProvider provider28;

  /**
   * Index 29, for the SydaNorViewModel key.
   */
  public final SwitchingProvider provider29;

  /**
   * Index 30, for the ForgotPasswordViewModel key.
   */
  public final SwitchingProvider provider30;

  /**
   * Index 31, for the HomeViewModel key.
   */
  public final SwitchingProvider provider31;

  /**
   * Index 32, for the InvoiceCollectionDetailsViewModel key.
   */
  public final SwitchingProvider provider32;

  /**
   * Index 33, for the ObriNexViewModel key.
   */
  public final SwitchingProvider provider33;

  /**
   * Index 34, for the InvoiceViewModel key.
   */
  public final SwitchingProvider provider34;

  /**
   * Index 35, for the LeaveSummaryViewModel key.
   */
  public final SwitchingProvider provider35;

  /**
   * Index 36, for the LoginViewModel key.
   */
  public final SwitchingProvider provider36;

  /**
   * Index 37, for the ZenvoTecAddAdvisorViewModel key.
   */
  public final SwitchingProvider provider37;

  /**
   * Index 38, for the ZenvoTecAdvisorViewModel key.
   */
  public final SwitchingProvider provider38;

  /**
   * Index 39, for the ZenvoTecCreateAdvisorViewModel key.
   */
  public final SwitchingProvider provider39;

  /**
   * Index 40, for the ZenvoTecViewModel key.
   */
  public final SwitchingProvider provider40;

  /**
   * Index 41, for the SyroNixViewModel key.
   */
  public final SwitchingProvider provider41;

  /**
   * Index 42, for the MrtSurveyViewModel key.
   */
  public final SwitchingProvider provider42;

  /**
   * Index 43, for the NotificationListViewModel key.
   */
  public final SwitchingProvider provider43;

  /**
   * Index 44, for the OfficialInformationEditViewModel key.
   */
  public final SwitchingProvider provider44;

  /**
   * Index 45, for the OrderDetailsViewModel key.
   */
  public final SwitchingProvider provider45;

  /**
   * Index 46, for the OrderHistoryViewModel key.
   */
  public final SwitchingProvider provider46;

  /**
   * Index 47, for the OtpVerificationViewModel key.
   */
  public final SwitchingProvider provider47;

  /**
   * Index 48, for the PaymentCollectionViewModel key.
   */
  public final SwitchingProvider provider48;

  /**
   * Index 49, for the PendingCreditLimitViewModel key.
   */
  public final SwitchingProvider provider49;

  /**
   * Index 50, for the PendingDeliveryViewModel key.
   */
  public final SwitchingProvider provider50;

  /**
   * Index 51, for the PersonalInformationEditViewModel key.
   */
  public final SwitchingProvider provider51;

  /**
   * Index 52, for the PersonalInformationViewModel key.
   */
  public final SwitchingProvider provider52;

  /**
   * Index 53, for the PlaceOrderViewModel key.
   */
  public final SwitchingProvider provider53;

  /**
   * Index 54, for the BradeFenOrderViewModel key.
   */
  public final SwitchingProvider provider54;

  /**
   * Index 55, for the PreviewOrderViewModel key.
   */
  public final SwitchingProvider provider55;

  /**
   * Index 56, for the ValroBexOrderProductsViewModel key.
   */
  public final SwitchingProvider provider56;

  /**
   * Index 57, for the ProductPelvoMexViewModel key.
   */
  public final SwitchingProvider provider57;

  /**
   * Index 58, for the ProductSelectionForReturnViewModel key.
   */
  public final SwitchingProvider provider58;

  /**
   * Index 59, for the ProductsViewModel key.
   */
  public final SwitchingProvider provider59;

  /**
   * Index 60, for the RegularOrderProductsViewModel key.
   */
  public final SwitchingProvider provider60;

  /**
   * Index 61, for the ResetPasswordViewModel key.
   */
  public final SwitchingProvider provider61;

  /**
   * Index 62, for the ReturnDetailsViewModel key.
   */
  public final SwitchingProvider provider62;

  /**
   * Index 63, for the ReturnHistoryViewModel key.
   */
  public final SwitchingProvider provider63;

  /**
   * Index 64, for the ReturnOrderProductsViewModel key.
   */
  public final SwitchingProvider provider64;

  /**
   * Index 65, for the ReviewOrderDetailsViewModel key.
   */
  public final SwitchingProvider provider65;

  /**
   * Index 66, for the ReviewOrderViewModel key.
   */
  public final SwitchingProvider provider66;

  /**
   * Index 67, for the ReviewRequestViewModel key.
   */
  public final SwitchingProvider provider67;

  /**
   * Index 68, for the TorviNixViewModel key.
   */
  public final SwitchingProvider provider68;

  /**
   * Index 69, for the GalteRioDetailsViewModel key.
   */
  public final SwitchingProvider provider69;

  /**
   * Index 70, for the GalteRioViewModel key.
   */
  public final SwitchingProvider provider70;

  /**
   * Index 71, for the FenvaVanDetailsViewModel key.
   */
  public final SwitchingProvider provider71;

  /**
   * Index 72, for the CyreBexViewModel key.
   */
  public final SwitchingProvider provider72;

  /**
   * Index 73, for the DraveFenViewModel key.
   */
  public final SwitchingProvider provider73;

  /**
   * Index 74, for the LorvaVikViewModel key.
   */
  public final SwitchingProvider provider74;

  /**
   * Index 75, for the SalesTargetViewModel key.
   */
  public final SwitchingProvider provider75;

  /**
   * Index 76, for the SettingsViewModel key.
   */
  public final SwitchingProvider provider76;

  /**
   * Index 77, for the SplashScreenViewModel key.
   */
  public final SwitchingProvider provider77;

  /**
   * Index 78, for the ZaltaRoViewModel key.
   */
  public final SwitchingProvider provider78;

  /**
   * Index 79, for the CalraLiaViewModel key.
   */
  public final SwitchingProvider provider79;

  /**
   * Index 80, for the VelraLioViewModel key.
   */
  public final SwitchingProvider provider80;

  /**
   * Index 81, for the UpdateDoctorViewModel key.
   */
  public final SwitchingProvider provider81;

  /**
   * Index 82, for the UpdateOrderViewModel key.
   */
  public final SwitchingProvider provider82;

  /**
   * Index 83, for the UpdateReturnOrderViewModel key.
   */
  public final SwitchingProvider provider83;

  /**
   * Index 84, for the UpdateUserViewModel key.
   */
  public final SwitchingProvider provider84;

  /**
   * Index 85, for the UserLocationViewModel key.
   */
  public final SwitchingProvider provider85;

  /**
   * Index 86, the last one, for the UserProfileViewModel key.
   */
  public final SwitchingProvider provider86;

  /**
   * Creates all 87 providers eagerly, in index order. They all share the same singleton component
   * and this instance and differ only by their index.
   */
  public ApiUseCaseProviders(
      ServiceModule singletonComponent, ActivityComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    // This instance is handed out before the constructor finishes, so while provider0 is made,
    // every later provider field is still null. Nothing should ask a provider for a value until
    // construction ends.
    this.provider0 = new SwitchingProvider(singletonComponent, this, 0);
    // The index passed here equals the field's number and its key's position in
    // getHiltViewModelMap. Keep all three aligned when adding or removing a view model.
    this.provider1 = new SwitchingProvider(singletonComponent, this, 1);
    this.provider2 = new SwitchingProvider(singletonComponent, this, 2);
    this.provider3 = new SwitchingProvider(singletonComponent, this, 3);
    this.provider4 = new SwitchingProvider(singletonComponent, this, 4);
    this.provider5 = new SwitchingProvider(singletonComponent, this, 5);
    this.provider6 = new SwitchingProvider(singletonComponent, this, 6);
    this.provider7 = new SwitchingProvider(singletonComponent, this, 7);
    this.provider8 = new SwitchingProvider(singletonComponent, this, 8);
    this.provider9 = new SwitchingProvider(singletonComponent, this, 9);
    this.provider10 = new SwitchingProvider(singletonComponent, this, 10);
    this.provider11 = new SwitchingProvider(singletonComponent, this, 11);
    this.provider12 = new SwitchingProvider(singletonComponent, this, 12);
    this.provider13 = new SwitchingProvider(singletonComponent, this, 13);
    this.provider14 = new SwitchingProvider(singletonComponent, this, 14);
    // Indices 14 and 15 both serve classes named CustomerSelectionViewModel, told apart only by
    // package.
    this.provider15 = new SwitchingProvider(singletonComponent, this, 15);
    this.provider16 = new SwitchingProvider(singletonComponent, this, 16);
    this.provider17 = new SwitchingProvider(singletonComponent, this, 17);
    this.provider18 = new SwitchingProvider(singletonComponent, this, 18);
    this.provider19 = new SwitchingProvider(singletonComponent, this, 19);
    this.provider20 = new SwitchingProvider(singletonComponent, this, 20);
    this.provider21 = new SwitchingProvider(singletonComponent, this, 21);
    this.provider22 = new SwitchingProvider(singletonComponent, this, 22);
    this.provider23 = new SwitchingProvider(singletonComponent, this, 23);
    this.provider24 = new SwitchingProvider(singletonComponent, this, 24);
    this.provider25 = new SwitchingProvider(singletonComponent, this, 25);
    this.provider26 = new SwitchingProvider(singletonComponent, this, 26);
    this.provider27 = new SwitchingProvider(singletonComponent, this, 27);
    this.provider28 = new SwitchingProvider(singletonComponent, this, 28);
    this.provider29 = new SwitchingProvider(singletonComponent, this, 29);
    this.provider30 = new SwitchingProvider(singletonComponent, this, 30);
    this.provider31 = new SwitchingProvider(singletonComponent, this, 31);
    this.provider32 = new SwitchingProvider(singletonComponent, this, 32);
    this.provider33 = new SwitchingProvider(singletonComponent, this, 33);
    this.provider34 = new SwitchingProvider(singletonComponent, this, 34);
    this.provider35 = new SwitchingProvider(singletonComponent, this, 35);
    this.provider36 = new SwitchingProvider(singletonComponent, this, 36);
    this.provider37 = new SwitchingProvider(singletonComponent, this, 37);
    this.provider38 = new SwitchingProvider(singletonComponent, this, 38);
    this.provider39 = new SwitchingProvider(singletonComponent, this, 39);
    this.provider40 = new SwitchingProvider(singletonComponent, this, 40);
    this.provider41 = new SwitchingProvider(singletonComponent, this, 41);
    this.provider42 = new SwitchingProvider(singletonComponent, this, 42);
    this.provider43 = new SwitchingProvider(singletonComponent, this, 43);
    this.provider44 = new SwitchingProvider(singletonComponent, this, 44);
    this.provider45 = new SwitchingProvider(singletonComponent, this, 45);
    this.provider46 = new SwitchingProvider(singletonComponent, this, 46);
    this.provider47 = new SwitchingProvider(singletonComponent, this, 47);
    this.provider48 = new SwitchingProvider(singletonComponent, this, 48);
    this.provider49 = new SwitchingProvider(singletonComponent, this, 49);
    this.provider50 = new SwitchingProvider(singletonComponent, this, 50);
    this.provider51 = new SwitchingProvider(singletonComponent, this, 51);
    this.provider52 = new SwitchingProvider(singletonComponent, this, 52);
    this.provider53 = new SwitchingProvider(singletonComponent, this, 53);
    this.provider54 = new SwitchingProvider(singletonComponent, this, 54);
    this.provider55 = new SwitchingProvider(singletonComponent, this, 55);
    this.provider56 = new SwitchingProvider(singletonComponent, this, 56);
    this.provider57 = new SwitchingProvider(singletonComponent, this, 57);
    this.provider58 = new SwitchingProvider(singletonComponent, this, 58);
    this.provider59 = new SwitchingProvider(singletonComponent, this, 59);
    this.provider60 = new SwitchingProvider(singletonComponent, this, 60);
    this.provider61 = new SwitchingProvider(singletonComponent, this, 61);
    this.provider62 = new SwitchingProvider(singletonComponent, this, 62);
    this.provider63 = new SwitchingProvider(singletonComponent, this, 63);
    this.provider64 = new SwitchingProvider(singletonComponent, this, 64);
    this.provider65 = new SwitchingProvider(singletonComponent, this, 65);
    this.provider66 = new SwitchingProvider(singletonComponent, this, 66);
    this.provider67 = new SwitchingProvider(singletonComponent, this, 67);
    this.provider68 = new SwitchingProvider(singletonComponent, this, 68);
    this.provider69 = new SwitchingProvider(singletonComponent, this, 69);
    this.provider70 = new SwitchingProvider(singletonComponent, this, 70);
    this.provider71 = new SwitchingProvider(singletonComponent, this, 71);
    this.provider72 = new SwitchingProvider(singletonComponent, this, 72);
    this.provider73 = new SwitchingProvider(singletonComponent, this, 73);
    this.provider74 = new SwitchingProvider(singletonComponent, this, 74);
    this.provider75 = new SwitchingProvider(singletonComponent, this, 75);
    this.provider76 = new SwitchingProvider(singletonComponent, this, 76);
    this.provider77 = new SwitchingProvider(singletonComponent, this, 77);
    this.provider78 = new SwitchingProvider(singletonComponent, this, 78);
    this.provider79 = new SwitchingProvider(singletonComponent, this, 79);
    this.provider80 = new SwitchingProvider(singletonComponent, this, 80);
    this.provider81 = new SwitchingProvider(singletonComponent, this, 81);
    this.provider82 = new SwitchingProvider(singletonComponent, this, 82);
    this.provider83 = new SwitchingProvider(singletonComponent, this, 83);
    this.provider84 = new SwitchingProvider(singletonComponent, this, 84);
    this.provider85 = new SwitchingProvider(singletonComponent, this, 85);
    // The last index is 86, one below the capacity of 87 given to newMapBuilder.
    this.provider86 = new SwitchingProvider(singletonComponent, this, 86);
  }

  /**
   * Static and taking the component as a parameter. Each call makes a new FetchCityApiUseCase, and
   * nothing is cached here.
   */
  public static FetchCityApiUseCase createFetchCityApiUseCase(ApiUseCaseProviders apiUseCaseProviders) {
    // The service comes from ServiceModule.createInventoryService applied to the stored singleton
    // component.
    return new FetchCityApiUseCase(
        ServiceModule.createInventoryService(apiUseCaseProviders.singletonComponent)
    );
  }

  /**
   * Same shape as createFetchCityApiUseCase: a fresh FetchProductListApiUseCase on each call.
   */
  public static FetchProductListApiUseCase createFetchProductListApiUseCase(ApiUseCaseProviders apiUseCaseProviders) {
    // Built on the service that ServiceModule.createNotificationService returns for the stored
    // singleton component.
    return new FetchProductListApiUseCase(
        ServiceModule.createNotificationService(apiUseCaseProviders.singletonComponent)
    );
  }

  /**
   * The view model providers keyed by view model class (looked up by class name): provider k
   * serves the k-th name, in the order of ActivityRetainedComponent's key list.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Rebuilt on every call from the 87 provider fields; the capacity hint of 87 matches the
    // number of puts. LazyClassKeyMap keeps String keys and matches a requested Class by its name,
    // so the view model classes need not be loaded to build the map. The raw (Provider) casts let
    // each SwitchingProvider stand in as a Provider<ViewModel>, which is why the unchecked and
    // rawtypes warnings are suppressed. Each key must be spelled exactly as in
    // ActivityRetainedComponent's list.
    return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(87)
        .put("com.jallatro.pelvomex.AchievementHostViewModel", (Provider) provider0)
        .put("com.jallatro.pelvomex.summary.PelvoMexViewModel", (Provider) provider1)
        .put("com.jallatro.attendancesummary.AttendanceSummaryViewModel", (Provider) provider2)
        .put("com.quavetor.batchselection.BatchSelectionViewModel", (Provider) provider3)
        .put("com.jallatro.galtator.GaltaTorViewModel", (Provider) provider4)
        .put("com.jallatro.veldetor.CreateCreditLimitViewModel", (Provider) provider5)
        .put("com.jallatro.customercreate.CreateCustomerViewModel", (Provider) provider6)
        .put("com.jallatro.createdoctor.CreateDoctorViewModel", (Provider) provider7)
        .put("com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel", (Provider) provider8)
        .put("com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel", (Provider) provider9)
        .put("com.jallatro.zenvivio.ZenviVioViewModel", (Provider) provider10)
        .put("com.jallatro.telnerio.TelneRioViewModel", (Provider) provider11)
        .put("com.jallatro.customerprofile.CustomerProfileViewModel", (Provider) provider12)
        .put("com.jallatro.customerreleaserequest.PelneRioRequestViewModel", (Provider) provider13)
        .put("com.jallatro.customerselection.CustomerSelectionViewModel", (Provider) provider14)
        .put("com.jallatro.returncustomer.CustomerSelectionViewModel", (Provider) provider15)
        .put("com.jallatro.customerupdaterequest.CustomerUpdateRequestViewModel", (Provider) provider16)
        .put("com.jallatro.customer.CustomerViewModel", (Provider) provider17)
        .put("com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel", (Provider) provider18)
        .put("com.jallatro.dailycallplandetails.TorveFenDetailsViewModel", (Provider) provider19)
        .put("com.jallatro.torvefen.TorveFenViewModel", (Provider) provider20)
        .put("com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel", (Provider) provider21)
        .put("com.jallatro.nornevel.NorneVelViewModel", (Provider) provider22)
        .put("com.jallatro.alriza.AlriZaViewModel", (Provider) provider23)
        .put("com.jallatro.deliveryhistory.DeliveryHistoryViewModel", (Provider) provider24)
        .put("com.jallatro.doctorprofile.DoctorProfileViewModel", (Provider) provider25)
        .put("com.jallatro.doctor.DoctorViewModel", (Provider) provider26)
        .put("com.jallatro.draftreturnorder.PelvaViaOrderViewModel", (Provider) provider27)
        .put("com.jallatro.customeredit.EditCustomerViewModel", (Provider) provider28)
        .put("com.jallatro.sydanor.SydaNorViewModel", (Provider) provider29)
        .put("com.jallatro.forgotpassword.ForgotPasswordViewModel", (Provider) provider30)
        .put("com.jallatro.dashboard.HomeViewModel", (Provider) provider31)
        .put("com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel", (Provider) provider32)
        .put("com.jallatro.obrinex.ObriNexViewModel", (Provider) provider33)
        .put("com.jallatro.invoicedetails.InvoiceViewModel", (Provider) provider34)
        .put("com.jallatro.leavesummary.LeaveSummaryViewModel", (Provider) provider35)
        .put("com.jallatro.login.LoginViewModel", (Provider) provider36)
        .put("com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel", (Provider) provider37)
        .put("com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel", (Provider) provider38)
        .put("com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel", (Provider) provider39)
        .put("com.jallatro.zenvotec.ZenvoTecViewModel", (Provider) provider40)
        .put("com.jallatro.syronix.SyroNixViewModel", (Provider) provider41)
        .put("com.jallatro.mrtsurvey.MrtSurveyViewModel", (Provider) provider42)
        .put("com.jallatro.notification.NotificationListViewModel", (Provider) provider43)
        .put("com.jallatro.officialinformationedit.OfficialInformationEditViewModel", (Provider) provider44)
        .put("com.jallatro.orderdetails.OrderDetailsViewModel", (Provider) provider45)
        .put("com.jallatro.orderhistory.OrderHistoryViewModel", (Provider) provider46)
        .put("com.jallatro.otpverification.OtpVerificationViewModel", (Provider) provider47)
        .put("com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel", (Provider) provider48)
        .put("com.jallatro.creditlimitrequest.PendingCreditLimitViewModel", (Provider) provider49)
        .put("com.jallatro.pendingdelivery.PendingDeliveryViewModel", (Provider) provider50)
        .put("com.jallatro.personalinformationedit.PersonalInformationEditViewModel", (Provider) provider51)
        .put("com.jallatro.personalinformation.PersonalInformationViewModel", (Provider) provider52)
        .put("com.jallatro.placeorder.PlaceOrderViewModel", (Provider) provider53)
        .put("com.jallatro.placereturnorder.BradeFenOrderViewModel", (Provider) provider54)
        .put("com.jallatro.previeworder.PreviewOrderViewModel", (Provider) provider55)
        .put("com.jallatro.previewreturnorder.ValroBexOrderProductsViewModel", (Provider) provider56)
        .put("com.jallatro.pelvomex.product.ProductPelvoMexViewModel", (Provider) provider57)
        .put("com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel", (Provider) provider58)
        .put("com.jallatro.products.ProductsViewModel", (Provider) provider59)
        .put("com.jallatro.productselection.RegularOrderProductsViewModel", (Provider) provider60)
        .put("com.jallatro.resetpassword.ResetPasswordViewModel", (Provider) provider61)
        .put("com.jallatro.returndetails.ReturnDetailsViewModel", (Provider) provider62)
        .put("com.jallatro.returnhistory.ReturnHistoryViewModel", (Provider) provider63)
        .put("com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel", (Provider) provider64)
        .put("com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel", (Provider) provider65)
        .put("com.jallatro.revieworder.ReviewOrderViewModel", (Provider) provider66)
        .put("com.jallatro.reviewrequest.ReviewRequestViewModel", (Provider) provider67)
        .put("com.jallatro.torvinix.TorviNixViewModel", (Provider) provider68)
        .put("com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel", (Provider) provider69)
        .put("com.jallatro.galterio.GalteRioViewModel", (Provider) provider70)
        .put("com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel", (Provider) provider71)
        .put("com.jallatro.cyrebex.CyreBexViewModel", (Provider) provider72)
        .put("com.jallatro.dravefen.DraveFenViewModel", (Provider) provider73)
        .put("com.jallatro.lorvavik.LorvaVikViewModel", (Provider) provider74)
        .put("com.jallatro.salestarget.SalesTargetViewModel", (Provider) provider75)
        .put("com.jallatro.settings.SettingsViewModel", (Provider) provider76)
        .put("com.jallatro.splash.SplashScreenViewModel", (Provider) provider77)
        .put("com.jallatro.zaltaro.ZaltaRoViewModel", (Provider) provider78)
        .put("com.jallatro.calralia.CalraLiaViewModel", (Provider) provider79)
        .put("com.jallatro.velralio.VelraLioViewModel", (Provider) provider80)
        .put("com.jallatro.updatedoctor.UpdateDoctorViewModel", (Provider) provider81)
        .put("com.jallatro.updateorder.UpdateOrderViewModel", (Provider) provider82)
        .put("com.jallatro.updatereturnorder.UpdateReturnOrderViewModel", (Provider) provider83)
        .put("com.tasnimulhasan.updateuser.UpdateUserViewModel", (Provider) provider84)
        .put("com.jallatro.userlocation.UserLocationViewModel", (Provider) provider85)
        .put("com.jallatro.userprofile.UserProfileViewModel", (Provider) provider86)
        .build());
  }

  /** No view model here uses assisted injection. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Collections.emptyMap is immutable, so callers cannot add entries to it.
    return Collections.emptyMap();
  }

  // The providers by view model, under the names SwitchingViewModelFactory reads (provider k
  // serves the k-th view model of the key list).
  public SwitchingProvider getAchievementHostViewModelProvider() { return provider0; }
  /**
   * Provider1, for the PelvoMexViewModel in the summary package, not the customer or product
   * PelvoMex variants at 9 and 57.
   */
  public SwitchingProvider getPelvoMexViewModelProvider() { return provider1; }
  public SwitchingProvider getAttendanceSummaryViewModelProvider() { return provider2; }
  /**
   * Provider3; its key uses a root package different from most of the list.
   */
  public SwitchingProvider getBatchSelectionViewModelProvider() { return provider3; }
  public SwitchingProvider getGaltaTorViewModelProvider() { return provider4; }
  public SwitchingProvider getCreateCreditLimitViewModelProvider() { return provider5; }
  public SwitchingProvider getCreateCustomerViewModelProvider() { return provider6; }
  public SwitchingProvider getCreateDoctorViewModelProvider() { return provider7; }
  public SwitchingProvider getCreditLimitRequestDetailsViewModelProvider() { return provider8; }
  public SwitchingProvider getCustomerPelvoMexViewModelProvider() { return provider9; }
  public SwitchingProvider getZenviVioViewModelProvider() { return provider10; }
  public SwitchingProvider getTelneRioViewModelProvider() { return provider11; }
  public SwitchingProvider getCustomerProfileViewModelProvider() { return provider12; }
  public SwitchingProvider getPelneRioRequestViewModelProvider() { return provider13; }
  /**
   * Provider14, for the CustomerSelectionViewModel in the customerselection package.
   */
  public SwitchingProvider getCustomerSelectionViewModelProvider() { return provider14; }
  /**
   * Provider15, for the same-named class in the returncustomer package; the getter name adds
   * Return to tell the two apart.
   */
  public SwitchingProvider getReturnCustomerSelectionViewModelProvider() { return provider15; }
  public SwitchingProvider getCustomerUpdateRequestViewModelProvider() { return provider16; }
  public SwitchingProvider getCustomerViewModelProvider() { return provider17; }
  public SwitchingProvider getTorveFenAddAreaViewModelProvider() { return provider18; }
  public SwitchingProvider getTorveFenDetailsViewModelProvider() { return provider19; }
  /**
   * Provider20, the plain TorveFenViewModel; 18 and 19 are its AddArea and Details variants.
   */
  public SwitchingProvider getTorveFenViewModelProvider() { return provider20; }
  public SwitchingProvider getAlriZaDetailsViewModelProvider() { return provider21; }
  public SwitchingProvider getNorneVelViewModelProvider() { return provider22; }
  /**
   * Provider23; its Details variant is provider21.
   */
  public SwitchingProvider getAlriZaViewModelProvider() { return provider23; }
  public SwitchingProvider getDeliveryHistoryViewModelProvider() { return provider24; }
  public SwitchingProvider getDoctorProfileViewModelProvider() { return provider25; }
  public SwitchingProvider getDoctorViewModelProvider() { return provider26; }
  public SwitchingProvider getPelvaViaOrderViewModelProvider() { return provider27; }
  public SwitchingProvider getEditCustomerViewModelProvider() { return provider28; }
  public SwitchingProvider getSydaNorViewModelProvider() { return provider29; }
  public SwitchingProvider getForgotPasswordViewModelProvider() { return provider30; }
  /**
   * Provider31 serves HomeViewModel from the dashboard package, so the getter name does not follow
   * the package name.
   */
  public SwitchingProvider getHomeViewModelProvider() { return provider31; }
  public SwitchingProvider getInvoiceCollectionDetailsViewModelProvider() { return provider32; }
  public SwitchingProvider getObriNexViewModelProvider() { return provider33; }
  public SwitchingProvider getInvoiceViewModelProvider() { return provider34; }
  public SwitchingProvider getLeaveSummaryViewModelProvider() { return provider35; }
  public SwitchingProvider getLoginViewModelProvider() { return provider36; }
  public SwitchingProvider getZenvoTecAddAdvisorViewModelProvider() { return provider37; }
  public SwitchingProvider getZenvoTecAdvisorViewModelProvider() { return provider38; }
  public SwitchingProvider getZenvoTecCreateAdvisorViewModelProvider() { return provider39; }
  /**
   * Provider40, the base ZenvoTecViewModel; 37 to 39 are its AddAdvisor, Advisor and CreateAdvisor
   * variants.
   */
  public SwitchingProvider getZenvoTecViewModelProvider() { return provider40; }
  public SwitchingProvider getSyroNixViewModelProvider() { return provider41; }
  public SwitchingProvider getMrtSurveyViewModelProvider() { return provider42; }
  public SwitchingProvider getNotificationListViewModelProvider() { return provider43; }
  public SwitchingProvider getOfficialInformationEditViewModelProvider() { return provider44; }
  public SwitchingProvider getOrderDetailsViewModelProvider() { return provider45; }
  public SwitchingProvider getOrderHistoryViewModelProvider() { return provider46; }
  public SwitchingProvider getOtpVerificationViewModelProvider() { return provider47; }
  public SwitchingProvider getPaymentCollectionViewModelProvider() { return provider48; }
  public SwitchingProvider getPendingCreditLimitViewModelProvider() { return provider49; }
  public SwitchingProvider getPendingDeliveryViewModelProvider() { return provider50; }
  public SwitchingProvider getPersonalInformationEditViewModelProvider() { return provider51; }
  public SwitchingProvider getPersonalInformationViewModelProvider() { return provider52; }
  public SwitchingProvider getPlaceOrderViewModelProvider() { return provider53; }
  public SwitchingProvider getBradeFenOrderViewModelProvider() { return provider54; }
  public SwitchingProvider getPreviewOrderViewModelProvider() { return provider55; }
  public SwitchingProvider getValroBexOrderProductsViewModelProvider() { return provider56; }
  /**
   * Provider57, the product variant of PelvoMex.
   */
  public SwitchingProvider getProductPelvoMexViewModelProvider() { return provider57; }
  public SwitchingProvider getProductSelectionForReturnViewModelProvider() { return provider58; }
  public SwitchingProvider getProductsViewModelProvider() { return provider59; }
  public SwitchingProvider getRegularOrderProductsViewModelProvider() { return provider60; }
  public SwitchingProvider getResetPasswordViewModelProvider() { return provider61; }
  public SwitchingProvider getReturnDetailsViewModelProvider() { return provider62; }
  public SwitchingProvider getReturnHistoryViewModelProvider() { return provider63; }
  public SwitchingProvider getReturnOrderProductsViewModelProvider() { return provider64; }
  public SwitchingProvider getReviewOrderDetailsViewModelProvider() { return provider65; }
  public SwitchingProvider getReviewOrderViewModelProvider() { return provider66; }
  public SwitchingProvider getReviewRequestViewModelProvider() { return provider67; }
  public SwitchingProvider getTorviNixViewModelProvider() { return provider68; }
  public SwitchingProvider getGalteRioDetailsViewModelProvider() { return provider69; }
  /**
   * Provider70; GalteRioDetailsViewModel is 69.
   */
  public SwitchingProvider getGalteRioViewModelProvider() { return provider70; }
  public SwitchingProvider getFenvaVanDetailsViewModelProvider() { return provider71; }
  public SwitchingProvider getCyreBexViewModelProvider() { return provider72; }
  public SwitchingProvider getDraveFenViewModelProvider() { return provider73; }
  public SwitchingProvider getLorvaVikViewModelProvider() { return provider74; }
  public SwitchingProvider getSalesTargetViewModelProvider() { return provider75; }
  public SwitchingProvider getSettingsViewModelProvider() { return provider76; }
  public SwitchingProvider getSplashScreenViewModelProvider() { return provider77; }
  public SwitchingProvider getZaltaRoViewModelProvider() { return provider78; }
  public SwitchingProvider getCalraLiaViewModelProvider() { return provider79; }
  public SwitchingProvider getVelraLioViewModelProvider() { return provider80; }
  public SwitchingProvider getUpdateDoctorViewModelProvider() { return provider81; }
  public SwitchingProvider getUpdateOrderViewModelProvider() { return provider82; }
  public SwitchingProvider getUpdateReturnOrderViewModelProvider() { return provider83; }
  /**
   * Provider84; like provider3, its key has a different root package from most entries.
   */
  public SwitchingProvider getUpdateUserViewModelProvider() { return provider84; }
  public SwitchingProvider getUserLocationViewModelProvider() { return provider85; }
  /**
   * Provider86 is the last index. Adding a view model takes a field, a constructor line, a map
   * entry, a key-list name and a getter, all using the next index, 87.
   */
  public SwitchingProvider getUserProfileViewModelProvider() { return provider86; }
}
