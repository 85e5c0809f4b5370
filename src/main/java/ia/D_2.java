package ia;

import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public interface D_2 {
    /**
     * Its one method turns a RealInterceptorChain input into a Response.
     */
    Response a(RealInterceptorChain input);
}
