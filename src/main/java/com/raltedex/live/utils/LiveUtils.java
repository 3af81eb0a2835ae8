package com.raltedex.live.utils;

import com.raltedex.live.R;

import java.math.BigDecimal;

public class LiveUtils
{
    public static int getLevelImageResId(int level)
    {
        return R.drawable.ic_user_level;
    }

    /**
     * 一万以上显示为"x.x万"
     */
    public static String getFormatNumber(long number)
    {
        if (number < 10000)
        {
            return String.valueOf(number);
        }
        BigDecimal value = new BigDecimal(number).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN);
        return value.stripTrailingZeros().toPlainString() + "万";
    }
}
