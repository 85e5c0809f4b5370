package app.di2

import android.content.Context
import app.bridge.AdvisorResponseMapper
import app.bridge.ApiResponseMapper
import app.bridge.CustomerRxTargetMapper
import app.bridge.CustomerTargetMapper
import app.bridge.DetailResponseMapper
import app.bridge.ReleaseSearchMapper
import app.bridge.ReviewResponseMapper
import app.bridge.SurveyRegionMapper
import app.cart.dao.CartStatementFactory
import app.cart.data.CartRepositoryImpl
import dagger.hilt.components.SingletonComponent
import app.network.api.CollectionApi
import app.network.api.CustomerApi
import app.network.api.CustomerRequestApi
import app.network.api.TorveFenApi
import app.network.api.AlriZaApi
import app.network.api.DoctorApi
import app.network.api.HelperApi
import app.network.api.HomeApi
import app.network.api.HrmApi
import app.network.api.InvoiceApi
import app.network.api.ZenvoTecApi
import app.network.api.OrderApi
import app.network.api.ProductApi
import app.network.api.ReturnOrderApi
import app.network.api.SalesTargetService
import app.network.api.SurveyRxApi
import app.network.api.ZaltaRoApi
import app.network.api.UserApi
import app.remote.coroutine.CollectionRepositoryImpl
import app.remote.coroutine.CredentialRepositoryImpl
import app.remote.coroutine.CustomerRepositoryImpl
import app.remote.coroutine.TorveFenRepositoryImpl
import app.remote.coroutine.AlriZaRepositoryImpl
import app.remote.coroutine.DoctorRepositoryImpl
import app.remote.coroutine.HelperRepositoryImpl
import app.remote.coroutine.HomeRepositoryImpl
import app.remote.coroutine.HrmRepositoryImpl
import app.remote.coroutine.InvoiceRepositoryImpl
import app.remote.coroutine.ZenvoTecRepositoryImpl
import app.remote.coroutine.DrabeVexRepositoryImpl
import app.remote.coroutine.ProductRepositoryImpl
import app.remote.coroutine.RegularOrderRepositoryImpl
import app.remote.coroutine.ReturnRepositoryImpl
import app.remote.coroutine.ReviewRequestRepositoryImpl
import app.remote.coroutine.RxReportRepositoryImpl
import app.remote.coroutine.SalesTargetRepositoryImpl
import app.wrapper.TypedWrapper
import dagger.hilt.android.internal.modules.ApplicationContextModule as AppConfig
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import mapper.ResponseMapper
import app.apimapper.ResponseMapper as AppModule
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint as ComponentRegistrar

/**
 * Holds one provider per binding id and the static factories that build each repository. Only the
 * API object comes from a provider; every mapper, converter and dispatcher passed to a repository
 * is constructed new on each factory call.
 */
class ServiceModule(
    @JvmField val appConfig: AppConfig,
    @JvmField val appModule: AppModule
) : ApplicationInjector, ComponentRegistrar, SingletonComponent, ComponentHolder {

    /**
     * Alias of this same instance, so code holding the field and code holding the module reach one
     * object.
     */
    @JvmField val componentImpl: ServiceModule = this

    // Each provider is created for the binding id passed as second argument.
    @JvmField val gsonProvider = DoubleCheck.provider(ModuleProvider(this, 0))
    @JvmField val appVersionProvider = DoubleCheck.provider(ModuleProvider(this, 1))
    @JvmField val buildTypeProvider = DoubleCheck.provider(ModuleProvider(this, 2))
    /**
     * Fields are declared in dependency order, not id order: ids 6, 7, 5, 8, 4 and 3 are declared
     * in that order, and id 16 comes after 17. Changing an id must keep it in step with
     * ModuleProvider's branch for that binding.
     */
    @JvmField val googleProvider = DoubleCheck.provider(ModuleProvider(this, 6))
    @JvmField val networkProvider = DoubleCheck.provider(ModuleProvider(this, 7))
    @JvmField val authProvider = DoubleCheck.provider(ModuleProvider(this, 5))
    @JvmField val converterFactoryProvider = DoubleCheck.provider(ModuleProvider(this, 8))
    @JvmField val threadProvider = DoubleCheck.provider(ModuleProvider(this, 4))
    @JvmField val helperApiProvider = DoubleCheck.provider(ModuleProvider(this, 3))
    @JvmField val hrmApiProvider = DoubleCheck.provider(ModuleProvider(this, 9))
    @JvmField val orderApiProvider = DoubleCheck.provider(ModuleProvider(this, 15))
    @JvmField val collectionApiProvider = DoubleCheck.provider(ModuleProvider(this, 11))
    @JvmField val customerApiProvider = DoubleCheck.provider(ModuleProvider(this, 12))
    @JvmField val doctorApiProvider = DoubleCheck.provider(ModuleProvider(this, 13))
    @JvmField val customerRequestApiProvider = DoubleCheck.provider(ModuleProvider(this, 14))
    @JvmField val productApiProvider = DoubleCheck.provider(ModuleProvider(this, 10))
    @JvmField val prefsProvider = DoubleCheck.provider(ModuleProvider(this, 17))
    @JvmField val cartStatementFactoryProvider = DoubleCheck.provider(ModuleProvider(this, 16))
    @JvmField val zenvoTecApiProvider = DoubleCheck.provider(ModuleProvider(this, 18))
    @JvmField val torveFenApiProvider = DoubleCheck.provider(ModuleProvider(this, 19))
    @JvmField val alriZaApiProvider = DoubleCheck.provider(ModuleProvider(this, 20))
    @JvmField val resourceProvider = DoubleCheck.provider(ModuleProvider(this, 21))
    @JvmField val returnOrderApiProvider = DoubleCheck.provider(ModuleProvider(this, 22))
    @JvmField val userApiProvider = DoubleCheck.provider(ModuleProvider(this, 23))
    @JvmField val homeApiProvider = DoubleCheck.provider(ModuleProvider(this, 24))
    @JvmField val invoiceApiProvider = DoubleCheck.provider(ModuleProvider(this, 25))
    @JvmField val surveyRxApiProvider = DoubleCheck.provider(ModuleProvider(this, 26))
    @JvmField val zaltaRoApiProvider = DoubleCheck.provider(ModuleProvider(this, 27))
    @JvmField val salesTargetServiceProvider = DoubleCheck.provider(ModuleProvider(this, 28))

    /**
     * Each factory casts the provider's result to the expected API type. If a provider id is wired
     * to a different type, the cast throws ClassCastException when the repository is first built,
     * not at startup. NetworkBoundResources(11) is passed to every repository except the cart one.
     */
    companion object {
        @JvmStatic
        fun createAuthRepository(component: ServiceModule): CartRepositoryImpl {
            // The cart repository takes only the statement factory from id 16 and no mappers.
            return CartRepositoryImpl(component.cartStatementFactoryProvider.get() as CartStatementFactory)
        }

        @JvmStatic
        fun createSyncStore(component: ServiceModule): CollectionRepositoryImpl {
            // Arguments are positional and must follow the repository constructor's order. Because
            // the same mapper class can appear with different numbers, swapping two arguments of
            // one type still compiles.
            return CollectionRepositoryImpl(
                component.collectionApiProvider.get() as CollectionApi,
                app.mapper.ApiResponseMapper(3),
                ResponseMapper(3),
                mapper.InvoiceCollectionDetailsApiMapper(3),
                payment.PaymentSubmissionApiMapper(3),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createOrderService(component: ServiceModule): CredentialRepositoryImpl {
            // This is the only factory that reads preferences. createPreferences() runs on every
            // call, so each repository gets its own wrapper over the same named preferences file.
            return CredentialRepositoryImpl(
                component.userApiProvider.get() as UserApi,
                app.network.stack.JerpHttpStack(3),
                app.apimapper.ResponseMapper(4),
                TypedWrapper(component.createPreferences()),
                app.remote.ApiResponseMapper(4),
                ui.calendar.CalendarItemStyle(3),
                app.mapper.ResponseMapper2(4),
                app.mapper.ApiResponseMapper2(4),
                app.mapper.ResponseMapper(4),
                app.mapper.ResponseMapper2(18),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createInvoiceService(component: ServiceModule): CustomerRepositoryImpl {
            // ItemMapper, RequestMapper, EntityMapper and ResponseMapper each appear twice here
            // with different numbers. Their positions decide which one the repository uses for
            // which job.
            return CustomerRepositoryImpl(
                component.customerApiProvider.get() as CustomerApi,
                app.mapper.customerlist.CustomerListApiMapper(5),
                app.mapper.customer.CustomerInfoApiMapper(6),
                app.mapper.profile.CustomerProfileApiMapper(6),
                app.mapper.lookup.CustomerLookupApiMapper(6),
                app.mapper.customer.CustomerInfoApiMapper(5),
                app.mapper.customer.CustomerSubmitApiMapper(6),
                app.mapper.customer.CustomerTypeApiMapper(6),
                app.mapper.customer.CustomerSubmitApiMapper(5),
                app.mapper.payment.CustomerForPaymentApiMapper(5),
                app.mapper.lookup.CustomerLookupApiMapper(5),
                app.mapper.release.PelneRioApiMapper(6),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createProductService(component: ServiceModule): TorveFenRepositoryImpl {
            // The dispatcher is the second argument here, not the last, because this follows this
            // constructor's order.
            return TorveFenRepositoryImpl(
                component.torveFenApiProvider.get() as TorveFenApi,
                app.versioning.NetworkBoundResources(11),
                app.remote.ApiResponseMapper(7),
                app.mapper.RemoveAreaApiMapper(7),
                app.mapper.TorveFenDetailsApiMapper(7),
                app.areamapper.TorveFenAddAreaApiMapper(6),
                app.apimapper.ResponseMapper(7),
                app.doctormapper.AddDoctorApiMapper(6),
                app.marketmapper.ShiftMarketApiMapper(7),
                app.mapper.DeleteDoctorApiMapper(7)
            )
        }

        @JvmStatic
        fun createCustomerService(component: ServiceModule): AlriZaRepositoryImpl {
            // DataConverter, EntityMapper and ResponseMapper each appear twice. EntityMapper(16)
            // is also built for the micro-union repository, but as a separate instance.
            return AlriZaRepositoryImpl(
                component.alriZaApiProvider.get() as AlriZaApi,
                app.versioning.NetworkBoundResources(11),
                app.mapper.ResponseMapper(8),
                app.visit.VisitApiMapper(9),
                app.mapper2.ResponseMapper(8),
                app.visit.VisitApiMapper(8),
                app.remote.ApiResponseMapper(8),
                app.apimapper.ResponseMapper(9),
                app.mapper.ApiResponseMapper(9),
                app.mapper.ApiResponseMapper(8),
                app.mapper2.ResponseMapper(16),
                app.mapper.ResponseMapper2(8),
                ui.calendar.CalendarItemStyle(8)
            )
        }

        @JvmStatic
        fun createReportService(component: ServiceModule): DoctorRepositoryImpl {
            // AppModule, ResponseMapper and DataConverter each appear twice, with numbers 10 and
            // 11.
            return DoctorRepositoryImpl(
                component.doctorApiProvider.get() as DoctorApi,
                doctormapper.DoctorListApiMapper(10),
                profilemapper.DoctorProfileApiMapper(10),
                removalmapper.RemoveDoctorApiMapper(10),
                chambermapper.ChamberApiMapper(10),
                specialitymapper.DoctorSpecialityTypeApiMapper(10),
                doctormapper.DoctorGradeTypeApiMapper(10),
                doctormapper.DoctorSubmitApiMapper(10),
                savemapper.SaveResultApiMapper(11),
                doctormapper.DoctorSubmitApiMapper(11),
                chambermapper.ChamberApiMapper(11),
                savemapper.SaveResultApiMapper(10),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createInventoryService(component: ServiceModule): HelperRepositoryImpl {
            // This is the longest argument list (21 values), with several classes repeated. Any
            // change to the HelperRepositoryImpl constructor must be mirrored here position by
            // position.
            return HelperRepositoryImpl(
                component.helperApiProvider.get() as HelperApi,
                employee.EmployeeApiMapper(12),
                app.versioning.NetworkBoundResources(11),
                territory.LocationApiMapper(12),
                territory.TerritoryApiMapper(13),
                territory.TerritoryApiMapper(12),
                delivery.DeliveryApiMapper(12),
                territory.TerritoryApiMapper(11),
                product.ProductApiMapper(13),
                territory.AreaApiMapper(12),
                territory.TerritoryApiMapper(13),
                territory.AreaApiMapper(11),
                bank.BankApiMapper(11),
                delivery.DeliveryApiMapper(11),
                bank.BankApiMapper(12),
                brand.BrandApiMapper(12),
                employee.EmployeeApiMapper(11),
                brand.BrandApiMapper(13),
                territory.LocationApiMapper(13),
                product.ProductApiMapper(12),
                territory.AreaApiMapper(13)
            )
        }

        @JvmStatic
        fun createPaymentService(component: ServiceModule): HomeRepositoryImpl {
            return HomeRepositoryImpl(
                component.homeApiProvider.get() as HomeApi,
                ui.calendar.CalendarItemStyle(13),
                app.apimapper.ResponseMapper(14),
                app.remote.ApiResponseMapper(14),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createStockService(component: ServiceModule): HrmRepositoryImpl {
            return HrmRepositoryImpl(
                component.hrmApiProvider.get() as HrmApi,
                app.remote.coroutine.PersonalInformationApiMapper(14),
                app.remote.coroutine.OfficialInformationApiMapper(14),
                app.remote.coroutine.EmployeeAttendanceApiMapper(14),
                app.remote.coroutine.EmployeeLeaveBalanceApiMapper(14),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createTaxService(component: ServiceModule): InvoiceRepositoryImpl {
            return InvoiceRepositoryImpl(
                component.invoiceApiProvider.get() as InvoiceApi,
                invoicemapper.InvoiceDetailsApiMapper(15),
                app.mapper.ResponseMapper2(15),
                app.mapper2.ResponseMapper(15),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createLedgerService(component: ServiceModule): ZenvoTecRepositoryImpl {
            return ZenvoTecRepositoryImpl(
                component.zenvoTecApiProvider.get() as ZenvoTecApi,
                app.mapper.ResponseMapper(16),
                app.mapper2.ResponseMapper(16),
                ui.calendar.CalendarItemStyle(15),
                app.remote.ApiResponseMapper(16),
                app.apimapper.ResponseMapper(16),
                app.mapper.ApiResponseMapper(16),
                app.mapper.ResponseMapper2(16),
                app.remote.ApiResponseMapper(17),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createSettingsService(component: ServiceModule): DrabeVexRepositoryImpl {
            // Six classes are passed twice, with numbers 16/17 or 17/18. The order must match the
            // constructor exactly.
            return DrabeVexRepositoryImpl(
                component.zaltaRoApiProvider.get() as ZaltaRoApi,
                app.versioning.NetworkBoundResources(11),
                app.zaltaro.FetchDrabeVexResponseMapper(17),
                app.tourday.DeleteMonthlyTourDayResponseMapper(17),
                app.zaltaro.FetchDrabeVexResponseMapper(16),
                app.submission.SubmitDrabeVexResponseMapper(17),
                app.review.FetchMonthlyGalteRioResponseMapper(17),
                app.review.FetchMonthlyGalteRioDetailsResponseMapper(17),
                app.revision.ReviseZaltaRoResponseMapper(17),
                app.review.FetchMonthlyGalteRioResponseMapper(18),
                app.dayplan.UpdateDayZaltaRoResponseMapper(18),
                app.submission.SubmitDrabeVexResponseMapper(16),
                app.review.RemoveReviewTourDayPlanResponseMapper(17),
                app.review.RemoveReviewTourDayPlanResponseMapper(18),
                app.tourday.DeleteMonthlyTourDayResponseMapper(18)
            )
        }

        @JvmStatic
        fun createSessionService(component: ServiceModule): RegularOrderRepositoryImpl {
            return RegularOrderRepositoryImpl(
                component.orderApiProvider.get() as OrderApi,
                app.remote.ApiResponseMapper(19),
                app.mapper.ResponseMapper(19),
                app.mapper.ApiResponseMapper(19),
                app.apimapper.ResponseMapper(19),
                ui.calendar.CalendarItemStyle(18),
                stack.HttpStackMapper(19),
                ui.calendar.CalendarItemStyle(19),
                stack.HttpStackMapper(18),
                app.mapper2.ResponseMapper(19),
                app.mapper.ResponseMapper2(19),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createNotificationService(component: ServiceModule): ProductRepositoryImpl {
            return ProductRepositoryImpl(
                component.productApiProvider.get() as ProductApi,
                mapper.ProductListApiMapper(20),
                mapper.ProductFactorApiMapper(20),
                mapper.ProductUpdatePriceApiMapper(20),
                batchmapper.ProductBatchApiMapper(20),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createSearchService(component: ServiceModule): ReturnRepositoryImpl {
            return ReturnRepositoryImpl(
                component.returnOrderApiProvider.get() as ReturnOrderApi,
                app.mapper.ResponseMapper2(21),
                app.mapper.ResponseMapper(21),
                app.network.stack.ReturnOrderVerifyApiMapper(21),
                app.mapper.ApiResponseMapper(21),
                ui.calendar.CalendarItemStyle(21),
                app.mapper2.ReturnOrderPlaceApiMapper(21),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createSyncService(component: ServiceModule): ReviewRequestRepositoryImpl {
            // This factory and the two below take the app.bridge mapper family instead of the
            // generic mappers. DataConverter(6) is also built for the customer repository, as a
            // separate object.
            return ReviewRequestRepositoryImpl(
                component.customerRequestApiProvider.get() as CustomerRequestApi,
                ReviewResponseMapper(8),
                ApiResponseMapper(7),
                DetailResponseMapper(7),
                ApiResponseMapper(8),
                SurveyRegionMapper(7),
                CustomerTargetMapper(7),
                CustomerRxTargetMapper(7),
                AdvisorResponseMapper(8),
                ReleaseSearchMapper(7),
                app.release.PelneRioApiMapper(6),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createCacheService(component: ServiceModule): RxReportRepositoryImpl {
            return RxReportRepositoryImpl(
                component.surveyRxApiProvider.get() as SurveyRxApi,
                DetailResponseMapper(8),
                ReviewResponseMapper(9),
                CustomerTargetMapper(8),
                SurveyRegionMapper(8),
                AdvisorResponseMapper(9),
                CustomerRxTargetMapper(8),
                ReleaseSearchMapper(8),
                app.versioning.NetworkBoundResources(11)
            )
        }

        @JvmStatic
        fun createUploadService(component: ServiceModule): SalesTargetRepositoryImpl {
            return SalesTargetRepositoryImpl(
                component.salesTargetServiceProvider.get() as SalesTargetService,
                CustomerTargetMapper(9),
                SurveyRegionMapper(9),
                CustomerRxTargetMapper(9),
                ReleaseSearchMapper(9),
                ReviewResponseMapper(10),
                app.versioning.NetworkBoundResources(11)
            )
        }
    }

    /**
     * Builds a wrapper around the app's private preferences file. The context is checked through
     * checkNotNullFromProvides before getSharedPreferences is called on it.
     */
    fun createPreferences(): TypedWrapper {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(appConfig)
        dagger.internal.Preconditions.checkNotNullFromProvides(context)
        val wrapper = TypedWrapper()
        // MODE_PRIVATE keeps the file readable only by this app. Changing the name would start an
        // empty file, and previously stored values would not be found.
        wrapper.preferences = context.getSharedPreferences("com.jallatro.jmi", Context.MODE_PRIVATE)
        return wrapper
    }

    // No binding of @DisableFragmentGetContextFix: the set is empty, so the fix stays disabled.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
