/*
 * Stand-in for androidx.core:core's FileProvider (served only as an AAR): maps a file under the
 * app's external files dir or files dir to content://AUTHORITY/ROOT/PATH; other files are refused.
 */
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class FileProvider {
    public static Uri getUriForFile(Context ctx, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            File[] dirs = { ctx.getExternalFilesDir(null), ctx.getFilesDir() };
            String[] roots = { "external_files", "files" };
            for (int i = 0; i < dirs.length; i++) {
                if (dirs[i] == null) continue;
                String base = dirs[i].getCanonicalPath() + "/";
                if (path.startsWith(base)) {
                    return Uri.parse("content://" + authority + "/" + roots[i] + "/" + Uri.encode(path.substring(base.length()), "/"));
                }
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }
}
