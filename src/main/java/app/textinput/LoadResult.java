/*
 * Immutable pair of a loaded image's byte source and a code for where it came from.
 */
package app.textinput;

import okio.Source;

/**
 * What an image request handler loaded: the image's byte source and where it came from
 * (loadedFrom: the handlers pass 2 for disk).
 */
public final class LoadResult {
    public final Source source;
    /**
     * This is a plain int rather than an enum, so any value is accepted.
     */
    public final int loadedFrom;

    public LoadResult(Source source, int loadedFrom) {
        this.source = source;
        this.loadedFrom = loadedFrom;
    }
}
