package http.client

/** okhttp3 classes under the short names SearchCallback and AppUtils use. */
typealias P_2 = okhttp3.Response
typealias U_2 = okhttp3.Route
typealias b_2 = okhttp3.Authenticator
typealias K_2 = okhttp3.Protocol
typealias i_2 = okhttp3.CacheControl
