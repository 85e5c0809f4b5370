/*
 * Holds a response's status, body bytes and headers, both as a case-insensitive map and as an
 * ordered list of Header2. Each secondary constructor derives whichever form it was not given.
 */
package net.norvivia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class NetworkResponse {
    public final List allHeaders;
    public final byte[] data;
    public final Map headers;
    public final boolean notModified;
    public final int statusCode;

    public NetworkResponse(int i, byte[] bArr, Map map, List list, boolean z) {
        this.statusCode = i;
        this.data = bArr;
        this.headers = map;
        if (list == null) {
            this.allHeaders = null;
        } else {
            // The list is wrapped read-only, so holders cannot add headers, though changes to the
            // caller's list still show through.
            this.allHeaders = Collections.unmodifiableList(list);
        }
        this.notModified = z;
    }

    public NetworkResponse(int i, byte[] bArr, boolean z, long j, List list) {
        this(i, bArr, buildHeaderMap(list), list, z);
    }

    public NetworkResponse(byte[] bArr, Map map) {
        // In the map-only form the status is fixed at 200 and notModified at false.
        this(200, bArr, map, buildHeaderList(map), false);
    }

    private static Map buildHeaderMap(List list) {
        TreeMap treeMap;
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            // Null stays null and an empty list gives an empty map, so the two cases stay
            // distinct.
            return Collections.emptyMap();
        }
        // Keys compare without regard to case, and a later duplicate overwrites the value:
        // "Set-Cookie: a" then "set-cookie: b" leaves one entry with key "Set-Cookie" and value
        // "b", while allHeaders keeps both.
        TreeMap treeMap2 = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        Iterator it = list.iterator();
        while (true) {
            treeMap = treeMap2;
            if (!it.hasNext()) {
                break;
            }
            Header2 header2 = (Header2) it.next();
            treeMap2 = treeMap;
            treeMap2.put(header2.name, header2.value);
        }
        return treeMap;
    }

    private static List buildHeaderList(Map map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new Header2((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList;
    }
}
