// Stand-in server's data (replaces the app server's database): tables of records kept in memory,
// plus login state (SMS codes, tokens, passwords), uploaded files and payment orders.
// Handlers run under the Store's lock (StubServer holds it); a test's own reads and writes take it call by call.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Store {
    /** An uploaded file, served back under /files/{key}. */
    public static final class Upload {
        public final String contentType; public final byte[] bytes;
        Upload(String contentType, byte[] bytes) { this.contentType = contentType; this.bytes = bytes; }
    }

    private final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<>();
    private long seq = 1000;
    /** phone -> last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** login token -> user id. */
    public final Map<String, String> tokens = new HashMap<>();
    /** user id -> password as the app sends it (MD5 of the typed text). */
    public final Map<String, String> passwords = new HashMap<>();
    /** carrier one-click access token -> phone. */
    public final Map<String, String> carrierTokens = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();

    public synchronized String newId() { return String.valueOf(++seq); }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private synchronized Map<String, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds a record (an id is made when absent) and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> rec) {
        rec.putIfAbsent("id", newId());
        table(table).put(String.valueOf(rec.get("id")), rec);
        return rec;
    }

    public synchronized Map<String, Object> get(String table, String id) { return id == null ? null : table(table).get(id); }

    public synchronized List<Map<String, Object>> all(String table) { return new ArrayList<>(table(table).values()); }

    /** Records whose field equals the value (compared as text, so 1 and "1" match). */
    public synchronized List<Map<String, Object>> find(String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table).values())
            if (Objects.equals(String.valueOf(r.get(key)), String.valueOf(value))) out.add(r);
        return out;
    }

    public Map<String, Object> first(String table, String key, Object value) {
        List<Map<String, Object>> l = find(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized boolean remove(String table, String id) { return table(table).remove(id) != null; }

    /** A new payment order: it stays unpaid until a test calls StubServer.markPaid. */
    public synchronized Map<String, Object> createOrder(String userId, Map<String, Object> fields) {
        Map<String, Object> o = new LinkedHashMap<>(fields);
        o.put("userId", userId);
        o.put("orderNo", "NO" + System.currentTimeMillis() + newId());
        o.put("paid", false);
        o.put("createTime", now());
        return insert("orders", o);
    }

    boolean markPaid(String idOrNo) {
        Map<String, Object> o = get("orders", idOrNo);
        if (o == null) o = first("orders", "orderNo", idOrNo);
        if (o == null) return false;
        o.put("paid", true);
        o.put("payTime", now());
        return true;
    }
}
