/*
 * Name/value pair for one HTTP header; equals compares both parts case-sensitively and tolerates
 * nulls through TextUtils.equals.
 */
package net.norvivia;

import android.text.TextUtils;

public final class Header2 {
    public final String name;
    public final String value;

    public Header2(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Header2.class != obj.getClass()) {
            return false;
        }
        Header2 header2 = (Header2) obj;
        if (TextUtils.equals(this.name, header2.name) && TextUtils.equals(this.value, header2.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: name "A" and value "b" give 98 + 65 × 31 = 2113. Here both fields must be
        // non-null, unlike in equals.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Header[name=");
        sb.append(this.name);
        sb.append(",value=");
        // Output looks like Header[name=Accept,value=text/html].
        return sb.append(this.value).append("]").toString();
    }
}
