/*
 * Base activity that registers itself with SDActivityManager and a connectivity receiver in
 * onCreate and undoes both in onDestroy. Requests started for the screen are collected as
 * SDRequestHandlers and all cancelled on destroy. The progress dialog and the SDFragmentManager
 * are each created on first use.
 */
package com.raltedex.library.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.common.SDFragmentManager;
import com.raltedex.library.dialog.SDDialogProgress;
import com.raltedex.library.receiver.SDNetworkReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记到SDActivityManager；提供进度框、请求管理（销毁时取消）、Fragment切换和网络变化回调
 */
public class SDBaseActivity extends AppCompatActivity {

    private SDDialogProgress mProgressDialog;
    private SDFragmentManager mFragmentManager;
    private final List<SDRequestHandler> mListRequestHandler = new ArrayList<>();

    private final SDNetworkReceiver mNetworkReceiver = new SDNetworkReceiver() {
        @Override
        protected void onNetworkChanged(NetworkType type) {
            // Forwards connectivity changes to the overridable onNetworkChanged, which does
            // nothing by default.
            SDBaseActivity.this.onNetworkChanged(type);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDActivityManager.getInstance().addActivity(this);
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public Activity getActivity() {
        return this;
    }

    public void onNetworkChanged(SDNetworkReceiver.NetworkType type) {
    }

    public void showProgressDialog(String msg) {
        // A finishing activity shows no dialog; one dialog is reused, with only its text updated
        // on later calls.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new SDDialogProgress(this);
        }
        mProgressDialog.setTextMsg(msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public SDFragmentManager getSDFragmentManager() {
        if (mFragmentManager == null) {
            mFragmentManager = new SDFragmentManager(getSupportFragmentManager());
        }
        return mFragmentManager;
    }

    public synchronized void addRequestHandler(SDRequestHandler handler) {
        // Null and duplicates are ignored; the lock is shared with removeRequestHandler and the
        // cancel loop in onDestroy, so the list is not changed while it is being walked.
        if (handler != null && !mListRequestHandler.contains(handler)) {
            mListRequestHandler.add(handler);
        }
    }

    public synchronized void removeRequestHandler(SDRequestHandler handler) {
        mListRequestHandler.remove(handler);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate and dismisses the dialog before the
        // window goes away; each handler is then cancelled and the list cleared under the same
        // lock used by add and remove.
        unregisterReceiver(mNetworkReceiver);
        dismissProgressDialog();
        synchronized (this) {
            for (SDRequestHandler handler : mListRequestHandler) {
                handler.cancel();
            }
            mListRequestHandler.clear();
        }
        SDActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
