/*
 * Slot holder with a tag: tag 6 reads event rows into a list, the (camera info, active array size)
 * form sorts candidate output sizes, and other callers keep a future and flag or a processor in N/O.
 */
package app.camera.capture;

import android.database.Cursor;
import android.util.Size;

import e0.u2_2;
import e0.CameraInfoInternal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class d_2 implements b3.TransactionFunction {
    public Object N;
    public Object O;
    public Object P;
    public final int M;

    public d_2(Object n, Object o, Object p, int tag) {
        N = n;
        O = o;
        P = p;
        M = tag;
    }

    public d_2(CameraInfoInternal cameraInfo, Size activeArraySize) {
        this(cameraInfo, activeArraySize, null, 0);
    }

    /**
     * Tag 6: N is the b3.h store, O the list and P the transport context; every row of the events
     * cursor (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline)
     * becomes a b3.b_2 in O. A payload that is not inline is read from event_payloads in sequence.
     */
    @Override
    public Object apply(Object input) {
        Cursor c = (Cursor) input;
        b3.h store = (b3.h) N;
        while (c.moveToNext()) {
            long id = c.getLong(0);
            byte[] payload = c.getBlob(5);
            if (c.getLong(7) == 0) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (Cursor parts = store.db.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                        new String[]{String.valueOf(id)}, null, null, "sequence_num")) {
                    while (parts.moveToNext()) {
                        out.writeBytes(parts.getBlob(0));
                    }
                }
                payload = out.toByteArray();
            }
            v2.EventInternal event = new v2.EventInternal(c.getString(1), c.getLong(2), c.getLong(3),
                    c.isNull(4) ? b3.h.Q : new s2.Encoding(c.getString(4)), payload,
                    c.isNull(6) ? null : c.getInt(6), Collections.emptyMap());
            ((List) O).add(new b3.b_2(id, (v2.TransportContext) P, event));
        }
        return null;
    }

    /**
     * Candidate output sizes for the config's format from the camera info (N): those within the
     * active array size (O, when known), sizes of its aspect ratio first, each group largest first.
     * The full rule also weighs the config's target aspect ratio and resolution settings.
     */
    public List<Size> y(u2_2 config) {
        Size bound = (Size) O;
        List<Size> sizes = new ArrayList<>();
        for (Size size : ((CameraInfoInternal) N).outputSizes.getOrDefault(config.r(), Collections.emptyList())) {
            if (bound == null || (size.getWidth() <= bound.getWidth() && size.getHeight() <= bound.getHeight())) {
                sizes.add(size);
            }
        }
        sizes.sort(Comparator.comparing((Size s) -> bound == null
                        || (long) s.getWidth() * bound.getHeight() != (long) s.getHeight() * bound.getWidth())
                .thenComparing(f0.g_2::area, Comparator.reverseOrder()));
        return sizes;
    }
}
