package com.tencent.qcloud.xiaoshipin.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

/**
 * 发布短视频：录制（最长 h_switch/video_lenth 秒）或从相册选择
 */
public class ShortVideoDialog extends DialogFragment
{
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("发布短视频")
                .setItems(new String[]{"录制视频", "选择视频"}, (dialog, which) -> {
                    Intent intent;
                    if (which == 0)
                    {
                        intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        Object seconds = new SharedPreferenceUtils(requireActivity(), "h_switch").getSharedPreference("video_lenth", 0);
                        if (seconds instanceof Integer && (Integer) seconds > 0)
                        {
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (Integer) seconds);
                        }
                    } else
                    {
                        intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
                    }
                    if (intent.resolveActivity(requireActivity().getPackageManager()) != null)
                    {
                        requireActivity().startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
