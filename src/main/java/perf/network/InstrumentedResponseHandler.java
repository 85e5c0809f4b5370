/*
 * Wraps an Apache ResponseHandler so that each response's end time and status code are recorded
 * into a NetworkRequestMetricBuilder. It also records the content length and type from the headers
 * when present, finishes the metric, and then returns the wrapped handler's result.
 */
package perf.network;

import timing.Timer;

import app.perf2.NetworkRequestMetricBuilder;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final Timer timer;
    public final NetworkRequestMetricBuilder metrics;

    public InstrumentedResponseHandler(ResponseHandler handler,
                                       Timer timer, NetworkRequestMetricBuilder builder) {
        delegate = handler;
        this.timer = timer;
        metrics = builder;
    }

    @Override
    public Object handleResponse(HttpResponse response) throws IOException {
        // The end time is taken before the headers are parsed or the delegate reads the body.
        metrics.setResponseEndMicros(timer.elapsedMicros());
        metrics.setResponseCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(response);

        // A missing length or type header leaves that field unset instead of failing.
        if (contentLength != null) {
            metrics.setResponseContentLength(contentLength);
        }

        String contentType = ResponseHeaders.getContentType(response);
        if (contentType != null) {
            metrics.setResponseContentType(contentType);
        }

        // finish runs before the delegate, so the delegate's processing time and any exception it
        // throws are not part of the recorded metric.
        metrics.finish();
        return delegate.handleResponse(response);
    }
}
