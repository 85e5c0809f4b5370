package streams;

import okio.ByteString;

public abstract class SelectionSummary {
    public static final byte[] BASE64;

    static {
        // Touches ByteString so its class is initialized first.
        ByteString empty = ByteString.EMPTY;
        // UTF-8 bytes of the standard alphabet: index 0 is 'A', 62 is '+', 63 is '/'.
        BASE64 = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // The URL-safe alphabet is encoded but not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
