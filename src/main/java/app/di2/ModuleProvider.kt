package app.di2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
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
import app.apimapper.DefaultCallAdapterFactory
import app.auth.refresh.AuthRefreshApi
import app.auth.refresh.AuthRefreshHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jallatro.cache.AppDatabase
import interceptor.AuthHeaderInterceptor
import app.mapper.ApiResponseMapper
import app.territory.net.SearchCallback
import app.wrapper.TypedWrapper
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Each instance serves the single binding chosen by providerId, and get() builds a fresh object on
 * every call, so any sharing has to come from how the component wraps these providers. Ids 0 to 28
 * are handled, and any other id throws AssertionError with that id.
 */
class ModuleProvider(serviceModule: ServiceModule, n: Int) : E9.b_2 {

    val component: ServiceModule = serviceModule
    val providerId: Int = n

    override fun get(): Any? {
        return when (providerId) {
            0 -> {
                val b = GsonBuilder()
                val gson = b.create()
                j2.a_2.c(gson)
                gson
            }
            // Ids 1 and 2 return fixed strings, not objects built from the component.
            1 -> "1.1.0"
            2 -> "Live"
            3 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                // Every API case reassigns the holder's refresh API from the retrofit instance it
                // just fetched. The holder therefore always carries whatever the most recently
                // provided API case set.
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val helper = retrofit.b(HelperApi::class.java)
                j2.a_2.c(helper)
                helper
            }
            4 -> {
                val registry = component.registry
                val okHttpClient = component.authProvider.get() as http.client.J_2

                val mGsonprovider = component.converterFactoryProvider.get() as Ba.a_2

                val platform = za.H_2.b
                val callbackExecutor: Executor = platform.a()
                val adapterFactories = ArrayList<Any?>()
                adapterFactories.add(DefaultCallAdapterFactory())
                val adapterFactoriesCopy = ArrayList(adapterFactories)

                val urlBuilder = http.client.B_2()
                urlBuilder.d(null, "https://api.backend.example:8081/")
                val url = urlBuilder.a()
                if ("" != url.f[url.f.size - 1])
                    throw IllegalArgumentException("baseUrl must end in /: $url")
                Objects.requireNonNull(okHttpClient, "client == null")
                val callFactory = okHttpClient

                val converterFactories = ArrayList<Any?>()

                Objects.requireNonNull(mGsonprovider, "factory == null")
                converterFactories.add(mGsonprovider)

                val defaultCallAdapterFactory = za.l_2(callbackExecutor)
                // DefaultCallAdapterFactory stays first, and the two built-in adapter factories
                // are appended after it, so the app's factory is consulted ahead of them.
                adapterFactoriesCopy.addAll(Arrays.asList<za.d_2>(za.h.a, defaultCallAdapterFactory))
                // The capacity covers one built-in converter before the app's factories and one
                // after. With the single Gson factory added here, that is 3.
                val totalCapacity = 2 + converterFactories.size
                val converterFactoriesCopy = ArrayList<Any?>(totalCapacity)
                // the first converter factory is switched on before the app's own factories
                val defaultConverterFactory = za.b_2()
                defaultConverterFactory.a = true
                converterFactoriesCopy.add(defaultConverterFactory)
                converterFactoriesCopy.addAll(converterFactories)
                // This built-in factory goes last, so the app's converter factories are tried
                // before it.
                converterFactoriesCopy.addAll(Collections.singletonList(za.u_2.a))
                val converterFactoriesUnmodifiable = Collections.unmodifiableList(converterFactoriesCopy)
                val adapterFactoriesUnmodifiable = Collections.unmodifiableList(adapterFactoriesCopy)
                za.N_2(callFactory, url, converterFactoriesUnmodifiable, adapterFactoriesUnmodifiable, callbackExecutor)

            }
            5 -> {
                // okhttpclient
                val loggerInterceptor = component.googleProvider.get() as wa.b_2
                // Each createPreferences() call is separate; only prefs reaches the header
                // interceptor.
                val prefs = component.createPreferences()
                val refreshPrefs = component.createPreferences()
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authenticator = SearchCallback()
                authenticator.delegate = authHolder

                // copy the settings of a default client into a new builder
                val defaultClient = http.client.J_2()
                val builder = http.client.I_2()
                builder.a = defaultClient.c
                builder.b = defaultClient.q
                builder.c.addAll(defaultClient.r)
                builder.d.addAll(defaultClient.s)
                builder.e = defaultClient.t
                builder.f = defaultClient.u
                builder.g = defaultClient.v
                builder.h = defaultClient.w
                builder.i = defaultClient.x
                builder.j = defaultClient.y
                builder.k = defaultClient.z
                builder.l = defaultClient.A
                builder.m = defaultClient.B
                builder.n = defaultClient.C
                builder.o = defaultClient.D
                builder.p = defaultClient.E
                builder.q = defaultClient.F
                builder.r = defaultClient.G
                builder.s = defaultClient.H
                builder.t = defaultClient.I
                builder.u = defaultClient.J
                builder.v = defaultClient.K
                builder.w = defaultClient.L
                builder.x = defaultClient.M
                builder.y = defaultClient.N
                builder.z = defaultClient.O
                builder.A = defaultClient.P
                // These three values are set after the bulk copy; moving them above it would let
                // the defaults at w, x and y overwrite the 30-second settings.
                builder.w = ja.c_2.b(30, TimeUnit.SECONDS)
                builder.x = ja.c_2.b(30, TimeUnit.SECONDS)
                builder.y = ja.c_2.b(30, TimeUnit.SECONDS)
                // This also replaces the value copied into g, so it must stay after the copy.
                builder.g = authenticator
                // The logger is added before the header interceptor, so it sits ahead of it in the
                // builder's list.
                builder.c.add(loggerInterceptor)
                val headerInterceptor = AuthHeaderInterceptor(prefs)
                builder.c.add(headerInterceptor)
                val client = http.client.J_2(builder)
                client
            }
            6 -> {
                val interceptor = wa.b_2()
                // The fields are assigned in order, so only the last level, BODY, is in effect
                // when the interceptor is returned.
                interceptor.a = Collections.emptySet()
                interceptor.b = wa.a_2.NONE
                interceptor.b = wa.a_2.HEADERS
                interceptor.b = wa.a_2.BODY
                interceptor
            }
            7 -> {
                AuthRefreshHolder()
            }
            8 -> {
                val gson = component.gsonProvider.get() as Gson?
                if (gson == null) {
                    throw NullPointerException("gson == null")
                } else {
                    Ba.a_2(gson)
                }
            }
            9 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val hrmApi = retrofit.b(HrmApi::class.java)
                j2.a_2.c(hrmApi)
                hrmApi
            }
            10 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val productApi = retrofit.b(ProductApi::class.java)
                j2.a_2.c(productApi)
                productApi
            }
            11 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val collectionApi = retrofit.b(CollectionApi::class.java)
                j2.a_2.c(collectionApi)
                collectionApi
            }
            12 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val customerApi = retrofit.b(CustomerApi::class.java)
                j2.a_2.c(customerApi)
                customerApi
            }
            13 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val doctorApi = retrofit.b(DoctorApi::class.java)
                j2.a_2.c(doctorApi)
                doctorApi
            }
            14 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val customerRequestApi = retrofit.b(CustomerRequestApi::class.java)
                j2.a_2.c(customerRequestApi as CustomerRequestApi)
                customerRequestApi
            }
            15 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val orderApi = retrofit.b(OrderApi::class.java)
                j2.a_2.c(orderApi)
                orderApi
            }
            16 -> {
                // prefsProvider is expected to supply the AppDatabase; anything else fails the
                // cast with ClassCastException.
                val database = component.prefsProvider.get() as AppDatabase
                val cartDao = database.cartDao()
                j2.a_2.c(cartDao)
                cartDao
            }

            17 -> {
                // builds the Room database by hand
                val application: Application = b3.b_2.e(component.config.a)
                j2.a_2.c(application)
                if ("jerp.db".isBlank()) {
                    throw IllegalArgumentException(
                        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                val factory = ArrayList<Any?>()
                val autoIds = ArrayList<Any?>()
                val migration = ArrayList<Any?>()
                val builder = TypedWrapper(1)
                val autoMigrationSpecSet = mutableSetOf<Any>()
                val queryExecutor = m.b_2.f
                val transactionExecutor = m.b_2.f
                val sqliteOpenHelperFactory = ApiResponseMapper(1)

                if (-1L > 0) {
                    throw IllegalArgumentException("Required value was null.")
                }
                // write-ahead logging only when the activity manager is known and the device has enough memory
                var journalMode = B0.q_2.WRITE_AHEAD_LOGGING
                val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                journalMode = if (activityManager != null && !activityManager.isLowRamDevice) {
                    journalMode
                } else {
                    B0.q_2.TRUNCATE
                }
                val roomDatabaseConfiguration = B0.f_2(
                    application,
                    "jerp.db",
                    sqliteOpenHelperFactory,
                    builder,
                    factory,
                    false,
                    journalMode,
                    queryExecutor,
                    transactionExecutor,
                    true,
                    false,
                    autoMigrationSpecSet,
                    autoIds,
                    migration)
                val fullPackage = AppDatabase::class.java.getPackage().name
                val canonicalName = AppDatabase::class.java.getCanonicalName()
                // The generated class name is derived from the canonical name minus the package.
                // For com.jallatro.cache.AppDatabase this gives "AppDatabase", then
                // "AppDatabase_Impl", loaded as com.jallatro.cache.AppDatabase_Impl. A nested
                // Outer.Inner would become Outer_Inner_Impl.
                val postPackageName = if (fullPackage.isEmpty()) canonicalName else canonicalName.substring(
                    fullPackage.length + 1)
                val implName = postPackageName.replace('.', '_') + "_Impl"
                val o1: Any? = try {
                    val fullClassName = if (fullPackage.isEmpty()) implName else "$fullPackage.$implName"
                    // The class is loaded with initialization on, using AppDatabase's own loader.
                    // Only the three caught exceptions are turned into RuntimeException; other
                    // reflective failures, such as a missing no-arg constructor, propagate
                    // unchanged.
                    val aClass = Class.forName(fullClassName, true, AppDatabase::class.java.getClassLoader())
                    aClass.getDeclaredConstructor().newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException("Cannot find implementation for ${AppDatabase::class.java.getCanonicalName()}. $implName does not exist")
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor ${AppDatabase::class.java.getCanonicalName()}")
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.getCanonicalName()}")
                }
                // The generated implementation must extend B0.r_2, since all the wiring below goes
                // through that type.
                val db = o1 as B0.r_2

                // The result of db.e(configuration) is stored before the converter, migration and
                // WAL steps run.
                db.d = db.e(roomDatabaseConfiguration)
                // match every required auto migration spec with a provided one
                val typeConverters = db.h()
                val usedTypeConverters = BitSet()
                val typeConvertersIterator = typeConverters.iterator()
                val nativeHandleList = db.h
                val providedConverters = roomDatabaseConfiguration.n
                while (typeConvertersIterator.hasNext()) {
                    val requiredTypeConverter = typeConvertersIterator.next() as Class<*>

                    var converterIndex = -1
                    // The scan runs from the last provided entry down, and the first assignable
                    // one wins, so a later registration beats an earlier one. Each hit is marked
                    // in the BitSet so the next loop can reject leftovers.
                    for (index in providedConverters.indices.reversed()) {
                        val indexList = providedConverters[index]
                        // A null entry in the provided list fails here with NullPointerException
                        // instead of being skipped.
                        if (requiredTypeConverter.isAssignableFrom(indexList!!.javaClass)) {
                            converterIndex = index
                            usedTypeConverters.set(converterIndex)
                            break
                        }
                    }
                    if (converterIndex < 0) {
                        throw IllegalArgumentException(("A required auto migration spec (" + requiredTypeConverter.canonicalName + ") is missing in the database configuration.").toString())
                    }
                    val nativeHandle: Any? = providedConverters[converterIndex]
                    nativeHandleList[requiredTypeConverter] = nativeHandle
                }
                // Every provided entry must have matched some required class; a single unmatched
                // one aborts the build, even when nothing was required.
                for (index in providedConverters.indices.reversed()) {
                    if (!usedTypeConverters[index]) {
                        throw IllegalArgumentException(
                            "Unexpected auto migration specs found. " + "Annotate AutoMigrationSpec implementation with " +
                                    "@ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                    }
                }
                // add each migration unless one for the same start and end version is already known
                for (migration in db.f(nativeHandleList) as List<R0.c_2>) {
                    val migrationContainer = roomDatabaseConfiguration.d
                    val migrationsByStart = migrationContainer.target as LinkedHashMap<Any?, Any?>
                    val converters = migrationsByStart[migration.a] as Map<Any?, Any?>?
                    val notContained = converters?.containsKey(migration.b) != true
                    if (notContained) {
                        for (added in arrayOf(migration)) {
                            val byStart = migrationContainer.target as LinkedHashMap<Any?, Any?>
                            var existing = byStart[added.a]
                            if (existing == null) {
                                existing = TreeMap<Any?, Any?>()
                                byStart[added.a] = existing
                            }
                            val byEnd = existing as TreeMap<Any?, Any?>
                            if (byEnd.containsKey(added.b)) {
                                Log.w("ROOM", "Overriding migration " + byEnd[added.b] + " with " + added)
                            }
                            byEnd[added.b] = added
                        }
                    }
                }

                B0.r_2.n(B0.w_2::class.java, db.g())
                B0.r_2.n(B0.a_2::class.java, db.g())
                // WAL is switched on exactly when the journal mode chosen above stayed
                // WRITE_AHEAD_LOGGING; TRUNCATE turns it off.
                db.g().setWriteAheadLoggingEnabled(roomDatabaseConfiguration.g == B0.q_2.WRITE_AHEAD_LOGGING)
                db.g = roomDatabaseConfiguration.e
                db.b = roomDatabaseConfiguration.h
                val configTransactionExecutor = roomDatabaseConfiguration.i
                // The configured transaction executor is wrapped rather than stored directly.
                db.c = B0.A_2(configTransactionExecutor)
                db.f = roomDatabaseConfiguration.f
                // match every required type converter with a provided one
                val autoMigrations = db.i()
                val nativeHandleListAuto = roomDatabaseConfiguration.m
                val usedSpecs = BitSet()
                // Each key class lists the converter classes it needs; each one is resolved
                // against the provided list with the same last-wins scan and stored in db.l under
                // the required class.
                for ((key, value) in autoMigrations) {
                    val keyClass = key as Class<*>
                    for (spec in value as List<Class<*>>) {
                        var index = -1
                        for (i in nativeHandleListAuto.indices.reversed()) {
                            val provided: Any? = nativeHandleListAuto[i]
                            if (spec.isAssignableFrom(provided!!.javaClass)) {
                                index = i
                                usedSpecs.set(index)
                                break
                            }
                        }
                        if (index < 0) {
                            throw java.lang.IllegalArgumentException("A required type converter ($spec) for ${keyClass.canonicalName} is missing in the database configuration.")
                        } else {
                            val obj = nativeHandleListAuto[index]
                            db.l.put(spec, obj)
                        }
                    }
                }
                // Like the spec check, any provided converter that nothing required makes the
                // build fail.
                for (index in nativeHandleListAuto.indices.reversed()) {
                    if (!usedSpecs[index]) {
                        throw IllegalArgumentException(
                            "Unexpected type converter ${nativeHandleListAuto[index]}. " + "Annotate TypeConverter class with @ProvidedTypeConverter annotation " + "or remove this converter from the builder.")
                    }
                }
                // The same instance is returned, configured above, typed as AppDatabase.
                db as AppDatabase
            }
            18 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val zenvoTecApi = retrofit.b(ZenvoTecApi::class.java)
                j2.a_2.c(zenvoTecApi)
                zenvoTecApi
            }
            19 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val torveFenApi = retrofit.b(TorveFenApi::class.java)
                j2.a_2.c(torveFenApi)
                torveFenApi
            }
            20 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val alriZaApi = retrofit.b(AlriZaApi::class.java)
                j2.a_2.c(alriZaApi)
                alriZaApi
            }
            21 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val deliveryApi = retrofit.b(DeliveryApi::class.java)
                j2.a_2.c(deliveryApi)
                deliveryApi
            }
            22 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val returnOrderApi = retrofit.b(ReturnOrderApi::class.java)
                j2.a_2.c(returnOrderApi)
                returnOrderApi
            }
            23 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val userApi = retrofit.b(UserApi::class.java)
                j2.a_2.c(userApi)
                userApi
            }
            24 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val homeApi = retrofit.b(HomeApi::class.java)
                j2.a_2.c(homeApi)
                homeApi
            }
            25 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val invoiceApi = retrofit.b(InvoiceApi::class.java)
                j2.a_2.c(invoiceApi)
                invoiceApi
            }
            26 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val surveyRxApi = retrofit.b(SurveyRxApi::class.java)
                j2.a_2.c(surveyRxApi)
                surveyRxApi
            }
            27 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val zaltaRoApi = retrofit.b(ZaltaRoApi::class.java)
                j2.a_2.c(zaltaRoApi)
                zaltaRoApi
            }
            28 -> {
                val retrofit = component.threadProvider.get() as za.N_2
                val authHolder = component.networkProvider.get() as AuthRefreshHolder
                val authRefreshApi = retrofit.b(AuthRefreshApi::class.java)
                authHolder.authRefreshApi = authRefreshApi
                val salesTargetService = retrofit.b(SalesTargetService::class.java)
                j2.a_2.c(salesTargetService)
                salesTargetService
            }
            else -> throw AssertionError(providerId)
        }
    }
}
