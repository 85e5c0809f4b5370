/*
 * Holds either a bitmap with its source or an exception; fields the chosen constructor does not
 * set stay null.
 */
package app.imageload;

import android.graphics.Bitmap;

import app.model.IntTriple;

public final class ImageLoadResult {

    public Bitmap bitmap;

    public IntTriple source;

    public Exception error;

    public ImageLoadResult(Bitmap bitmap, IntTriple source) {
        this.bitmap = bitmap;
        this.source = source;
    }

    public ImageLoadResult(Exception error) {
        this.error = error;
    }
}
