/*
 * Shows a one-time welcome dialog after the day's first login, driven by a flag in the stored init
 * model.
 */
package com.raltedex.live.dialog;

import android.app.Activity;

import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.model.InitActModel;

/**
 * 今日首次登录提示：登录结果标记了first_login时显示一次
 */
public class LevelLoginFirstDialog extends LevelBaseDialog
{
    public LevelLoginFirstDialog(Activity activity)
    {
        super(activity, "欢迎回来", "今日首次登录，经验值已增加");
    }

    public static void check(Activity activity)
    {
        InitActModel model = InitActModelDao.query();
        if (model == null || model.getFirst_login() != 1)
        {
            return;
        }
        // The flag is cleared and saved before the dialog is shown, so a later check does nothing
        // until the flag is set to 1 again.
        model.setFirst_login(0);
        InitActModelDao.insertOrUpdate(model);
        new LevelLoginFirstDialog(activity).showCenter();
    }
}
