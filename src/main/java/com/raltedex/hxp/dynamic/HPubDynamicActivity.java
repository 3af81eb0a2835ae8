/*
 * Screen for composing and publishing a dynamic post made of text, an optional topic, picked
 * images or one video, and an optional city. Gallery picks come back from PictureSelector into the
 * grid adapter and into mediaList. The topic goes to ChooseTopicActivity and comes back through
 * onActivityResult. The location switch runs through a permission request and the Tencent location
 * manager. Publishing with media first fetches STS credentials, then uploads each file to Aliyun
 * OSS one after another on a worker thread, collecting object keys in serverPaths, and only then
 * calls publish with those keys; text-only posts skip the upload.
 */
package com.raltedex.hxp.dynamic;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.raltedex.hxp.callback.HPermissionCallBack;
import com.raltedex.hxp.control.HPermission;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.map.tencent.SDTencentMapManager;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AliyunOssManage;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_aliyun_stsActModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnItemDeleteListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own text watcher for the character counter, its own location listener for city
 * updates, and the click handler for the views registered in init.
 */
public class HPubDynamicActivity extends BaseActivity implements TextWatcher, TencentLocationListener {

    private EditText et_content;
    private TextView tv_text_limit;
    private RelativeLayout rl_add_topic;
    private LinearLayout ll_topic;
    private TextView tv_topic;
    private ImageView iv_del;
    private TextView tv_choose_topic;
    private LinearLayout ll_position_switch;
    private TextView tv_position_text;
    private ImageView iv_position_icon;
    private ImageView iv_back;
    private RecyclerView recyclerView;
    /**
     * Holds what the grid shows. It is updated by gallery results and by deletes in the preview,
     * while mediaList is what clickPub and the upload read.
     */
    private GridImageAdapter mAdapter;

    private Button btn_pub;

    /**
     * Request code for ChooseTopicActivity. onActivityResult reads a topic back only when this
     * code and RESULT_OK both match.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Zero means no topic. setTopic hides the topic row for 0, clickDelTopic resets it to 0, and
     * publish sends the value as it is.
     */
    private int topicId;
    private String topicName;

    /**
     * Set from the first item of the last gallery result. In video mode the next gallery pick is
     * capped at one file, and every uploaded object gets the .mp4 suffix instead of .jpg.
     */
    private int mimeType = PictureMimeType.ofImage();// 需要选择的类型，默认图片
    /**
     * Files to upload, replaced as a whole by each gallery result. clickPub uploads only when this
     * list is non-empty.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Tapping the adapter's add cell reopens the gallery in the current mimeType mode, so after a
     * video pick only one file can be chosen.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter
            .onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            openGallery(mimeType);
        }
    };
    /**
     * Each upload callback fills the slot at its file's index. A slot stays null until its upload
     * succeeds, which is what the final callback checks before publishing.
     */
    private String[] serverPaths;

    @Override
    protected int onCreateContentView() {
        return R.layout.h_act_pub_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_text_limit = (TextView) findViewById(R.id.tv_text_limit);
        rl_add_topic = (RelativeLayout) findViewById(R.id.rl_add_topic);
        ll_topic = (LinearLayout) findViewById(R.id.ll_topic);
        tv_topic = (TextView) findViewById(R.id.tv_topic);
        iv_del = (ImageView) findViewById(R.id.iv_del);
        tv_choose_topic = (TextView) findViewById(R.id.tv_choose_topic);
        ll_position_switch = (LinearLayout) findViewById(R.id.ll_position_switch);
        tv_position_text = (TextView) findViewById(R.id.tv_position_text);
        iv_position_icon = (ImageView) findViewById(R.id.iv_position_icon);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        btn_pub = (Button) findViewById(R.id.btn_pub);

        et_content.requestFocus();
        et_content.addTextChangedListener(this);

        iv_back.setOnClickListener(this);
        ll_position_switch.setOnClickListener(this);
        iv_del.setOnClickListener(this);
        rl_add_topic.setOnClickListener(this);
        btn_pub.setOnClickListener(this);

        // Three columns with 8 dp gaps. The adapter cap of 9 set below matches the gallery's limit
        // of 9 images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager
                .VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this,
                8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);

        // Restores a saved pick list into the adapter when the bundle carries one under
        // "selectorList".
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList
                ("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }

        mAdapter.setSelectMax(9);
        recyclerView.setAdapter(mAdapter);
        // Each item tap opens a preview that matches the file's MIME type. For images the preview
        // gets the whole list and the tapped position, so the user can page through every pick.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType
                            (pictureType);
                    switch (mediaType) {
                        // A video preview uses the Android Q copy path when that path is
                        // non-empty, and the plain path otherwise.
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(HPubDynamicActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(getDefaultStyle())
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ?
                                            media.getPath() : media.getAndroidQToPath());
                            break;
                        // An audio preview uses the Android Q copy only when the plain path is a
                        // content URI.
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(HPubDynamicActivity.this)
                                    .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ?
                                            media.getAndroidQToPath() : media.getPath());
                            break;
                        // Any other type is treated as an image. The position passed here indexes
                        // selectList, which is the same list the adapter holds.
                        default:
                            // 预览图片
                            PictureSelector.create(HPubDynamicActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(getDefaultStyle())
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });

        // Registered here and unregistered in onDestroy under the same action string. The receiver
        // edits mAdapter, so it has to be removed together with the screen.
        BroadcastManager.getInstance(this)
                .registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        // 注册删除回调监听
        mAdapter.setOnItemDeleteListener(new OnItemDeleteListener() {
            @Override
            public void onItemDelete(View v, int position) {
                // 这里可以判断当前删除的是视频还是图片
                if (mediaList.isEmpty()) {
                    return;
                }
            }
        });
        // When the launching intent carries no topic, the defaults are id 0 and a null name, and
        // setTopic then shows the chooser prompt.
        topicId = getIntent().getIntExtra("extra_topic_id", 0);
        topicName = getIntent().getStringExtra("extra_topic_name");
        setTopic();
        // isLocate starts at 0, so this call always goes to requestLocation with the request code
        // for a non-tap call.
        setLocationSwitch(false);
    }

    /**
     * 设置PictureSelector 样式
     */
    private PictureParameterStyle getDefaultStyle() {
        // Builds a fresh style object on each call. Both preview paths in init pass it straight
        // into setPictureStyle.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.isChangeStatusBarFontColor = false;
        pictureParameterStyle.isOpenCompletedNumStyle = false;
        pictureParameterStyle.isOpenCheckNumStyle = false;
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 图片列表背景色
        pictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 文件夹字符和父目录箭头颜色
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;

        // 标题返回按钮
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 取消按钮颜色
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 字段相册选择框样式
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 图片页选中或已选择图片样式
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 图片列表底部背景色
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数字背景样式
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 图片列表预览文字颜色
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color
                .picture_color_fa632d);
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color
                .picture_color_white);
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color
                .picture_color_fa632d);
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color
                .picture_color_white);
        // 预览界面底部背景色
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color
                .picture_color_grey);
        // 外部预览删除按钮样式
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面删除按钮showOrGone
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        pictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        pictureParameterStyle.folderTextColor = Color.parseColor("#4d4d4d");
        pictureParameterStyle.folderTextSize = 16;
        return pictureParameterStyle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same action string as the registration in init, so the receiver stops changing
        // the adapter once the screen is destroyed.
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    /**
     * Status changes from the location provider are ignored. Only onLocationChanged updates the
     * text.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /**
     * 接收预览页的删除广播后，进行adapter 的删除操作
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action, or with any other action, are dropped.
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a bundle without
                    // "position" removes the first item.
                    int position = extras.getInt("position");
                    mAdapter.remove(position);
                    // notifyItemRemoved animates the removal, and the range change rebinds the
                    // items after it so their positions shift down. For example, removing item 2
                    // of 5 rebinds from item 2 onward.
                    mAdapter.notifyItemRemoved(position);
                    mAdapter.notifyItemRangeChanged(position, mAdapter.getItemCount());
                }
            }
        }
    };

    /**
     * 打开相册
     *
     * @param chooseMode
     */
    private void openGallery(int chooseMode) {
        // Launches the multi-select picker. Video mode allows one file and any other mode allows
        // 9, with at most one video when images and videos are mixed. The current adapter data is
        // passed in as the preselection, so the result is the full new selection, which is why
        // onResult can replace the list outright.
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())// 主题UI 样式 默认白
                .isPageStrategy(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(chooseMode == PictureMimeType.ofVideo() ? 1 : 9)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量 If video and picture can be selected at the same time
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换 铺满图片
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 屏幕方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .queryMaxFileSize(8)// 只查多少M以内的视频/音频/全部
                .selectionData(mAdapter.getData())// 是否传入已选图片
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .rotateEnabled(false) //裁剪是否可旋转图片
                .forResult(new MyResultCallback(mAdapter));
    }

    /**
     * 返回结果回调
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so a pending picker result does not keep the adapter alive. If the adapter
         * has been collected, the result still updates mediaList and mimeType, but nothing is
         * redrawn.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
            }
            // Replaces the upload list with the whole returned selection.
            mediaList = result;
            // An empty result keeps the previous mimeType. Otherwise only the first item decides
            // it: for example, [video, image] switches to video mode.
            if (!result.isEmpty()) {
                if (PictureMimeType.isHasVideo(result.get(0).getMimeType())) {
                    mimeType = PictureMimeType.ofVideo();
                } else {
                    mimeType = PictureMimeType.ofImage();
                }
            }
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

        }

        /**
         * Cancelling leaves the current selection and mimeType unchanged.
         */
        @Override
        public void onCancel() {
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's handler runs first, and then the view id picks the action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_add_topic:
                clickChooseTopic();
                break;
            case R.id.iv_del:
                clickDelTopic();
                break;
            case R.id.btn_pub:
                clickPub();
                break;
            // Tapping the switch toggles it. When it is on, it turns off; when it is off,
            // permission is asked again with the request code for a user tap.
            case R.id.ll_position_switch:
                setLocationSwitch(true);
                break;
            // These two ids force the gallery into image or video mode, whatever mimeType
            // currently holds.
            case R.id.tv_choose_pic:
                openGallery(PictureMimeType.ofImage());
                break;
            case R.id.tv_choose_video:
                openGallery(PictureMimeType.ofVideo());
                break;
            default:
                break;
        }
    }

    private void clickChooseTopic() {
        // Passes the current topic so the chooser can show it. The pick comes back in
        // onActivityResult under the same extra keys.
        Intent intent = new Intent(getActivity(), ChooseTopicActivity.class);
        intent.putExtra("extra_topic_id", topicId);
        intent.putExtra("extra_topic_name", topicName);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void clickDelTopic() {
        // Resets to the same state that setTopic shows for id 0.
        topicId = 0;
        topicName = null;
        SDViewBinder.setTextView(tv_topic, "");
        SDViewUtil.setGone(ll_topic);
        SDViewUtil.setVisible(tv_choose_topic);
    }

    private void clickPub() {
        // Media takes priority. With any picked file the text is not checked, and the post goes
        // out only after the uploads finish. Without media, blank or whitespace-only text does
        // nothing.
        if (!mediaList.isEmpty()) {
            requestInitParams();
        } else if (et_content.getText().toString().trim().length() > 0) {
            publish(null);
        }
    }

    private void publish(String[] imageUrls) {
        // Sends the untrimmed text, the topic id (0 when there is none), the uploaded keys or
        // null, and the city. The city is empty unless the location switch is on.
        CommonInterface.publishDynamic(1, et_content.getText().toString(), topicId,
                imageUrls, getCity(), new AppRequestCallback<BaseActModel>() {
                    @Override
                    protected void onSuccess(SDResponse resp) {
                        // On success the picker cache is cleared and the screen closes. On a
                        // failed status the screen stays open, with the text and picks kept.
                        if (actModel.isOk()) {
                            SDToast.showToast("发布成功！");
                            clearCache();
                            finish();
                        } else {
                            SDToast.showToast("发布失败！");
                        }
                    }
                });
    }

    /**
     * 获取阿里云OSS配置信息
     */
    private void requestInitParams() {
        //获取Oss Sts
        CommonInterface.requestAliyunSts("moments",
                new AppRequestCallback<App_aliyun_stsActModel>() {
                    // The progress dialog opens before the STS request and stays open through the
                    // uploads until the first one finishes.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressDialog("正在上传图片");
                    }

                    @Override
                    protected void onSuccess(SDResponse resp) {
                        // The code treats status 1 as success and uses the returned credentials to
                        // initialise the OSS client.
                        if (actModel.getStatus() == 1) {
                            //初始化Oss
                            OSS oss = AliyunOssManage.getInstance().init(actModel);
                            // The uploads wait for each other, so they run off the main thread.
                            new Thread(() -> uploadImage(actModel, oss)).start();
                        } else {
                            // Any other status only closes the dialog, so neither an upload nor a
                            // publish happens.
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    protected void onFinish(SDResponse resp) {
                        super.onFinish(resp);
                    }
                });
    }

    /**
     * Chooses one local path per file and uploads the files in list order. serverPaths is first
     * replaced by a fresh array of nulls sized to mediaList, so keys from an earlier run do not
     * carry over.
     */
    private void uploadImage(App_aliyun_stsActModel model, OSS oss) {
        serverPaths = new String[mediaList.size()];
        for (int i = 0; i < mediaList.size(); i++) {
            String path;
            // A file that was cropped but not compressed uses its crop path, and any compressed
            // file uses its compressed path. An untouched file uses the Android Q copy if that
            // path is non-empty, and otherwise its original path. Since openGallery sets
            // isEnableCrop(false) and isCompress(true), the compressed or original branch is the
            // usual one.
            if (mediaList.get(i).isCut() && !mediaList.get(i).isCompressed()) {
                // 裁剪过
                path = mediaList.get(i).getCutPath();
            } else if (mediaList.get(i).isCompressed() || (mediaList.get(i).isCut() && mediaList.get(i).isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = mediaList.get(i).getCompressPath();
            } else {
                // 原图
                path = TextUtils.isEmpty(mediaList.get(i).getAndroidQToPath()) ? mediaList.get(i).getPath() :
                        mediaList.get(i).getAndroidQToPath();
            }
            //异步上传Oss
            uploadFile(i, model, oss, path);
        }
    }


    /**
     * Uploads one file and blocks the calling thread until it finishes, so it has to run off the
     * main thread, as requestInitParams arranges. The index ties the result to its slot in
     * serverPaths.
     */
    private OSSAsyncTask uploadFile(int index, App_aliyun_stsActModel model, OSS oss, String
            filePath) {
        //自定义文件名称
        String objectName = System.currentTimeMillis() + (mimeType == PictureMimeType.ofVideo() ? ".mp4" : ".jpg");
        // The object key is the STS directory followed by a millisecond timestamp with a ".jpg"
        // ending (".mp4" for a video), for example "dir/1700000000000.jpg".
        String objectKey = model.getDir() + objectName;
        //完整的地址
        String full_oss_path = model.getOss_domain() + objectKey;

        //参数1：上传bucketName；
        //参数2：customObjectKey,上传bucket保存在OSS服务器上的文件名称，包含后缀
        //参数3：filePath/path,上传的文件的本地路径
        PutObjectRequest put = new PutObjectRequest(model.getBucket(), objectKey, filePath);
        //上传文件
        OSSAsyncTask ossAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The dialog is dismissed after each success, so it closes as soon as the first
                // file is up.
                dismissProgressDialog();
                // Stores a relative key rather than the full domain URL. For the example key
                // above, the slot gets "./dir/1700000000000.jpg".
                serverPaths[index] = "./" + objectKey;
                // Because uploads run in order, success at the last index is the point where every
                // earlier upload has already finished, so the post is published here at most once,
                // and only if none of them failed.
                if (index == mediaList.size() - 1 && !Arrays.asList(serverPaths).contains(null)) {
                    publish(serverPaths);
                }
                // This toast is shown once per successful file, so nine images give nine toasts.
                SDToast.showToast("上传成功");

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // After a failure the loop in uploadImage still moves on to the next file, but the
                // failed slot keeps the final publish from happening.
                SDToast.showToast("上传Oss失败");
                dismissProgressDialog();
            }
        });
        //通过调用waitUntilFinished方法来等待上传动作完成,上传成功或失败上面的OSSCompletedCallback都会被调用
        ossAsyncTask.waitUntilFinished();
        return ossAsyncTask;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows the counter only from 120 characters up and blanks it below that. For example, 125
     * characters shows "125/140", and 119 shows nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (et_content.getText().toString().length() >= 120) {
            tv_text_limit.setText(et_content.getText().toString().length() + "/140");
        } else {
            tv_text_limit.setText("");
        }
    }

    /**
     * 删除 裁剪过、压缩过、原图 根据需求而定
     */
    private void clearCache() {
        // Deletes the picker's cache files only when permission to write external storage is
        // granted. Without it, the cache is left as it is.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        }
    }

    /**
     * 1 while the location switch is on and 0 while it is off. getCity, getProvince and
     * onLocationChanged report a place only when it is 1.
     */
    private int isLocate = 0;

    private void setLocationSwitch(boolean isUserClick) {
        if (isLocate == 1) {
            closeLocation();
        } else {
            requestLocation(isUserClick,Manifest.permission.ACCESS_FINE_LOCATION, Manifest
                    .permission.ACCESS_COARSE_LOCATION);
        }
    }

    //开始定位
    private void showLocation() {
        // Reuses a city the manager already holds. Otherwise it starts a new fix and shows a
        // placeholder until onLocationChanged fills in the city.
        String city = getCity();
        if (TextUtils.isEmpty(city)) {
            startLocate();
        } else {
            tv_position_text.setText(city);
        }
    }

    private void startLocate() {
        // 开启定位
        tv_position_text.setText("正在定位...");
        SDTencentMapManager.getInstance().startLocation(this);
    }

    /**
     * Follows the same rules as getCity: the result is empty when the switch is off or when the
     * manager has no province.
     */
    private String getProvince() {
        String province = "";
        if (isLocate == 1) {
            province = SDTencentMapManager.getInstance().getProvince();
            if (TextUtils.isEmpty(province)) {
                province = "";
            }
        }
        return province;
    }

    /**
     * The result is never null. A switched-off location and an empty value from the manager both
     * give "", and that is what publish sends.
     */
    private String getCity() {
        String city = "";
        if (isLocate == 1) {
            city = SDTencentMapManager.getInstance().getCity();
            if (TextUtils.isEmpty(city)) {
                city = "";
            }
        }
        return city;
    }

    private void openLocation() {
        // The flag is set before showLocation, so the later onLocationChanged callback is not
        // ignored.
        isLocate = 1;
        iv_position_icon.setImageResource(R.mipmap.h_ic_location);
        showLocation();
    }

    private void closeLocation() {
        // Stops location updates and resets the text, so later posts carry an empty city.
        isLocate = 0;
        iv_position_icon.setImageResource(R.drawable.create_room_location_close);
        tv_position_text.setText("你在哪里？");
        SDTencentMapManager.getInstance().stopLocation();
    }


    //获取定位先检查下权限
    private void requestLocation(boolean isUserClick,String... permissions) {
        // A user tap uses REQUEST_CODE_SETTING2 and the automatic call from init uses
        // REQUEST_CODE_IGNORE. Apart from this code, both paths are the same.
        int requestCode = isUserClick ? HPermission.REQUEST_CODE_SETTING2 : HPermission.REQUEST_CODE_IGNORE;
        // allow turns location on and refuse turns it off, so a refusal during init leaves the
        // switch off.
        HPermission.requestPermissions(new HPermissionCallBack() {
            @Override
            public void allow() {
                openLocation();
            }

            @Override
            public void refuse() {
                closeLocation();
            }
        }, this, requestCode, 4,permissions);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int level, String reason) {
        // The text changes only while the switch is on. The manager's stored location decides
        // between the city of the incoming fix and the failure message.
        TencentLocation managerLocation = SDTencentMapManager.getInstance().getLocation();
        if (isLocate == 1) {
            if (managerLocation != null) {
                tv_position_text.setText(location.getCity());
            } else {
                tv_position_text.setText("定位失败");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The topic is replaced only when ChooseTopicActivity returns successfully, so a cancel
        // keeps the current topic.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            topicId = data.getIntExtra("extra_topic_id", 0);
            topicName = data.getStringExtra("extra_topic_name");
            setTopic();
        }
    }

    private void setTopic() {
        // Id 0 hides the topic row and shows the chooser prompt. Any other id shows topicName and
        // hides the prompt.
        if (topicId == 0) {
            SDViewBinder.setTextView(tv_topic, "");
            SDViewUtil.setGone(ll_topic);
            SDViewUtil.setVisible(tv_choose_topic);
        } else {
            SDViewBinder.setTextView(tv_topic, topicName);
            SDViewUtil.setVisible(ll_topic);
            SDViewUtil.setGone(tv_choose_topic);
        }
    }
}
