/*
 * Extracts a zip archive entry by entry, rejecting any entry whose resolved path leaves the target
 * directory and stopping at the first failure.
 */
package com.raltedex.hxp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class HZipUtil {

    /**
     * 把zip解压到目录destDir（不存在时创建），条目不能解到目录之外
     *
     * @return 全部解压成功
     */
    public static boolean unzip(String zipPath, String destDir) {
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            // The trailing separator keeps a sibling such as /data/out2 from passing a prefix
            // check against /data/out.
            String base = dir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // With destDir /data/out, the entry ../x resolves to /data/x, which lacks the
                // prefix, so unzip returns false; files already written stay on disk.
                if (!out.getCanonicalPath().startsWith(base)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    if (!out.isDirectory() && !out.mkdirs()) {
                        return false;
                    }
                    continue;
                }
                // Parents are created here too, because a file entry can arrive before its
                // directory entry or without one.
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    return false;
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    // ZipInputStream returns -1 at the end of the current entry, so copy writes
                    // one entry only; just os is closed, and zis stays open for the next entry.
                    copy(zis, os, buffer);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
