/*
 * Shows the signed-in user's own profile page. init binds the layout, inflates the info header
 * into the app bar, wires clicks and a three-page pager, then fills everything from
 * UserModelDao.query(). bindUser is the single place that writes user data to views, and it runs
 * again whenever an EUpdateUserInfo arrives after init. Each onResume asks the server for the
 * user's info but reacts only to a failed reply. Clicks do nothing until a non-null user has been
 * bound.
 */
package com.raltedex.live.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.hxp.dynamic.DynamicPersonActivity;
import com.raltedex.hxp.dynamic.HDynamicActModel;
import com.raltedex.hxp.utils.HIndicatorUtil;
import com.raltedex.hxp.view.MyRelationView;
import com.raltedex.hxp.view.RechargeHisView;
import com.raltedex.hybrid.fragment.BaseFragment;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.activity.LiveSettingActivity;
import com.raltedex.live.activity.LiveUserHeadImageActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.databinding.FragLiveNewTabMeBinding;
import com.raltedex.live.databinding.IncludeTabMeInfoBinding;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;

/**
 * 我的：自己的资料、关注/粉丝/动态数、钻石，亲密关系和充值记录；右上角设置
 */
public class LiveTabMeNewFragment extends BaseFragment
{
    private FragLiveNewTabMeBinding binding;
    private IncludeTabMeInfoBinding info;
    private MyRelationView relationView;
    /**
     * Last non-null user passed to bindUser; it stays null until then, which makes onClick ignore
     * every click.
     */
    private UserModel user;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.frag_live_new_tab_me;
    }

    @Override
    protected void init()
    {
        super.init();
        binding = FragLiveNewTabMeBinding.bind(getView());
        // The header is inflated and attached into the app bar here, so info stays null until init
        // runs.
        info = IncludeTabMeInfoBinding.inflate(getLayoutInflater(), binding.appbarLayout, true);
        // These three header parts are hidden once, and nothing in this class shows them again.
        SDViewUtil.setGone(info.svgaIvHeadFrame);
        SDViewUtil.setGone(info.llRemark);
        SDViewUtil.setGone(info.tvIcons);
        binding.ivSetting.setOnClickListener(this);
        info.flHead.setOnClickListener(this);
        info.tvCopy.setOnClickListener(this);
        info.llMyFocus.setOnClickListener(this);
        info.llMyFans.setOnClickListener(this);
        info.llDynamic.setOnClickListener(this);

        relationView = new MyRelationView(getActivity());
        // Titles and pages pair by position: relationView comes first, then two RechargeHisView
        // pages built with arguments 1 and 2.
        HIndicatorUtil.bind(getActivity(), binding.magicIndicator, binding.viewPager, new String[]{"亲密关系", "我的充值", "邀请充值"},
                relationView, new RechargeHisView(getActivity(), 1), new RechargeHisView(getActivity(), 2));
        // Binds whatever the DAO returns at once; a null result leaves the header empty until an
        // update event brings a user.
        bindUser(UserModelDao.query());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Only failure is handled; a successful reply updates no view in this method.
                if (!actModel.isOk())
                {
                    SDToast.showToast(actModel.getTipsMsg());
                }
            }
        });
    }

    public void onEventMainThread(EUpdateUserInfo event)
    {
        // Skips events that arrive before init, when info is still null and bindUser would fail on
        // it.
        if (binding != null)
        {
            bindUser(event.user);
        }
    }

    private void bindUser(UserModel user)
    {
        if (user == null)
        {
            // Ignoring null keeps the previously bound user and views unchanged.
            return;
        }
        this.user = user;
        GlideUtil.loadHeadImage(user.getHead_image()).into(info.ivHead);
        SDViewBinder.setTextView(info.tvNickName, user.getNick_name());
        SDViewBinder.setTextView(info.tvUserId, "ID:" + user.getShowId());
        info.ivLevel.setImageResource(user.getLevelImageResId());
        info.ivGlobalMale.setImageResource(user.getSexResId());
        SDViewBinder.setTextView(info.tvIntroduce, TextUtils.isEmpty(user.getSignature()) ? "TA很懒，什么都没说" : user.getSignature());
        SDViewBinder.setTextView(info.tvFocusCount, String.valueOf(user.getFocus_count()));
        SDViewBinder.setTextView(info.tvFansCount, String.valueOf(user.getFans_count()));
        // Example: 120 diamonds with 30 used gives 钻石：120  已消费：30.
        SDViewBinder.setTextView(binding.tvUseDiamonds, "钻石：" + user.getDiamonds() + "  已消费：" + user.getUse_diamonds());
        // An empty verification text hides both its row and the badge; otherwise the text is shown
        // and the badge is loaded from the icon URL.
        if (TextUtils.isEmpty(user.getV_explain()))
        {
            SDViewUtil.setGone(info.llVExplain);
            SDViewUtil.setGone(info.ivVip);
        } else
        {
            SDViewUtil.setVisible(info.llVExplain);
            SDViewBinder.setTextView(info.tvVExplain, user.getV_explain());
            SDViewUtil.setVisible(info.ivVip);
            GlideUtil.load(user.getV_icon()).into(info.ivVip);
        }
        SDViewUtil.setGone(info.ivRank);
        // Without relation data, bindData is not called, so the view keeps whatever an earlier
        // bind gave it.
        if (user.getIntimate_relation() != null)
        {
            relationView.bindData(user);
        }
        // Each bind sends a new dynamic-count request for this user; every successful reply writes
        // the count, so the last reply to arrive wins.
        CommonInterface.requestPersonDynamic(user.getUser_id(), 1, new AppRequestCallback<HDynamicActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                if (actModel.isOk() && info != null)
                {
                    SDViewBinder.setTextView(info.tvDynamicNum, String.valueOf(actModel.getTotalnum()));
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // super.onClick still runs first, but with no bound user every branch below is skipped.
        if (user == null)
        {
            return;
        }
        if (v == binding.ivSetting)
        {
            startActivity(new Intent(getActivity(), LiveSettingActivity.class));
        } else if (v == info.flHead)
        {
            Intent intent = new Intent(getActivity(), LiveUserHeadImageActivity.class);
            intent.putExtra(LiveUserHeadImageActivity.EXTRA_USER_ID, user.getUser_id());
            intent.putExtra(LiveUserHeadImageActivity.EXTRA_USER_IMG_URL, user.getHead_image());
            startActivity(intent);
        } else if (v == info.tvCopy)
        {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard gets the display id from getShowId, not getUser_id, under the label
            // user_id.
            clipboard.setPrimaryClip(ClipData.newPlainText("user_id", user.getShowId()));
            SDToast.showToast("已复制");
        } else if (v == info.llMyFocus || v == info.llMyFans)
        {
            // The focus row opens LiveFollowActivity and the fans row opens LiveMyFocusActivity;
            // both receive the user id under LiveFollowActivity's extra key.
            Intent intent = new Intent(getActivity(), v == info.llMyFocus ? LiveFollowActivity.class : LiveMyFocusActivity.class);
            intent.putExtra(LiveFollowActivity.EXTRA_USER_ID, user.getUser_id());
            startActivity(intent);
        } else if (v == info.llDynamic)
        {
            Intent intent = new Intent(getActivity(), DynamicPersonActivity.class);
            intent.putExtra(DynamicPersonActivity.EXTRA_USER_ID, user.getUser_id());
            startActivity(intent);
        }
    }
}
