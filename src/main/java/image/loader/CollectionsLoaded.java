/*
 * Abstract handler contract pairing a test of whether a request is accepted with a load that
 * reports I/O failure as IOException.
 */
package image.loader;

import java.io.IOException;

import app.textinput.LoadResult;

/**
 * A handler for one kind of image request: canHandleRequest says whether it takes the request,
 * load opens the image for it.
 */
public abstract class CollectionsLoaded {
    public abstract boolean canHandleRequest(ImageRequest data);

    public abstract LoadResult load(ImageRequest data, int networkPolicy) throws IOException;
}
