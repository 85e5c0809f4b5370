/*
 * Callback contract that receives a data bundle tagged with the sending app's identifier.
 */
package app.callback;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface MessageListener {
    void onMessage(@NonNull String appId, @NonNull Bundle data);
}
