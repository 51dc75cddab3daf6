/* Turns an icon path into an Android resource base name. */
package util;

import localnotifications.NotificationUtils;

public final class IconResolver {
    public static String resolveIcon(String name) {
        return name == null ? null : NotificationUtils.stripPathAndExtension(name);
    }
}
