/*
 * Audio-room variant of LiveCreateRoomActivity with a background picker. init lists the .jpg files
 * in assets/audio, shows them in a horizontal list and selects the first one. A tap calls
 * selectBackground, which records the name and shows the picture in the preview image.
 * getAudioImage returns the chosen name without its extension, and getIsAudio returns 1.
 */
package com.raltedex.hxp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.raltedex.hxp.view.HorizontalListView;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveCreateRoomActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建语音直播间：在 assets/audio 的背景图里选一张，其余同视频直播间
 */
public class HAudioCreateRoomActivity extends LiveCreateRoomActivity
{
    private ImageView iv_room_image;
    private String audioImage;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.h_act_audio_create_room;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        iv_room_image = findViewById(R.id.iv_room_image);
        final List<String> names = new ArrayList<>();
        try
        {
            // An unreadable folder leaves the list empty, so no background is selected and
            // audioImage stays null.
            String[] files = getAssets().list("audio");
            if (files != null)
            {
                for (String file : files)
                {
                    if (file.endsWith(".jpg"))
                    {
                        // Drops the four-character .jpg suffix, so sea.jpg becomes sea; other
                        // files are skipped.
                        names.add(file.substring(0, file.length() - 4));
                    }
                }
            }
        } catch (IOException e)
        {
            // no backgrounds
        }
        HorizontalListView hlv_bg = findViewById(R.id.hlv_bg);
        hlv_bg.setAdapter(new SDSimpleAdapter<String>(names, this)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                // This getView builds each cell itself without calling the superclass. A recycled
                // view is reused only when it is an ImageView.
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getActivity());
                int size = SDViewUtil.dp2px(60);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Decodes the asset again for every bound cell; nothing is cached.
                imageView.setImageDrawable(loadBackground(getItem(position)));
                return imageView;
            }

            @Override
            public int getLayoutId(int position, View convertView, ViewGroup parent)
            {
                return 0;
            }

            @Override
            public void bindData(int position, View convertView, ViewGroup parent, String model)
            {
            }
        });
        hlv_bg.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                selectBackground(names.get(position));
            }
        });
        // Preselects the first background so that a name is set before the user taps one.
        if (!names.isEmpty())
        {
            selectBackground(names.get(0));
        }
    }

    private Drawable loadBackground(String name)
    {
        // try-with-resources closes the asset stream. A missing or unreadable file yields null,
        // which clears the image.
        try (InputStream in = getAssets().open("audio/" + name + ".jpg"))
        {
            return Drawable.createFromStream(in, null);
        } catch (IOException e)
        {
            return null;
        }
    }

    private void selectBackground(String name)
    {
        audioImage = name;
        iv_room_image.setImageDrawable(loadBackground(name));
    }

    @Override
    protected int getIsAudio()
    {
        return 1;
    }

    @Override
    protected String getAudioImage()
    {
        return audioImage;
    }
}
