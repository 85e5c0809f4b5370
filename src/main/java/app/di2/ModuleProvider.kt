/*
 * Supplies one object per integer id for a dependency-injection graph: get() switches on
 * providerId and either builds the object itself or pulls its inputs from providers held by the
 * ServiceModule. Going by the casts, the types chain from Gson to GsonConverterFactory, and from
 * HttpLoggingInterceptor and AuthRefreshHolder to OkHttpClient, then to Retrofit. Each service
 * case asks the component for a Retrofit and creates its interface from it. Within this class, the
 * holder gets its AuthRefreshApi only as a side effect of building one of those service APIs. A
 * Room AppDatabase and its cart DAO are provided the same way, and any id outside 0–28 throws
 * AssertionError.
 */
package app.di2

import android.app.Application
import app.network.api.CollectionApi
import app.network.api.CustomerApi
import app.network.api.CustomerRequestApi
import app.network.api.TorveFenApi
import app.network.api.AlriZaApi
import app.network.api.DeliveryApi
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
import app.auth.refresh.AuthRefreshApi
import app.auth.refresh.AuthRefreshHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jallatro.cache.AppDatabase
import androidx.room.Room
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.Preconditions
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import interceptor.AuthHeaderInterceptor
import app.territory.net.SearchCallback
import java.util.concurrent.TimeUnit

/**
 * The result of get() is untyped (Any?), so the caller must cast it to the type that belongs to
 * the id it asked for; a wrong cast fails at the caller with ClassCastException.
 */
class ModuleProvider(serviceModule: ServiceModule, n: Int) : javax.inject.Provider<Any?> {

    /**
     * Every branch that needs another object reads it through this reference at call time, so
     * nothing is cached in this class between calls.
     */
    val component: ServiceModule = serviceModule
    /**
     * Fixed at construction and picks the branch in get(); only 0 through 28 have a branch.
     */
    val providerId: Int = n

    /**
     * Each branch that constructs something builds a new object on every call, so any reuse of one
     * instance has to come from how the component wraps these providers.
     */
    override fun get(): Any? {
        return when (providerId) {
            0 -> {
                // A bare GsonBuilder with no adapters or options, so this Gson behaves like Gson
                // defaults (for example, null fields are left out when serializing).
                // checkNotNullFromProvides throws NullPointerException on null and otherwise
                // passes the value through.
                val b = GsonBuilder()
                val gson = b.create()
                Preconditions.checkNotNullFromProvides(gson)
                gson
            }
            // Constant strings with no lookup; changing one changes the value every consumer of id
            // 1 or 2 receives.
            1 -> "1.1.0"
            2 -> "Live"
            3 -> {
                // threadProvider's result is cast to Retrofit and networkProvider's to
                // AuthRefreshHolder; if either yields another type, get() fails with
                // ClassCastException before any API is created.
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                // A new AuthRefreshApi is created from this same Retrofit, so refresh calls use
                // its base URL and client. It is written into the holder on every call, replacing
                // the one there before, so the service built last decides which instance the
                // holder keeps.
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val helper = retrofit.create(HelperApi::class.java)
                Preconditions.checkNotNullFromProvides(helper)
                helper
            }
            4 -> {
                // The client and converter factory come from authProvider and
                // converterFactoryProvider; the Retrofit built here is new on each call and shares
                // them.
                val okHttpClient = component.authProvider.get() as OkHttpClient

                // Retrofit rejects, at build time, a base URL whose path does not end in '/' by
                // throwing IllegalArgumentException. An override through the system property must
                // therefore keep the trailing slash: a value ending in '/v1/' builds, while one
                // ending in '/v1' throws.
                val mGsonprovider = component.converterFactoryProvider.get() as GsonConverterFactory

                // The fixed host is the default; the system property app.base.url overrides it.
                Retrofit.Builder()
                    .baseUrl(System.getProperty("app.base.url") ?: "https://api.backend.example:8081/")
                    .client(okHttpClient)
                    .addConverterFactory(mGsonprovider)
                    .build()

            }
            5 -> {
                // okhttpclient
                val loggerInterceptor = component.googleProvider.get() as HttpLoggingInterceptor
                // This preferences object is passed to AuthHeaderInterceptor, so the header
                // interceptor reads from it on each request.
                val prefs = component.createPreferences()
                val refreshPrefs = component.createPreferences()
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                // SearchCallback becomes the client's authenticator with the holder as its target.
                // OkHttp consults an authenticator when a response comes back 401, so
                // reauthentication goes through whichever holder networkProvider returned here.
                val authenticator = SearchCallback()
                authenticator.target = authHolder

                val builder = OkHttpClient.Builder()
                // All three timeouts are 30 seconds instead of OkHttp's 10-second defaults, and no
                // overall call timeout is set. A single call can therefore wait up to 30 s to
                // connect and then up to 30 s on each read or write stall.
                builder.connectTimeout(30, TimeUnit.SECONDS)
                builder.readTimeout(30, TimeUnit.SECONDS)
                builder.writeTimeout(30, TimeUnit.SECONDS)
                builder.authenticator(authenticator)
                // Application interceptors run in the order added. The logger runs first and hands
                // the request on to AuthHeaderInterceptor, so it records each request before that
                // interceptor changes it.
                builder.addInterceptor(loggerInterceptor)
                val headerInterceptor = AuthHeaderInterceptor(prefs)
                builder.addInterceptor(headerInterceptor)
                val client = builder.build()
                client
            }
            6 -> {
                // A new interceptor is created on each call, so its level is fixed only for this
                // instance.
                val interceptor = HttpLoggingInterceptor()
                // The level is assigned in order, so only the last level, NONE, is in effect
                // when the interceptor is returned.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                interceptor.level = HttpLoggingInterceptor.Level.HEADERS
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                interceptor
            }
            7 -> {
                // A new holder is built on every call with nothing set. Its refresh API is filled
                // in only when a service case assigns one to the instance networkProvider returns.
                AuthRefreshHolder()
            }
            8 -> {
                // The cast is to nullable Gson, so a null result reaches the explicit check and
                // fails with NullPointerException "gson == null" rather than a cast error. A
                // non-Gson object still fails the cast with ClassCastException.
                val gson = component.gsonProvider.get() as Gson?
                if (gson == null) {
                    throw NullPointerException("gson == null")
                } else {
                    // Retrofit services built with this factory convert request and response
                    // bodies with this Gson.
                    GsonConverterFactory.create(gson)
                }
            }
            9 -> {
                // Same steps as id 3, producing HrmApi. Ids 10–15 and 18–28 differ from it only in
                // the interface they create, and each one overwrites the holder's refresh API
                // again.
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val hrmApi = retrofit.create(HrmApi::class.java)
                Preconditions.checkNotNullFromProvides(hrmApi)
                hrmApi
            }
            10 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val productApi = retrofit.create(ProductApi::class.java)
                Preconditions.checkNotNullFromProvides(productApi)
                productApi
            }
            11 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val collectionApi = retrofit.create(CollectionApi::class.java)
                Preconditions.checkNotNullFromProvides(collectionApi)
                collectionApi
            }
            12 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val customerApi = retrofit.create(CustomerApi::class.java)
                Preconditions.checkNotNullFromProvides(customerApi)
                customerApi
            }
            13 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val doctorApi = retrofit.create(DoctorApi::class.java)
                Preconditions.checkNotNullFromProvides(doctorApi)
                doctorApi
            }
            14 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val customerRequestApi = retrofit.create(CustomerRequestApi::class.java)
                // Same pattern for CustomerRequestApi: refresh API reassigned, then the interface
                // is created from the shared Retrofit.
                Preconditions.checkNotNullFromProvides(customerRequestApi as CustomerRequestApi)
                customerRequestApi
            }
            15 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val orderApi = retrofit.create(OrderApi::class.java)
                Preconditions.checkNotNullFromProvides(orderApi)
                orderApi
            }
            16 -> {
                // prefsProvider's result is cast to AppDatabase, and each call asks that database
                // for its cart DAO. If the provider yields another type, this fails with
                // ClassCastException.
                val database = component.prefsProvider.get() as AppDatabase
                val cartDao = database.getCartDao()
                Preconditions.checkNotNullFromProvides(cartDao)
                cartDao
            }

            17 -> {
                // The Application comes from Hilt's application-context module applied to
                // component.appConfig, and checkNotNullFromProvides throws if it is null.
                val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appConfig)
                Preconditions.checkNotNullFromProvides(application)
                // Each call builds a separate database object over the same file name. Room opens
                // the file on first use, and with no migrations or fallback configured, a schema
                // version change without a matching migration throws when the database is opened.
                Room.databaseBuilder(application, AppDatabase::class.java, "jerp.db").build()
            }
            18 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                // ZenvoTecApi follows the same sequence: holder's refresh API replaced, then the
                // interface created and null-checked.
                val zenvoTecApi = retrofit.create(ZenvoTecApi::class.java)
                Preconditions.checkNotNullFromProvides(zenvoTecApi)
                zenvoTecApi
            }
            19 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val torveFenApi = retrofit.create(TorveFenApi::class.java)
                Preconditions.checkNotNullFromProvides(torveFenApi)
                torveFenApi
            }
            20 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val alriZaApi = retrofit.create(AlriZaApi::class.java)
                Preconditions.checkNotNullFromProvides(alriZaApi)
                alriZaApi
            }
            21 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                // DeliveryApi is built the same way, from whatever Retrofit threadProvider returns
                // at this moment.
                val deliveryApi = retrofit.create(DeliveryApi::class.java)
                Preconditions.checkNotNullFromProvides(deliveryApi)
                deliveryApi
            }
            22 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val returnOrderApi = retrofit.create(ReturnOrderApi::class.java)
                Preconditions.checkNotNullFromProvides(returnOrderApi)
                returnOrderApi
            }
            23 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val userApi = retrofit.create(UserApi::class.java)
                Preconditions.checkNotNullFromProvides(userApi)
                userApi
            }
            24 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                // HomeApi is built the same way; calling it also resets the holder's refresh API
                // to a new instance.
                val homeApi = retrofit.create(HomeApi::class.java)
                Preconditions.checkNotNullFromProvides(homeApi)
                homeApi
            }
            25 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val invoiceApi = retrofit.create(InvoiceApi::class.java)
                Preconditions.checkNotNullFromProvides(invoiceApi)
                invoiceApi
            }
            26 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val surveyRxApi = retrofit.create(SurveyRxApi::class.java)
                Preconditions.checkNotNullFromProvides(surveyRxApi)
                surveyRxApi
            }
            27 -> {
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val zaltaRoApi = retrofit.create(ZaltaRoApi::class.java)
                Preconditions.checkNotNullFromProvides(zaltaRoApi)
                zaltaRoApi
            }
            28 -> {
                // The highest id with a branch. Any other value falls to else and throws
                // AssertionError carrying the id, so adding a provider means adding a new branch
                // here.
                val retrofit = component.threadProvider.get() as Retrofit
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.create(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val salesTargetService = retrofit.create(SalesTargetService::class.java)
                Preconditions.checkNotNullFromProvides(salesTargetService)
                salesTargetService
            }
            else -> throw AssertionError(providerId)
        }
    }
}
