/*
 * Single-method callback through which a Payload is handed to its receiver.
 */
package callback;

import data.model.Payload;

public interface ResultCallback {
    void onResult(Payload payload);
}
