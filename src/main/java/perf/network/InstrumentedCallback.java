/*
 * One class serves two roles, chosen by kind, and its four untyped fields mean different things in
 * each role. As a network callback (kind 0), it records timing into a NetworkRequestMetricBuilder
 * on response or failure and then forwards the call to the wrapped Callback. As a snapshot holder
 * (kind 1), it keeps a name, origin, params Bundle and timestamp, and converts to and from an
 * ErrorMessageEffect. Each method casts the fields to one role's types, so calling a method of the
 * other role throws ClassCastException.
 */
package perf.network;

import android.os.Bundle;
import android.os.Parcelable;

import timing.Timer;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.bridge.CreditRequestAction;
import app.bridge.ErrorMessageEffect;
import app.network.HttpCall;
import app.perf2.NetworkRequestMetricBuilder;

import transport.TransportManager;

import helpers.ToStringHelper;

import requests.RequestInfo;

import http.client.Callback;
import http.client.Call;
import http.client.HttpUrl;
import http.client.Response;

import java.io.IOException;

public final class InstrumentedCallback implements Callback {
    // 0 = network callback, 1 = event snapshot holder
    public final int kind;
    /**
     * Kind 0 holds the wrapped Callback here; kind 1 holds the name string.
     */
    public Object delegate;
    /**
     * Kind 0 holds the NetworkRequestMetricBuilder here; kind 1 holds the origin string.
     */
    public Object state;
    /**
     * Kind 0 holds the Timer here; kind 1 holds the params Bundle.
     */
    public Parcelable payload;
    /**
     * Kind 0 uses this as the request start time; kind 1 uses it as the snapshot timestamp.
     */
    public long startMicros;

    public InstrumentedCallback(Callback delegate, TransportManager transportManager,
                                Timer timer, long startMicros) {
        kind = 0;
        this.delegate = delegate;
        this.state = new NetworkRequestMetricBuilder(transportManager);
        this.startMicros = startMicros;
        this.payload = timer;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Timer timer = (Timer) payload;
        // Elapsed time is read before the wrapped callback runs, so the delegate's own work is not
        // included in it.
        long elapsedMicros = timer.elapsedMicros();
        FirebasePerfOkHttpClient.a(response,
                (NetworkRequestMetricBuilder) state, startMicros, elapsedMicros);
        ((Callback) delegate).onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        RequestInfo request = ((HttpCall) call).request;
        NetworkRequestMetricBuilder builder = (NetworkRequestMetricBuilder) state;

        HttpUrl url = (HttpUrl) request.url;
        // URL and method are optional: a null value is left unset on the builder, and the failure
        // is still recorded.
        if (url != null) {
            builder.setUrl(url.toUrl().toString());
        }

        String method = (String) request.method;
        if (method != null) {
            builder.setHttpMethod(method);
        }

        builder.setRequestStartMicros(startMicros);
        Timer timer = (Timer) payload;
        // The failure is recorded before forwarding, so the metric is complete even if the wrapped
        // onFailure throws.
        ToStringHelper.recordFailure(timer, builder, builder);
        ((Callback) delegate).onFailure(call, e);
    }

    public InstrumentedCallback() {
        // Snapshot-holder constructor: the other fields stay null or 0 until fromSnapshot fills
        // them.
        kind = 1;
    }

    public ErrorMessageEffect toSnapshot() {
        Bundle original = (Bundle) payload;
        // The snapshot gets its own Bundle built from payload, so later puts into payload do not
        // reach it.
        Bundle copy = new Bundle(original);
        CreditRequestAction action = new CreditRequestAction(copy);
        String origin = (String) state;
        return new ErrorMessageEffect((String) delegate, action, origin, startMicros);
    }

    public static InstrumentedCallback fromSnapshot(ErrorMessageEffect snapshot) {
        String name = snapshot.name;
        CreditRequestAction action = snapshot.action;
        Bundle params = action.getBundle();
        InstrumentedCallback result = new InstrumentedCallback();
        result.delegate = name;
        result.state = snapshot.origin;
        result.payload = params;
        result.startMicros = snapshot.timestamp;
        return result;
    }

    @Override
    public String toString() {
        // Only kind 1 has custom text, built from "origin=", the origin, ",name=", the name,
        // ",params=" and the params text; kind 0 uses Object.toString.
        switch (kind) {
            case 1: {
                String origin = (String) state;
                Bundle params = (Bundle) payload;
                String paramsString = String.valueOf(params);
                StringBuilder sb = new StringBuilder("origin=");
                return ToStringHelper.appendFields(sb.append(origin).append(",name="),
                        (String) delegate, ",params=", paramsString);
            }
            default:
                return super.toString();
        }
    }
}
