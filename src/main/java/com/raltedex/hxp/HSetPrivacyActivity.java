/*
 * Shows four privacy switches whose on/off states arrive as short extras on the launching intent
 * and are sent back on the same intent when the screen closes. A touch on a switch asks the
 * server, through setMyPrivacy, to flip the matching flag. The button and its stored field change
 * only after a success response with status 1. The contribution switch's row is hidden unless the
 * cached init model turns the user ranking list on. The stored fields, not the buttons, drive both
 * the next request and the returned result.
 */
package com.raltedex.hxp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.view.SDSlidingButton;

import org.xutils.view.annotation.ViewInject;

/**
 * 个人隐私
 */
public class HSetPrivacyActivity extends BaseTitleActivity implements View.OnTouchListener {

    @ViewInject(R.id.diamond_btn)
    private SDSlidingButton diamond_btn;
    @ViewInject(R.id.contribution_btn)
    private SDSlidingButton contribution_btn;
    @ViewInject(R.id.foucs_btn)
    private SDSlidingButton foucs_btn;
    @ViewInject(R.id.fans_btn)
    private SDSlidingButton fans_btn;
    @ViewInject(R.id.rl_contribution)
    private RelativeLayout rl_contribution;

    /**
     * Each privacy flag as read from the launching intent and later confirmed by the server; 1
     * means on, and a missing extra reads as 0. These fields, not the buttons' look, decide which
     * value a touch requests.
     */
    private short diamondStatus;
    private short contributionStatus;
    private short foucsStatus;
    private short fansStatus;

    /**
     * Holds the latest request so the onFinish callback can pass it to removeRequestHandler; each
     * call to setMyPrivacy replaces it.
     */
    private SDRequestHandler requestHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_privacy);
        init();
    }

    private void init() {
        // Extras must be read before initView, because each button's selected state is taken from
        // these fields.
        getIntentData();
        initTitle();
        initView();
    }

    private void getIntentData() {
        diamondStatus = getIntent().getShortExtra("diamondStatus", (short) 0);
        contributionStatus = getIntent().getShortExtra("contributionStatus", (short) 0);
        foucsStatus = getIntent().getShortExtra("foucsStatus", (short) 0);
        fansStatus = getIntent().getShortExtra("fansStatus", (short) 0);
    }

    private void initView() {
        initSDSlidingButton();
    }

    private void initTitle() {
        mTitle.setMiddleTextTop("个人隐私特权");
    }

    private void initSDSlidingButton() {
        // Only the exact value 1 selects a button; 0 or any other value leaves it unselected.
        if (diamondStatus == 1) {
            diamond_btn.setSelected(true);
        } else {
            diamond_btn.setSelected(false);
        }

        if (contributionStatus == 1) {
            contribution_btn.setSelected(true);
        } else {
            contribution_btn.setSelected(false);
        }

        if (foucsStatus == 1) {
            foucs_btn.setSelected(true);
        } else {
            foucs_btn.setSelected(false);
        }

        if (fansStatus == 1) {
            fans_btn.setSelected(true);
        } else {
            fans_btn.setSelected(false);
        }

        diamond_btn.setOnTouchListener(this);
        contribution_btn.setOnTouchListener(this);
        foucs_btn.setOnTouchListener(this);
        fans_btn.setOnTouchListener(this);

        if (!isOpenUserRankingList()) {
            SDViewUtil.setGone(rl_contribution);
        }
    }

    /**
     * Reads the cached init model; a null model counts as closed, so the contribution row is
     * hidden.
     */
    private boolean isOpenUserRankingList() {
        boolean result = false;
        InitActModel init = InitActModelDao.query();
        if (init != null) {
            result = init.getOpen_user_ranking_list() == 1;
        }
        return result;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN sends a request, so one tap makes one request rather than one per move
        // or up event. Each branch asks for the opposite of the stored field: 0 asks for 1, and
        // any other value asks for 0, so a stored 2 requests 0.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v == diamond_btn) {
                if (diamondStatus == 0) {
                    setMyPrivacy("diamond_privacy", (short) 1);
                } else {
                    setMyPrivacy("diamond_privacy", (short) 0);
                }
            } else if (v == contribution_btn) {
                if (contributionStatus == 0) {
                    setMyPrivacy("contribution_privacy", (short) 1);
                } else {
                    setMyPrivacy("contribution_privacy", (short) 0);
                }
            } else if (v == foucs_btn) {
                if (foucsStatus == 0) {
                    setMyPrivacy("foucs_privacy", (short) 1);
                } else {
                    setMyPrivacy("foucs_privacy", (short) 0);
                }
            } else if (v == fans_btn) {
                if (fansStatus == 0) {
                    setMyPrivacy("fans_privacy", (short) 1);
                } else {
                    setMyPrivacy("fans_privacy", (short) 0);
                }
            }
        }

        // Returning true consumes every touch, so the sliding button's own touch handling does not
        // run and its look changes only in onSuccess.
        return true;
    }

    /**
     * 隐私设置
     *
     * @param type
     * @param status 1-是，0-否
     */
    private void setMyPrivacy(final String type, final short status) {
        // The handler is stored in the field before addRequestHandler so that onFinish can hand
        // the same reference to removeRequestHandler.
        requestHandler = CommonInterface.setMyPrivacy(type, status, new AppRequestCallback<BaseActModel>() {

            @Override
            protected void onSuccess(SDResponse resp) {
                // On a server status of 1, both the button and the field are set to the requested
                // value. Any other status leaves both unchanged, with no message.
                if (actModel.getStatus() == 1) {
                    if ("diamond_privacy".equals(type)) {
                        diamond_btn.setSelected(status == 1);
                        diamondStatus = status;
                    } else if ("contribution_privacy".equals(type)) {
                        contribution_btn.setSelected(status == 1);
                        contributionStatus = status;
                    } else if ("foucs_privacy".equals(type)) {
                        foucs_btn.setSelected(status == 1);
                        foucsStatus = status;
                    } else if ("fans_privacy".equals(type)) {
                        fans_btn.setSelected(status == 1);
                        fansStatus = status;
                    }
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                // On failure neither the button nor the field changes, so the switch keeps its old
                // state.
                SDToast.showToast("加载失败，请检查网络后重试");
            }

            @Override
            protected void onFinish(SDResponse resp) {
                removeRequestHandler(requestHandler);
            }
        });
        addRequestHandler(requestHandler);
    }

    @Override
    public void onCLickLeft_SDTitleSimple(SDTitleItem v) {
        // 返回上级页面
        setResult();
    }

    @Override
    public void onBackPressed() {
        // 返回上级页面
        setResult();
    }

    /**
     * Writes the four fields back onto the launching intent under the same keys getIntentData
     * read; since the fields are short, the short overload of putExtra is used. Both exit paths
     * end here, and finish() closes the screen in place of the default back handling.
     */
    private void setResult() {
        // 返回上级页面 回传参数
        Intent data = getIntent();
        data.putExtra("diamondStatus", diamondStatus);
        data.putExtra("contributionStatus", contributionStatus);
        data.putExtra("foucsStatus", foucsStatus);
        data.putExtra("fansStatus", fansStatus);
        setResult(RESULT_OK, data);
        finish();
    }
}
