/*
 * Loads images stored in the app's assets: canHandleRequest accepts file URIs whose first path
 * segment is android_asset, and load strips the URI prefix and opens the rest through an
 * AssetManager fetched lazily under assetLock, wrapping the stream as an Okio source.
 */
package image.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import app.textinput.LoadResult;
import okio.Okio;
import okio.Source;

public final class AssetRequestHandler extends CollectionsLoaded {
  private static final int ASSET_PREFIX_LENGTH =
      (android.content.ContentResolver.SCHEME_FILE + ":///android_asset/").length();

  public final Context context;
  public AssetManager assetManager;
  public final Object assetLock = new Object();

  public AssetRequestHandler(Context context) {
    this.context = context;
  }

  @Override public final boolean canHandleRequest(ImageRequest data) {
    Uri uri = data.uri;
    return ("file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override public final LoadResult load(ImageRequest data, int networkPolicy) throws IOException {
    if (assetManager == null) {
      synchronized (assetLock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }
    Source source = Okio.source(assetManager.open(data.uri.toString().substring(ASSET_PREFIX_LENGTH)));
    return new LoadResult(source, 2);
  }
}
