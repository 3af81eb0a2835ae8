/*
 * Runs a live-room gift panel: a tabbed pager shows one gift grid per category, and the user picks
 * a gift, sets a quantity and sends it through SendGiftViewCallback. requestData fills four
 * index-aligned lists (names, types, gift lists, grid adapters), and MyPagerAdapter and the page
 * listener read them by page index. A category of type 1 opens a drawing canvas where the touch
 * listener lays the chosen gift along the finger path, tracking count, value and per-stroke undo
 * data that saveDrawGift stores and restoreDraw reloads. Gifts with is_much 1 instead enter a
 * combo mode timed by a looper countdown, and the balance shown switches between diamonds and
 * coins by the gift's lucky flag and is_diamonds.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.dialog.GiftNumListPopupView;
import com.raltedex.hxp.dialog.HCoinExchangePopup;
import com.raltedex.hxp.dialog.LiveRechargePopup;
import com.raltedex.hxp.model.HApp_new_prop_ActModel;
import com.raltedex.hxp.model.HDrawGiftSaveModel;
import com.raltedex.hxp.model.HGiftCate;
import com.raltedex.hxp.model.HSend_LuckyGiftActModel;
import com.raltedex.hxp.view.HDrawLayout;
import com.raltedex.hxp.view.HOtherNumDialog;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.blocker.SDDurationBlocker;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.customview.SDViewPager;
import com.raltedex.library.listener.SDItemClickCallback;
import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;
import com.raltedex.library.model.SDTaskRunnable;
import com.raltedex.library.receiver.SDNetworkReceiver;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDSlidingPageView;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveActivity;
import com.raltedex.live.adapter.LiveGiftAdapter;
import com.raltedex.live.appview.room.RoomView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.model.UserModel;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Owns all panel state, so the page listener, touch listener, grid click callbacks and server
 * callbacks all read and change the same selection, category type and canvas fields on the main
 * thread; only the balance updates in sendGiftSuccess and sendLuckyGiftSuccess run partly on a
 * background handler.
 */
public class HLiveSendGiftView extends RoomView implements View.OnClickListener {

    private SDViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Pages are counted from mListGiftModelsList but built from mGiftAdapters by index, so there
     * must be at least as many adapters as categories.
     */
    private MyPagerAdapter mPagerAdapter;
    /**
     * Tab titles, index-aligned with mCateTypes and mListGiftModelsList; requestData clears and
     * refills all three together.
     */
    private List<String> mCateNames = new ArrayList<>();
    private List<Integer> mCateTypes = new ArrayList<>();//分类的类型（绘图礼物1，背包礼物2）
    private List<LiveGiftAdapter> mGiftAdapters = new ArrayList<>();
    /**
     * Index of the page last reported by onPageSelected; it starts at 0 so the first page works
     * before any page change, and sendGiftSuccess uses it to find the list and adapter holding a
     * sent backpack gift.
     */
    private int mPosition;
    private List<List<LiveGiftModel>> mListGiftModelsList = new ArrayList<>();//礼物分类的集合
    /**
     * Set by setNeedReloadData; forces the next requestData to fetch even when lists are filled,
     * and on success clears the selection and quantity before rebuilding.
     */
    private boolean needReloadData;
    private LiveGiftModel mGiftModel;//当前选中的礼物

    private View view_continue_send;
    private View view_click_continue_send;
    private TextView tv_continue_number;
    private TextView tv_count_down_number;

    private TextView btn_send;
    private TextView tv_desc;
    private TextView tv_hand;
    private LinearLayout ll_num;
    private TextView tv_num;

    private TextView tv_diamonds;
    private TextView tv_charge;
    private ImageView iv_icon;
    private ImageView iv_gift_public;
    private int mIsPublic;
    private SharedPreferenceUtils mSharedPreferenceUtils;
    private View ll_charge;
    private ImageView iv_diamond;
    private SendGiftViewCallback mCallback;
    /**
     * Runs the countdown runnable every DURATION_COUNT ms while a combo is active; resetClick
     * stops it.
     */
    private ISDLooper mLooper = new SDSimpleLooper();
    /**
     * Ticks left in the current combo; 50 ticks at 100 ms each give a window of about five
     * seconds, and each combo click sets it back to 50.
     */
    private long mCountDownNumber = 50;
    /**
     * Running total of gifts sent in the current combo; 0 means the next send starts a new combo.
     * With quantity 10 tapped three times it reaches 30 and shows as "X30".
     */
    private int mClickNumber = 0;
    private static final long DURATION_COUNT = 100;
    private static final long DURATION_CONTINUE = 5000;
    private GiftNumListPopupView numPopupView;
    private View mid_view;

    /**
     * clickContinueSend checks this before validating, so a tap it blocks never reaches validation
     * or the callback.
     */
    private final SDDurationBlocker mBlocker = new SDDurationBlocker(1000);

    private HDrawLayout rl_canvas;
    private ImageView iv_redone;
    private ImageView iv_clear;
    private LinearLayout ll_tips;
    private TextView tv_tips;
    private ImageView iv_num;
    /**
     * Captured, and its height computed, only on the first switch to a draw page; later draw pages
     * reuse the same object.
     */
    private RelativeLayout.LayoutParams canvasRlp;
    private ImageView iv_zuanshi;
    /**
     * Passed to drawGift and sent to the callback as screen_w alongside the points JSON.
     */
    private int screenWidth = SDViewUtil.getScreenWidth();
    private ImageView iv_close;
    /**
     * Type of the current page: 1 draw, 2 backpack, anything else normal. It picks canvas
     * handling, validation and send arguments, and is refreshed in onPageSelected and after each
     * list load.
     */
    private int mCateType;//分类的类型
    /**
     * Gifts of the last type-1 category loaded; restoreDraw keeps only saved entries whose gift id
     * is still in this list.
     */
    private List<LiveGiftModel> mDrawGiftList;//绘图礼物列表
    /**
     * Each entry is [x, y, gift id, diamonds], appended by placeGiftAt in placement order; e.g. a
     * gift with id 7 worth 10 placed at (120, 340) is [120, 340, 7, 10]. It is sent as JSON and
     * saved for restoring.
     */
    private List<List<Integer>> points = new ArrayList<>();//保存图片坐标x,y 礼物的id,价值，用于恢复绘制
    /**
     * Stroke counts kept for undo; a stroke that places nothing still adds an entry of 0.
     */
    private List<Integer> stepNums = new ArrayList<>();//每一步画礼物的数量，用于后退
    private List<Integer> stepPays = new ArrayList<>();//每一步画礼物的价值，用于后退
    /**
     * stepNums, stepPays and stepGiftIds are parallel lists with one entry per stroke (ACTION_DOWN
     * to ACTION_UP); undoLastStep pops the last entry of all three together, so they must stay the
     * same length.
     */
    private List<Integer> stepGiftIds = new ArrayList<>();//每一步画礼物的id，用于礼物数量和图片坐标与礼物关联
    //存储绘制的礼物id以及数量
    private Map<String, Integer> numMap = new HashMap<>();
    /**
     * Gifts placed in the stroke under way; ACTION_DOWN sets it to 0, placeGiftAt increments it,
     * and ACTION_UP appends it to stepNums.
     */
    private int stepNum;//每一步画礼物的数量
    /**
     * Total gifts on the canvas; placeGiftAt stops at 600 and validateSend needs at least 10.
     */
    private int giftNum;//绘图礼物的总数量
    /**
     * Sum of the diamonds of every placed gift; validateSend checks it against the diamond balance
     * before a drawing can be sent.
     */
    private long pay;//绘图礼物的总价值
    /**
     * Any value other than 1, together with a gift whose is_luck is 1, switches balance display,
     * the charge button and validation to coins.
     */
    private int is_diamonds = 1;//礼物使用钻石1,0金币 区分送礼物

    /**
     * Every constructor calls init after super, so views and listeners are bound whichever
     * inflation path creates the view.
     */
    public HLiveSendGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public HLiveSendGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HLiveSendGiftView(Context context) {
        super(context);
        init();
    }

    /**
     * Takes effect only on the next requestData call, which then reloads and resets the selection.
     */
    public void setNeedReloadData() {
        needReloadData = true;
    }

    public void setCallback(SendGiftViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Order matters: register finds the views that bindUserData's updateUI writes and that
     * initViewPager wires to the pager and tabs.
     */
    protected void init() {
        setContentView(R.layout.h_view_live_send_gift);
        register();
        bindUserData();
        initViewPager();
        CommonInterface.requestMyUserInfo(null);
    }

    /**
     * Finds every view first, because setGiftPublic and initPopupMenuView below write to
     * iv_gift_public, ll_num and tv_num.
     */
    private void register() {
        viewPager = (SDViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        rl_canvas = findViewById(R.id.rl_canvas);
        tv_hand = findViewById(R.id.tv_hand);
        ll_tips = findViewById(R.id.ll_tips);
        tv_tips = findViewById(R.id.tv_tips);
        iv_zuanshi = findViewById(R.id.iv_zuanshi);
        iv_redone = findViewById(R.id.iv_redone);
        iv_clear = findViewById(R.id.iv_clear);
        iv_close = findViewById(R.id.iv_close);
        ll_charge = findViewById(R.id.ll_charge);
        tv_diamonds = (TextView) findViewById(R.id.tv_diamonds);
        tv_charge = (TextView) findViewById(R.id.tv_charge);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        iv_diamond = (ImageView) findViewById(R.id.iv_diamond);
        btn_send = (TextView) findViewById(R.id.btn_send);
        ll_num = findViewById(R.id.ll_num);
        tv_num = findViewById(R.id.tv_num);
        tv_desc = findViewById(R.id.tv_desc);
        iv_gift_public = findViewById(R.id.iv_gift_public);
        iv_num = findViewById(R.id.iv_num);
        mid_view = findViewById(R.id.mid_view);
        view_continue_send = findViewById(R.id.view_continue_send);
        view_click_continue_send = findViewById(R.id.view_click_continue_send);
        tv_continue_number = (TextView) findViewById(R.id.tv_continue_number);
        tv_count_down_number = (TextView) findViewById(R.id.tv_count_down_number);

        setGiftPublic();
        initPopupMenuView();
        iv_gift_public.setOnClickListener(this);
        ll_charge.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        view_click_continue_send.setOnClickListener(this);


        iv_redone.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        rl_canvas.setOnTouchListener(touch);
        // Returning false leaves the long press unconsumed, so releasing still fires the normal
        // click and a combo send.
        view_click_continue_send.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    /**
     * Links tabs to the pager, sizes the pager to its tallest page, and handles page changes that
     * switch between draw and non-draw layouts.
     */
    private void initViewPager() {
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setMeasureMode(SDViewPager.MeasureMode.MAX_CHILD);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saving first keeps the drawing of the page being left, because resetClick below
                // clears the canvas while mCateType still holds that page's type.
                if (mCateType == 1) {//绘图礼物，保存绘图礼物
                    saveDrawGift();
                }
                mPosition = position;
                // Each page change drops the previous selection, hint text, combo and quantity,
                // then refreshes the balance for the cleared selection.
                mGiftAdapters.get(position).getSelectManager().clearSelected();
                tv_desc.setText("给喜欢的主播送些礼物吧~");
                mGiftModel = null;
                resetClick(false);
                updateUI(UserModelDao.query());

                // Updated only after resetClick, so that call acts on the type of the page being
                // left rather than the new one.
                mCateType = mCateTypes.get(position);
                if (mCateType == 1) {
                    // Canvas height is the play view height minus the status bar, 40dp, the pager
                    // height and 140dp; e.g. 1920 - 72 - 120 - 600 - 420 = 708 px at 3x density.
                    if (canvasRlp == null) {
                        canvasRlp = (RelativeLayout.LayoutParams) rl_canvas.getLayoutParams();
                        canvasRlp.height = ((LiveActivity) getLiveActivity()).getPlayViewHeight() - SDViewUtil.getStatusBarHeight() - SDViewUtil.dp2px(40) - SDViewUtil.getHeight(viewPager) - SDViewUtil.dp2px(140);
                    }

                } else {
                    // Non-draw pages hide the canvas and tips and show the tabs again, undoing
                    // what selecting a draw gift showed.
                    rl_canvas.setVisibility(GONE);
                    ll_tips.setVisibility(GONE);
                    tabLayout.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(mPagerAdapter);
    }

    //恢复绘制礼物画布
    private void restoreDraw(HDrawGiftSaveModel mHDrawGiftSaveModel) {
        giftNum = mHDrawGiftSaveModel.getGiftNum();
        pay = mHDrawGiftSaveModel.getPay();
        points = mHDrawGiftSaveModel.getPoints();
        numMap = mHDrawGiftSaveModel.getNumMap();
        stepGiftIds = mHDrawGiftSaveModel.getStepGiftIds();
        stepNums = mHDrawGiftSaveModel.getStepNums();
        stepPays = mHDrawGiftSaveModel.getStepPays();

        // Any null collection means the saved state is incomplete; clearCanvas then resets
        // everything and replaces each null with an empty collection.
        if (points == null || numMap == null || stepGiftIds == null || stepNums == null || stepPays == null) {
            clearCanvas();
            return;
        }
        List<List<Integer>> points_temp = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {//转移存储的礼物到画布
            boolean isIn = false;
            for (LiveGiftModel g : mDrawGiftList) {
                if (g.getId() == points.get(i).get(2)) {
                    isIn = true;
                    // Redraws with the drawable of the gift as offered now, using the saved screen
                    // coordinates.
                    rl_canvas.drawGift(g.getGift_drawable(), screenWidth, points.get(i).get(0), points.get(i).get(1));
                    points_temp.add(points.get(i));
                    break;
                }
            }
            // Each dropped point takes one from the total and its own value from pay; e.g. 12
            // gifts worth 120 with one dropped point worth 10 become 11 worth 110.
            if (!isIn) {//此条礼物已被移除
                giftNum = giftNum - 1;
                pay = pay - points.get(i).get(3);
            }
        }
        points = points_temp;
        // Iterates a copy so entries can be removed from numMap without breaking the iteration.
        Map<String, Integer> numMap_temp = new HashMap<>();
        numMap_temp.putAll(numMap);
        Iterator<Map.Entry<String, Integer>> iterator_numMap = numMap_temp.entrySet().iterator();
        while (iterator_numMap.hasNext()) {//恢复画布中礼物数量
            Map.Entry<String, Integer> numMap_entry = iterator_numMap.next();
            boolean isIn = false;
            for (LiveGiftModel g : mDrawGiftList) {
                if (numMap_entry.getKey().equals(g.getId() + "")) {
                    isIn = true;
                    break;
                }
            }
            if (!isIn) {//此条礼物已被移除
                numMap.remove(numMap_entry.getKey());
            }
        }

        // Walks backwards so removing an index does not shift entries still to be visited, and
        // removes from all three step lists together to keep them aligned.
        for (int i = stepGiftIds.size() - 1; i >= 0; i--) {//恢复每一步绘制的礼物id、数量
            boolean isIn = false;
            for (LiveGiftModel g : mDrawGiftList) {
                if (stepGiftIds.get(i) == g.getId()) {
                    isIn = true;
                    break;
                }
            }
            if (!isIn) {//此条礼物已被移除
                stepGiftIds.remove(i);
                stepNums.remove(i);
                stepPays.remove(i);
            }
        }

        // Shows the recomputed total count and value, which may be lower than the saved figures
        // after pruning.
        tv_tips.setText("已画数量：" + giftNum + "个，价值：" + pay);
    }

    /**
     * Builds the quantity popup once; a pick sets tv_num, which validateSend and clickContinueSend
     * parse as the number to send.
     */
    private void initPopupMenuView() {

        numPopupView = new GiftNumListPopupView(getActivity());
        numPopupView.setClickListener(new GiftNumListPopupView.OnMenuClickListener() {

            @Override
            public void onMenuClick(int position, String numText) {
                // Menu position 8 opens a dialog for a custom number instead of using the menu
                // text.
                if (position == 8) {//其他数量
                    new HOtherNumDialog(getActivity(), new OnOtherNumClickListener() {
                        @Override
                        public void onClickOK(int number) {
                            tv_num.setText(String.valueOf(number));
                        }
                    }).showBottom();
                } else {
                    tv_num.setText(numText);
                }

            }
        });
        ll_num.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only for a selected gift with is_much 1; other gifts always
                // send one.
                if (mGiftModel == null) return;
                if (mGiftModel.getIs_much() != 1) {
                    return;
                }
                new XPopup.Builder(getContext()).isCenterHorizontal(true).autoDismiss(true).hasShadowBg(false).atView(mid_view).asCustom(numPopupView).show();
            }
        });


        // Stays hidden until resetClick shows it for a gift with is_much 1.
        ll_num.setVisibility(INVISIBLE);//默认隐藏
    }

    /**
     * Routes every registered button click; clicks on ids not listed fall through to default and
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send://发送礼物
                clickSend();
                break;
            case R.id.iv_redone://撤销
                undoLastStep();
                break;
            case R.id.iv_clear://清空
                clearCanvas();
                break;
            case R.id.iv_close://关闭
                // Notifies the callback before saving, so the drawing is stored even when the
                // panel is being closed.
                mCallback.onClickClose();
                saveDrawGift();
                break;
            case R.id.ll_charge:
                // Same condition updateUI uses for coin mode: in that mode the button exchanges
                // coins, otherwise it opens recharge.
                if (mGiftModel != null && mGiftModel.getIs_luck() == 1 && is_diamonds != 1) {
                    showCoinExchangeDialog();
                } else {
                    clickCharge();
                }

                break;
            case R.id.iv_gift_public:
                changeGiftPublic();
                break;
            case R.id.view_click_continue_send:
                clickContinueSend();
                break;
            default:
                break;
        }
    }

    //撤销:撤销到上一步
    private void undoLastStep() {
        // A null collection can come from a restored save; clearing resets to empty collections
        // rather than failing.
        if (points == null || numMap == null || stepGiftIds == null || stepNums == null || stepPays == null) {
            clearCanvas();
            return;
        }
        // Undo runs only when all four lists hold entries; otherwise only the empty-canvas check
        // below applies.
        if (!stepNums.isEmpty() && !stepPays.isEmpty() && !stepGiftIds.isEmpty() && !points.isEmpty()) {
            int stepCount = stepNums.get(stepNums.size() - 1);
            // Undo relies on a stroke's gifts being the last children of the canvas and the last
            // entries in points, both appended in order by placeGiftAt. A stroke that placed
            // nothing (the 600 cap) has a count of 0 and undoing it only pops its step entries.
            rl_canvas.removeViews(rl_canvas.getChildCount() - stepCount, stepCount);//删除画布上最后一步绘制的礼物数量
            for (int i = 0; i < stepCount; i++) {
                points.remove(points.size() - 1);
            }
            stepNums.remove(stepNums.size() - 1);
            // The stroke's value is subtracted before its entry is popped, since both use the last
            // index.
            pay = pay - stepPays.get(stepPays.size() - 1);
            stepPays.remove(stepPays.size() - 1);

            // Decrements the count of the last stroke's gift; e.g. {"7": 15} with a last stroke of
            // 5 becomes {"7": 10}, and a stroke of 15 removes the key.
            Map<String, Integer> numMap_temp = new HashMap<>();
            numMap_temp.putAll(numMap);
            Iterator<Map.Entry<String, Integer>> iterator_numMap = numMap_temp.entrySet().iterator();
            while (iterator_numMap.hasNext()) {
                Map.Entry<String, Integer> numMap_entry = iterator_numMap.next();
                boolean isIn = false;
                if (numMap_entry.getKey().equals(stepGiftIds.get(stepGiftIds.size() - 1) + "")) {//最后一步绘制礼物的id
                    isIn = true;
                }
                if (isIn) {//删除数量
                    if (numMap_entry.getValue() - stepCount > 0) {
                        numMap.put(numMap_entry.getKey(), numMap_entry.getValue() - stepCount);
                    } else {
                        numMap.remove(numMap_entry.getKey());
                    }
                }
            }
            stepGiftIds.remove(stepGiftIds.size() - 1);
            giftNum = giftNum - stepCount;
            tv_tips.setText("已画数量：" + giftNum + "个，价值：" + pay);

        }

        // Once nothing is left, the minimum-count hint returns and the value icon is hidden.
        if (giftNum == 0) {
            tv_tips.setText("注：至少画10个礼物才能送出！");
            iv_zuanshi.setVisibility(GONE);
        }
    }

    //清空画布
    private void clearCanvas() {
        rl_canvas.removeAllViews();
        giftNum = 0;
        pay = 0;
        if (points != null) {
            points.clear();
        } else {
            points = new ArrayList<>();
        }
        if (numMap != null) {
            numMap.clear();
        } else {
            numMap = new HashMap<>();
        }
        if (stepNums != null) {
            stepNums.clear();
        } else {
            stepNums = new ArrayList<>();
        }
        if (stepGiftIds != null) {
            stepGiftIds.clear();
        } else {
            stepGiftIds = new ArrayList<>();
        }
        if (stepPays != null) {
            stepPays.clear();
        } else {
            stepPays = new ArrayList<>();
        }
        tv_tips.setText("注：至少画10个礼物才能送出！");
        iv_zuanshi.setVisibility(GONE);
    }

    /**
     * Turns touches into evenly spaced gifts: static_X/Y is the top-left of the last gift placed,
     * moving_X/Y the top-left for the current sample, mDistance the spacing and giftWidth the gift
     * size used to center and clamp.
     */
    private OnTouchListener touch = new OnTouchListener() {
        float static_X, static_Y;//上一个礼物的坐标
        float moving_X, moving_Y;//当前触摸点对应的礼物坐标
        float mDistance = SDViewUtil.dp2px(25);
        RelativeLayout.LayoutParams mLayoutParams;
        int canvasWidth, canvasHeight;
        int giftWidth = SDViewUtil.dp2px(27);

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int act = event.getAction();
            switch (act) {
                case MotionEvent.ACTION_DOWN:
                    // Takes the hand hint off the canvas so it is not among the children that undo
                    // counts back from.
                    rl_canvas.removeView(tv_hand);//隐藏手提示
                    // Canvas size is read on each ACTION_DOWN and used for clamping during the
                    // rest of the stroke.
                    canvasWidth = SDViewUtil.getWidth(rl_canvas);
                    canvasHeight = SDViewUtil.getHeight(rl_canvas);
                    stepNum = 0;
                    // Centers the gift on the finger, then clamps it inside the canvas; e.g. width
                    // 1000 and gift 81 px, a touch at x 990 gives 949.5, clamped to 919.
                    static_X = event.getX() - giftWidth / 2.0F;
                    static_Y = event.getY() - giftWidth / 2.0F;
                    if (static_X + giftWidth > canvasWidth) {
                        static_X = canvasWidth - giftWidth;
                    }
                    if (static_Y + giftWidth > canvasHeight) {
                        static_Y = canvasHeight - giftWidth;
                    }
                    if (static_X < 0) {
                        static_X = 0;
                    }
                    if (static_Y < 0) {
                        static_Y = 0;
                    }
                    // The first gift of a stroke is placed at the touch-down point itself.
                    placeGiftAt(static_X, static_Y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Batched historical samples are handled first so a fast move still lays gifts
                    // along its path, not only at the final sample.
                    int h = event.getHistorySize();
                    for (int i = 0; i < h; i++) {
                        moving_X = event.getHistoricalX(i) - giftWidth / 2.0F;
                        moving_Y = event.getHistoricalY(i) - giftWidth / 2.0F;
                        if (moving_X + giftWidth > canvasWidth) {
                            moving_X = canvasWidth - giftWidth;
                        }
                        if (moving_Y + giftWidth > canvasHeight) {
                            moving_Y = canvasHeight - giftWidth;
                        }
                        if (moving_X < 0) {
                            moving_X = 0;
                        }
                        if (moving_Y < 0) {
                            moving_Y = 0;
                        }
                        updateXY();
                    }
                    // The current sample goes through the same centering, clamping and stepping as
                    // the historical ones.
                    moving_X = event.getX() - giftWidth / 2.0F;
                    moving_Y = event.getY() - giftWidth / 2.0F;
                    if (moving_X + giftWidth > canvasWidth) {
                        moving_X = canvasWidth - giftWidth;
                    }
                    if (moving_Y + giftWidth > canvasHeight) {
                        moving_Y = canvasHeight - giftWidth;
                    }
                    if (moving_X < 0) {
                        moving_X = 0;
                    }
                    if (moving_Y < 0) {
                        moving_Y = 0;
                    }
                    updateXY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The stroke is recorded only on ACTION_UP or ACTION_CANCEL, with its value
                    // taken as the selected gift's diamonds times the number placed; nothing is
                    // recorded when no gift is selected.
                    if (mGiftModel == null) break;
                    // The stroke count, gift id and value are appended together so the three step
                    // lists stay aligned for undo.
                    stepNums.add(stepNum);
                    stepGiftIds.add(mGiftModel.getId());
                    stepPays.add(mGiftModel.getDiamonds() * stepNum);
                    break;
                default:
                    break;
            }
            // Returning true claims the whole gesture so the canvas keeps receiving MOVE and UP
            // events.
            return true;
        }

        //沿触摸方向按固定间距放置下一个礼物
        private void updateXY() {
            if (moving_Y - static_Y >= mDistance && moving_X - static_X > 0 && moving_X - static_X < moving_Y - static_Y) {
                static_X = static_X + (moving_X - static_X) * mDistance / (moving_Y - static_Y);
                static_Y = static_Y + mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_Y - static_Y >= mDistance && moving_X - static_X < 0 && static_X - moving_X < moving_Y - static_Y) {
                static_X = static_X - (static_X - moving_X) * mDistance / (moving_Y - static_Y);
                static_Y = static_Y + mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_Y - static_Y >= mDistance && moving_X - static_X == 0) {
                static_Y = static_Y + mDistance;
                static_X = moving_X;
                placeGiftAt(static_X, static_Y);
            } else if (moving_Y - static_Y <= -mDistance && moving_X - static_X > 0 && moving_X - static_X < static_Y - moving_Y) {
                static_X = static_X + (moving_X - static_X) * mDistance / (static_Y - moving_Y);
                static_Y = static_Y - mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_Y - static_Y <= -mDistance && moving_X - static_X < 0 && static_X - moving_X < static_Y - moving_Y) {
                static_X = static_X - (static_X - moving_X) * mDistance / (static_Y - moving_Y);
                static_Y = static_Y - mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_Y - static_Y <= -mDistance && moving_X - static_X == 0) {
                static_Y = static_Y - mDistance;
                static_X = moving_X;
                placeGiftAt(static_X, static_Y);
            } else if (moving_X - static_X >= mDistance && moving_Y - static_Y > 0 && moving_Y - static_Y < moving_X - static_X) {
                static_Y = static_Y + (moving_Y - static_Y) * mDistance / (moving_X - static_X);
                static_X = static_X + mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_X - static_X >= mDistance && moving_Y - static_Y < 0 && static_Y - moving_Y < moving_X - static_X) {
                static_Y = static_Y - (static_Y - moving_Y) * mDistance / (moving_X - static_X);
                static_X = static_X + mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_X - static_X >= mDistance && moving_Y - static_Y == 0) {
                static_Y = moving_Y;
                static_X = static_X + mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_X - static_X <= -mDistance && moving_Y - static_Y > 0 && moving_Y - static_Y < static_X - moving_X) {
                static_Y = static_Y + (moving_Y - static_Y) * mDistance / (static_X - moving_X);
                static_X = static_X - mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_X - static_X <= -mDistance && moving_Y - static_Y < 0 && static_Y - moving_Y < static_X - moving_X) {
                static_Y = static_Y - (static_Y - moving_Y) * mDistance / (static_X - moving_X);
                static_X = static_X - mDistance;
                placeGiftAt(static_X, static_Y);
            } else if (moving_X - static_X <= -mDistance && moving_Y - static_Y == 0) {
                static_Y = moving_Y;
                static_X = static_X - mDistance;
                placeGiftAt(static_X, static_Y);
            }
        }

        // Draws the selected gift at (x, y) and records it in points, numMap, pay and the
        // counters; it does nothing when the total has reached 600 or no gift is selected.
        private void placeGiftAt(float x, float y) {
            if (points == null || numMap == null || stepGiftIds == null || stepNums == null || stepPays == null) {
                clearCanvas();
                return;
            }
            if (giftNum >= 600) return;//绘制的礼物不能超过600个
            if (mGiftModel == null) return;
            // Coordinates are cut to whole pixels both for drawing and in the stored point, so a
            // redraw from points lands in the same place.
            rl_canvas.drawGift(mGiftModel.getGift_drawable(), screenWidth, (int) x, (int) y);
            List<Integer> point = new ArrayList<>();//保存坐标、礼物的id、礼物的价值，用于恢复绘制画布
            point.add((int) x);
            point.add((int) y);
            point.add(mGiftModel.getId());
            point.add(mGiftModel.getDiamonds());
            points.add(point);
            // Keys are gift ids as strings: an existing key gains one and a new key starts at 1,
            // e.g. {"7": 3} becomes {"7": 4} for gift 7 and gains {"9": 1} for gift 9.
            if (!numMap.isEmpty()) {
                boolean isAdd = false; //判断是否绘制第二次礼物
                Map<String, Integer> numMap_temp = new HashMap<>();
                numMap_temp.putAll(numMap);
                Iterator<Map.Entry<String, Integer>> iterator = numMap_temp.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = iterator.next();
                    if (entry.getKey().equals(mGiftModel.getId() + "")) {//绘制第二次礼物
                        numMap.put(entry.getKey(), entry.getValue() + 1);
                        isAdd = true;
                    }
                }
                if (!isAdd) {//第一次绘制礼物
                    numMap.put(mGiftModel.getId() + "", 1);
                }
            } else {//第一次绘制礼物
                numMap.put(mGiftModel.getId() + "", 1);
            }

            // Adds the single gift's diamond value; the stroke's total is recorded separately on
            // ACTION_UP.
            pay = pay + mGiftModel.getDiamonds();
            stepNum++;
            giftNum++;
            tv_tips.setText("已画数量：" + giftNum + "个，价值：" + pay);
            iv_zuanshi.setVisibility(VISIBLE);
        }
    };

    /**
     * Shows the locally stored balance at once, then asks the server for fresh user info.
     */
    public void bindUserData() {
        UserModel user = UserModelDao.query();
        updateUI(user);
        CommonInterface.requestMyUserInfo(null);
    }

    /**
     * A null user leaves the display unchanged; otherwise the balance, button label and icons
     * follow the current selection's coin or diamond mode.
     */
    public void updateUI(UserModel user) {
        if (user == null) {
            return;
        }
        if (mGiftModel != null && mGiftModel.getIs_luck() == 1 && is_diamonds != 1) {
            SDViewBinder.setTextView(tv_diamonds, String.valueOf(user.getCoin()));
            SDViewBinder.setTextView(tv_charge, "兑换");
            iv_icon.setImageResource(R.drawable.h_ic_coin);
            iv_diamond.setImageResource(R.drawable.h_ic_coin);
        } else {
            SDViewBinder.setTextView(tv_diamonds, String.valueOf(user.getDiamonds()));
            SDViewBinder.setTextView(tv_charge, "充值");
            iv_icon.setImageResource(R.drawable.h_ic_gift_pack);
            iv_diamond.setImageResource(R.drawable.ic_diamond);
        }
    }

    /**
     * Deducts the sent value on a background thread (0 for backpack gifts), then on the main
     * thread refreshes the balance and the backpack list. Sending all of a backpack stack removes
     * it, e.g. 5 held and 5 sent, while a partial send lowers the count, e.g. 5 to 3 after sending
     * 2, and refreshes only that grid item.
     */
    public void sendGiftSuccess(final LiveGiftModel giftModel, final int sendNum, final long diamonds) {
        if (giftModel != null) {
            SDHandlerManager.getBackgroundHandler().post(new SDTaskRunnable<UserModel>() {
                @Override
                public UserModel onBackground() {
                    if (giftModel.isIs_pack()) {
                        // 背包礼物不需要扣钻石
                        return UserModelDao.payDiamonds(0);
                    } else {
                        return UserModelDao.payDiamonds(diamonds);
                    }
                }

                @Override
                public void onMainThread(UserModel user) {
                    if (user != null) {
                        updateUI(user);
                    }
                    if (giftModel.isIs_pack()) {
                        if (giftModel.getPack_num() - sendNum == 0) {//发送的是所有的背包礼物
                            // Uses mPosition, so the page holding the sent gift is taken to be the
                            // current one.
                            mListGiftModelsList.get(mPosition).remove(giftModel);
                            mGiftAdapters.get(mPosition).updateData(mListGiftModelsList.get(mPosition));
                        } else {//发送了部分背包礼物
                            giftModel.setPack_num(giftModel.getPack_num() - sendNum);
                            mGiftAdapters.get(mPosition).updateData(giftModel.getPackSelection(), giftModel);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the balance in diamonds or coins, chosen by is_diamonds, with the amount returned
     * by the lucky-gift response, then refreshes the display.
     */
    public void sendLuckyGiftSuccess(final HSend_LuckyGiftActModel actModel) {

        SDHandlerManager.getBackgroundHandler().post(new SDTaskRunnable<UserModel>() {
            @Override
            public UserModel onBackground() {
                if (is_diamonds == 1) {//使用钻石
                    return UserModelDao.updateDiamonds(actModel.getDiamonds());
                } else {//使用金币
                    return UserModelDao.updateCoins(actModel.getCoin());
                }
            }

            @Override
            public void onMainThread(UserModel user) {
                if (user != null) {
                    updateUI(user);
                }
            }
        });
    }

    /**
     * Each combo click restarts the window from 50 ticks, so the combo lasts until about five
     * seconds pass without a click.
     */
    private void startCountDownNumberLooper() {
        resetCountDownNumber();
        mLooper.start(DURATION_COUNT, runnable);
    }

    /**
     * Runs once per tick: at 0 the combo ends through resetClick(false), restoring the send button
     * but keeping the chosen quantity; otherwise it shows the running total and ticks left.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mCountDownNumber--;
            if (mCountDownNumber <= 0) {
                resetClick(false);
            } else {
                if (mClickNumber > 0) {
                    tv_continue_number.setText("X" + mClickNumber);
                }
                tv_count_down_number.setText(String.valueOf(mCountDownNumber));
            }
        }
    };


    /**
     * 是否公聊 1公聊0悄悄礼物
     */

    private void setGiftPublic() {
        mSharedPreferenceUtils = new SharedPreferenceUtils(getActivity(), "h_switch");
        mIsPublic = (int) mSharedPreferenceUtils.getSharedPreference("gift_public", 1);
        if (mIsPublic == 1) {
            iv_gift_public.setImageResource(R.mipmap.h_ic_gift_public_on);
        } else {
            iv_gift_public.setImageResource(R.mipmap.h_ic_gift_public_off);
        }
    }

    /**
     * Flips the flag and icon and stores the new value, so it survives the next setGiftPublic.
     */
    private void changeGiftPublic() {
        if (mIsPublic == 0) {
            iv_gift_public.setImageResource(R.mipmap.h_ic_gift_public_on);
            mIsPublic = 1;
        } else {
            iv_gift_public.setImageResource(R.mipmap.h_ic_gift_public_off);
            mIsPublic = 0;
        }
        mSharedPreferenceUtils.put("gift_public", mIsPublic);
    }

    /**
     * Opens the recharge popup; used whenever the panel is not in coin mode.
     */
    protected void clickCharge() {
        LiveRechargePopup dialog = new LiveRechargePopup(getActivity());
        new XPopup.Builder(getActivity()).hasShadowBg(false).moveUpToKeyboard(true).dismissOnTouchOutside(true).enableDrag(true).isThreeDrag(false).asCustom(dialog).show();

    }

    /**
     * Opens the coin exchange popup, reached only in coin mode.
     */
    private void showCoinExchangeDialog() {
        HCoinExchangePopup dialog = new HCoinExchangePopup(getActivity());
        new XPopup.Builder(getActivity()).hasShadowBg(true).moveUpToKeyboard(true).enableDrag(false).isThreeDrag(false).asCustom(dialog).show();
    }

    /**
     * Stops the combo and shows the quantity picker only for gifts with is_much 1. When
     * resetQuantity is true the quantity resets to 1; other gifts count as one. On a draw page the
     * picker is hidden and the canvas is cleared, so callers that keep a drawing must save it
     * first.
     */
    private void resetClick(boolean resetQuantity) {
        mLooper.stop();
        mClickNumber = 0;
        tv_continue_number.setText("");
        hideContinueMode();
        if (mGiftModel != null && mGiftModel.getIs_much() == 1) {
            ll_num.setVisibility(VISIBLE);
            if (resetQuantity)
                tv_num.setText("1");
        } else {
            ll_num.setVisibility(INVISIBLE);
            tv_num.setText("1");
        }
        // Runs after the quantity logic so a draw page always hides the picker, and its canvas is
        // cleared.
        if (mCateType == 1) {//绘图礼物
            ll_num.setVisibility(INVISIBLE);
            clearCanvas();
        }
    }

    /**
     * 50 ticks of DURATION_COUNT, about five seconds.
     */
    private void resetCountDownNumber() {
        mCountDownNumber = 50;
    }


    /**
     * The public toggle shows only for luck values 0 and 3. The fetch happens only when no
     * categories are loaded yet or a reload was requested.
     */
    public void requestData(int luck, String enterprise_debt_uid) {
        if (luck == 0 || luck == 3) {
            iv_gift_public.setVisibility(VISIBLE);
        } else {
            iv_gift_public.setVisibility(GONE);
        }
        if (mListGiftModelsList.size() == 0 || needReloadData) {//没有数据或需要重新加载时请求礼物列表
            CommonInterface.requestGiftList(luck, enterprise_debt_uid, new AppRequestCallback<HApp_new_prop_ActModel>() {

                @Override
                protected void onSuccess(SDResponse resp) {
                    if (actModel.isOk()) {
                        List<HGiftCate> list_giftCate = actModel.getList();
                        // An empty reply changes nothing, so a pending reload flag stays set for
                        // the next call.
                        if (list_giftCate == null || list_giftCate.isEmpty()) return;
                        if (needReloadData) {
                            mGiftModel = null;
                            tv_desc.setText("给喜欢的主播送些礼物吧~");
                            resetClick(true);
                            needReloadData = false;
                        }
                        mCateNames.clear();
                        mCateTypes.clear();
                        mListGiftModelsList.clear();
                        // Chooses how to reuse grid adapters: 0 none exist, 1 same count, 2 fewer
                        // adapters than categories, 3 more. E.g. 3 adapters and 5 categories give
                        // state 2: adapters 0 to 2 get new data and 3 and 4 are created. In state
                        // 3 the extra adapters stay but are not counted as pages.
                        int mGiftAdaptersState;
                        if (mGiftAdapters.isEmpty()) {
                            mGiftAdaptersState = 0;
                        } else if (mGiftAdapters.size() == list_giftCate.size()) {
                            mGiftAdaptersState = 1;
                        } else if (mGiftAdapters.size() < list_giftCate.size()) {
                            mGiftAdaptersState = 2;
                        } else {
                            mGiftAdaptersState = 3;
                        }

                        for (int i = 0; i < list_giftCate.size(); i++) {
                            mCateNames.add(list_giftCate.get(i).getCate());
                            mCateTypes.add(list_giftCate.get(i).getCate_type());
                            mListGiftModelsList.add(list_giftCate.get(i).getProp());
                            if (mGiftAdaptersState == 0) {//第一次
                                mGiftAdapters.add(new LiveGiftAdapter(is_diamonds, list_giftCate.get(i).getCate_type(), list_giftCate.get(i).getProp(), getActivity()));
                            } else if (mGiftAdaptersState == 1) {//全部更新
                                mGiftAdapters.get(i).updateData(list_giftCate.get(i).getProp());
                            } else if (mGiftAdaptersState == 2) {//部分更新
                                if (i < mGiftAdapters.size()) {
                                    mGiftAdapters.get(i).updateData(list_giftCate.get(i).getProp());
                                } else {
                                    mGiftAdapters.add(new LiveGiftAdapter(is_diamonds, list_giftCate.get(i).getCate_type(), list_giftCate.get(i).getProp(), getActivity()));
                                }
                            } else {
                                mGiftAdapters.get(i).updateData(list_giftCate.get(i).getProp());
                            }
                            // Draw-gift icons are loaded through Glide in the background; until
                            // one loads, the gift's drawable stays null unless a grid tap has set
                            // it.
                            if (list_giftCate.get(i).getCate_type() == 1) {//绘图礼物下载drawable
                                mDrawGiftList = list_giftCate.get(i).getProp();
                                for (LiveGiftModel g : mDrawGiftList) {
                                    if (g.getGift_drawable() == null && g.getIcon() != null) {
                                        Glide.with(getActivity()).load(g.getIcon()).into(new CustomTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                g.setGift_drawable(resource);
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {

                                            }
                                        });

                                    }
                                }

                            }
                        }

                        // Rebuilds tabs and pages for the new lists; no page change fires here, so
                        // mCateType is read from the current item.
                        mPagerAdapter.notifyDataSetChanged();
                        mCateType = mCateTypes.get(viewPager.getCurrentItem());
                    }
                }
            });
        }
    }

    /**
     * Checks in order: network, a selected gift, then for draw pages a count of 1 to 9 or a total
     * the diamonds cannot cover, then the quantity cost in coins or diamonds. E.g. a 10-diamond
     * gift with quantity 66 needs 660; tv_num only ever holds digits from the picker, the dialog
     * or "1".
     */
    private boolean validateSend() {
        if (!SDNetworkReceiver.isNetworkConnected(getActivity())) {
            SDToast.showToast("无网络");
            return false;
        }
        if (mGiftModel == null) {
            SDToast.showToast("请选择礼物");
            return false;
        }
        if (mCateType == 1) {//绘图礼物
            if (giftNum < 1) {
                SDToast.showToast("请先绘制礼物哦~");
                return false;
            } else if (giftNum < 10) {
                SDToast.showToast("至少画10个才能发送哦~");
                return false;
            } else if (!UserModelDao.canDiamondsPay(pay)) {
                SDToast.showToast("余额不足");
                return false;
            }
        }
        if (mGiftModel.getIs_luck() == 1 && is_diamonds != 1) {
            if (!UserModelDao.canCoinsPay(mGiftModel.getDiamonds() * Integer.parseInt(tv_num.getText().toString()))) {
                SDToast.showToast("余额不足");
                return false;
            }
        } else {
            if (!UserModelDao.canDiamondsPay(mGiftModel.getDiamonds() * Integer.parseInt(tv_num.getText().toString()))) {
                SDToast.showToast("余额不足");
                return false;
            }
        }
        return true;
    }

    /**
     * Gifts with is_much 1 switch to combo mode and send their first batch at once; others send
     * one gift, or for a draw page the whole drawing.
     */
    private void clickSend() {
        if (validateSend()) {
            if (mGiftModel.getIs_much() == 1) {
                showContinueMode();
                clickContinueSend();
            } else {
                if (mCallback != null) {
                    if (mCateType == 1) {//绘图礼物
                        // Sends giftNum as the number, points and numMap as JSON and pay as the
                        // total; the last argument is 0 when public.
                        mCallback.onClickSend(mGiftModel, 0, giftNum, screenWidth, JSON.toJSONString(points), JSON.toJSONString(numMap), pay, 0, mIsPublic == 1 ? 0 : 1);
                        // The drawing is saved before the panel resets, so the sent drawing comes
                        // back when a draw gift is next selected; mGiftModel is cleared first so
                        // resetClick hides the picker, then clears the canvas.
                        saveDrawGift();//保存绘图画布
                        //恢复礼物面板
                        mGiftModel = null;
                        mGiftAdapters.get(mPosition).getSelectManager().clearSelected();
                        resetClick(false);
                        tabLayout.setVisibility(VISIBLE);
                        ll_tips.setVisibility(GONE);
                        rl_canvas.setVisibility(GONE);

                    } else if (mCateType == 2) {//背包礼物
                        // Backpack sends pass type 1, normal sends pass 0.
                        mCallback.onClickSend(mGiftModel, 0, 1, 0, "", "", 0, 1, mIsPublic == 1 ? 0 : 1);
                    } else {//普通礼物
                        mCallback.onClickSend(mGiftModel, 0, 1, 0, "", "", 0, 0, mIsPublic == 1 ? 0 : 1);
                    }
                }
            }
        }
    }

    //保存绘图礼物
    private void saveDrawGift() {
        HDrawGiftSaveModel mHDrawGiftSaveModel = new HDrawGiftSaveModel();
        mHDrawGiftSaveModel.setGiftNum(giftNum);
        mHDrawGiftSaveModel.setPay(pay);
        mHDrawGiftSaveModel.setPoints(points);
        mHDrawGiftSaveModel.setNumMap(numMap);
        mHDrawGiftSaveModel.setStepGiftIds(stepGiftIds);
        mHDrawGiftSaveModel.setStepNums(stepNums);
        mHDrawGiftSaveModel.setStepPays(stepPays);
        HDrawGiftSaveModel.insertOrUpdate(mHDrawGiftSaveModel);
    }

    /**
     * Sends one batch of the chosen quantity and restarts the combo countdown. The first batch of
     * a combo reports isContinueSend 0 and later ones 1; e.g. quantity 10 tapped twice reports 0
     * then 1 with the total going 10 then 20.
     */
    protected void clickContinueSend() {
        if (mBlocker.block()) {
            return;
        }
        if (validateSend()) {
            int isContinueSend = 0;
            if (mClickNumber == 0) {
                isContinueSend = 0;
            } else {
                isContinueSend = 1;
            }
            mClickNumber = mClickNumber + Integer.parseInt(tv_num.getText().toString());
            startCountDownNumberLooper();
            if (mCallback != null) {
                if (mCateType == 2) {//背包礼物
                    mCallback.onClickSend(mGiftModel, isContinueSend, Integer.parseInt(tv_num.getText().toString()), 0, "", "", 0, 1, mIsPublic == 1 ? 0 : 1);
                } else {//普通礼物
                    mCallback.onClickSend(mGiftModel, isContinueSend, Integer.parseInt(tv_num.getText().toString()), 0, "", "", 0, 0, mIsPublic == 1 ? 0 : 1);
                }
            }
        }

    }

    /**
     * Swaps the send button and quantity picker for the combo button.
     */
    private void showContinueMode() {
        SDViewUtil.setGone(btn_send);
        SDViewUtil.setGone(ll_num);
        SDViewUtil.setVisible(view_continue_send);
    }

    /**
     * Does not show the quantity picker again; resetClick sets its visibility right after calling
     * this.
     */
    private void hideContinueMode() {
        SDViewUtil.setGone(view_continue_send);
        SDViewUtil.setVisible(btn_send);
    }

    /**
     * Refreshes the balance from local storage whenever a user-info update event arrives.
     */
    public void onEventMainThread(EUpdateUserInfo event) {
        UserModel user = UserModelDao.query();
        updateUI(user);
    }

    /**
     * Builds one page per category, each a sliding grid over that category's adapter, and keeps
     * page titles in step with mCateNames.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mListGiftModelsList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(getActivity(), R.layout.h_fragment_gift, null);
            SDSlidingPageView spv_content = (SDSlidingPageView) view.findViewById(R.id.spv_content);
            //设置显示点
            spv_content.getIndicatorConfig().imageResIdNormal = R.drawable.ic_point_normal_black5;
            spv_content.getIndicatorConfig().imageResIdSelected = R.drawable.ic_point_selected_white;
            // 8 gifts per page in 4 columns gives two rows per grid page.
            spv_content.getViewPager().setItemCountPerPage(8);
            spv_content.getViewPager().setColumnCountPerPage(4);
            SDViewUtil.setMarginBottom(spv_content.getViewPager(), SDViewUtil.dp2px(20));

            spv_content.getViewPager().setGridAdapter(mGiftAdapters.get(position));
            // Setting the callback on each instantiation replaces any earlier one on that adapter,
            // so the handler always refers to the page's current index.
            mGiftAdapters.get(position).setItemClickCallback(new SDItemClickCallback<LiveGiftModel>() {
                @Override
                public void onItemClick(int position_item, LiveGiftModel model, View view) {
                    mGiftAdapters.get(position).getSelectManager().performClick(position_item);
                    // Copies the drawable from the grid cell so the canvas can draw the gift even
                    // before its Glide load finishes.
                    model.setGift_drawable(((ImageView) view.findViewById(R.id.iv_gift)).getDrawable());
                    if (model.isSelected()) {
                        mGiftModel = model;
                        // Marks backpack gifts and records their grid position, which
                        // sendGiftSuccess uses to refresh that item.
                        if (mCateType == 2) {//背包礼物
                            mGiftModel.setIs_pack(true);
                            mGiftModel.setPackSelection(position_item);
                        }
                        tv_desc.setText(model.getScore_fromat());
                    } else {
                        mGiftModel = null;
                        tv_desc.setText("给喜欢的主播送些礼物吧~");
                    }

                    updateUI(UserModelDao.query());


                    if (mCateType == 1) {
                        // Restores a saved drawing only when the canvas has no points, i.e. on the
                        // first selection since it was last cleared.
                        if (model.isSelected() && points.isEmpty()) {//第一次选中礼物
                            ll_tips.setVisibility(View.VISIBLE);
                            rl_canvas.setVisibility(View.VISIBLE);
                            rl_canvas.removeView(tv_hand);//隐藏手提示
                            HDrawGiftSaveModel mHDrawGiftSaveModel = HDrawGiftSaveModel.query();
                            if (mHDrawGiftSaveModel != null) {//绘图下次打开恢复画布
                                restoreDraw(mHDrawGiftSaveModel);
                                // The hand hint comes back when the saved drawing was empty.
                                if (mHDrawGiftSaveModel.getGiftNum() == 0) {
                                    rl_canvas.addView(tv_hand);//显示手提示
                                }
                            } else {//显示手提示
                                rl_canvas.addView(tv_hand);
                            }
                        }
                        // Deselecting on a draw page resets the combo and quantity, clears the
                        // canvas through resetClick, and hides the canvas again.
                        if (!model.isSelected()) {//没有选中礼物
                            resetClick(true);
                            tabLayout.setVisibility(VISIBLE);
                            ll_tips.setVisibility(GONE);
                            rl_canvas.setVisibility(GONE);
                        }
                    } else {
                        // On non-draw pages every tap resets the combo and sets the quantity back
                        // to 1.
                        resetClick(true);
                    }

                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return mCateNames.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are rebuilt from scratch by instantiateItem, so removing the view is the only
            // cleanup needed.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

    /**
     * As this view calls it, is_public is 0 for public and 1 for private, and isContinueSend is 1
     * only for the second and later batches of a combo.
     */
    public interface SendGiftViewCallback {
        /***
         *
         * @param model 普通礼物模型
         * @param isContinueSend 是否连点
         * @param number 送礼数量
         * @param screen_w 屏幕宽度
         * @param points 绘图礼物坐标
         * @param numMap 绘图礼物数量
         * @param total 绘图礼物总价值
         * @param type 1背包礼物，0其他
         */
        void onClickSend(LiveGiftModel model, int isContinueSend, int number, int screen_w, String points, String numMap, long total, int type, int is_public);

        /**
         * 关闭
         */
        void onClickClose();

    }

    /**
     * Receives the custom quantity chosen in HOtherNumDialog, which is written into tv_num.
     */
    public interface OnOtherNumClickListener {
        void onClickOK(int number);
    }
}
