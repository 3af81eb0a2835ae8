/*
 * Base activity: registers with EventBus in onCreate and unregisters in onDestroy, sets the layout
 * from onCreateContentView and then calls init, and runs xUtils view injection after each
 * setContentView. With mIsExitApp set, back finishes every activity through App.exitApp instead of
 * only this one.
 */
package com.raltedex.hybrid.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.hybrid.app.App;
import com.raltedex.library.activity.SDBaseActivity;
import com.raltedex.library.event.EOnClick;

import org.xutils.x;

import de.greenrobot.event.EventBus;

public class BaseActivity extends SDBaseActivity implements View.OnClickListener {

    /** 为true时返回键退出app */
    protected boolean mIsExitApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        int layoutId = onCreateContentView();
        // A subclass returning 0 gets no layout and no init call.
        if (layoutId != 0) {
            setContentView(layoutId);
            init(savedInstanceState);
        }
    }

    protected int onCreateContentView() {
        return 0;
    }

    protected void init(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        x.view().inject(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        x.view().inject(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Empty handler so every subclass has a subscriber method; this EventBus refuses to register a
     * class without one.
     */
    public void onEventMainThread(EOnClick event) {
    }

    @Override
    public void onBackPressed() {
        if (mIsExitApp) {
            App.getApplication().exitApp(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
