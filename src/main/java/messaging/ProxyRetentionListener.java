/*
 * Once the task it listens to succeeds, stores the proxyRetention value given at construction
 * under the proxy_retention preference key; the task's result plays no part.
 */
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.AmountFormatter;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionListener(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        SharedPreferences.Editor edit = AmountFormatter.getPreferences(this.context).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        // apply makes the value visible in memory at once and writes it to disk asynchronously.
        edit.apply();
    }
}
