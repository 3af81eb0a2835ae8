/*
 * Lists share platforms whose client package is installed; each check asks the PackageManager for
 * the package and treats NameNotFoundException as absent.
 */
package com.raltedex.hybrid.umeng;

import android.content.pm.PackageManager;

import com.raltedex.hybrid.app.App;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享平台：对应的客户端已安装才可用
 */
public class UmengSocialManager
{
    public static boolean isWeixinEnable()
    {
        return isInstalled("com.tencent.mm");
    }

    public static boolean isQQEnable()
    {
        return isInstalled("com.tencent.mobileqq");
    }

    public static boolean isSinaEnable()
    {
        return isInstalled("com.sina.weibo");
    }

    /**
     * Order is fixed by the checks below: if only the second and third clients are present the
     * result is QQ, QZONE, SINA; with none it is an empty array, not null.
     */
    public static SHARE_MEDIA[] getPlatform()
    {
        List<SHARE_MEDIA> list = new ArrayList<>();
        if (isWeixinEnable())
        {
            list.add(SHARE_MEDIA.WEIXIN);
            list.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        if (isQQEnable())
        {
            list.add(SHARE_MEDIA.QQ);
            list.add(SHARE_MEDIA.QZONE);
        }
        if (isSinaEnable())
        {
            list.add(SHARE_MEDIA.SINA);
        }
        return list.toArray(new SHARE_MEDIA[0]);
    }

    /**
     * The lookup runs anew on every call, so the result follows installs and removals without
     * caching.
     */
    private static boolean isInstalled(String packageName)
    {
        try
        {
            App.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }
}
