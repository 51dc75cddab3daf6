// Stand-in for androidx.camera:camera-core (served only as an AAR): the quirk class, used as a
// class literal and instantiated by the device quirk registry j0.a_2.
package androidx.camera.core.internal.compat.quirk;

public class PreviewGreenTintQuirk {
}
