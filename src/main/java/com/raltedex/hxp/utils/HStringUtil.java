/*
 * Static string helpers: one strips everything except word characters and CJK ideographs, the
 * other joins list items with a separator.
 */
package com.raltedex.hxp.utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HStringUtil
{

    public static String stringFilter(String str)
    {
        Pattern p = null;
        Matcher m = null;
        try
        {
            // Matches any character that is neither \w (ASCII letters, digits, underscore) nor in
            // U+4E00 to U+9FA5, so "a-b 中!" becomes "ab中".
            String regEx = "[^\\w\u4E00-\u9FA5]";
            p = Pattern.compile(regEx);
            m = p.matcher(str);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return m.replaceAll("").trim();
    }

    public static String listToString(List list, char separator)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++)
        {
            sb.append(list.get(i)).append(separator);
        }
        if (sb.length() == 0)
        {
            return "";
        }
        // Drops the separator appended after the last item, so [1, 2, 3] with ',' gives "1,2,3".
        return sb.toString().substring(0, sb.toString().length() - 1);
    }
}
