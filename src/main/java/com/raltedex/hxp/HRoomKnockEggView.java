/*
 * Slide-up panel that holds the egg-knocking game view and sends its knock requests. The panel's
 * show and hide animations move it along Y by its own height. When the child reports a knock, the
 * request carries the egg name, the count, the room id and the currency flag. A response that
 * passes isOk goes back to the child as a success. An error marks the send as failed and
 * re-requests the user's own info. A touch outside the panel or a back press hides it.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.raltedex.hxp.model.HDeal_pop_egg_gameActModel;
import com.raltedex.hxp.model.HLiveEgg;
import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.hxp.view.HLiveKnockEggView;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppHttpUtil;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.http.AppRequestParams;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.animator.SDAnim;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomView;
import com.raltedex.live.common.CommonInterface;

public class HRoomKnockEggView extends RoomView {

    public HLiveKnockEggView view_knock_egg; // 砸蛋view

    private SDAnim mAnimInvisible;
    private SDAnim mAnimVisible;

    /**
     * Read once in onBaseInit from the cached init model, so a later change only shows up after
     * the view is set up again.
     */
    private int is_diamonds; // 砸蛋扣钻和金币判断：1为钻石，0为金币

    public HRoomKnockEggView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HRoomKnockEggView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRoomKnockEggView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        is_diamonds = InitActModelDao.query().getIs_diamonds();
        view_knock_egg = (HLiveKnockEggView) findViewById(R.id.view_knock_egg);
        // Sends the child's knock events to sendKnock.
        view_knock_egg.setCallback(new HLiveKnockEggView.SendGiftViewCallback() {

            @Override
            public void onSendKnock(HLiveEgg egg, int allNum) {
                HRoomKnockEggView.this.sendKnock(egg, allNum);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The animators are made once; each size change resets their range to the new height.
        // Example: with h = 600, showing moves Y from 600 to 0 and hiding moves it from 0 to 600.
        if (mAnimVisible == null) {
            setVisibleAnimator((mAnimVisible = SDAnim.from(this)).get());
        }
        mAnimVisible.translationY(h, 0);

        // invisible
        if (mAnimInvisible == null) {
            setInvisibleAnimator((mAnimInvisible = SDAnim.from(this)).get());
        }
        mAnimInvisible.translationY(0, h);
    }

    /**
     * 发送砸蛋
     *
     * @param egg
     */
    private void sendKnock(final HLiveEgg egg, final int allNum) {

        // With no room info, no request is sent and the child gets neither a success nor a failure
        // call.
        if (getLiveActivity().getRoomInfo() == null) {
            return;
        }

        AppRequestParams params = CommonInterface.requestKnockEggParams(egg.getName(), allNum, getLiveActivity().getRoomId(), is_diamonds);
        AppHttpUtil.getInstance().post(params, new AppRequestCallback<HDeal_pop_egg_gameActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // A response that fails isOk calls neither sendGiftSuccess nor sendGiftFailed
                // here.
                if (actModel.isOk()) {
                    HRoomKnockEggView.this.view_knock_egg.sendGiftSuccess(actModel, egg, allNum);
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                HRoomKnockEggView.this.view_knock_egg.sendGiftFailed();
                // Re-requests the current user's info without a callback.
                CommonInterface.requestMyUserInfo(null);
            }
        });
    }

    /**
     * 绑定砸蛋数据
     *
     * @param gameModel
     */
    public void bindData(HLiveGameModel gameModel) {
        // Does nothing before onBaseInit has found the child, or when the model is null.
        if (view_knock_egg != null && gameModel != null) {
            view_knock_egg.setData(gameModel);
            view_knock_egg.bindUserData();
        }
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        // Returns true, consuming the touch while hiding the panel.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true, so a back press hides the panel instead of going back.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_room_knock_egg;
    }
}
