package streams;

import app.bridge.ReleaseSearchMapper;

public abstract class SelectionSummary {
    public static final byte[] BASE64;

    static {
        // Touches ByteString so its class is initialized first.
        ByteString empty = ByteString.EMPTY;
        // UTF-8 bytes of the standard alphabet: index 0 is 'A', 62 is '+', 63 is '/'.
        BASE64 = ReleaseSearchMapper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // The URL-safe alphabet is encoded but not kept.
        ReleaseSearchMapper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
