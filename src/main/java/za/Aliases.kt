package za

import retrofit2.Retrofit

/** retrofit2.Retrofit, under the short name ModuleProvider's API bindings use. */
typealias N_2 = Retrofit

/** Retrofit.create, under the short name ModuleProvider's API bindings call. */
fun <T> Retrofit.b(service: Class<T>): T = create(service)

/** retrofit2.Call, under the short name AuthRefreshApi and SearchCallback use. */
typealias c_2<T> = retrofit2.Call<T>

/** retrofit2 classes under the short names SearchCallback uses. */
typealias t_2<T> = retrofit2.Call<T>
typealias L<T> = retrofit2.Response<T>
typealias e_2<R, T> = retrofit2.CallAdapter<R, T>
typealias f_2<T> = retrofit2.Callback<T>
typealias m_2 = retrofit2.HttpException
typealias o = retrofit2.Invocation
