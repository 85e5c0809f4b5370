package za

import retrofit2.Retrofit

/** Retrofit.create, under the short name ModuleProvider's API bindings call. */
fun <T> Retrofit.b(service: Class<T>): T = create(service)

