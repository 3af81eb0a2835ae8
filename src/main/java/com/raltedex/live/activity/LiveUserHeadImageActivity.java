/*
 * Full-screen avatar viewer: it builds a black ImageView in code, loads the image URL from the
 * intent into it with Glide, and closes when tapped. A failed load shows the nopic drawable.
 */
package com.raltedex.live.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.live.R;

/**
 * 全屏显示用户头像 extra_user_img_url（extra_user_id 的头像），点击关闭
 */
public class LiveUserHeadImageActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_USER_IMG_URL = "extra_user_img_url";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        // FIT_CENTER keeps the image's aspect ratio and fits it inside the screen, leaving black
        // bars where it does not fill.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A tap anywhere on the image closes the screen.
                finish();
            }
        });
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_USER_IMG_URL)).error(R.drawable.nopic).into(imageView);
    }
}
