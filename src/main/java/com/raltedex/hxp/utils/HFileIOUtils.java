/*
 * Reads a whole file into memory as UTF-8 text and folds every failure into a null result.
 */
package com.raltedex.hxp.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HFileIOUtils {

    /**
     * 按UTF-8读出文件全部内容，读不到返回null
     */
    public static String readFile2String(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // This toString replaces malformed UTF-8 sequences instead of throwing, and an empty
            // file still gives a non-null result, so null means only that the file was missing or
            // unreadable.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
