/*
 * Holds shared constants: the ASCII tags RIFF and WEBP as Okio ByteStrings, and one static
 * StringBuilder.
 */
package image.loader;

import okio.ByteString;

public abstract class WebpSignatures {

  public static final ByteString riffSignature = ByteString.encodeUtf8("RIFF");
  public static final ByteString webpSignature = ByteString.encodeUtf8("WEBP");

  public static final StringBuilder sharedBuilder = new StringBuilder();
}
