package Ca

/** retrofit2.http.GET, under the short name AuthRefreshApi uses (v1/refresh-token). */
typealias f_2 = retrofit2.http.GET
