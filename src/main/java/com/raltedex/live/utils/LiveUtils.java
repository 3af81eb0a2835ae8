/*
 * Number and resource helpers for live screens. One looks up a level icon by building a drawable
 * name; the other shortens large counts with the Chinese ten-thousand unit.
 */
package com.raltedex.live.utils;

import com.raltedex.library.utils.SDResourcesUtil;

import java.math.BigDecimal;

public class LiveUtils
{
    /**
     * 等级图片ic_user_level_等级，没有该等级的图片时返回0
     */
    public static int getLevelImageResId(int level)
    {
        return SDResourcesUtil.getIdentifierDrawable("ic_user_level_" + level);
    }

    /**
     * 一万以上显示为"x.x万"
     */
    public static String getFormatNumber(long number)
    {
        // Values below 10000, including all negatives, are shown unchanged.
        if (number < 10000)
        {
            return String.valueOf(number);
        }
        // Divides by 10000, keeping one decimal and truncating. 123456 becomes 12.3 and gives
        // "12.3万"; 100000 becomes 10.0, which stripTrailingZeros and toPlainString turn into
        // "10万".
        BigDecimal value = new BigDecimal(number).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN);
        return value.stripTrailingZeros().toPlainString() + "万";
    }
}
