/*
 * Keeps the animation resources in "propducts" in step with a server list. requestGiftModel
 * fetches the list, check queues each entry missing locally, and startDownload fetches one zip at
 * a time into "zip"; each success is unzipped on a worker thread, deleted, and the next queued
 * entry starts. After the last item unzips, entries in "propducts" not named in the list are
 * removed. The queue, the current Cancelable and the directory fields are shared state of the
 * single instance.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.raltedex.hxp.model.HApp_prop_downloadActModel;
import com.raltedex.hxp.model.HPropDownLoadModel;
import com.raltedex.hxp.utils.HZipUtil;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.hxp.HFileUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.utils.ReporterUtil;
import com.tencent.qcloud.ugckit.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.task.Priority;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HGiftDownloadHelper {

    private HGiftDownloadHelper() {
    }

    public static final int NOTIFICATION_ID = 100;

    private static HGiftDownloadHelper instance;
    private final LinkedList<HPropDownLoadModel> toDownList = new LinkedList<>();
    private List<HPropDownLoadModel> allList;

    private SharedPreferences sp;
    public File zipFile;
    public File zipPath;
    public File giftsPath;
    public String zipName;
    private Callback.Cancelable cancelable;
    private final PriorityExecutor executor = new PriorityExecutor(2, true);

    /**
     * Creates the shared instance on first call; every caller then works on the same queue and
     * Cancelable.
     */
    public static HGiftDownloadHelper getInstance() {
        if (instance == null) {
            synchronized (HGiftDownloadHelper.class) {
                instance = new HGiftDownloadHelper();
            }
        }
        return instance;
    }

    /**
     * type 1 starts at once and shows toasts for progress or an empty queue; any other value waits
     * 10 seconds before the first download and stays silent.
     */
    public void requestGiftModel(final int type) {
        CommonInterface.requestPropRes(new AppRequestCallback<HApp_prop_downloadActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    allList = actModel.getList();
                    if (!check()) {
                        SDToast.showToast("动效配置失败");
                        return;
                    }
                    if (!toDownList.isEmpty()) {
                        // Cancelling and clearing cancelable first means an older success callback
                        // no longer matches it and will not chain its own next item.
                        if (cancelable != null)
                            cancelable.cancel();
                        cancelable = null;
                        if (type == 1) {
                            startDownload(toDownList.poll());
                            SDToast.showToast("正在配置动效，期间会占用部分网络");
                        } else {
                            delayDownload();
                        }
                    } else {
                        if (type == 1) {
                            SDToast.showToast("动效已配置");
                        }
                    }
                } else {
                    // A non-ok response only refreshes the user info; the queue is left as it was.
                    CommonInterface.requestMyUserInfo(null);
                }
            }
        });
    }

    /**
     * Rebuilds the queue from allList, which must already be set. Entries with an empty type or
     * URL, a name resolving outside either directory, or a resource already on disk are skipped;
     * equal entries are queued once. Returns false only for a null directory.
     */
    public boolean check() {
        zipPath = HFileUtil.getFilePath(App.getApplication(), "zip");
        giftsPath = HFileUtil.getFilePath(App.getApplication(), "propducts");
        if (giftsPath == null || zipPath == null) {
            ReporterUtil.reportError("create apk dir fail，can not upgrade app");
            return false;
        }
        if (!toDownList.isEmpty()) toDownList.clear();
        sp = App.getApplication().getSharedPreferences("PropSP", Context.MODE_PRIVATE);
        for (HPropDownLoadModel allModel : allList) {
            String type = allModel.getAnim_type();
            String url = allModel.getDownload_url();
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(url)) {
                continue;
            }
            File typeFile = new File(giftsPath, type);
            if (!isInsideDir(giftsPath, typeFile) || !isInsideDir(zipPath, new File(zipPath, type))) {
                continue;
            }
            // A ".bundle" type counts as present as soon as its path exists.
            if (type.contains(".bundle") && typeFile.exists()) {
                continue;
            }
            File[] files = typeFile.listFiles();
            // Other types count as present when the folder has an entry or a sibling
            // "<type>.bundle" exists; listFiles gives null for a missing folder, which the null
            // check covers.
            if ((typeFile.exists() && files != null && files.length > 0) || new File(giftsPath, type + ".bundle").exists()) {
                continue;
            }
            boolean existFlag = false;
            for (HPropDownLoadModel downLoadModel : toDownList) {
                if (allModel.equals(downLoadModel)) {
                    existFlag = true;
                    break;
                }
            }
            if (!existFlag) toDownList.add(allModel);
        }
        return true;
    }

    protected void showDownLoadDialog() {
        Activity lastActivity = SDActivityManager.getInstance().getLastActivity();
        // Without a current activity from SDActivityManager the dialog is not shown.
        if (lastActivity == null) return;
        SDDialogConfirm dialogConfirm = new SDDialogConfirm(lastActivity);
        dialogConfirm
                .setTextContent("下载动效资源，增强直播观看体验")
                .setTextTitle("温馨提示")
                .setTextCancel("取消")
                .setTextConfirm("后台下载");
        dialogConfirm.setTextGravity(Gravity.CENTER);
        dialogConfirm.setmListener(new SDDialogCustom.SDDialogCustomListener() {
            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {

            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {

            }

            @Override
            public void onDismiss(SDDialogCustom dialog) {

            }
        });
        dialogConfirm.show();
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Polls the queue head 10 seconds later; an empty queue gives null, which startDownload
     * ignores.
     */
    private void delayDownload() {
        SDHandlerManager.postDelayed(new Runnable() {
            @Override
            public void run() {
                startDownload(toDownList.poll());
            }
        }, 10 * 1000);
    }

    /**
     * Saves the zip under the entry's anim type in "zip", stopping for null or a name resolving
     * outside it; the Cancelable is kept so a later requestGiftModel can cancel it.
     */
    private void startDownload(HPropDownLoadModel model) {
        if (model == null) return;
        zipName = model.getAnim_type();
        zipFile = new File(zipPath.getPath() + File.separator + zipName);
        if (!isInsideDir(zipPath, zipFile)) return;
        RequestParams params = new RequestParams(model.getDownload_url());
        params.setSaveFilePath(zipFile.getPath());
        // autoRename off keeps the save path as given, and autoResume continues a partial file
        // already at that path.
        params.setAutoRename(false);
        params.setAutoResume(true);
        params.setPriority(Priority.BG_LOW);
        params.setExecutor(executor);
        params.setCancelFast(true);
        cancelable = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(final File result) {
                // The next entry and the current Cancelable are taken before unzipping, so the
                // later check can tell whether a newer request replaced this chain.
                final HPropDownLoadModel next = toDownList.poll();
                final Callback.Cancelable current = cancelable;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // On unzip failure the zip is kept and neither the next download nor the
                        // cleanup runs.
                        boolean unZipSuccess = HZipUtil.unzip(result.getPath(), giftsPath.getPath());
                        if (unZipSuccess) {
                            result.delete();
                            if (next != null) {
                                SDHandlerManager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Chains only if cancelable is still this download's; a
                                        // newer requestGiftModel sets it to null or its own
                                        // download, ending this chain.
                                        if (cancelable == current) startDownload(next);
                                    }
                                }, 0);
                            } else if (giftsPath != null) {
                                // remove local resources that are no longer in the server list
                                for (File file : giftsPath.listFiles()) {
                                    // A list with type "rose" keeps both "rose" and "rose.bundle";
                                    // every other entry is deleted.
                                    boolean deleteFlag = true;
                                    for (HPropDownLoadModel allModel : allList) {
                                        if (file.getName().equals(allModel.getAnim_type()) || file.getName().equals(allModel.getAnim_type() + ".bundle")) {
                                            deleteFlag = false;
                                            break;
                                        }
                                    }
                                    if (deleteFlag) {
                                        FileUtils.deleteFile(file.getPath());
                                    }
                                }
                            }
                        }
                    }
                }).start();
            }

            // Only onSuccess moves the queue, so an error or cancellation ends the chain until
            // requestGiftModel runs again.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
    }

}
