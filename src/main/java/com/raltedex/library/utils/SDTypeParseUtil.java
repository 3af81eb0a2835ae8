/*
 * Lenient integer parsing that returns 0 instead of throwing.
 */
package com.raltedex.library.utils;

public class SDTypeParseUtil {

    /**
     * 解析失败返回0
     */
    public static int getInt(String content) {
        if (content == null) {
            return 0;
        }
        try {
            // Trimmed first, so " 42 " gives 42; "4.2" or a value beyond the int range gives 0.
            return Integer.parseInt(content.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
