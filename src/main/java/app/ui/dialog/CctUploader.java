/*
 * Plays two roles depending on how it is built. As a completion callback, it runs its payload and
 * yields a task. As a request sender, it uploads one HTTP request, using the payload as the
 * transport backend. The single payload field is cast differently in each path, so an instance
 * used in the wrong role throws ClassCastException. send writes the body as gzip-compressed JSON
 * and turns the outcome into an HttpResponse holding a status, an optional redirect URL and a wait
 * time.
 */
package app.ui.dialog;

import android.util.Log;

import app.territory.net.CompletionListener;
import app.territory.net.Continuation2;
import data.model.ReportTask;

import app.versioning.NetworkBoundResources;

import encoder.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonEncoderContext;
import report.RequestBody;
import report.ServerResponse;
import transport.HttpRequest;
import transport.HttpResponse;
import transport.TransportBackend;
import util.Preconditions;
import widget.otp.RequestSender;

public final class CctUploader implements CompletionListener, RequestSender {
    /**
     * Picks the then() branch: 1 treats payload as a ReportTask, and any other value treats it as
     * a Runnable. send ignores this field.
     */
    public final int mode;
    public final Object payload;

    public CctUploader(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public Object then(Continuation2 continuation) {
        // The continuation argument is never read; the result depends only on mode and payload.
        switch (mode) {
            case 1:
                ReportTask reportTask = (ReportTask) payload;
                return (Continuation2) reportTask.call();
            default:
                ((Runnable) payload).run();
                return Preconditions.completedTask(null);
        }
    }

    @Override
    public HttpResponse send(Object request) throws IOException {
        HttpRequest httpRequest = (HttpRequest) request;
        TransportBackend backend = (TransportBackend) payload;
        URL url = httpRequest.url;

        String string = Preconditions.logTag("CctTransportBackend");
        // Level 4 is Log.INFO, so the target URL is logged only when info logging is enabled for
        // this tag.
        if (Log.isLoggable(string, 4)) {
            Log.i(string, String.format("Making request to: %s", url));
        }

        HttpURLConnection httpURLConnection = (HttpURLConnection) httpRequest.url.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 goes back to the caller together with
        // its Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String string2 = httpRequest.apiKey;
        // The API key header is added only when the request carries a key.
        if (string2 != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", string2);
        }

        // Only opening the stream and writing the body sit inside this try. A connection failure
        // becomes a 500 response, and an encoding or other I/O failure becomes a 400, so callers
        // get a status instead of an exception.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The request body is written as gzip-compressed JSON.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    NetworkBoundResources networkBoundResource = backend.encoder;
                    RequestBody body = httpRequest.body;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncoderConfig config = (EncoderConfig) networkBoundResource.config;
                    // The JSON encoder is built from the backend's encoder config (object
                    // encoders, value encoders, a fallback and a null-values flag) and writes
                    // straight into the gzip-wrapped writer.
                    JsonEncoderContext e = new JsonEncoderContext(writer, config.objectEncoders,
                            config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    e.encode(body);
                    e.finish();
                    e.writer.flush();
                } catch (Throwable throwable) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                    throw throwable;
                }
                // Closing the gzip stream writes its trailer. It has to happen before the status
                // is read, or the body would be incomplete.
                gZIPOutputStream.close();
            } catch (Throwable throwable) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable throwable4) {
                        throwable.addSuppressed(throwable4);
                    }
                }
                throw throwable;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException unknownHostException) {
            Preconditions.logError("CctTransportBackend", "Couldn't open connection, returning with 500", unknownHostException);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException iOException) {
            Preconditions.logError("CctTransportBackend", "Couldn't encode request, returning with 400", iOException);
            return new HttpResponse(400, null, 0L);
        }

        // Reading the status is outside the try, so an IOException here reaches the caller instead
        // of becoming a 400 or 500.
        int responseCode = httpURLConnection.getResponseCode();
        String string3 = Preconditions.logTag("CctTransportBackend");
        if (Log.isLoggable(string3, 4)) {
            Log.i(string3, String.format("Status Code: %d", responseCode));
        }
        Preconditions.logFormatted(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        Preconditions.logFormatted(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                "Content-Encoding: %s");

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new HttpResponse(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 code, such as 503, comes back with no URL and a zero wait.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }

        InputStream inputStream = httpURLConnection.getInputStream();
        HttpResponse response;
        try {
            InputStream responseStream;
            // The body is gunzipped only when Content-Encoding is exactly "gzip"; any other value,
            // or no header at all, is read as plain bytes.
            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                responseStream = new GZIPInputStream(inputStream);
            } else {
                responseStream = inputStream;
            }
            try {
                // Only the parsed waitMillis is kept, so a successful upload yields status 200
                // carrying that wait.
                long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                response = new HttpResponse(responseCode, null, waitMillis);
            } catch (Throwable throwable) {
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                }
                throw throwable;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable throwable2) {
                    throwable.addSuppressed(throwable2);
                }
            }
            throw throwable;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }
}
