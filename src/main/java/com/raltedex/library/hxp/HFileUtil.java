/*
 * Resolves a named app-private directory, preferring external storage and falling back to internal
 * storage.
 */
package com.raltedex.library.hxp;

import android.content.Context;

import java.io.File;

public class HFileUtil {

    /**
     * 应用私有目录下名为dirName的目录，不存在时创建；无法创建时返回null
     */
    public static File getFilePath(Context context, String dirName) {
        File dir = context.getExternalFilesDir(dirName);
        // getExternalFilesDir returns null when external storage is unavailable.
        if (dir == null) {
            dir = new File(context.getFilesDir(), dirName);
        }
        // Returns null only when the directory is missing and mkdirs fails.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
