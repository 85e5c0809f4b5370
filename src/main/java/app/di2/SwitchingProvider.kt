/*
 * Maps a fixed integer index to the construction of one view model, acting as a
 * javax.inject.Provider whose get returns Any. Each when branch builds the use cases that its view
 * model's constructor takes. Each use case gets a service or repository from a ServiceModule
 * create function applied to apiModule.singletonComponent, and preferences or Gson come from
 * appComponent where the constructor asks for them. A few use cases come instead from
 * ApiUseCaseProviders factory functions, or are built inline together with their own repository.
 * The index is fixed when the provider is created, so one provider instance always yields the same
 * view model class, and only indices 0 through 86 are handled.
 */
package app.di2

import com.google.gson.Gson
import com.quavetor.batchselection.BatchSelectionViewModel
import com.jallatro.pelvomex.AchievementHostViewModel
import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel
import com.jallatro.pelvomex.product.ProductPelvoMexViewModel
import com.jallatro.pelvomex.summary.PelvoMexViewModel
import com.jallatro.attendancesummary.AttendanceSummaryViewModel
import com.jallatro.galtator.GaltaTorViewModel
import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel
import com.jallatro.veldetor.CreateCreditLimitViewModel
import com.jallatro.createdoctor.CreateDoctorViewModel
import com.jallatro.creditlimitrequest.PendingCreditLimitViewModel
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel
import com.jallatro.customer.CustomerViewModel
import com.jallatro.customercreate.CreateCustomerViewModel
import com.jallatro.customeredit.EditCustomerViewModel
import com.jallatro.zenvivio.ZenviVioViewModel
import com.jallatro.telnerio.TelneRioViewModel
import com.jallatro.customerprofile.CustomerProfileViewModel
import com.jallatro.customerreleaserequest.PelneRioRequestViewModel
import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.customerupdaterequest.CustomerUpdateRequestViewModel
import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.nornevel.NorneVelViewModel
import com.jallatro.dashboard.HomeViewModel
import com.jallatro.deliveryhistory.DeliveryHistoryViewModel
import com.jallatro.doctor.DoctorViewModel
import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchGaltaTorApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase
import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.domain.apiusecase.credential.FetchProfileApiUseCase
import com.jallatro.domain.apiusecase.credential.FetchUserProfileApiUseCase
import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.domain.apiusecase.credential.LogoutApiUseCase
import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerForPaymentApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomerTypeApiUseCase
import com.jallatro.domain.apiusecase.customer.FetchCustomersBySrApiUseCase
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.SendPelneRioRequestApiUseCase
import com.jallatro.domain.apiusecase.customer.VerifyCustomerApiUseCase
import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase
import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.FetchSalesUserDoctorListApiUseCase
import com.jallatro.domain.apiusecase.torvefen.RemoveAreaApiUseCase
import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase
import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchAlriZaApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchPelnoBexApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase
import com.jallatro.domain.apiusecase.alriza.RemovePelnoBexApiUseCase
import com.jallatro.domain.apiusecase.alriza.SubmitNorneVelApiUseCase
import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase
import com.jallatro.domain.apiusecase.delivery.FetchPendingDeliveryListApiUseCase
import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorGradeApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorListApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorProfileApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorSpecialityApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchUserLocationApiUseCase
import com.jallatro.domain.apiusecase.doctor.RemoveDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBankListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBloodGroupApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBranchListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBrandProductListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCityApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCustomerAreaListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchElementListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchEmployeeListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchEstimatedDeliveryDatesApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListUnderWareHouseApiUseCase
import com.jallatro.domain.apiusecase.home.FetchAssignedFeatureApiUseCase
import com.jallatro.domain.apiusecase.home.FetchDeliverySummaryApiUseCase
import com.jallatro.domain.apiusecase.home.FetchTargetPelvoMexApiUseCase
import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase
import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase
import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase
import com.jallatro.domain.apiusecase.invoice.FetchInvoiceDetailsApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.AddAdvisorsApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchAllAdvisorApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecListApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveAdvisorApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexStatusApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchReviewDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchGalteRioDetailsApiUseCase
import com.jallatro.domain.apiusecase.drabevex.RemoveReviewTourDayPlanApiUseCase
import com.jallatro.domain.apiusecase.drabevex.ReviseZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.VerifyZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.notification.FetchNotificationApiUseCase
import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.CancelRegularOrderVerificationApiUseCase
import com.jallatro.domain.apiusecase.order.FetchOrderSpecialDiscountApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForCustomerApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForReviewApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory
import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.RejectMultipleRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyMultipleRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductBatchApiEntity
import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchPendingReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchReturnOrderHistory
import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchTelneRioApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchPelneRioRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchCustomerUpdateRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchReviewRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyAllPendingCustomerApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchMrtSurveyListApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase
import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase
import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase
import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetMonthsApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetRegionListApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.localusecase.cart.ClearCartUseCase
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.domain.localusecase.cart.InsertCartItemUseCase
import com.jallatro.domain.localusecase.cart.InsertCartItemsUseCase
import com.jallatro.domain.localusecase.cart.RemoveCartItemUseCase
import com.jallatro.draftreturnorder.PelvaViaOrderViewModel
import com.jallatro.sydanor.SydaNorViewModel
import com.jallatro.forgotpassword.ForgotPasswordViewModel
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel
import com.jallatro.invoicedetails.InvoiceViewModel
import com.jallatro.obrinex.ObriNexViewModel
import com.jallatro.leavesummary.LeaveSummaryViewModel
import com.jallatro.login.LoginViewModel
import com.jallatro.zenvotec.ZenvoTecViewModel
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel
import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel
import com.jallatro.mrtsurvey.MrtSurveyViewModel
import com.jallatro.syronix.SyroNixViewModel
import com.jallatro.notification.NotificationListViewModel
import com.jallatro.officialinformationedit.OfficialInformationEditViewModel
import com.jallatro.orderdetails.OrderDetailsViewModel
import com.jallatro.orderhistory.OrderHistoryViewModel
import com.jallatro.otpverification.OtpVerificationViewModel
import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel
import com.jallatro.pendingdelivery.PendingDeliveryViewModel
import com.jallatro.personalinformation.PersonalInformationViewModel
import com.jallatro.personalinformationedit.PersonalInformationEditViewModel
import com.jallatro.placeorder.PlaceOrderViewModel
import com.jallatro.placereturnorder.BradeFenOrderViewModel
import com.jallatro.previeworder.PreviewOrderViewModel
import com.jallatro.previewreturnorder.ValroBexOrderProductsViewModel
import com.jallatro.products.ProductsViewModel
import com.jallatro.productselection.RegularOrderProductsViewModel
import com.jallatro.resetpassword.ResetPasswordViewModel
import com.jallatro.returndetails.ReturnDetailsViewModel
import com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel
import com.jallatro.returnhistory.ReturnHistoryViewModel
import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel
import com.jallatro.revieworder.ReviewOrderViewModel
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel
import com.jallatro.reviewrequest.ReviewRequestViewModel
import com.jallatro.torvinix.TorviNixViewModel
import com.jallatro.galterio.GalteRioViewModel
import com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel
import com.jallatro.cyrebex.CyreBexViewModel
import com.jallatro.dravefen.DraveFenViewModel
import com.jallatro.lorvavik.LorvaVikViewModel
import com.jallatro.salestarget.SalesTargetViewModel
import com.jallatro.settings.SettingsViewModel
import com.jallatro.splash.SplashScreenViewModel
import com.jallatro.zaltaro.ZaltaRoViewModel
import com.jallatro.calralia.CalraLiaViewModel
import com.jallatro.velralio.VelraLioViewModel
import com.jallatro.updatedoctor.UpdateDoctorViewModel
import com.jallatro.updateorder.UpdateOrderViewModel
import com.jallatro.updatereturnorder.UpdateReturnOrderViewModel
import com.jallatro.userlocation.UserLocationViewModel
import com.jallatro.userprofile.UserProfileViewModel
import com.tasnimulhasan.updateuser.UpdateUserViewModel

import app.remote.coroutine.DeliveryRepositoryImpl
import app.network.api.DeliveryApi
import app.mapper2.ResponseMapper
import app.mapper.ResponseMapper2
import app.versioning.NetworkBoundResources

// Builds the view model selected by providerIndex from the component's repositories.
class SwitchingProvider(
    val appComponent: ServiceModule,
    val apiModule: ApiUseCaseProviders,
    val providerIndex: Int
) : javax.inject.Provider<Any> {
    /**
     * Every call constructs a new view model and new use case objects, and this class keeps
     * nothing between calls, so any sharing of services depends on what the ServiceModule create
     * functions return. The return type is Any, so the caller must cast the result to the class
     * its index selects. An index paired with the wrong expected type fails only at that cast, not
     * here.
     */
    override fun get(): Any {
        // All three properties are vals, so these locals always equal the fields. They only
        // shorten the branch bodies below and change no behaviour.
        val component = appComponent
        val module = apiModule
        val index = providerIndex
        // Dispatch depends on the index alone. Any value outside 0..86, including a negative one,
        // reaches the else branch, which throws AssertionError carrying that index. This happens
        // on the first get call, not when the provider is constructed, so a wrong index stays
        // hidden until the view model is requested.
        return when (index) {
            // Index 0 pairs one use case on createInventoryService with preferences.
            // FetchEmployeeListApiUseCase is wired the same way again in index 66.
            0 -> AchievementHostViewModel(
                FetchEmployeeListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 1 needs a single use case, built on createInventoryService like most of the
            // list, territory and summary use cases in this file.
            1 -> PelvoMexViewModel(
                FetchPelvoMexApiUseCase(ServiceModule.createInventoryService(module.singletonComponent))
            )
            // Index 2 puts both use cases on createStockService, each through its own call. That
            // service also backs indices 35, 44, 51 and 52. Preferences is the last argument.
            2 -> AttendanceSummaryViewModel(
                EmployeeAttendanceApiUseCase(ServiceModule.createStockService(module.singletonComponent)),
                OfficialInformationApiUseCase(ServiceModule.createStockService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 3 gives FetchProductBatchApiEntity the notification service, the same one
            // passed to the price and product-factor use cases in indices 53, 54, 58, 60 and 64.
            3 -> BatchSelectionViewModel(
                FetchProductBatchApiEntity(ServiceModule.createNotificationService(module.singletonComponent))
            )
            // Index 4 builds both use cases on createSyncStore. DeleteCollectionApiUseCase is
            // constructed the same way in index 32, so a change to its constructor has to be made
            // in both branches.
            4 -> GaltaTorViewModel(
                FetchGaltaTorApiUseCase(ServiceModule.createSyncStore(module.singletonComponent)),
                DeleteCollectionApiUseCase(ServiceModule.createSyncStore(module.singletonComponent))
            )
            // Index 5 gives VeldeTorApiUseCase the invoice service plus a newly constructed
            // IoValidation. Every validating use case in this file receives its own IoValidation
            // from a constructor call at its branch, so no instance is passed between use cases.
            5 -> CreateCreditLimitViewModel(
                FetchAreaListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                VeldeTorApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent), IoValidation())
            )
            // Index 6 passes five positional arguments that must match the constructor order.
            // Creation uses the invoice service and validation, territory and element lists use
            // the inventory service, and customer type uses the invoice service. The city use case
            // comes from ApiUseCaseProviders.createFetchCityApiUseCase, which takes the whole
            // apiModule rather than a single service.
            6 -> CreateCustomerViewModel(
                CreateCustomerApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent), IoValidation()),
                FetchTerritoryListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchCustomerTypeApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                ApiUseCaseProviders.createFetchCityApiUseCase(module),
                FetchElementListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent))
            )
            // Index 7 has seven arguments. Speciality, grade and creation run on
            // createReportService, and blood group and FetchZenvoTecApiUseCase run on
            // createInventoryService. The city use case comes from the ApiUseCaseProviders
            // factory, and preferences is last. Index 81 builds a nearly identical list for
            // UpdateDoctorViewModel but drops FetchZenvoTecApiUseCase and preferences.
            7 -> CreateDoctorViewModel(
                FetchDoctorSpecialityApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                FetchDoctorGradeApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                ApiUseCaseProviders.createFetchCityApiUseCase(module),
                FetchBloodGroupApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                CreateDoctorApiUseCase(ServiceModule.createReportService(module.singletonComponent), IoValidation()),
                FetchZenvoTecApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 8 builds fetch, verify and reject on createSyncService. The same service backs
            // indices 11, 13, 16, 49 and 67.
            8 -> CreditLimitRequestDetailsViewModel(
                FetchCreditLimitRequestDetailsApiUseCase(ServiceModule.createSyncService(module.singletonComponent)),
                VerifyCreditLimitRequestApiUseCase(ServiceModule.createSyncService(module.singletonComponent)),
                RejectCreditLimitRequestApiUseCase(ServiceModule.createSyncService(module.singletonComponent))
            )
            // Index 9 takes one summary use case on createInventoryService, the same service
            // indices 1 and 57 use for their single summary use case.
            9 -> CustomerPelvoMexViewModel(
                FetchCustomerSummaryApiUseCase(ServiceModule.createInventoryService(module.singletonComponent))
            )
            // Index 10 takes bank and branch list use cases on the inventory service and a
            // collection use case on createSyncStore with its own IoValidation. Index 33 repeats
            // the bank and branch pair in the same first two positions.
            10 -> ZenviVioViewModel(
                FetchBankListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchBranchListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                CollectCustomerPaymentApiUseCase(ServiceModule.createSyncStore(module.singletonComponent), IoValidation())
            )
            // Index 11 builds the fetch and the verify-all use cases on createSyncService, each
            // from a separate call.
            11 -> TelneRioViewModel(
                FetchTelneRioApiUseCase(ServiceModule.createSyncService(module.singletonComponent)),
                VerifyAllPendingCustomerApiUseCase(ServiceModule.createSyncService(module.singletonComponent))
            )
            // Index 12 puts both use cases on createInvoiceService. Unlike the create and edit use
            // cases on that service, VerifyCustomerApiUseCase takes no IoValidation.
            12 -> CustomerProfileViewModel(
                FetchCustomerProfileApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                VerifyCustomerApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent))
            )
            // Index 13 mixes two services. The request fetch and the release use cases run on
            // createSyncService. The territory list in between is the helper-package one, on
            // createInventoryService.
            13 -> PelneRioRequestViewModel(
                FetchPelneRioRequestApiUseCase(ServiceModule.createSyncService(module.singletonComponent)),
                FetchTerritoryListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                ReleaseCustomerApiUseCase(ServiceModule.createSyncService(module.singletonComponent))
            )
            // Index 14 takes FetchCartItemsUseCase from the localusecase.cart package, built on
            // createAuthRepository. That is the dependency every cart use case in this file
            // receives, in indices 14, 53, 55 and 60.
            14 -> CustomerSelectionViewModel(
                FetchCustomerListApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                FetchPendingRegularOrderForCustomerApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                SearchCustomerApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                FetchCartItemsUseCase(ServiceModule.createAuthRepository(module.singletonComponent))
            )
            // The name is fully qualified because the com.jallatro.returncustomer class has the same
            // simple name as the imported com.jallatro.customerselection view model in branch 14. The
            // two branches build different classes.
            15 -> com.jallatro.returncustomer.CustomerSelectionViewModel(
                FetchCustomersBySrApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                FetchTerritoryListUnderWareHouseApiUseCase(ServiceModule.createInventoryService(module.singletonComponent))
            )
            // Index 16 needs a single use case on createSyncService.
            16 -> CustomerUpdateRequestViewModel(
                FetchCustomerUpdateRequestApiUseCase(ServiceModule.createSyncService(module.singletonComponent))
            )
            // The Gson instance comes from gsonProvider through an unchecked cast. If that
            // provider yields anything other than Gson, this line throws ClassCastException when
            // the view model is built, not when the provider is created. The same cast appears in
            // branches 38, 53 and 75.
            17 -> CustomerViewModel(
                FetchCustomerListApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                SendPelneRioRequestApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                SearchCustomerApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                component.gsonProvider.get() as Gson
            )
            // Index 18 takes the area lookup on createLedgerService, the add-area use case on
            // createProductService, and preferences last. FetchZenvoTecUnderSalesAreaApiUseCase is
            // built the same way in index 80.
            18 -> TorveFenAddAreaViewModel(
                FetchZenvoTecUnderSalesAreaApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                TorveFenAddAreaApiUseCase(ServiceModule.createProductService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 19 builds all four use cases on createProductService, one call per use case.
            // Their order in the argument list must match the constructor, because several share a
            // shape.
            19 -> TorveFenDetailsViewModel(
                TorveFenDetailsApiUseCase(ServiceModule.createProductService(module.singletonComponent)),
                FetchSalesUserDoctorListApiUseCase(ServiceModule.createProductService(module.singletonComponent)),
                AddDoctorApiUseCase(ServiceModule.createProductService(module.singletonComponent)),
                DeleteDoctorApiUseCase(ServiceModule.createProductService(module.singletonComponent))
            )
            // Index 20 puts TorveFen, RemoveArea and ShiftMarket on createProductService.
            // ChangePlanApiUseCase and FetchPromoStockApiUseCase come from the inventory service,
            // the same pair passed as the third and fourth arguments in index 23.
            20 -> TorveFenViewModel(
                TorveFenApiUseCase(ServiceModule.createProductService(module.singletonComponent)),
                RemoveAreaApiUseCase(ServiceModule.createProductService(module.singletonComponent)),
                ChangePlanApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchPromoStockApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                ShiftMarketApiUseCase(ServiceModule.createProductService(module.singletonComponent))
            )
            // Index 21 has seven arguments. Five use cases run on createCustomerService and
            // FetchAdvisorsByZenvoTecApiUseCase runs on createLedgerService, and preferences is
            // last. That advisor use case also appears in indices 38, 73 and 74, always on the
            // ledger service.
            21 -> AlriZaDetailsViewModel(
                FetchPelnoBexApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                CancelVisitDoctorApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                RemovePelnoBexApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                VisitDoctorApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                FetchAdvisorsByZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                ChangeDoctorApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                component.createPreferences()
            )
            // This territory use case is the one from the alriza package, backed by the
            // customer service. It is not the imported helper FetchTerritoryListApiUseCase used in
            // branches 6, 13, 41 and 42, so the package must stay explicit.
            22 -> NorneVelViewModel(
                com.jallatro.domain.apiusecase.alriza.FetchTerritoryListApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                FetchNorneVelApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                SubmitNorneVelApiUseCase(ServiceModule.createCustomerService(module.singletonComponent))
            )
            // Index 23 has six arguments with services interleaved. The first, second and fifth
            // run on createCustomerService, and the third and fourth are the inventory-service
            // ChangePlan and FetchPromoStock pair from index 20. Preferences is last.
            23 -> AlriZaViewModel(
                FetchAlriZaApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                FetchVisitSummaryApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                ChangePlanApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchPromoStockApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchVisitSummaryDetailsApiUseCase(ServiceModule.createCustomerService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 24 does not get its repository from ServiceModule; DeliveryRepositoryImpl is
            // constructed right here. Its first argument is resourceProvider.get() cast unchecked
            // to DeliveryApi, so a provider that yields another type throws ClassCastException
            // when this view model is built. The numeric literals go through unchanged, and index
            // 50 uses the same four arguments, so the two branches must change together.
            // ResponseMapper is imported from app.mapper2 and ResponseMapper2 from app.mapper.
            24 -> DeliveryHistoryViewModel(
                FetchDeliveryHistoryApiUseCase(
                    DeliveryRepositoryImpl(
                        module.singletonComponent.resourceProvider.get() as DeliveryApi,
                        ResponseMapper(9),
                        ResponseMapper2(9),
                        NetworkBoundResources(11)
                    )
                )
            )
            // Index 25 builds all four use cases on createReportService. That service also backs
            // the doctor-related use cases in indices 7, 26, 39, 79 and 81.
            25 -> DoctorProfileViewModel(
                FetchDoctorProfileApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                RemoveDoctorApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                CloseChamberApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                UploadDoctorKYCApiUseCase(ServiceModule.createReportService(module.singletonComponent))
            )
            // Index 26 takes a single report-service list use case plus preferences.
            26 -> DoctorViewModel(
                FetchDoctorListApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 27 puts PelvaViaOrderApiUseCase on createSearchService. That service also
            // backs the use cases in indices 54, 62, 63, 68 and 83.
            27 -> PelvaViaOrderViewModel(
                PelvaViaOrderApiUseCase(ServiceModule.createSearchService(module.singletonComponent))
            )
            // Index 28 gives the edit use case the invoice service and its own IoValidation, the
            // same pairing the create use case gets in index 6.
            28 -> EditCustomerViewModel(
                EditCustomerApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent), IoValidation())
            )
            // Index 29 builds SydaNorApiUseCase on createOrderService. Index 47 constructs a
            // second, separate SydaNorApiUseCase the same way.
            29 -> SydaNorViewModel(SydaNorApiUseCase(ServiceModule.createOrderService(module.singletonComponent)))
            // Index 30 builds a validating use case on createOrderService. That service also backs
            // indices 29, 36, 43, 47, 61, 76, 77, 84 and 86.
            30 -> ForgotPasswordViewModel(ForgotPasswordApiUseCase(ServiceModule.createOrderService(module.singletonComponent), IoValidation()))
            // Index 31 builds all three use cases on createPaymentService. No other index uses
            // that service.
            31 -> HomeViewModel(
                FetchAssignedFeatureApiUseCase(ServiceModule.createPaymentService(module.singletonComponent)),
                FetchTargetPelvoMexApiUseCase(ServiceModule.createPaymentService(module.singletonComponent)),
                FetchDeliverySummaryApiUseCase(ServiceModule.createPaymentService(module.singletonComponent))
            )
            // Index 32 has the same two-use-case shape on createSyncStore as index 4, with the
            // invoice-collection details fetch in place of the GaltaTor fetch.
            32 -> InvoiceCollectionDetailsViewModel(
                FetchInvoiceCollectionDetailsApiUseCase(ServiceModule.createSyncStore(module.singletonComponent)),
                DeleteCollectionApiUseCase(ServiceModule.createSyncStore(module.singletonComponent))
            )
            // Index 33 has four arguments. Bank and branch lists come from inventory, as in index
            // 10. The last two are distinct collection use cases on createSyncStore, each with its
            // own IoValidation. Only the constructor position tells the two apart.
            33 -> ObriNexViewModel(
                FetchBankListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchBranchListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                CollectInvoicePaymentApiUseCase(ServiceModule.createSyncStore(module.singletonComponent), IoValidation()),
                CollectDeliveredInvoicePaymentApiUseCase(ServiceModule.createSyncStore(module.singletonComponent), IoValidation())
            )
            // Index 34 builds all three use cases on createTaxService. No other index uses that
            // service.
            34 -> InvoiceViewModel(
                FetchInvoiceDetailsApiUseCase(ServiceModule.createTaxService(module.singletonComponent)),
                CancelInvoiceApiUseCase(ServiceModule.createTaxService(module.singletonComponent)),
                DeliveryInvoiceWithFullDueApiUseCase(ServiceModule.createTaxService(module.singletonComponent))
            )
            // Index 35 takes one stock-service use case plus preferences, in the same order as
            // index 52.
            35 -> LeaveSummaryViewModel(
                EmployeeLeaveBalanceApiUseCase(ServiceModule.createStockService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 36 puts login, with validation, and profile fetch on createOrderService.
            // FetchProfileApiUseCase is built identically for the splash view model in index 77.
            36 -> LoginViewModel(
                LoginApiUseCase(ServiceModule.createOrderService(module.singletonComponent), IoValidation()),
                FetchProfileApiUseCase(ServiceModule.createOrderService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 37 builds both advisor use cases on createLedgerService.
            37 -> ZenvoTecAddAdvisorViewModel(
                FetchAllAdvisorApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                AddAdvisorsApiUseCase(ServiceModule.createLedgerService(module.singletonComponent))
            )
            // Index 38 takes two ledger-service use cases, then Gson through the same unchecked
            // gsonProvider cast as index 17.
            38 -> ZenvoTecAdvisorViewModel(
                FetchAdvisorsByZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                RemoveAdvisorApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                component.gsonProvider.get() as Gson
            )
            // Index 39 has the same six-argument shape as index 79: element list, brand product
            // list, city factory, a report-service use case with validation,
            // FetchZenvoTecApiUseCase, then preferences. The two differ only in the fourth
            // argument, CreateChamberApiUseCase here.
            39 -> ZenvoTecCreateAdvisorViewModel(
                FetchElementListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchBrandProductListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                ApiUseCaseProviders.createFetchCityApiUseCase(module),
                CreateChamberApiUseCase(ServiceModule.createReportService(module.singletonComponent), IoValidation()),
                FetchZenvoTecApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                component.createPreferences()
            )
            // This territory use case is the zenvotec-package variant on the ledger service. It
            // is not the helper one on the inventory service.
            40 -> ZenvoTecViewModel(
                com.jallatro.domain.apiusecase.zenvotec.FetchTerritoryListApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                FetchZenvoTecListApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                AddZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                EditZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                DeleteZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent))
            )
            // Index 41 takes the helper territory list on createInventoryService first, followed
            // by four use cases on createCacheService.
            41 -> SyroNixViewModel(
                FetchTerritoryListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchSurveyInfoApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                CreateSurveyApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                UploadRxApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                UpdateSurveyApiUseCase(ServiceModule.createCacheService(module.singletonComponent))
            )
            // Index 42 places the inventory territory list second, between two cache-service use
            // cases, so its argument order differs from index 41.
            42 -> MrtSurveyViewModel(
                FetchMrtSurveyListApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                FetchTerritoryListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchSurveyHistoryApiUseCase(ServiceModule.createCacheService(module.singletonComponent))
            )
            // Index 43 takes one use case, built on createOrderService.
            43 -> NotificationListViewModel(
                FetchNotificationApiUseCase(ServiceModule.createOrderService(module.singletonComponent))
            )
            // Index 44 passes the use case by parameter name, so this call does not depend on
            // where that parameter sits in the constructor. It runs on the stock service with
            // validation.
            44 -> OfficialInformationEditViewModel(
                editOfficialInformationApiUseCase = EditOfficialInformationApiUseCase(ServiceModule.createStockService(module.singletonComponent), IoValidation())
            )
            // Index 45 builds both use cases on createSessionService. Index 65 passes the same
            // fetch and cancel classes, together with two more.
            45 -> OrderDetailsViewModel(
                FetchRegularOrderDetailsApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                CancelRegularOrderApiUseCase(ServiceModule.createSessionService(module.singletonComponent))
            )
            // Index 46 takes one history use case on createSessionService.
            46 -> OrderHistoryViewModel(
                FetchRegularOrderHistory(ServiceModule.createSessionService(module.singletonComponent))
            )
            // Index 47 builds OTP verification and SydaNorApiUseCase, both on createOrderService.
            47 -> OtpVerificationViewModel(
                OtpVerificationApiUseCase(ServiceModule.createOrderService(module.singletonComponent)),
                SydaNorApiUseCase(ServiceModule.createOrderService(module.singletonComponent))
            )
            // Index 48 takes the customer lookup on the invoice service and the warehouse
            // territory list on the inventory service, the same service pairing as index 15.
            48 -> PaymentCollectionViewModel(
                FetchCustomerForPaymentApiUseCase(ServiceModule.createInvoiceService(module.singletonComponent)),
                FetchTerritoryListUnderWareHouseApiUseCase(ServiceModule.createInventoryService(module.singletonComponent))
            )
            // Index 49 needs a single use case on createSyncService.
            49 -> PendingCreditLimitViewModel(
                FetchCreditLimitRequestApiUseCase(ServiceModule.createSyncService(module.singletonComponent))
            )
            // Index 50 builds its own DeliveryRepositoryImpl exactly as index 24 does, including
            // the unchecked DeliveryApi cast. Each get call for either index constructs a new
            // repository.
            50 -> PendingDeliveryViewModel(
                FetchPendingDeliveryListApiUseCase(
                    DeliveryRepositoryImpl(
                        module.singletonComponent.resourceProvider.get() as DeliveryApi,
                        ResponseMapper(9),
                        ResponseMapper2(9),
                        NetworkBoundResources(11)
                    )
                )
            )
            // Index 51 passes a named argument like index 44. The use case runs on the stock
            // service with its own IoValidation.
            51 -> PersonalInformationEditViewModel(
                editPersonalInformationApiUseCase = EditPersonalInformationApiUseCase(ServiceModule.createStockService(module.singletonComponent), IoValidation())
            )
            // Index 52 takes a stock-service use case plus preferences.
            52 -> PersonalInformationViewModel(
                PersonalInformationApiUseCase(ServiceModule.createStockService(module.singletonComponent)),
                component.createPreferences()
            )
            // Eight positional arguments. The cart fetch and cart clear use cases both depend on
            // createAuthRepository, and Gson comes last through the unchecked gsonProvider
            // cast.
            53 -> PlaceOrderViewModel(
                FetchProductUpdatePriceApiUseCase(ServiceModule.createNotificationService(module.singletonComponent)),
                FetchEstimatedDeliveryDatesApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchCustomerAreaListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchOrderSpecialDiscountApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                FetchCartItemsUseCase(ServiceModule.createAuthRepository(module.singletonComponent)),
                PlaceRegularOrderApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                ClearCartUseCase(ServiceModule.createAuthRepository(module.singletonComponent)),
                component.gsonProvider.get() as Gson
            )
            // Index 54 reuses the price and special-discount use cases from index 53 on the same
            // services, and adds the BradeFen use case on createSearchService.
            54 -> BradeFenOrderViewModel(
                FetchProductUpdatePriceApiUseCase(ServiceModule.createNotificationService(module.singletonComponent)),
                FetchOrderSpecialDiscountApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                BradeFenOrderApiUseCase(ServiceModule.createSearchService(module.singletonComponent))
            )
            // Index 55 builds four cart use cases, each from its own createAuthRepository call, in
            // the order fetch, clear, remove, insert-many.
            55 -> PreviewOrderViewModel(
                FetchCartItemsUseCase(ServiceModule.createAuthRepository(module.singletonComponent)),
                ClearCartUseCase(ServiceModule.createAuthRepository(module.singletonComponent)),
                RemoveCartItemUseCase(ServiceModule.createAuthRepository(module.singletonComponent)),
                InsertCartItemsUseCase(ServiceModule.createAuthRepository(module.singletonComponent))
            )
            // Index 56 calls a no-argument constructor, so this index reads nothing from either
            // component.
            56 -> ValroBexOrderProductsViewModel()
            // Index 57 takes one summary use case on createInventoryService.
            57 -> ProductPelvoMexViewModel(
                FetchProductSummaryApiUseCase(ServiceModule.createInventoryService(module.singletonComponent))
            )
            // Index 58 gets its product list from
            // ApiUseCaseProviders.createFetchProductListApiUseCase(module), as indices 59, 60, 64,
            // 82 and 83 do. This file never constructs FetchProductListApiUseCase directly. The
            // factor use case runs on the notification service.
            58 -> ProductSelectionForReturnViewModel(
                ApiUseCaseProviders.createFetchProductListApiUseCase(module),
                FetchProductFactorApiUseCase(ServiceModule.createNotificationService(module.singletonComponent))
            )
            // Index 59 takes only the factory-built product list use case.
            59 -> ProductsViewModel(
                ApiUseCaseProviders.createFetchProductListApiUseCase(module)
            )
            // Index 60 has four arguments: the factory product list, the factor use case on the
            // notification service, then two cart use cases on createAuthRepository. Insert comes
            // before fetch in the constructor order.
            60 -> RegularOrderProductsViewModel(
                ApiUseCaseProviders.createFetchProductListApiUseCase(module),
                FetchProductFactorApiUseCase(ServiceModule.createNotificationService(module.singletonComponent)),
                InsertCartItemUseCase(ServiceModule.createAuthRepository(module.singletonComponent)),
                FetchCartItemsUseCase(ServiceModule.createAuthRepository(module.singletonComponent))
            )
            // Index 61 builds the reset use case on createOrderService with its own IoValidation.
            61 -> ResetPasswordViewModel(
                ResetPasswordApiUseCase(ServiceModule.createOrderService(module.singletonComponent), IoValidation())
            )
            // Index 62 builds all four return use cases on createSearchService, with fetch,
            // cancel, submit and verify in that positional order.
            62 -> ReturnDetailsViewModel(
                FetchReturnOrderDetailsApiUseCase(ServiceModule.createSearchService(module.singletonComponent)),
                CancelReturnOrderApiUseCase(ServiceModule.createSearchService(module.singletonComponent)),
                SubmitReturnOrderApiUseCase(ServiceModule.createSearchService(module.singletonComponent)),
                VerifyReturnOrderApiUseCase(ServiceModule.createSearchService(module.singletonComponent))
            )
            // Index 63 takes one history use case on createSearchService.
            63 -> ReturnHistoryViewModel(
                FetchReturnOrderHistory(ServiceModule.createSearchService(module.singletonComponent))
            )
            // Index 64 passes the same two arguments, in the same order, as index 58 but builds a
            // different view model class.
            64 -> ReturnOrderProductsViewModel(
                ApiUseCaseProviders.createFetchProductListApiUseCase(module),
                FetchProductFactorApiUseCase(ServiceModule.createNotificationService(module.singletonComponent))
            )
            // Index 65 builds four session-service use cases. The fetch and cancel ones are the
            // same classes as in index 45, placed first and last here.
            65 -> ReviewOrderDetailsViewModel(
                FetchRegularOrderDetailsApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                VerifyRegularOrderApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                CancelRegularOrderVerificationApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                CancelRegularOrderApiUseCase(ServiceModule.createSessionService(module.singletonComponent))
            )
            // Index 66 places the inventory-service employee list second among three
            // session-service use cases. Its constructor order therefore mixes services.
            66 -> ReviewOrderViewModel(
                FetchPendingRegularOrderForReviewApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                FetchEmployeeListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                VerifyMultipleRegularOrderApiUseCase(ServiceModule.createSessionService(module.singletonComponent)),
                RejectMultipleRegularOrderApiUseCase(ServiceModule.createSessionService(module.singletonComponent))
            )
            // Index 67 takes one review use case on createSyncService.
            67 -> ReviewRequestViewModel(
                FetchReviewRequestApiUseCase(ServiceModule.createSyncService(module.singletonComponent))
            )
            // Index 68 takes pending return orders on createSearchService plus preferences.
            68 -> TorviNixViewModel(
                FetchPendingReturnOrderApiUseCase(ServiceModule.createSearchService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 69 builds four use cases on createSettingsService, the service used only by
            // indices 69, 70, 78 and 80.
            69 -> GalteRioDetailsViewModel(
                FetchGalteRioDetailsApiUseCase(ServiceModule.createSettingsService(module.singletonComponent)),
                ReviseZaltaRoApiUseCase(ServiceModule.createSettingsService(module.singletonComponent)),
                VerifyZaltaRoApiUseCase(ServiceModule.createSettingsService(module.singletonComponent)),
                RemoveReviewTourDayPlanApiUseCase(ServiceModule.createSettingsService(module.singletonComponent))
            )
            // Index 70 needs a single settings-service use case.
            70 -> GalteRioViewModel(
                FetchReviewDrabeVexApiUseCase(ServiceModule.createSettingsService(module.singletonComponent))
            )
            // Index 71 takes one survey use case on createCacheService.
            71 -> FenvaVanDetailsViewModel(
                FetchSurveyInfoUnderAdvisorApiUseCase(ServiceModule.createCacheService(module.singletonComponent))
            )
            // Index 72 takes one survey-details use case on createCacheService.
            72 -> CyreBexViewModel(
                FetchSurveyDetailsApiUseCase(ServiceModule.createCacheService(module.singletonComponent))
            )
            // Index 73 has five arguments, four of them on createCacheService. The advisor lookup
            // in second position is built on createLedgerService.
            73 -> DraveFenViewModel(
                FetchDraveFenApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                FetchAdvisorsByZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                ChangeAdvisorApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                UpdateProductApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                RemoveRxApiUseCase(ServiceModule.createCacheService(module.singletonComponent))
            )
            // Index 74 puts the ledger-service advisor lookup first, followed by two cache-service
            // use cases.
            74 -> LorvaVikViewModel(
                FetchAdvisorsByZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                SearchProductApiUseCase(ServiceModule.createCacheService(module.singletonComponent)),
                LorvaVikApiUseCase(ServiceModule.createCacheService(module.singletonComponent))
            )
            // Index 75 has nine arguments. Seven use cases run on createUploadService, which no
            // other index uses. Preferences comes next, and Gson through the unchecked
            // gsonProvider cast is last.
            75 -> SalesTargetViewModel(
                FetchSalesTargetMonthsApiUseCase(ServiceModule.createUploadService(module.singletonComponent)),
                FetchSalesTargetRegionListApiUseCase(ServiceModule.createUploadService(module.singletonComponent)),
                FetchSalesTargetUnderRegionApiUseCase(ServiceModule.createUploadService(module.singletonComponent)),
                FetchSalesTargetApiUseCase(ServiceModule.createUploadService(module.singletonComponent)),
                UpdateSalesTargetApiUseCase(ServiceModule.createUploadService(module.singletonComponent)),
                SubmitSalesTargetApiUseCase(ServiceModule.createUploadService(module.singletonComponent)),
                DeleteSalesTargetApiUseCase(ServiceModule.createUploadService(module.singletonComponent)),
                component.createPreferences(),
                component.gsonProvider.get() as Gson
            )
            // Index 76 passes preferences first, before the logout use case. Most other indices
            // pass preferences last, so positions here must follow this constructor, not the
            // common pattern.
            76 -> SettingsViewModel(
                component.createPreferences(),
                LogoutApiUseCase(ServiceModule.createOrderService(module.singletonComponent))
            )
            // Index 77 takes the profile fetch on createOrderService plus preferences, in the same
            // order as in index 36.
            77 -> SplashScreenViewModel(
                FetchProfileApiUseCase(ServiceModule.createOrderService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 78 builds five use cases, all on createSettingsService.
            78 -> ZaltaRoViewModel(
                FetchDrabeVexApiUseCase(ServiceModule.createSettingsService(module.singletonComponent)),
                DeleteMonthlyTourDayApiUseCase(ServiceModule.createSettingsService(module.singletonComponent)),
                CreateDrabeVexApiUseCase(ServiceModule.createSettingsService(module.singletonComponent)),
                SubmitDrabeVexApiUseCase(ServiceModule.createSettingsService(module.singletonComponent)),
                FetchDrabeVexStatusApiUseCase(ServiceModule.createSettingsService(module.singletonComponent))
            )
            // Index 79 puts CalraLiaApiUseCase in fourth position, on createReportService with its
            // own IoValidation. The rest of its arguments follow index 39.
            79 -> CalraLiaViewModel(
                FetchElementListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchBrandProductListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                ApiUseCaseProviders.createFetchCityApiUseCase(module),
                CalraLiaApiUseCase(ServiceModule.createReportService(module.singletonComponent), IoValidation()),
                FetchZenvoTecApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 80 has six arguments. The first two run on createLedgerService, and the next
            // three run on createSettingsService, each with its own IoValidation. Preferences is
            // last.
            80 -> VelraLioViewModel(
                FetchZenvoTecUnderSalesAreaApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                RemoveZenvoTecApiUseCase(ServiceModule.createLedgerService(module.singletonComponent)),
                UpdateDayZaltaRoApiUseCase(ServiceModule.createSettingsService(module.singletonComponent), IoValidation()),
                CreateDayZaltaRoApiUseCase(ServiceModule.createSettingsService(module.singletonComponent), IoValidation()),
                UpdateReviewDayZaltaRoApiUseCase(ServiceModule.createSettingsService(module.singletonComponent), IoValidation()),
                component.createPreferences()
            )
            // Index 81 has five arguments, and only the final update use case takes IoValidation.
            81 -> UpdateDoctorViewModel(
                FetchDoctorSpecialityApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                FetchDoctorGradeApiUseCase(ServiceModule.createReportService(module.singletonComponent)),
                ApiUseCaseProviders.createFetchCityApiUseCase(module),
                FetchBloodGroupApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                UpdateDoctorApiUseCase(ServiceModule.createReportService(module.singletonComponent), IoValidation())
            )
            // Index 82 takes the factory product list, delivery dates and area list from inventory
            // as in index 53, and the order update on createSessionService.
            82 -> UpdateOrderViewModel(
                ApiUseCaseProviders.createFetchProductListApiUseCase(module),
                FetchEstimatedDeliveryDatesApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                FetchCustomerAreaListApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                UpdateRegularOrderApiUseCase(ServiceModule.createSessionService(module.singletonComponent))
            )
            // Index 83 puts the update use case first and the factory product list second, the
            // reverse of the product-list-first order in indices 58 to 64.
            83 -> UpdateReturnOrderViewModel(
                UpdatePelvaViaOrderApiUseCase(ServiceModule.createSearchService(module.singletonComponent)),
                ApiUseCaseProviders.createFetchProductListApiUseCase(module)
            )
            // Index 84 builds one use case on createOrderService with its own IoValidation.
            84 -> UpdateUserViewModel(
                UpdateUserApiUseCase(ServiceModule.createOrderService(module.singletonComponent), IoValidation())
            )
            85 -> UserLocationViewModel(
                FetchUserLocationApiUseCase(ServiceModule.createInventoryService(module.singletonComponent)),
                component.createPreferences()
            )
            // Index 86 builds two order-service use cases, then preferences, and is the last index
            // handled before the else branch.
            86 -> UserProfileViewModel(
                FetchUserProfileApiUseCase(ServiceModule.createOrderService(module.singletonComponent)),
                UpdateUserAvatarApiUseCase(ServiceModule.createOrderService(module.singletonComponent)),
                component.createPreferences()
            )
            else -> throw AssertionError(index)
        }
    }
}
