// Names the use-case targets set in a bitmask, e.g. 5 -> "IMAGE_CAPTURE|PREVIEW".
package a4;

public class g7 {
    public static String a(int targets) {
        StringBuilder names = new StringBuilder();
        if ((targets & 4) != 0) {
            names.append("IMAGE_CAPTURE|");
        }
        if ((targets & 1) != 0) {
            names.append("PREVIEW|");
        }
        if ((targets & 2) != 0) {
            names.append("VIDEO_CAPTURE|");
        }
        return names.length() == 0 ? "" : names.substring(0, names.length() - 1);
    }
}
