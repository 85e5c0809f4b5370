/*
 * Immutable value wrapping one uri; toString concatenates it, so a null uri prints as
 * Request{null}.
 */
package image.loader;

import android.net.Uri;

/**
 * An image request: the uri of the image to load.
 */
public final class ImageRequest {
    public final Uri uri;

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "Request{" + uri + "}";
    }
}
