/*
 * Offers two choices: record a video with a camera app, or pick an existing one. Either action is
 * started from the host activity with REQUEST_VIDEO, so the result reaches that activity rather
 * than this fragment. onVideoResult then turns a returned Uri into a start of VideoEditerActivity,
 * with that Uri as intent data.
 */
package com.tencent.qcloud.xiaoshipin.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;
import com.tencent.qcloud.xiaoshipin.videoeditor.VideoEditerActivity;

/**
 * 发布短视频：录制（最长 h_switch/video_lenth 秒）或从相册选择；视频回到宿主 activity 的 onActivityResult
 * (REQUEST_VIDEO)，由 onVideoResult 打开编辑发布页
 */
public class ShortVideoDialog extends DialogFragment
{
    /**
     * The host's onActivityResult has to match this code before passing the result to
     * onVideoResult.
     */
    public static final int REQUEST_VIDEO = 130;

    /**
     * A cancelled record or pick (no video) opens nothing.
     */
    public static void onVideoResult(Activity activity, int resultCode, Intent data)
    {
        // Requires a successful result and a non-null data Uri. A null intent or a missing Uri
        // leaves the current screen as is.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
        {
            activity.startActivity(new Intent(activity, VideoEditerActivity.class).setData(data.getData()));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("发布短视频")
                .setItems(new String[]{"录制视频", "选择视频"}, (dialog, which) -> {
                    Intent intent;
                    // Index 0 is the first item, record. Any other index picks an existing file of
                    // any video MIME type.
                    if (which == 0)
                    {
                        intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // The limit is read with a default of 0. Only a positive Integer is put on
                        // the intent, so a missing, zero or non-Integer value leaves the duration
                        // to the camera app.
                        Object seconds = new SharedPreferenceUtils(requireActivity(), "h_switch").getSharedPreference("video_lenth", 0);
                        if (seconds instanceof Integer && (Integer) seconds > 0)
                        {
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (Integer) seconds);
                        }
                    } else
                    {
                        intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
                    }
                    // When no installed app handles the intent, nothing happens, which avoids
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(requireActivity().getPackageManager()) != null)
                    {
                        // Started on the activity, so the result goes to the activity's
                        // onActivityResult.
                        requireActivity().startActivityForResult(intent, REQUEST_VIDEO);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
