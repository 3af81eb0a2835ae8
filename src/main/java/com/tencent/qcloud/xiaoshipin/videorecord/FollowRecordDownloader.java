/*
 * Downloads a video's file with xUtils to either the public DCIM folder or an app-specific folder,
 * and reports start, success and failure by toast. The DCIM flag picks the folder at the moment
 * downloadVideo runs. The success toast reads both fields when the download finishes, so changing
 * them in between changes only the message.
 */
package com.tencent.qcloud.xiaoshipin.videorecord;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.library.utils.SDToast;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * 下载短视频文件：保存到相册（DCIM）或下载给合拍用
 */
public class FollowRecordDownloader
{
    private final Activity mActivity;
    /**
     * Shown only in the success toast and cut to whole seconds, so 12.7 shows as 12.
     */
    private float mDuration;
    private boolean mIsSaveToDCIM;

    public FollowRecordDownloader(Activity activity)
    {
        mActivity = activity;
    }

    public void setDuration(float duration)
    {
        mDuration = duration;
    }

    public void setSaveToDCIM(boolean isSaveToDCIM)
    {
        mIsSaveToDCIM = isSaveToDCIM;
    }

    public void downloadVideo(HVideoInfoModel videoInfo)
    {
        // The VOD URL is preferred; the HLS URL is used only when the VOD URL is empty. If both
        // are empty, the method stops after a toast.
        String url = TextUtils.isEmpty(videoInfo.getVodurl()) ? videoInfo.hlsPlayUrl : videoInfo.getVodurl();
        if (TextUtils.isEmpty(url))
        {
            SDToast.showToast("视频地址为空");
            return;
        }
        File dir = mIsSaveToDCIM ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) : mActivity.getExternalFilesDir("follow_record");
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files folder is the fallback.
        if (dir == null)
        {
            dir = mActivity.getFilesDir();
        }
        dir.mkdirs();
        RequestParams params = new RequestParams(url);
        // The file is named by video id, so downloading the same video again targets the same
        // path.
        params.setSaveFilePath(new File(dir, "video_" + videoInfo.getId() + ".mp4").getPath());
        SDToast.showToast("正在下载视频");
        x.http().get(params, new Callback.CommonCallback<File>()
        {
            @Override
            public void onSuccess(File result)
            {
                SDToast.showToast(mIsSaveToDCIM ? "视频已保存到相册" : "视频已下载（" + (int) mDuration + "秒）");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                SDToast.showToast("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex)
            {
            }

            @Override
            public void onFinished()
            {
            }
        });
    }
}
