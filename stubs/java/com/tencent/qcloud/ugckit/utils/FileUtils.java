// Replacement for UGCKit's com.tencent.qcloud.ugckit.utils.FileUtils (deleteFile only), written
// from its callers; not the module's code. Deletes a file, or a folder with everything in it.
// (UGCKit is a module of Tencent's short-video demo, not a registry package.)
package com.tencent.qcloud.ugckit.utils;

import java.io.File;

public class FileUtils {
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
