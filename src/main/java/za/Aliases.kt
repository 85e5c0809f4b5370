package za

import retrofit2.Retrofit

/** retrofit2.Retrofit, under the short name ModuleProvider's API bindings use. */
typealias N_2 = Retrofit

/** Retrofit.create, under the short name ModuleProvider's API bindings call. */
fun <T> Retrofit.b(service: Class<T>): T = create(service)

/** retrofit2.Call, under the short name AuthRefreshApi and SearchCallback use. */
typealias c_2<T> = retrofit2.Call<T>
