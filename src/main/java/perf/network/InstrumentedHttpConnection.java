/*
 * Wraps an HttpURLConnection and copies what each call learns into a NetworkRequestMetricBuilder:
 * the URL at construction, the start time and HTTP method on first use, the request-sent time on
 * the first code or message read, and the response code, type and length as they are read. Body
 * streams come back wrapped with the same builder and timer, and only a non-stream content result
 * finishes the metric here. An IOException from a guarded connection call is passed to
 * ToStringHelper.recordFailure and then rethrown.
 */
package perf.network;

import timing.Timer;

import com.google.protobuf.n_2;

import proto.store.NetworkRequestMetric;

import app.network.stack.PerfLogger;
import app.perf2.NetworkRequestMetricBuilder;

import helpers.ToStringHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpConnection {
    public static final PerfLogger logger = PerfLogger.getInstance();

    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;
    /**
     * -1 means not yet recorded; connect and recordRequestMethod check it, so the timer starts
     * only once.
     */
    public long connectStartMicros = -1;
    public long requestSentMicros = -1;

    public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer,
                                      NetworkRequestMetricBuilder builder) {
        this.connection = connection;
        metrics = builder;
        this.timer = timer;
        // The URL is recorded here, before any network call is made.
        builder.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        // If recordRequestMethod already ran, the earlier start time is kept and the timer is not
        // restarted.
        if (connectStartMicros == -1) {
            timer.start();
            connectStartMicros = timer.startMicros;
            metrics.setRequestStartMicros(connectStartMicros);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            ToStringHelper.recordFailure(timer, metrics, metrics);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();

        int responseCode = connection.getResponseCode();
        metrics.setResponseCode(responseCode);

        try {
            Object obj = connection.getContent();
            // A stream body goes to the wrapper along with the same builder and timer, and this
            // method returns without calling finish.
            if (obj instanceof InputStream) {
                metrics.setResponseContentType(connection.getContentType());
                return new InstrumentedInputStream(
                        (InputStream) obj, metrics, timer);
            }

            // Any other content is fully in hand here, so the type, length and end time are
            // recorded and the metric is finished now.
            metrics.setResponseContentType(connection.getContentType());
            metrics.setResponseContentLength(connection.getContentLength());
            metrics.setResponseEndMicros(timer.elapsedMicros());
            metrics.finish();
            return obj;
        } catch (IOException e) {
            ToStringHelper.recordFailure(timer, metrics, metrics);
            throw e;
        }
    }

    /**
     * Same steps as getContent, but the connection picks the content type from among the given
     * classes.
     */
    public final Object getContentWithTypes(Class[] classes) throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();

        int responseCode = connection.getResponseCode();
        metrics.setResponseCode(responseCode);

        try {
            Object obj = connection.getContent(classes);
            if (obj instanceof InputStream) {
                metrics.setResponseContentType(connection.getContentType());
                return new InstrumentedInputStream(
                        (InputStream) obj, metrics, timer);
            }

            metrics.setResponseContentType(connection.getContentType());
            metrics.setResponseContentLength(connection.getContentLength());
            metrics.setResponseEndMicros(timer.elapsedMicros());
            metrics.finish();
            return obj;
        } catch (IOException e) {
            ToStringHelper.recordFailure(timer, metrics, metrics);
            throw e;
        }
    }

    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        NetworkRequestMetricBuilder builder = this.metrics;
        recordRequestMethod();

        // A failure to read the response code is only logged at debug level, since this method
        // declares no IOException.
        try {
            builder.setResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException e) {
            logger.debug("IOException thrown trying to obtain the response code");
        }

        InputStream inputStream = httpURLConnection.getErrorStream();
        // A null error stream is returned as null, without a wrapper.
        return inputStream != null
                ? new InstrumentedInputStream(
                        inputStream, builder, this.timer)
                : inputStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();

        int responseCode = connection.getResponseCode();
        metrics.setResponseCode(responseCode);
        // The content type is recorded before the stream opens, so it is kept even if
        // getInputStream then throws.
        metrics.setResponseContentType(connection.getContentType());

        try {
            InputStream inputStream = connection.getInputStream();
            return inputStream != null
                    ? new InstrumentedInputStream(
                            inputStream, metrics, timer)
                    : inputStream;
        } catch (IOException e) {
            ToStringHelper.recordFailure(timer, metrics, metrics);
            throw e;
        }
    }

    /**
     * Unlike the read methods, this one does not call recordRequestMethod, so it neither starts
     * the timer nor records the method.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        NetworkRequestMetricBuilder builder = metrics;

        try {
            OutputStream outputStream = connection.getOutputStream();
            return outputStream != null
                    ? new InstrumentedOutputStream(
                            outputStream, builder, timer)
                    : outputStream;
        } catch (IOException e) {
            ToStringHelper.recordFailure(timer, builder, builder);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        long j = requestSentMicros;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder builder = metrics;

        // The first call records the timer's elapsed micros as the request-sent time; for example,
        // a first value of 1500 stays 1500, because later calls here or in getResponseMessage skip
        // this block.
        if (j == -1) {
            j = timer.elapsedMicros();
            requestSentMicros = j;
            // Written straight into the metric proto being built
            n_2 protoBuilder = builder.protoBuilder;
            protoBuilder.l();
            NetworkRequestMetric.setRequestSentMicros((NetworkRequestMetric) protoBuilder.q, j);
        }

        try {
            int responseCode = connection.getResponseCode();
            builder.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            ToStringHelper.recordFailure(timer, builder, builder);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        recordRequestMethod();
        long j = this.requestSentMicros;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder builder = this.metrics;

        // Shares requestSentMicros with getResponseCode, so whichever of the two runs first sets
        // the value.
        if (j == -1) {
            j = timer.elapsedMicros();
            this.requestSentMicros = j;
            // Written straight into the metric proto being built
            n_2 protoBuilder = builder.protoBuilder;
            protoBuilder.l();
            NetworkRequestMetric.setRequestSentMicros((NetworkRequestMetric) protoBuilder.q, j);
        }

        try {
            String responseMessage = httpURLConnection.getResponseMessage();
            // The response code is read after the message and recorded as well; an IOException
            // from either call is recorded and rethrown.
            builder.setResponseCode(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            ToStringHelper.recordFailure(timer, builder, builder);
            throw e;
        }
    }

    /**
     * Each read method calls this first, so whichever runs first starts the timer and records the
     * request start.
     */
    public final void recordRequestMethod() {
        long connectStartMicros = this.connectStartMicros;
        NetworkRequestMetricBuilder metrics = this.metrics;

        if (connectStartMicros == -1) {
            Timer timer = this.timer;
            timer.start();
            connectStartMicros = timer.startMicros;
            this.connectStartMicros = connectStartMicros;
            metrics.setRequestStartMicros(connectStartMicros);
        }

        HttpURLConnection httpURLConnection = connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        // With no method set, a connection with doOutput true is logged as POST and any other as
        // GET; for example, a null method with doOutput false records GET.
        if (requestMethod != null) {
            metrics.setHttpMethod(requestMethod);
        } else if (httpURLConnection.getDoOutput()) {
            metrics.setHttpMethod("POST");
        } else {
            metrics.setHttpMethod("GET");
        }
    }

    /**
     * equals, hashCode and toString all forward to the wrapped connection.
     */
    @Override
    public final boolean equals(Object o) {
        return connection.equals(o);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
