/*
 * Catch-all handler that claims every request, then throws IllegalStateException from load with
 * the request in the message.
 */
package image.loader;

import app.textinput.LoadResult;

public final class UnknownRequestHandler extends CollectionsLoaded {

	@Override
	public final boolean canHandleRequest(ImageRequest data) {
		return true;
	}

	@Override
	public final LoadResult load(ImageRequest data, int networkPolicy) {
		throw new IllegalStateException("Unrecognized type of request: " + data);
	}
}
