// Builder of a transport event: set the fields, add metadata with a(), build with c().
package r;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class d1_2 {
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public s2.Encoding encoding;
    public byte[] payload;
    public Integer code;
    public final Map<String, String> metadata = new HashMap<>();

    public d1_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public v2.EventInternal c() {
        return new v2.EventInternal(transportName, eventMillis, uptimeMillis, encoding, payload, code,
                Collections.unmodifiableMap(new HashMap<>(metadata)));
    }
}
