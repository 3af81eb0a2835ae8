/*
 * Runs an egg-smashing game panel with gold, silver and copper eggs, each with its own hammer, hit
 * counter, result label and falling-diamond layer. A tap swings the hammer down, counts the hit,
 * shakes the egg and plays a knock sound. When the hammer's fade-up ends, the count and the
 * matching HLiveEgg go to sendKnock, which checks the network and the balance before handing them
 * to SendGiftViewCallback. The host reports back through sendGiftSuccess or sendGiftFailed.
 * Success shows the result, stores the new balance and, after a rising text animation, restores
 * the egg, while the isPlay flags keep each egg to one round at a time.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.hxp.dialog.HCoinExchangePopup;
import com.raltedex.hxp.dialog.LiveRechargePopup;
import com.raltedex.hxp.model.HDeal_pop_egg_gameActModel;
import com.raltedex.hxp.model.HLiveEgg;
import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.hxp.model.HLiveGameOption;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.library.blocker.SDDurationBlocker;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.model.SDTaskRunnable;
import com.raltedex.library.receiver.SDNetworkReceiver;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.BaseAppView;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.UserModel;
import com.lxj.xpopup.XPopup;

/**
 * Relies on the order of the egg list: index 0 is gold, 1 silver and 2 copper. Every lookup into
 * eggOption.getEgg() and every name comparison uses that mapping, so the list needs at least three
 * entries before prices are shown or any egg is tapped.
 */
public class HLiveKnockEggView extends BaseAppView {

    /**
     * Consulted first in validateSend. Whenever block() returns true, the knock is refused without
     * a toast, and sendKnock's else branch rolls that egg back.
     */
    private SDDurationBlocker mBlocker = new SDDurationBlocker(300);
    private RelativeLayout rl_plate;

    private ImageView iv_gold_egg;
    private ImageView iv_silver_egg;
    private ImageView iv_copper_egg;

    private TextView tv_gold_result;
    private TextView tv_silver_result;
    private TextView tv_copper_result;

    private ImageView iv_gold_hammer;
    private ImageView iv_silver_hammer;
    private ImageView iv_copper_hammer;

    private TextView tv_gold_dong;
    private TextView tv_silver_dong;
    private TextView tv_copper_dong;

    private TextView tv_gold_price;
    private TextView tv_silver_price;
    private TextView tv_copper_price;

    private TextView tv_descBtn;
    private TextView tv_desc;

    private View ll_charge;
    private TextView tv_charge;
    private TextView tv_diamonds;

    private ImageView iv_icon;
    private ImageView iv_diamond;

    private ImageView iv_sound;
    /**
     * Mirrors the boolean stored under the key silence in the h_switch preferences; every
     * SoundPool play call in this class is skipped while it is true.
     */
    private boolean silence;
    /**
     * Assigned only in setData, so the sound toggle set up in register depends on setData having
     * run first.
     */
    private SharedPreferences sp;

    /**
     * Holds the three clips loaded in register. Each play call uses full volume on both channels,
     * priority 1, no loop and normal rate.
     */
    private SoundPool mSoundPool;
    private int knockSoundId;//砸蛋的声音
    private int noAwardSoundId;//没有砸中钻石
    private int awardSoundId;//砸中钻石

    /**
     * Rebuilt on every knock in playEgg, so the field only keeps the latest instance.
     */
    private RotateAnimation eggRotateAnim;
    private RotateAnimation hammerDownRotateAnim;
    /**
     * Created once and reused. playHammerUp wraps it together with the alpha fade in a fresh
     * AnimationSet on each call.
     */
    private RotateAnimation hammerUpRotateAnim;
    private AlphaAnimation hammerUpAlphaAnim;
    private AnimationSet hammerUpSet;
    private TranslateAnimation translateAnim;

    /**
     * Set true when the hammer's upswing ends and the request is sent. It is cleared by the end of
     * playResultText, by the rejection branch of sendKnock or by reset, and while it is true, taps
     * on that egg are ignored.
     */
    private boolean isPlayGoldEgg;//是否在砸金蛋
    private boolean isPlaySilverEgg;//是否在砸银蛋
    private boolean isPlayCopperEgg;//是否在砸铜蛋
    private boolean isDesc;// 是否在查看游戏介绍

    /**
     * Hits gathered during one swing cycle. Each is incremented at the end of a down-swing and
     * zeroed right after sendKnock reads it. Example: two gold taps before the upswing ends give
     * goldCount 2 and a request for two eggs.
     */
    private int goldCount;
    private int silverCount;
    private int copperCount;

    /**
     * Set by setData from the game model. Tapping an egg, showing a result and rolling back a
     * rejected knock all read from it, so it must be set before the game is played.
     */
    private HLiveGameOption eggOption;

    private HDiamondLayout goldDiamondLayout;
    private HDiamondLayout silverDiamondLayout;
    private HDiamondLayout copperDiamondLayout;
    /**
     * Read once in init. The code treats exactly 1 as diamond mode (recharge popup, diamond
     * balance, diamond pricing) and any other value as coin mode.
     */
    private int is_diamonds;// 是否可以充值 0不可充值

    /**
     * Each constructor ends in init, so the layout, listeners and sounds are ready whichever
     * constructor creates the view.
     */
    public HLiveKnockEggView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HLiveKnockEggView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HLiveKnockEggView(Context context) {
        super(context);
        init();
    }

    /**
     * Receives approved knocks. When it is null, sendKnock still passes validation but nothing is
     * sent, and the egg keeps its playing state until reset or a result call.
     */
    private SendGiftViewCallback mCallback;

    public void setCallback(SendGiftViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Inflates the layout, then sizes the plate, eggs, diamond layers, chip labels, hammers and
     * two of the price labels by passing fractions to SDViewUtil.getScreenWidthPercent. Because of
     * this, those sizes follow a single width-based measure rather than fixed values. It finishes
     * by reading the currency mode, wiring listeners and showing the cached balance.
     */
    protected void init() {
        setContentView(R.layout.h_view_live_knock_egg);
        rl_plate = (RelativeLayout) findViewById(R.id.rl_plate);
        //设置盘子的宽高
        RelativeLayout.LayoutParams plateParams = (RelativeLayout.LayoutParams) rl_plate.getLayoutParams();
        // Height is 0.625 of the width fraction, so the plate keeps a fixed 8:5 aspect ratio (1 /
        // 0.625 = 1.6).
        plateParams.width = SDViewUtil.getScreenWidthPercent(1f);
        plateParams.height = SDViewUtil.getScreenWidthPercent(0.625f);

        rl_plate.setLayoutParams(plateParams);
        rl_plate.setBackgroundResource(R.drawable.h_plate);

        // The gold price keeps the layout params from the XML. Only its text is set, later, in
        // setData.
        tv_gold_price = (TextView) findViewById(R.id.tv_gold_price);

        //设置金蛋的宽高位置
        iv_gold_egg = (ImageView) findViewById(R.id.iv_gold_egg);
        // The egg and its diamond layer receive the same width and height fractions, so the
        // falling diamonds share the egg's box size.
        RelativeLayout.LayoutParams eggParams = (RelativeLayout.LayoutParams) iv_gold_egg.getLayoutParams();
        eggParams.width = SDViewUtil.getScreenWidthPercent(0.21018519f);
        eggParams.height = SDViewUtil.getScreenWidthPercent(0.24814814f);
        iv_gold_egg.setLayoutParams(eggParams);
        iv_gold_egg.setImageDrawable(getResources().getDrawable(R.drawable.h_gold_egg0));

        goldDiamondLayout = (HDiamondLayout) findViewById(R.id.goldDiamondLayout);
        RelativeLayout.LayoutParams goldParams = (RelativeLayout.LayoutParams) goldDiamondLayout.getLayoutParams();
        goldParams.width = SDViewUtil.getScreenWidthPercent(0.21018519f);
        goldParams.height = SDViewUtil.getScreenWidthPercent(0.24814814f);
        // The negative margin is half the height fraction (0.12407407 is half of 0.24814814), so
        // the diamond layer extends past its layout edge by half its own height.
        goldParams.bottomMargin = -SDViewUtil.getScreenWidthPercent(0.12407407f);
        goldDiamondLayout.setLayoutParams(goldParams);

        //设置金蛋四个碎屑的位置
        tv_gold_dong = (TextView) findViewById(R.id.tv_gold_dong);
        // This label carries the X-count text set in playHammerDown. playHammerDown makes it
        // visible once a count passes 1, and playHammerUp hides it again when the cycle is sent.
        RelativeLayout.LayoutParams goldDongParams = (RelativeLayout.LayoutParams) tv_gold_dong.getLayoutParams();
        goldDongParams.width = SDViewUtil.getScreenWidthPercent(0.09259259f);
        goldDongParams.height = SDViewUtil.getScreenWidthPercent(0.08240741f);
        goldDongParams.leftMargin = SDViewUtil.getScreenWidthPercent(0.39814815f);
        goldDongParams.topMargin = SDViewUtil.getScreenWidthPercent(0.11111111f);
        tv_gold_dong.setLayoutParams(goldDongParams);
        tv_gold_dong.setBackground(getResources().getDrawable(R.drawable.h_dong));

        //设置金蛋锤子的位置
        iv_gold_hammer = (ImageView) findViewById(R.id.iv_gold_hammer);
        RelativeLayout.LayoutParams goldHammerParams = (RelativeLayout.LayoutParams) iv_gold_hammer.getLayoutParams();
        // The hammer is placed beside the egg. Both hammer animations rotate it about its
        // bottom-right corner (pivot 1f, 1f), so that corner stays fixed during the swing.
        goldHammerParams.width = SDViewUtil.getScreenWidthPercent(0.25277779f);
        goldHammerParams.height = SDViewUtil.getScreenWidthPercent(0.225f);
        goldHammerParams.leftMargin = SDViewUtil.getScreenWidthPercent(0.49074075f);
        iv_gold_hammer.setLayoutParams(goldHammerParams);
        iv_gold_hammer.setBackground(getResources().getDrawable(R.drawable.h_hammer));

        //金蛋消息
        tv_gold_result = (TextView) findViewById(R.id.tv_gold_result);


        //设置银蛋价格
        tv_silver_price = (TextView) findViewById(R.id.tv_silver_price);
        // Unlike the gold price, the silver and copper prices get explicit widths and margins.
        // Silver is offset from the left, and copper, further down, by the same 0.11574074 from
        // the right, so the two mirror each other.
        RelativeLayout.LayoutParams silverPriceParams = (RelativeLayout.LayoutParams) tv_silver_price.getLayoutParams();
        silverPriceParams.width = SDViewUtil.getScreenWidthPercent(0.19444445f);
        silverPriceParams.bottomMargin = SDViewUtil.getScreenWidthPercent(0.046296295f);
        silverPriceParams.leftMargin = SDViewUtil.getScreenWidthPercent(0.11574074f);
        tv_silver_price.setLayoutParams(silverPriceParams);

        //设置银蛋的宽高位置
        iv_silver_egg = (ImageView) findViewById(R.id.iv_silver_egg);
        RelativeLayout.LayoutParams silverEggParams = (RelativeLayout.LayoutParams) iv_silver_egg.getLayoutParams();
        silverEggParams.width = SDViewUtil.getScreenWidthPercent(0.19444445f);
        silverEggParams.height = SDViewUtil.getScreenWidthPercent(0.22870371f);
        iv_silver_egg.setLayoutParams(silverEggParams);
        iv_silver_egg.setImageDrawable(getResources().getDrawable(R.drawable.h_silver_egg0));

        //设置银蛋钻石的位置
        silverDiamondLayout = (HDiamondLayout) findViewById(R.id.silverDiamondLayout);
        RelativeLayout.LayoutParams silverDiamondParams = (RelativeLayout.LayoutParams) silverDiamondLayout.getLayoutParams();
        silverDiamondParams.width = SDViewUtil.getScreenWidthPercent(0.19444445f);
        silverDiamondParams.height = SDViewUtil.getScreenWidthPercent(0.22870371f);
        silverDiamondParams.bottomMargin = -SDViewUtil.getScreenWidthPercent(0.11388889f);
        silverDiamondLayout.setLayoutParams(silverDiamondParams);

        //设置银蛋四个碎屑的位置
        tv_silver_dong = (TextView) findViewById(R.id.tv_silver_dong);
        RelativeLayout.LayoutParams silverDongParams = (RelativeLayout.LayoutParams) tv_silver_dong.getLayoutParams();
        silverDongParams.width = SDViewUtil.getScreenWidthPercent(0.09259259f);
        silverDongParams.height = SDViewUtil.getScreenWidthPercent(0.08240741f);
        silverDongParams.leftMargin = SDViewUtil.getScreenWidthPercent(0.11111111f);
        silverDongParams.topMargin = SDViewUtil.getScreenWidthPercent(0.22222222f);
        tv_silver_dong.setLayoutParams(silverDongParams);
        tv_silver_dong.setBackground(getResources().getDrawable(R.drawable.h_dong));

        //设置银蛋锤子的位置
        iv_silver_hammer = (ImageView) findViewById(R.id.iv_silver_hammer);
        RelativeLayout.LayoutParams silverHammerParams = (RelativeLayout.LayoutParams) iv_silver_hammer.getLayoutParams();
        silverHammerParams.width = SDViewUtil.getScreenWidthPercent(0.24074075f);
        silverHammerParams.height = SDViewUtil.getScreenWidthPercent(0.21018519f);
        silverHammerParams.leftMargin = SDViewUtil.getScreenWidthPercent(0.19907407f);
        silverHammerParams.topMargin = SDViewUtil.getScreenWidthPercent(0.12777779f);
        iv_silver_hammer.setLayoutParams(silverHammerParams);
        iv_silver_hammer.setBackground(getResources().getDrawable(R.drawable.h_hammer));

        //银蛋消息
        tv_silver_result = (TextView) findViewById(R.id.tv_silver_result);


        //设置铜蛋的价格
        tv_copper_price = (TextView) findViewById(R.id.tv_copper_price);
        RelativeLayout.LayoutParams copperPriceParams = (RelativeLayout.LayoutParams) tv_copper_price.getLayoutParams();
        copperPriceParams.width = SDViewUtil.getScreenWidthPercent(0.19444445f);
        copperPriceParams.bottomMargin = SDViewUtil.getScreenWidthPercent(0.046296295f);
        copperPriceParams.rightMargin = SDViewUtil.getScreenWidthPercent(0.11574074f);
        tv_copper_price.setLayoutParams(copperPriceParams);

        //设置铜蛋的宽高位置
        iv_copper_egg = (ImageView) findViewById(R.id.iv_copper_egg);
        RelativeLayout.LayoutParams copperEggParams = (RelativeLayout.LayoutParams) iv_copper_egg.getLayoutParams();
        copperEggParams.width = SDViewUtil.getScreenWidthPercent(0.19444445f);
        copperEggParams.height = SDViewUtil.getScreenWidthPercent(0.22870371f);
        iv_copper_egg.setLayoutParams(copperEggParams);
        iv_copper_egg.setImageDrawable(getResources().getDrawable(R.drawable.h_copper_egg0));

        //设置铜蛋钻石的位置
        copperDiamondLayout = (HDiamondLayout) findViewById(R.id.copperDiamondLayout);
        RelativeLayout.LayoutParams copperDiamondParams = (RelativeLayout.LayoutParams) copperDiamondLayout.getLayoutParams();
        copperDiamondParams.width = SDViewUtil.getScreenWidthPercent(0.19444445f);
        copperDiamondParams.height = SDViewUtil.getScreenWidthPercent(0.22870371f);
        copperDiamondParams.bottomMargin = -SDViewUtil.getScreenWidthPercent(0.11388889f);
        copperDiamondLayout.setLayoutParams(copperDiamondParams);

        //设置铜蛋四个碎屑的位置
        tv_copper_dong = (TextView) findViewById(R.id.tv_copper_dong);
        RelativeLayout.LayoutParams copperDongParams = (RelativeLayout.LayoutParams) tv_copper_dong.getLayoutParams();
        copperDongParams.width = SDViewUtil.getScreenWidthPercent(0.09259259f);
        copperDongParams.height = SDViewUtil.getScreenWidthPercent(0.08240741f);
        copperDongParams.leftMargin = SDViewUtil.getScreenWidthPercent(0.6759259f);
        copperDongParams.topMargin = SDViewUtil.getScreenWidthPercent(0.22222222f);

        tv_copper_dong.setLayoutParams(copperDongParams);
        tv_copper_dong.setBackground(getResources().getDrawable(R.drawable.h_dong));

        //设置铜蛋锤子的位置
        iv_copper_hammer = (ImageView) findViewById(R.id.iv_copper_hammer);
        RelativeLayout.LayoutParams copperHammerParams = (RelativeLayout.LayoutParams) iv_copper_hammer.getLayoutParams();
        copperHammerParams.width = SDViewUtil.getScreenWidthPercent(0.22962964f);
        copperHammerParams.height = SDViewUtil.getScreenWidthPercent(0.20092593f);
        copperHammerParams.leftMargin = SDViewUtil.getScreenWidthPercent(0.20555556f);
        copperHammerParams.topMargin = SDViewUtil.getScreenWidthPercent(0.12777779f);

        iv_copper_hammer.setLayoutParams(copperHammerParams);
        iv_copper_hammer.setBackground(getResources().getDrawable(R.drawable.h_hammer));

        //铜蛋消息
        tv_copper_result = (TextView) findViewById(R.id.tv_copper_result);

        // The charge row opens a popup in onClick, and its text and icons are switched between
        // coin and diamond mode by updateUI.
        ll_charge = findViewById(R.id.ll_charge);
        tv_diamonds = (TextView) findViewById(R.id.tv_diamonds);
        tv_charge = (TextView) findViewById(R.id.tv_charge);

        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        iv_diamond = (ImageView) findViewById(R.id.iv_diamond);
        iv_sound = (ImageView) findViewById(R.id.iv_sound);

        tv_descBtn = (TextView) findViewById(R.id.tv_descBtn);
        tv_desc = (TextView) findViewById(R.id.tv_desc);

        // The flag returned here fixes the currency mode for the view's lifetime, since nothing
        // else assigns is_diamonds. InitActModelDao.query() must return a model at this point.
        is_diamonds = InitActModelDao.query().getIs_diamonds();
        // register also builds the SoundPool, so the clips start loading as soon as the view is
        // constructed.
        register();
        bindUserData();
    }

    private void register() {
        ll_charge.setOnClickListener(this);
        //设置鸡蛋的点击事件
        iv_gold_egg.setOnClickListener(this);
        iv_silver_egg.setOnClickListener(this);
        iv_copper_egg.setOnClickListener(this);

        //设置声音
        iv_sound.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor ed = sp.edit();
                if (silence) {
                    //如果静音则改为打开声音
                    iv_sound.setImageDrawable(getResources().getDrawable(R.drawable.h_egg_sound_open));
                    silence = false;
                } else {
                    iv_sound.setImageDrawable(getResources().getDrawable(R.drawable.h_egg_sound_close));
                    silence = true;
                }
                ed.putBoolean("silence", silence);
                ed.apply();
            }
        });

        //设置描述
        tv_descBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDesc) {
                    tv_desc.setVisibility(GONE);
                    tv_descBtn.setText("规则");
                    isDesc = false;
                } else {
                    tv_desc.setVisibility(VISIBLE);
                    tv_descBtn.setText("开始");
                    isDesc = true;
                }
            }
        });
        // Tapping the rules text itself also closes it, returning the button label and isDesc to
        // the hidden state.
        tv_desc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_desc.setVisibility(GONE);
                tv_descBtn.setText("规则");
                isDesc = false;
            }
        });

        // The clips are tagged as media music, so their loudness follows the media volume stream.
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        // Up to 15 streams may play at once, so rapid knocks and result sounds can overlap. The
        // load calls return ids immediately while decoding continues asynchronously.
        mSoundPool = new SoundPool.Builder().setMaxStreams(15).setAudioAttributes(attrs).build();
        knockSoundId = mSoundPool.load(getContext(), R.raw.h_knock, 1);
        noAwardSoundId = mSoundPool.load(getContext(), R.raw.h_noaward, 1);
        awardSoundId = mSoundPool.load(getContext(), R.raw.h_award, 1);

        // The listener is empty, and the play calls use the ids returned by load directly.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {

            }
        });
    }

    /**
     * One handler serves the charge row and the three eggs, while the sound and rules views have
     * their own listeners. The charge row opens the recharge popup in diamond mode (is_diamonds ==
     * 1) and the coin exchange popup otherwise.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == ll_charge) {
            if (is_diamonds == 1) {
                clickCharge();
            } else {
                showCoinExchangeDialog();
            }
        } else if (v == iv_gold_egg) {
            //金蛋的点击事件
            clickGoldEgg();
        } else if (v == iv_silver_egg) {
            //银蛋的点击事件
            clickSilverEgg();
        } else if (v == iv_copper_egg) {
            //铜蛋的点击事件
            clickCopperEgg();
        }
    }

    /**
     * Shows LiveRechargePopup through XPopup with no shadow, closable by touching outside and
     * draggable.
     */
    protected void clickCharge() {
        LiveRechargePopup dialog = new LiveRechargePopup(getActivity());
        new XPopup.Builder(getActivity())
                .hasShadowBg(false)
                .moveUpToKeyboard(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .isThreeDrag(false)
                .asCustom(dialog)
                .show();
    }




    /**
     * The coin-mode counterpart dims the background and disables dragging. No
     * dismissOnTouchOutside is set, so XPopup's own default applies.
     */
    private void showCoinExchangeDialog() {
        HCoinExchangePopup dialog = new HCoinExchangePopup(getActivity());
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .enableDrag(false)
                .isThreeDrag(false)
                .asCustom(dialog)
                .show();
    }


    // 砸金蛋
    private void clickGoldEgg() {
        // A tap during an egg's round, from the end of the upswing until the result text ends or
        // the egg is reset, is dropped. Taps before the upswing ends still pass and add hits.
        if (isPlayGoldEgg) {
            return;
        }
        iv_gold_hammer.setVisibility(VISIBLE);
        // Type codes 1, 2 and 3 select gold, silver and copper in every animation and bookkeeping
        // method.
        playHammerDown(1);
    }

    // 砸银蛋
    private void clickSilverEgg() {
        if (isPlaySilverEgg) {
            return;
        }
        iv_silver_hammer.setVisibility(VISIBLE);
        playHammerDown(2);
    }

    // 砸铜蛋
    private void clickCopperEgg() {
        if (isPlayCopperEgg) {
            return;
        }
        iv_copper_hammer.setVisibility(VISIBLE);
        playHammerDown(3);
    }

    //锤子敲下去
    private void playHammerDown(final int type) {
        // A new 20 ms swing from 0 to -30 degrees is built on every call. Its end handler does the
        // counting, so a hit registers only when the swing completes.
        hammerDownRotateAnim = new RotateAnimation(0f, -30f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        hammerDownRotateAnim.setDuration(20);
        hammerDownRotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (type == 1) {
                    goldCount++;
                } else if (type == 2) {
                    silverCount++;
                } else if (type == 3) {
                    copperCount++;
                }

                // From the second hit in a cycle, the count is written on the chip label; for
                // example, the third gold hit shows X3.
                if (goldCount > 1) {
                    tv_gold_dong.setText("X" + goldCount);
                    tv_gold_dong.setVisibility(VISIBLE);
                } else if (silverCount > 1) {
                    tv_silver_dong.setText("X" + silverCount);
                    tv_silver_dong.setVisibility(VISIBLE);
                } else if (copperCount > 1) {
                    tv_copper_dong.setText("X" + copperCount);
                    tv_copper_dong.setVisibility(VISIBLE);
                }

                // The upswing, the egg shake and the knock sound all start together after the
                // down-swing. The upswing's end then sends the request.
                playHammerUp(type);
                playEgg(type);
                if (silence) {

                } else {
                    mSoundPool.play(knockSoundId, 1, 1, 1, 0, 1.0f);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (type == 1) {
            iv_gold_hammer.startAnimation(hammerDownRotateAnim);
        } else if (type == 2) {
            iv_silver_hammer.startAnimation(hammerDownRotateAnim);
        } else if (type == 3) {
            iv_copper_hammer.startAnimation(hammerDownRotateAnim);
        }

    }

    //锤子抬起来
    private void playHammerUp(final int type) {
        // The rotate and alpha animations are reused across calls, but the set is rebuilt each
        // time so that every call gets a listener bound to its own type.
        if (hammerUpRotateAnim == null) {
            hammerUpRotateAnim = new RotateAnimation(-30f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        }
        if (hammerUpAlphaAnim == null) {
            hammerUpAlphaAnim = new AlphaAnimation(1f, 0f);
        }

        hammerUpSet = new AnimationSet(true);
        hammerUpSet.addAnimation(hammerUpRotateAnim);
        hammerUpSet.addAnimation(hammerUpAlphaAnim);
        // Setting the duration on the set gives both children 200 ms. The true constructor
        // argument also makes them share one interpolator, so rotation and fade stay in step.
        hammerUpSet.setDuration(200);
        hammerUpSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Order matters here. The round flag is set before sending, so taps that arrive
                // while the request is checked or sent are ignored. The count is zeroed only after
                // sendKnock has read it.
                if (type == 1) {
                    isPlayGoldEgg = true;
                    iv_gold_egg.setImageResource(R.drawable.h_gold_egg1);
                    iv_gold_hammer.setVisibility(GONE);
                    tv_gold_dong.setVisibility(GONE);
                    sendKnock(eggOption.getEgg().get(0), goldCount);
                    goldCount = 0;
                } else if (type == 2) {
                    isPlaySilverEgg = true;
                    iv_silver_egg.setImageResource(R.drawable.h_silver_egg1);
                    iv_silver_hammer.setVisibility(GONE);
                    tv_silver_dong.setVisibility(GONE);
                    sendKnock(eggOption.getEgg().get(1), silverCount);
                    silverCount = 0;

                } else if (type == 3) {
                    isPlayCopperEgg = true;
                    iv_copper_hammer.setVisibility(GONE);
                    iv_copper_egg.setImageResource(R.drawable.h_copper_egg1);
                    tv_copper_dong.setVisibility(GONE);
                    sendKnock(eggOption.getEgg().get(2), copperCount);
                    copperCount = 0;

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The same set is started on the hammer picked by type; a type outside 1 to 3 starts
        // nothing and so never sends.
        if (type == 1) {
            iv_gold_hammer.startAnimation(hammerUpSet);
        } else if (type == 2) {
            iv_silver_hammer.startAnimation(hammerUpSet);
        } else if (type == 3) {
            iv_copper_hammer.startAnimation(hammerUpSet);
        }
    }

    //震动效果
    private void playEgg(int type) {
        // Rocks the egg between -2 and 2 degrees about its bottom centre. With 1000 repeats of 30
        // ms in reverse mode it can run about 30 seconds (1001 × 30 ms), long enough to cover the
        // request. It is stopped by clearAnimation when a result, a rejection or a reset arrives.
        eggRotateAnim = new RotateAnimation(-2f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        eggRotateAnim.setRepeatCount(1000);
        eggRotateAnim.setRepeatMode(Animation.REVERSE);
        eggRotateAnim.setDuration(30);
        eggRotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (type == 1) {
            iv_gold_egg.startAnimation(eggRotateAnim);
        } else if (type == 2) {
            iv_silver_egg.startAnimation(eggRotateAnim);
        } else if (type == 3) {
            iv_copper_egg.startAnimation(eggRotateAnim);
        }
    }

    //砸中之后播放消息
    private void playResultText(String egg) {
        // Moves the result label 100 pixels upward over 1.5 s. ABSOLUTE deltas mean the distance
        // does not scale with the label's size.
        translateAnim = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -100f);

        translateAnim.setDuration(1500);
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // When the rise ends, the egg returns to its intact image, the label is hidden and the
            // round flag is cleared. This is what re-enables taps after a result.
            @Override
            public void onAnimationEnd(Animation animation) {
                // Eggs are identified by name, checked in gold, silver, copper order; if two eggs
                // shared a name, the first match would win.
                if (egg.equals(eggOption.getEgg().get(0).getName())) {
                    iv_gold_egg.setImageResource(R.drawable.h_gold_egg0);
                    tv_gold_result.setVisibility(GONE);
                    isPlayGoldEgg = false;
                } else if (egg.equals(eggOption.getEgg().get(1).getName())) {
                    iv_silver_egg.setImageResource(R.drawable.h_silver_egg0);
                    tv_silver_result.setVisibility(GONE);
                    isPlaySilverEgg = false;
                } else if (egg.equals(eggOption.getEgg().get(2).getName())) {
                    iv_copper_egg.setImageResource(R.drawable.h_copper_egg0);
                    tv_copper_result.setVisibility(GONE);
                    isPlayCopperEgg = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The label to animate is found by name, the same way the end handler finds what to
        // restore.
        if (egg.equals(eggOption.getEgg().get(0).getName())) {
            tv_gold_result.startAnimation(translateAnim);
        } else if (egg.equals(eggOption.getEgg().get(1).getName())) {
            tv_silver_result.startAnimation(translateAnim);
        } else if (egg.equals(eggOption.getEgg().get(2).getName())) {
            tv_copper_result.startAnimation(translateAnim);
        }

    }


    /**
     * Loads prices and rules from the model's option and restores the sound setting. Prices carry
     * the currency for the current mode; for example, a gold price of 10 shows 10钻石 in diamond
     * mode and 10金币 in coin mode.
     */
    public void setData(HLiveGameModel model) {
        String currencyName;
        if (is_diamonds == 1) {
            currencyName = "钻石";
        } else {
            currencyName = "金币";
        }
        eggOption = model.getOption();
        // Without an option, the price and rule labels are left as they were.
        if (eggOption != null) {
            String desc = eggOption.getDesc();
            // An empty description keeps whatever rules text the label already has.
            if (!TextUtils.isEmpty(desc)) {
                tv_desc.setText(desc);
            }
            tv_gold_price.setText(eggOption.getEgg().get(0).getPrice() + currencyName);
            tv_silver_price.setText(eggOption.getEgg().get(1).getPrice() + currencyName);
            tv_copper_price.setText(eggOption.getEgg().get(2).getPrice() + currencyName);
        }
        // sp is created here rather than in init, and the stored setting defaults to sound on when
        // no value has been saved yet.
        sp = App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE);
        silence = sp.getBoolean("silence", false);
        if (silence) {
            iv_sound.setImageDrawable(getResources().getDrawable(R.drawable.h_egg_sound_close));
        } else {
            iv_sound.setImageDrawable(getResources().getDrawable(R.drawable.h_egg_sound_open));
        }
    }

    /**
     * Shows the locally stored user at once, then asks for fresh user info. The result of that
     * request is not handled here; onEventMainThread redraws from EUpdateUserInfo events.
     */
    public void bindUserData() {
        updateUI(UserModelDao.query());
        CommonInterface.requestMyUserInfo(null);

    }

    /**
     * Null users are skipped. Coin mode shows the coin balance, the coin icon on both image views
     * and the label 兑换:, while diamond mode shows diamonds, the gift-pack and diamond icons and
     * the label 充值.
     */
    private void updateUI(UserModel user) {
        if (user != null) {
            if (is_diamonds != 1) {
                SDViewBinder.setTextView(tv_diamonds, String.valueOf(user.getCoin()));
                SDViewBinder.setTextView(tv_charge, "兑换: ");
                iv_icon.setImageResource(R.drawable.h_ic_coin);
                iv_diamond.setImageResource(R.drawable.h_ic_coin);
            } else {
                SDViewBinder.setTextView(tv_diamonds, String.valueOf(user.getDiamonds()));
                SDViewBinder.setTextView(tv_charge, "充值");
                iv_icon.setImageResource(R.drawable.h_ic_gift_pack);
                iv_diamond.setImageResource(R.drawable.ic_diamond);
            }

        }
    }

    /**
     * 发送砸蛋请求
     */
    private void sendKnock(HLiveEgg knockEgg, int eggNums) {
        // The total cost is the parsed price times the hit count. For example, a price of "10"
        // with 3 hits checks for a balance of 30. The price string has to parse as an integer, or
        // parseInt throws.
        if (validateSend(Integer.parseInt(knockEgg.getPrice()) * eggNums)) {
            if (mCallback != null) {
                mCallback.onSendKnock(knockEgg, eggNums);
            }
        } else {
            if (knockEgg.getName().equals(eggOption.getEgg().get(0).getName())) {
                iv_gold_egg.setImageResource(R.drawable.h_gold_egg0);
                iv_gold_egg.clearAnimation();
                tv_gold_result.setVisibility(GONE);
                isPlayGoldEgg = false;
            } else if (knockEgg.getName().equals(eggOption.getEgg().get(1).getName())) {
                iv_silver_egg.setImageResource(R.drawable.h_silver_egg0);
                iv_silver_egg.clearAnimation();
                tv_silver_result.setVisibility(GONE);
                isPlaySilverEgg = false;
            } else if (knockEgg.getName().equals(eggOption.getEgg().get(2).getName())) {
                iv_copper_egg.setImageResource(R.drawable.h_copper_egg0);
                iv_copper_egg.clearAnimation();
                tv_copper_result.setVisibility(GONE);
                isPlayCopperEgg = false;
            }
        }
    }

    /**
     * 显示砸蛋结果
     *
     * @param knockEgg 发出去的礼物模型
     */
    public void sendGiftSuccess(final HDeal_pop_egg_gameActModel actModel, final HLiveEgg knockEgg, int count) {
        if (knockEgg != null) {
            SDHandlerManager.getBackgroundHandler().post(new SDTaskRunnable<UserModel>() {
                @Override
                public UserModel onBackground() {
                    if (is_diamonds == 1) {
                        // The balance written depends on the mode: diamonds in diamond mode, coins
                        // otherwise. Both are read from the sender in the response.
                        return UserModelDao.updateDiamonds(actModel.getSender().getDiamonds());
                    } else {
                        return UserModelDao.updateCoins(actModel.getSender().getCoin());
                    }

                }

                @Override
                public void onMainThread(UserModel user) {
                    int prize = actModel.getPrize();
                    //服务器返回是否砸中
                    if (prize != 0) {
                        if (knockEgg.getName().equals(eggOption.getEgg().get(0).getName())) {
                            iv_gold_egg.clearAnimation();
                            iv_gold_egg.setImageResource(R.drawable.h_gold_egg3);
                            tv_gold_result.setVisibility(VISIBLE);
                            tv_gold_result.setText(actModel.getDesc());
                            tv_gold_result.setTextColor(getResources().getColor(R.color.gold));

                            if (silence) {
                            } else {
                                mSoundPool.play(awardSoundId, 1, 1, 1, 0, 1.0f);
                            }
                            // One image name is picked per win, so all 15 falling diamonds use the
                            // same picture.
                            String imageName = goldDiamondLayout.randomImageName();
                            //飘落的钻石个数
                            for (int i = 0; i < 15; i++) {
                                goldDiamondLayout.addFallingDiamond(imageName,null);
                            }

                        } else if (knockEgg.getName().equals(eggOption.getEgg().get(1).getName())) {

                            iv_silver_egg.clearAnimation();
                            iv_silver_egg.setImageResource(R.drawable.h_silver_egg3);
                            tv_silver_result.setVisibility(VISIBLE);
                            tv_silver_result.setText(actModel.getDesc());
                            tv_silver_result.setTextColor(getResources().getColor(R.color.gold));

                            if (silence) {
                            } else {
                                mSoundPool.play(awardSoundId, 1, 1, 1, 0, 1.0f);
                            }

                            String imageName = silverDiamondLayout.randomImageName();
                            //飘落的钻石个数
                            for (int i = 0; i < 15; i++) {
                                silverDiamondLayout.addFallingDiamond(imageName,null);
                            }

                        } else if (knockEgg.getName().equals(eggOption.getEgg().get(2).getName())) {
                            iv_copper_egg.clearAnimation();
                            iv_copper_egg.setImageResource(R.drawable.h_copper_egg3);
                            tv_copper_result.setVisibility(VISIBLE);
                            tv_copper_result.setText(actModel.getDesc());
                            tv_copper_result.setTextColor(getResources().getColor(R.color.gold));

                            if (silence) {
                            } else {
                                mSoundPool.play(awardSoundId, 1, 1, 1, 0, 1.0f);
                            }
                            String imageName = copperDiamondLayout.randomImageName();
                            //飘落的钻石个数
                            for (int i = 0; i < 15; i++) {
                                copperDiamondLayout.addFallingDiamond(imageName,null);
                            }
                        }
                    } else {
                        if (knockEgg.getName().equals(eggOption.getEgg().get(0).getName())) {

                            iv_gold_egg.clearAnimation();
                            iv_gold_egg.setImageResource(R.drawable.h_gold_egg4);
                            tv_gold_result.setVisibility(VISIBLE);
                            tv_gold_result.setText(actModel.getDesc());
                            tv_gold_result.setTextColor(getResources().getColor(R.color.white));
                            //没有砸中钻石
                            if (silence) {
                            } else {

                                mSoundPool.play(noAwardSoundId, 1, 1, 1, 0, 1.0f);
                            }

                        } else if (knockEgg.getName().equals(eggOption.getEgg().get(1).getName())) {

                            iv_silver_egg.clearAnimation();
                            iv_silver_egg.setImageResource(R.drawable.h_silver_egg4);
                            tv_silver_result.setVisibility(VISIBLE);
                            tv_silver_result.setText(actModel.getDesc());
                            tv_silver_result.setTextColor(getResources().getColor(R.color.white));

                            if (silence) {
                            } else {

                                mSoundPool.play(noAwardSoundId, 1, 1, 1, 0, 1.0f);
                            }

                        } else if (knockEgg.getName().equals(eggOption.getEgg().get(2).getName())) {
                            iv_copper_egg.clearAnimation();
                            iv_copper_egg.setImageResource(R.drawable.h_copper_egg4);
                            tv_copper_result.setVisibility(VISIBLE);
                            tv_copper_result.setText(actModel.getDesc());
                            tv_copper_result.setTextColor(getResources().getColor(R.color.white));
                            //没有砸中钻石
                            if (silence) {
                            } else {

                                mSoundPool.play(noAwardSoundId, 1, 1, 1, 0, 1.0f);
                            }
                        }
                    }
                    //播放消息
                    playResultText(knockEgg.getName());
                    // A null user leaves the balance display unchanged.
                    if (user != null) {
                        updateUI(user);
                    }
                }
            });
        }
    }

    /**
     * A failed request resets all three eggs, not only the one that was knocked.
     */
    public void sendGiftFailed() {
        reset();
    }

    /**
     * Returns every egg to its intact image, stops the shakes, hides the result labels and clears
     * every round flag. Hammers, chip labels and hit counters are not touched here.
     */
    public void reset() {
        iv_gold_egg.setImageResource(R.drawable.h_gold_egg0);
        iv_gold_egg.clearAnimation();
        tv_gold_result.setVisibility(GONE);
        isPlayGoldEgg = false;
        iv_silver_egg.setImageResource(R.drawable.h_silver_egg0);
        iv_silver_egg.clearAnimation();
        tv_silver_result.setVisibility(GONE);
        isPlaySilverEgg = false;
        iv_copper_egg.setImageResource(R.drawable.h_copper_egg0);
        iv_copper_egg.clearAnimation();
        tv_copper_result.setVisibility(GONE);
        isPlayCopperEgg = false;
    }

    /**
     * 验证是否可以发送
     */
    private boolean validateSend(long price) {
        if (mBlocker.block()) {
            return false;
        }
        if (!SDNetworkReceiver.isNetworkConnected(getActivity())) {
            SDToast.showToast("无网络");
            return false;
        }
        if (is_diamonds == 1) {
            if (!UserModelDao.canDiamondsPay(price)) {
                SDToast.showToast("余额不足");
                return false;
            }
        } else {
            if (!UserModelDao.canCoinsPay(price)) {
                SDToast.showToast("余额不足");
                return false;
            }
        }
        return true;
    }

    /**
     * Redraws the balance from each EUpdateUserInfo event; updateUI ignores a null user.
     */
    public void onEventMainThread(EUpdateUserInfo event) {
        updateUI(event.user);
    }

    /**
     * Implemented by the host to carry out the knock for an egg and a hit count. Outcomes come
     * back through sendGiftSuccess or sendGiftFailed, which together with reset are the public
     * ways a round ends.
     */
    public interface SendGiftViewCallback {
        void onSendKnock(HLiveEgg knockEgg, int count);
    }
}
