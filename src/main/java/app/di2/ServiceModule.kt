/*
 * Acts as the application-wide dependency component. It keeps the application context module and
 * appModule, creates one provider per binding id while it is being constructed, and hands out
 * repositories and a preferences wrapper. Each companion factory takes the component, pulls one
 * API from the matching provider and casts it to the expected interface. It then builds the
 * repository with freshly constructed mappers and DispatcherProvider(11). The create* functions
 * forward to those factories under other names, and the alias fields near the end reuse the
 * provider objects created above them.
 */
package app.di2

import android.content.Context
import app.di2.ScopedProviders as j_2
import stack.HttpStackMapper as PayloadMapper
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
import dagger.internal.Preconditions as ProvisionChecks
import dagger.hilt.android.internal.modules.ApplicationContextModule as AppConfig
import app.versioning.NetworkBoundResources as DispatcherProvider
import app.mapper2.ResponseMapper as EntityMapper
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import app.mapper.ResponseMapper2 as ItemMapper
import app.mapper.ResponseMapper as RequestMapper
import app.mapper.ApiResponseMapper as ResponseMapper
import app.apimapper.ResponseMapper as AppModule
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint as ComponentRegistrar
import ui.calendar.CalendarItemStyle as ModelTransformer

/**
 * appConfig supplies the Context that preferencesWrapper reads, while appModule is only stored and
 * never read in this class. Implementing the four interfaces lets this one object be passed
 * wherever any of those types is expected.
 */
class ServiceModule(
    @JvmField val appConfig: AppConfig,
    @JvmField val appModule: AppModule
) : ApplicationInjector, ComponentRegistrar, SingletonComponent, ComponentHolder {

    /**
     * componentImpl points back at this very instance, so code that reads the field gets the
     * component itself, not a separate object.
     */
    @JvmField val componentImpl: ServiceModule = this

    // Each provider is created for the binding id passed as second argument.
    @JvmField val bindingProvider0 = j_2.i(this, 0)
    /**
     * Each call receives this before construction has finished. At that moment only the fields
     * declared above it have been assigned, and everything below, including the aliases, is still
     * unset.
     */
    @JvmField val bindingProvider1 = j_2.i(this, 1)
    @JvmField val bindingProvider2 = j_2.i(this, 2)
    @JvmField val bindingProvider6 = j_2.i(this, 6)
    @JvmField val bindingProvider7 = j_2.i(this, 7)
    @JvmField val bindingProvider5 = j_2.i(this, 5)
    @JvmField val bindingProvider8 = j_2.i(this, 8)
    @JvmField val bindingProvider4 = j_2.i(this, 4)
    /**
     * Binding ids do not follow declaration order here: 3 comes after 4, and 16 after 17. Creation
     * order follows the field order, not the id.
     */
    @JvmField val helperApiProvider = j_2.i(this, 3)
    @JvmField val hrmApiProvider = j_2.i(this, 9)
    /**
     * Read by regularOrderRepositoryImpl, which casts the value to ProductApi. The object this
     * binding supplies must implement that interface, or the factory throws ClassCastException.
     */
    @JvmField val orderApiProvider = j_2.i(this, 10)
    @JvmField val collectionApiProvider = j_2.i(this, 11)
    @JvmField val customerApiProvider = j_2.i(this, 12)
    @JvmField val doctorApiProvider = j_2.i(this, 13)
    @JvmField val customerRequestApiProvider = j_2.i(this, 14)
    /**
     * Read by productRepositoryImpl, which casts the value to OrderApi, so the bound object must
     * implement OrderApi.
     */
    @JvmField val productApiProvider = j_2.i(this, 15)
    /**
     * In this class, bindingProvider17 and bindingProvider21 are read only through the
     * prefsProvider and resourceProvider aliases further down.
     */
    @JvmField val bindingProvider17 = j_2.i(this, 17)
    @JvmField val cartStatementFactoryProvider = j_2.i(this, 16)
    @JvmField val zenvoTecApiProvider = j_2.i(this, 18)
    @JvmField val torveFenApiProvider = j_2.i(this, 19)
    @JvmField val alriZaApiProvider = j_2.i(this, 20)
    @JvmField val bindingProvider21 = j_2.i(this, 21)
    @JvmField val returnOrderApiProvider = j_2.i(this, 22)
    /**
     * Two factories read this provider: credentialRepositoryImpl and hrmRepositoryImpl both call
     * get() on it and cast to UserApi.
     */
    @JvmField val userApiProvider = j_2.i(this, 23)
    @JvmField val homeApiProvider = j_2.i(this, 24)
    @JvmField val invoiceApiProvider = j_2.i(this, 25)
    @JvmField val surveyRxApiProvider = j_2.i(this, 26)
    /**
     * Read by drabeVexRepositoryImpl, which is the factory behind createSettingsService.
     */
    @JvmField val zaltaRoApiProvider = j_2.i(this, 27)
    @JvmField val salesTargetServiceProvider = j_2.i(this, 28)

    /**
     * The factories are static and keep no state. They take the component as an argument, so each
     * call builds a new repository with new mapper objects. Only the API object comes from a
     * provider, and whether it is shared between builds depends on that provider.
     */
    companion object {
        // The repositories under the names SwitchingProvider and ApiUseCaseProviders use.
        @JvmStatic fun createAuthRepository(component: ServiceModule) = cartRepositoryImpl(component)
        // A function's name does not say what it builds. For example, createSyncStore yields
        // CollectionRepositoryImpl, and createSessionService yields RegularOrderRepositoryImpl by
        // way of productRepositoryImpl, so read the right-hand call.
        @JvmStatic fun createSyncStore(component: ServiceModule) = collectionRepositoryImpl(component)
        @JvmStatic fun createOrderService(component: ServiceModule) = credentialRepositoryImpl(component)
        @JvmStatic fun createInvoiceService(component: ServiceModule) = customerRepositoryImpl(component)
        @JvmStatic fun createProductService(component: ServiceModule) = torveFenRepositoryImpl(component)
        @JvmStatic fun createCustomerService(component: ServiceModule) = alriZaRepositoryImpl(component)
        @JvmStatic fun createReportService(component: ServiceModule) = doctorRepositoryImpl(component)
        @JvmStatic fun createInventoryService(component: ServiceModule) = helperRepositoryImpl(component)
        @JvmStatic fun createPaymentService(component: ServiceModule) = homeRepositoryImpl(component)
        @JvmStatic fun createStockService(component: ServiceModule) = hrmRepositoryImpl(component)
        @JvmStatic fun createTaxService(component: ServiceModule) = invoiceRepositoryImpl(component)
        @JvmStatic fun createLedgerService(component: ServiceModule) = zenvoTecRepositoryImpl(component)
        @JvmStatic fun createSettingsService(component: ServiceModule) = drabeVexRepositoryImpl(component)
        @JvmStatic fun createSessionService(component: ServiceModule) = productRepositoryImpl(component)
        @JvmStatic fun createNotificationService(component: ServiceModule) = regularOrderRepositoryImpl(component)
        @JvmStatic fun createSearchService(component: ServiceModule) = returnRepositoryImpl(component)
        @JvmStatic fun createSyncService(component: ServiceModule) = reviewRequestRepositoryImpl(component)
        @JvmStatic fun createCacheService(component: ServiceModule) = rxReportRepositoryImpl(component)
        @JvmStatic fun createUploadService(component: ServiceModule) = salesTargetRepositoryImpl(component)

        // Unlike the others, this factory needs no mappers or dispatcher, only the cart statement
        // factory from its provider. The cast throws ClassCastException if the provider yields
        // another type.
        @JvmStatic
        fun cartRepositoryImpl(component: ServiceModule): CartRepositoryImpl {
            return CartRepositoryImpl(component.cartStatementFactoryProvider.get() as CartStatementFactory)
        }

        // The factories below share one pattern: call get() on an API provider and cast it, then
        // pass new mapper instances and DispatcherProvider(11) in the order the repository
        // constructor expects. Many parameters share a type, so swapping two of the same type
        // still compiles; only position keeps them apart.
        @JvmStatic
        fun collectionRepositoryImpl(component: ServiceModule): CollectionRepositoryImpl {
            return CollectionRepositoryImpl(
                component.collectionApiProvider.get() as CollectionApi,
                ResponseMapper(3),
                RequestMapper(3),
                ItemMapper(3),
                EntityMapper(3),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun credentialRepositoryImpl(component: ServiceModule): CredentialRepositoryImpl {
            // The only factory here that also takes the preferences wrapper. preferencesWrapper()
            // runs once per build, so each CredentialRepositoryImpl gets its own TypedWrapper.
            // ItemMapper appears twice, with 4 and 18, as two distinct instances.
            return CredentialRepositoryImpl(
                component.userApiProvider.get() as UserApi,
                PayloadMapper(3),
                AppModule(4),
                component.preferencesWrapper(),
                DataConverter(4),
                ModelTransformer(3),
                ItemMapper(4),
                ResponseMapper(4),
                RequestMapper(4),
                ItemMapper(18),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun customerRepositoryImpl(component: ServiceModule): CustomerRepositoryImpl {
            // Thirteen arguments in all. ItemMapper, EntityMapper and RequestMapper each appear
            // twice with different int arguments, so the order must match the constructor exactly.
            return CustomerRepositoryImpl(
                component.customerApiProvider.get() as CustomerApi,
                ModelTransformer(5),
                ItemMapper(6),
                AppModule(6),
                EntityMapper(6),
                ItemMapper(5),
                RequestMapper(6),
                ResponseMapper(6),
                RequestMapper(5),
                PayloadMapper(5),
                EntityMapper(5),
                DataConverter(6),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun torveFenRepositoryImpl(component: ServiceModule): TorveFenRepositoryImpl {
            // DispatcherProvider comes second here rather than last, following this constructor's
            // parameter order.
            return TorveFenRepositoryImpl(
                component.torveFenApiProvider.get() as TorveFenApi,
                DispatcherProvider(11),
                DataConverter(7),
                ItemMapper(7),
                ResponseMapper(7),
                ModelTransformer(6),
                AppModule(7),
                PayloadMapper(6),
                EntityMapper(7),
                RequestMapper(7)
            )
        }

        @JvmStatic
        fun alriZaRepositoryImpl(component: ServiceModule): AlriZaRepositoryImpl {
            // EntityMapper(16) is also built by zenvoTecRepositoryImpl, but each factory call
            // constructs its own instance. DataConverter and ResponseMapper each appear twice.
            return AlriZaRepositoryImpl(
                component.alriZaApiProvider.get() as AlriZaApi,
                DispatcherProvider(11),
                RequestMapper(8),
                DataConverter(9),
                EntityMapper(8),
                DataConverter(8),
                PayloadMapper(8),
                AppModule(9),
                ResponseMapper(9),
                ResponseMapper(8),
                EntityMapper(16),
                ItemMapper(8),
                ModelTransformer(8)
            )
        }

        @JvmStatic
        fun doctorRepositoryImpl(component: ServiceModule): DoctorRepositoryImpl {
            // DataConverter, ResponseMapper and AppModule are each passed twice here, with 10 and
            // 11 as arguments.
            return DoctorRepositoryImpl(
                component.doctorApiProvider.get() as DoctorApi,
                ItemMapper(10),
                EntityMapper(10),
                ModelTransformer(10),
                AppModule(10),
                PayloadMapper(10),
                RequestMapper(10),
                ResponseMapper(10),
                DataConverter(11),
                ResponseMapper(11),
                AppModule(11),
                DataConverter(10),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun helperRepositoryImpl(component: ServiceModule): HelperRepositoryImpl {
            // The largest constructor here, with 21 arguments. RequestMapper is passed four times,
            // twice with 13, and each of those is still a separate object.
            return HelperRepositoryImpl(
                component.helperApiProvider.get() as HelperApi,
                PayloadMapper(12),
                DispatcherProvider(11),
                ResponseMapper(12),
                RequestMapper(13),
                RequestMapper(12),
                ModelTransformer(12),
                RequestMapper(11),
                DataConverter(13),
                ItemMapper(12),
                RequestMapper(13),
                ItemMapper(11),
                EntityMapper(11),
                ModelTransformer(11),
                EntityMapper(12),
                AppModule(12),
                PayloadMapper(11),
                AppModule(13),
                ResponseMapper(13),
                DataConverter(12),
                ItemMapper(13)
            )
        }

        @JvmStatic
        fun homeRepositoryImpl(component: ServiceModule): HomeRepositoryImpl {
            // Takes only four collaborators besides the API: one transformer, one AppModule
            // mapper, one DataConverter and the dispatcher.
            return HomeRepositoryImpl(
                component.homeApiProvider.get() as HomeApi,
                ModelTransformer(13),
                AppModule(14),
                DataConverter(14),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun hrmRepositoryImpl(component: ServiceModule): HrmRepositoryImpl {
            // Needs two APIs, HrmApi and UserApi. The UserApi comes from the same provider
            // credentialRepositoryImpl reads, so both repositories receive whatever that provider
            // returns.
            return HrmRepositoryImpl(
                component.hrmApiProvider.get() as HrmApi,
                ModelTransformer(14),
                PayloadMapper(14),
                ItemMapper(14),
                EntityMapper(14),
                DispatcherProvider(11),
                component.userApiProvider.get() as UserApi
            )
        }

        @JvmStatic
        fun invoiceRepositoryImpl(component: ServiceModule): InvoiceRepositoryImpl {
            return InvoiceRepositoryImpl(
                component.invoiceApiProvider.get() as InvoiceApi,
                PayloadMapper(15),
                ItemMapper(15),
                EntityMapper(15),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun zenvoTecRepositoryImpl(component: ServiceModule): ZenvoTecRepositoryImpl {
            // DataConverter is passed twice, with 16 and 17, and RequestMapper(16) and
            // EntityMapper(16) share their argument with other factories but not their instances.
            return ZenvoTecRepositoryImpl(
                component.zenvoTecApiProvider.get() as ZenvoTecApi,
                RequestMapper(16),
                EntityMapper(16),
                ModelTransformer(15),
                DataConverter(16),
                AppModule(16),
                ResponseMapper(16),
                ItemMapper(16),
                DataConverter(17),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun drabeVexRepositoryImpl(component: ServiceModule): DrabeVexRepositoryImpl {
            // Built over the ZaltaRo API provider, with the dispatcher second. ModelTransformer,
            // PayloadMapper, RequestMapper, ResponseMapper and AppModule each appear twice.
            return DrabeVexRepositoryImpl(
                component.zaltaRoApiProvider.get() as ZaltaRoApi,
                DispatcherProvider(11),
                ModelTransformer(17),
                AppModule(17),
                ModelTransformer(16),
                PayloadMapper(17),
                RequestMapper(17),
                ItemMapper(17),
                EntityMapper(17),
                RequestMapper(18),
                DataConverter(18),
                PayloadMapper(16),
                ResponseMapper(17),
                ResponseMapper(18),
                AppModule(18)
            )
        }

        @JvmStatic
        fun productRepositoryImpl(component: ServiceModule): RegularOrderRepositoryImpl {
            // Reads productApiProvider, casts it to OrderApi and builds
            // RegularOrderRepositoryImpl. The cast throws ClassCastException if the bound object
            // does not implement OrderApi.
            return RegularOrderRepositoryImpl(
                component.productApiProvider.get() as OrderApi,
                DataConverter(19),
                RequestMapper(19),
                ResponseMapper(19),
                AppModule(19),
                ModelTransformer(18),
                PayloadMapper(19),
                ModelTransformer(19),
                PayloadMapper(18),
                EntityMapper(19),
                ItemMapper(19),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun regularOrderRepositoryImpl(component: ServiceModule): ProductRepositoryImpl {
            // Reads orderApiProvider and casts it to ProductApi, building ProductRepositoryImpl
            // under this function's name.
            return ProductRepositoryImpl(
                component.orderApiProvider.get() as ProductApi,
                RequestMapper(20),
                ResponseMapper(20),
                ItemMapper(20),
                DataConverter(20),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun returnRepositoryImpl(component: ServiceModule): ReturnRepositoryImpl {
            return ReturnRepositoryImpl(
                component.returnOrderApiProvider.get() as ReturnOrderApi,
                ItemMapper(21),
                RequestMapper(21),
                PayloadMapper(21),
                ResponseMapper(21),
                ModelTransformer(21),
                EntityMapper(21),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun reviewRequestRepositoryImpl(component: ServiceModule): ReviewRequestRepositoryImpl {
            // Uses the app.bridge mapper family instead of the aliased mappers. It also takes
            // DataConverter(6), the argument customerRepositoryImpl passes too.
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
                DataConverter(6),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun rxReportRepositoryImpl(component: ServiceModule): RxReportRepositoryImpl {
            // Shares mapper types with reviewRequestRepositoryImpl, each argument one higher; for
            // example, DetailResponseMapper goes from 7 to 8 and ReviewResponseMapper from 8 to 9.
            // It takes no ApiResponseMapper or DataConverter.
            return RxReportRepositoryImpl(
                component.surveyRxApiProvider.get() as SurveyRxApi,
                DetailResponseMapper(8),
                ReviewResponseMapper(9),
                CustomerTargetMapper(8),
                SurveyRegionMapper(8),
                AdvisorResponseMapper(9),
                CustomerRxTargetMapper(8),
                ReleaseSearchMapper(8),
                DispatcherProvider(11)
            )
        }

        @JvmStatic
        fun salesTargetRepositoryImpl(component: ServiceModule): SalesTargetRepositoryImpl {
            // Again one higher than rxReportRepositoryImpl for each shared mapper; for example,
            // ReviewResponseMapper goes from 9 to 10 and CustomerTargetMapper from 8 to 9.
            return SalesTargetRepositoryImpl(
                component.salesTargetServiceProvider.get() as SalesTargetService,
                CustomerTargetMapper(9),
                SurveyRegionMapper(9),
                CustomerRxTargetMapper(9),
                ReleaseSearchMapper(9),
                ReviewResponseMapper(10),
                DispatcherProvider(11)
            )
        }
    }

    /**
     * Builds a new TypedWrapper on every call. The wrapper's preferences field is set only after
     * construction, so the wrapper holds no preferences until that assignment runs.
     */
    fun preferencesWrapper(): TypedWrapper {
        val context = appConfig.context
        // Throws if the application context is null, before any preferences file is opened.
        ProvisionChecks.checkNotNullFromProvides(context)
        val wrapper = TypedWrapper()
        // MODE_PRIVATE limits the file to this app. Android returns one SharedPreferences object
        // per name within a process, so wrappers from separate calls see the same stored data.
        wrapper.preferences = context.getSharedPreferences("com.jallatro.jmi", Context.MODE_PRIVATE)
        return wrapper
    }

    /** The same wrapper, under the name the view models, fragments and ModuleProvider use. */
    fun createPreferences(): TypedWrapper = preferencesWrapper()

    // The providers under the names their readers use (ModuleProvider, SwitchingProvider, the
    // Hilt fragment bases).
    @JvmField val gsonProvider = bindingProvider0
    /**
     * Each alias holds the very provider object of its bindingProvider field, so both names hand
     * out the same bindings. The aliases rely on the numbered fields above being assigned first,
     * which property order guarantees.
     */
    @JvmField val appVersionProvider = bindingProvider1
    @JvmField val buildTypeProvider = bindingProvider2
    @JvmField val threadProvider = bindingProvider4
    @JvmField val authProvider = bindingProvider5
    @JvmField val googleProvider = bindingProvider6
    @JvmField val networkProvider = bindingProvider7
    @JvmField val converterFactoryProvider = bindingProvider8
    @JvmField val prefsProvider = bindingProvider17
    @JvmField val resourceProvider = bindingProvider21

    // No binding of @DisableFragmentGetContextFix: the set is empty, so the fix stays disabled.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
