/*
 * Shows a one-time level-up dialog when the stored init model carries the new_level flag, and
 * reads the level from the stored user.
 */
package com.raltedex.live.dialog;

import android.app.Activity;

import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;

/**
 * 升级提示：登录结果标记了new_level时显示一次
 */
public class LevelUpgradeDialog extends LevelBaseDialog
{
    public LevelUpgradeDialog(Activity activity, int level)
    {
        super(activity, "恭喜升级", "您已升级到" + level + "级");
    }

    public static void check(Activity activity)
    {
        InitActModel model = InitActModelDao.query();
        if (model == null || model.getNew_level() != 1)
        {
            return;
        }
        // Clearing and saving the flag first means each time the flag is set to 1 produces at most
        // one dialog.
        model.setNew_level(0);
        InitActModelDao.insertOrUpdate(model);
        UserModel user = UserModelDao.query();
        // With no stored user the dialog shows level 0.
        new LevelUpgradeDialog(activity, user == null ? 0 : user.getUser_level()).showCenter();
    }
}
