// An immutable transport event; c() gives a builder holding its values and a copy of its metadata.
package v2;

import java.util.Map;

public class EventInternal {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final s2.Encoding encoding;
    /**
     * Stored as given, not copied.
     */
    public final byte[] payload;
    /**
     * May be null; the store test loads a NULL code column as null here.
     */
    public final Integer code;
    /**
     * Must be non-null for c() to work, since c() copies it with putAll.
     */
    public final Map<String, String> metadata;

    public EventInternal(String transportName, long eventMillis, long uptimeMillis, s2.Encoding encoding, byte[] payload,
               Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    /**
     * Payload array and encoding pass to the builder by reference, while metadata reaches it only
     * through putAll of its entries.
     */
    public r.d1_2 c() {
        r.d1_2 builder = new r.d1_2();
        builder.transportName = transportName;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.encoding = encoding;
        builder.payload = payload;
        builder.code = code;
        builder.metadata.putAll(metadata);
        return builder;
    }
}
