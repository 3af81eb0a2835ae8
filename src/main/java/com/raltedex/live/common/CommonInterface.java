/*
 * Static catalogue of the app's HTTP requests. Each method builds parameters with params, which
 * sets the ctl and act pair, adds its own keys with chained put calls, and hands them to post.
 * post sends them through the AppHttpUtil singleton and returns its handler. The listener is
 * passed straight through, except in requestMyUserInfo and requestFollow: these wrap it so that a
 * success first updates app state, and then relay start and response to the caller.
 * requestKnockEggParams only builds parameters and leaves the sending to its caller.
 */
package com.raltedex.live.common;

import com.alibaba.fastjson.JSON;
import com.raltedex.hxp.dynamic.HDynamicActModel;
import com.raltedex.hxp.dynamic.HDynamicDetailActModel;
import com.raltedex.hxp.dynamic.HDynamicLikeListActModel;
import com.raltedex.hxp.model.AccompanyInfoActModel;
import com.raltedex.hxp.model.AddBankActModel;
import com.raltedex.hxp.model.BankCardActModel;
import com.raltedex.hxp.model.CashChannelListModel;
import com.raltedex.hxp.model.ChildrenModeTimeActModel;
import com.raltedex.hxp.model.ChildrenVideoListModel;
import com.raltedex.hxp.model.DeclareListModel;
import com.raltedex.hxp.model.FirstRechargeActModel;
import com.raltedex.hxp.model.HAddCancel_Like_ActModel;
import com.raltedex.hxp.model.HAddCommentActModel;
import com.raltedex.hxp.model.HApp_new_prop_ActModel;
import com.raltedex.hxp.model.HApp_prop_downloadActModel;
import com.raltedex.hxp.model.HApp_video_effect_ActModel;
import com.raltedex.hxp.model.HCustomMsgPKEffect;
import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.hxp.model.HDelCommentActModel;
import com.raltedex.hxp.model.HGet_All_VideoActModel;
import com.raltedex.hxp.model.HGet_Personal_VideoActModel;
import com.raltedex.hxp.model.HInteractionModel;
import com.raltedex.hxp.model.HPKRankModel;
import com.raltedex.hxp.model.HRoompk_get_configActModel;
import com.raltedex.hxp.model.HRoompk_get_pkinfoActModel;
import com.raltedex.hxp.model.HRoompk_log_listActModel;
import com.raltedex.hxp.model.HRoompk_start_pkActModel;
import com.raltedex.hxp.model.PKConfActModel;
import com.raltedex.hxp.model.HRoompk_stop_pkActModel;
import com.raltedex.hxp.model.HUser_mystery_ActModel;
import com.raltedex.hxp.model.HUsertrack_video_ActModel;
import com.raltedex.hxp.model.HVideoCommentActModel;
import com.raltedex.hxp.model.HVideoGame_Slist_ActModel;
import com.raltedex.hxp.model.HVideo_config_ActModel;
import com.raltedex.hxp.model.HVideo_is_live_ActModel;
import com.raltedex.hxp.model.LiveRoomInfoActModel;
import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.hxp.model.RechargeHistoryActModel;
import com.raltedex.hxp.model.RelationAcceptActModel;
import com.raltedex.hxp.model.RelationHistoryActModel;
import com.raltedex.hxp.model.StickerListActModel;
import com.raltedex.hxp.model.TopicListModel;
import com.raltedex.hxp.model.TrickInitActModel;
import com.raltedex.hxp.model.TrickModel;
import com.raltedex.hxp.model.UserBackActModel;
import com.raltedex.hybrid.http.AppHttpUtil;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.http.AppRequestParams;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.event.ERequestFollowSuccess;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.model.App_aliyun_stsActModel;
import com.raltedex.live.model.App_check_versionActModel;
import com.raltedex.live.model.App_do_updateActModel;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_forbid_send_msgActModel;
import com.raltedex.live.model.App_gameCoinsExchangeActModel;
import com.raltedex.live.model.App_gameExchangeRateActModel;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.live.model.App_profit_recordActModel;
import com.raltedex.live.model.App_rechargeActModel;
import com.raltedex.live.model.App_red_envelopeActModel;
import com.raltedex.live.model.App_room_listActModel;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.App_user_listActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.App_tipoff_typeActModel;
import com.raltedex.live.model.App_usersigActModel;
import com.raltedex.live.model.Deal_send_propActModel;
import com.raltedex.live.model.HRoomsForRoomActModel;
import com.raltedex.live.model.Index_audio_videoActModel;
import com.raltedex.live.model.Index_hotActModel;
import com.raltedex.live.model.Index_nearbyActModel;
import com.raltedex.live.model.Index_recommend_videoActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.User_set_blackActModel;
import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.live.model.Video_check_statusActModel;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgPrivateGift;
import com.raltedex.live.model.custommsg.CustomMsgRedEnvelope;
import com.raltedex.live.model.custommsg.MsgLinkMicInfo;
import com.sunday.eventbus.SDEventManager;

import java.util.List;

/**
 * Every request the app sends: ctl names the area, act the action (the stub server uses the same
 * names). A null listener is allowed.
 */
public class CommonInterface
{
    private static AppRequestParams params(String ctl, String act)
    {
        // Every request starts here, so all of them carry the ctl and act keys; the parameter
        // names used with put below are the keys the server receives.
        return new AppRequestParams().putCtl(ctl).putAct(act);
    }

    private static SDRequestHandler post(AppRequestParams params, AppRequestCallback<?> listener)
    {
        // The only place that calls AppHttpUtil; the handler it returns is what each public
        // request method hands back to its caller.
        return AppHttpUtil.getInstance().post(params, listener);
    }

    // app

    public static SDRequestHandler requestInit(AppRequestCallback<InitActModel> listener)
    {
        return post(params("app", "init"), listener);
    }

    public static SDRequestHandler requestCheckVersion(int versionCode, AppRequestCallback<App_check_versionActModel> listener)
    {
        // versionCode comes from the caller; nothing here reads the app's own version.
        return post(params("app", "check_version").put("version_code", versionCode), listener);
    }

    public static SDRequestHandler ad_upload(String event, String idType, String oaid, String channel, AppRequestCallback<BaseActModel> listener)
    {
        // idType goes out as id_type; event, oaid and channel keep their names as keys.
        return post(params("app", "ad_upload").put("event", event).put("id_type", idType).put("oaid", oaid).put("channel", channel), listener);
    }

    public static SDRequestHandler requestAliyunSts(String dir, AppRequestCallback<App_aliyun_stsActModel> listener)
    {
        // dir is sent as given. The reply's key id, secret, token and bucket are what
        // AliyunOssManage.init turns into an OSS client.
        return post(params("app", "aliyun_sts").put("dir", dir), listener);
    }

    // login

    /**
     * The server sends (here: logs) a code for the number.
     */
    public static SDRequestHandler requestSendMobileVerify(String mobile, AppRequestCallback<BaseActModel> listener)
    {
        // mobile is sent without any format check in this method.
        return post(params("login", "send_mobile_verify").put("mobile", mobile), listener);
    }

    public static SDRequestHandler requestMobileLogin(String mobile, String code, AppRequestCallback<App_do_updateActModel> listener)
    {
        // The code goes under verify_code, the same key that requestCheckMobile and
        // requestBindMobile use.
        return post(params("login", "do_login").put("mobile", mobile).put("verify_code", code), listener);
    }

    public static SDRequestHandler autoLogin(String userId, String userToken, AppRequestCallback<App_do_updateActModel> listener)
    {
        // Signs in with a saved user id and token instead of a code; the reply type is the same as
        // for requestMobileLogin.
        return post(params("login", "auto_login").put("user_id", userId).put("user_token", userToken), listener);
    }

    // user

    /**
     * The reply's user is stored as the current user (EUpdateUserInfo is posted) before the
     * listener (which may be null) gets it.
     */
    public static SDRequestHandler requestMyUserInfo(final AppRequestCallback<App_userinfoActModel> listener)
    {
        // The caller's listener is not given to post; only this wrapper is, and the wrapper relays
        // start and the final response to the listener through notifyStart and notifyResponse.
        return post(params("user", "my_info"), new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            protected void onStart()
            {
                if (listener != null)
                {
                    listener.notifyStart();
                }
            }

            @Override
            protected void onSuccess(SDResponse resp)
            {
                // actModel comes from the AppRequestCallback base; a reply that is not ok leaves
                // the stored user as it was.
                if (actModel.isOk())
                {
                    UserModel.dealLoginSuccess(actModel.getUser(), true);
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                if (listener != null)
                {
                    // The listener gets the same response this wrapper received, whether or not it
                    // was ok.
                    listener.notifyResponse(resp);
                }
            }
        });
    }

    public static SDRequestHandler requestUserInfo(String podcastId, String toUserId, int roomId, AppRequestCallback<App_userinfoActModel> listener)
    {
        // podcastId goes out as podcast_id and toUserId as to_user_id; roomId is an int, while the
        // user ids are strings.
        return post(params("user", "userinfo").put("podcast_id", podcastId).put("to_user_id", toUserId).put("room_id", roomId), listener);
    }

    public static SDRequestHandler requestUsersig(AppRequestCallback<App_usersigActModel> listener)
    {
        // No user id is sent with this request; AppRuntimeWorker.setUsersig is where a new
        // signature is stored on the saved user.
        return post(params("user", "usersig"), listener);
    }

    public static SDRequestHandler requestUser_apns(AppRequestCallback<BaseActModel> listener)
    {
        return post(params("user", "apns"), listener);
    }

    public static SDRequestHandler requestSet_push(int isRemind, AppRequestCallback<BaseActModel> listener)
    {
        // isRemind is sent as the int is_remind.
        return post(params("user", "set_push").put("is_remind", isRemind), listener);
    }

    public static SDRequestHandler requestUser_home(String toUserId, AppRequestCallback<App_user_homeActModel> listener)
    {
        // Only the target user id is sent; the reply parses as App_user_homeActModel.
        return post(params("user", "user_home").put("to_user_id", toUserId), listener);
    }

    /**
     * Toggles following the user; a successful reply is also posted as ERequestFollowSuccess.
     */
    public static SDRequestHandler requestFollow(final String toUserId, int roomId, final AppRequestCallback<App_followActModel> listener)
    {
        // toUserId is final because the success handler copies it into the event, so subscribers
        // learn which user the reply belongs to.
        return post(params("user", "follow").put("to_user_id", toUserId).put("room_id", roomId), new AppRequestCallback<App_followActModel>()
        {
            @Override
            protected void onStart()
            {
                if (listener != null)
                {
                    listener.notifyStart();
                }
            }

            @Override
            protected void onSuccess(SDResponse resp)
            {
                // A reply that is not ok posts no event, but the listener still receives it
                // through notifyResponse below.
                if (actModel.isOk())
                {
                    ERequestFollowSuccess event = new ERequestFollowSuccess();
                    event.userId = toUserId;
                    event.actModel = actModel;
                    SDEventManager.post(event);
                }
            }

            @Override
            protected void onFinish(SDResponse resp)
            {
                if (listener != null)
                {
                    listener.notifyResponse(resp);
                }
            }
        });
    }

    public static SDRequestHandler requestHasFollow(String toUserId, AppRequestCallback<App_followActModel> listener)
    {
        // A read-only check that shares its reply type with requestFollow.
        return post(params("user", "has_follow").put("to_user_id", toUserId), listener);
    }

    public static SDRequestHandler requestTipoffType(AppRequestCallback<App_tipoff_typeActModel> listener)
    {
        return post(params("user", "tipoff_type"), listener);
    }

    /**
     * 举报用户，type是举报类型的id
     */
    public static SDRequestHandler requestTipoff(String toUserId, int type, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("user", "tipoff").put("to_user_id", toUserId).put("type", type), listener);
    }

    public static SDRequestHandler requestSet_black(String toUserId, AppRequestCallback<User_set_blackActModel> listener)
    {
        // Only the target user id is sent.
        return post(params("user", "set_black").put("to_user_id", toUserId), listener);
    }

    public static SDRequestHandler requestUserCancel(AppRequestCallback<BaseActModel> listener)
    {
        return post(params("user", "cancel"), listener);
    }

    public static SDRequestHandler setInviter(String code, AppRequestCallback<BaseActModel> listener)
    {
        // The invite code goes under the key code, not verify_code.
        return post(params("user", "set_inviter").put("code", code), listener);
    }

    public static SDRequestHandler setMyPrivacy(String type, short status, AppRequestCallback<BaseActModel> listener)
    {
        // status is declared short, unlike the int flags used elsewhere in this class; type is a
        // string.
        return post(params("user", "set_privacy").put("type", type).put("status", status), listener);
    }

    public static SDRequestHandler requestMystery(int page, String keyword, AppRequestCallback<HUser_mystery_ActModel> listener)
    {
        // keyword is sent together with page for a paged search.
        return post(params("user", "mystery").put("page", page).put("keyword", keyword), listener);
    }

    /**
     * action "del" removes the user from the watch history, otherwise a page of it.
     */
    public static SDRequestHandler dealWatchHistory(String action, int toUserId, int page, AppRequestCallback<HUsertrack_video_ActModel> listener)
    {
        // toUserId is an int here, while the other requests take user ids as strings; page is sent
        // even with action del.
        return post(params("user", "track").put("action", action).put("to_user_id", toUserId).put("page", page), listener);
    }

    public static SDRequestHandler getChildrenModeTime(AppRequestCallback<ChildrenModeTimeActModel> listener)
    {
        return post(params("user", "children_time"), listener);
    }

    public static SDRequestHandler getUserComeBack(AppRequestCallback<UserBackActModel> listener)
    {
        return post(params("user", "come_back"), listener);
    }

    public static SDRequestHandler requestChildrenModeList(int page, int pageSize, AppRequestCallback<ChildrenVideoListModel> listener)
    {
        // pageSize goes out as page_size; this is the only request in the class that sends a page
        // size.
        return post(params("children", "list").put("page", page).put("page_size", pageSize), listener);
    }

    // money

    public static SDRequestHandler getBankInfo(AppRequestCallback<BankCardActModel> listener)
    {
        return post(params("user_center", "bank_info"), listener);
    }

    public static SDRequestHandler addBank(String userName, String certNo, String cardNo, AppRequestCallback<AddBankActModel> listener)
    {
        // The keys are user_name, cert_no and card_no; the values are sent exactly as given.
        return post(params("user_center", "add_bank").put("user_name", userName).put("cert_no", certNo).put("card_no", cardNo), listener);
    }

    public static SDRequestHandler requestCashList(AppRequestCallback<CashChannelListModel> listener)
    {
        return post(params("user_center", "cash_list"), listener);
    }

    public static SDRequestHandler applyCash(String money, String type, AppRequestCallback<BaseActModel> listener)
    {
        // money is a string, so this method puts no limit on its format.
        return post(params("user_center", "apply_cash").put("money", money).put("type", type), listener);
    }

    public static SDRequestHandler requestRecharge(AppRequestCallback<App_rechargeActModel> listener)
    {
        return post(params("pay", "recharge"), listener);
    }

    public static SDRequestHandler requestPay(int paymentId, int ruleId, int money, AppRequestCallback<App_payActModel> listener)
    {
        // paymentId goes out as pay_id and ruleId as rule_id; money is an int, so no fractional
        // amount can be sent.
        return post(params("pay", "pay").put("pay_id", paymentId).put("rule_id", ruleId).put("money", money), listener);
    }

    public static SDRequestHandler getFirstRecharge(AppRequestCallback<FirstRechargeActModel> listener)
    {
        return post(params("pay", "first_recharge"), listener);
    }

    public static SDRequestHandler requestRechargeHistory(int page, int type, String date, AppRequestCallback<RechargeHistoryActModel> listener)
    {
        // date is a string passed through as is, alongside page and type.
        return post(params("pay", "recharge_history").put("page", page).put("type", type).put("date", date), listener);
    }

    public static SDRequestHandler requestGamesExchangeRate(AppRequestCallback<App_gameExchangeRateActModel> listener)
    {
        return post(params("games", "exchange_rate"), listener);
    }

    /**
     * type "diamonds" spends num diamonds for coins, "coin" spends num coins for diamonds.
     */
    public static SDRequestHandler requestCoinExchange(String type, long num, AppRequestCallback<App_gameCoinsExchangeActModel> listener)
    {
        return post(params("games", "exchange_coin").put("type", type).put("num", num), listener);
    }

    // home lists

    public static SDRequestHandler requestRecommendVideo(int page, AppRequestCallback<Index_recommend_videoActModel> listener)
    {
        // Only the page number is sent.
        return post(params("index", "recommend").put("page", page), listener);
    }

    public static SDRequestHandler requestAudio(int page, AppRequestCallback<Index_audio_videoActModel> listener)
    {
        return post(params("index", "audio").put("page", page), listener);
    }

    // short videos and posts (one id space: a short video is a video post)

    public static SDRequestHandler requestVideoConfig(AppRequestCallback<HVideo_config_ActModel> listener)
    {
        return post(params("svideo", "config"), listener);
    }

    public static SDRequestHandler requestAllVideos(int page, AppRequestCallback<HGet_All_VideoActModel> listener)
    {
        // Only the page number is sent; requestPersonalVideos adds the target user.
        return post(params("svideo", "list").put("page", page), listener);
    }

    /**
     * A null userId lists the signed-in user's videos.
     */
    public static SDRequestHandler requestPersonalVideos(int page, String userId, AppRequestCallback<HGet_Personal_VideoActModel> listener)
    {
        return post(params("svideo", "user_list").put("page", page).put("to_user_id", userId), listener);
    }

    /**
     * video is the key of the file uploaded to the OSS bucket (requestAliyunSts); the video waits
     * for review before others see it.
     */
    public static SDRequestHandler publishVideo(String title, int topicId, int declareId, String video, String city, AppRequestCallback<BaseActModel> listener)
    {
        // topicId and declareId go out as topic_id and declare_id.
        return post(params("svideo", "publish").put("title", title).put("topic_id", topicId).put("declare_id", declareId)
                .put("video", video).put("city", city), listener);
    }

    public static SDRequestHandler requestVideoIsLive(String userId, AppRequestCallback<HVideo_is_live_ActModel> listener)
    {
        // The user id goes under to_user_id.
        return post(params("svideo", "is_live").put("to_user_id", userId), listener);
    }

    /**
     * action "start" counts a play.
     */
    public static SDRequestHandler reportWatchMiniVideo(long id, String action, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("svideo", "watch").put("id", id).put("action", action), listener);
    }

    public static SDRequestHandler delMyVideo(long id, AppRequestCallback<BaseActModel> listener)
    {
        // Sends exactly the same request as delMyDynamic: ctl moment, act del, with the id.
        return post(params("moment", "del").put("id", id), listener);
    }

    public static SDRequestHandler delMyDynamic(long id, AppRequestCallback<BaseActModel> listener)
    {
        // Same request as delMyVideo.
        return post(params("moment", "del").put("id", id), listener);
    }

    public static SDRequestHandler addVideoShare(long id, String platform, AppRequestCallback<BaseActModel> listener)
    {
        // platform is a free string, sent as given.
        return post(params("moment", "share").put("id", id).put("platform", platform), listener);
    }

    /**
     * action "add" or "del".
     */
    public static SDRequestHandler addOrCancelLike(long id, String action, AppRequestCallback<HAddCancel_Like_ActModel> listener)
    {
        return post(params("moment", "like").put("id", id).put("action", action), listener);
    }

    /**
     * commentId is the comment replied to, -1 for none.
     */
    public static SDRequestHandler addComment(long id, String content, long commentId, AppRequestCallback<HAddCommentActModel> listener)
    {
        return post(params("moment", "comment").put("id", id).put("content", content).put("to_comment_id", commentId), listener);
    }

    public static SDRequestHandler delComment(long commentId, AppRequestCallback<HDelCommentActModel> listener)
    {
        // Only the comment id is sent, not the post it belongs to.
        return post(params("moment", "del_comment").put("comment_id", commentId), listener);
    }

    public static SDRequestHandler requestCommentList(int page, long id, AppRequestCallback<HVideoCommentActModel> listener)
    {
        // page comes before id in the parameters, the reverse of requestDynamicLikeList.
        return post(params("moment", "comments").put("page", page).put("id", id), listener);
    }

    public static SDRequestHandler requestDynamicConfig(AppRequestCallback<BaseActModel> listener)
    {
        // The reply is read only as BaseActModel, so any config fields it carries are not parsed
        // by this method.
        return post(params("moment", "config"), listener);
    }

    public static SDRequestHandler requestPersonDynamic(String userId, int page, AppRequestCallback<HDynamicActModel> listener)
    {
        // userId goes out as to_user_id, like the other per-user lists.
        return post(params("moment", "user_list").put("to_user_id", userId).put("page", page), listener);
    }

    public static SDRequestHandler requestDynamicDetail(long id, AppRequestCallback<HDynamicDetailActModel> listener)
    {
        // Only the post id is sent.
        return post(params("moment", "detail").put("id", id), listener);
    }

    public static SDRequestHandler requestDynamicLikeList(long id, int page, AppRequestCallback<HDynamicLikeListActModel> listener)
    {
        // id and page go out under those names.
        return post(params("moment", "like_list").put("id", id).put("page", page), listener);
    }

    public static SDRequestHandler requestInteractionMsg(int page, AppRequestCallback<HInteractionModel> listener)
    {
        // Only the page number is sent.
        return post(params("moment", "interaction").put("page", page), listener);
    }

    public static SDRequestHandler requestTopicList(int page, AppRequestCallback<TopicListModel> listener)
    {
        // Only the page number is sent.
        return post(params("moment", "topics").put("page", page), listener);
    }

    public static SDRequestHandler requestDeclareList(AppRequestCallback<DeclareListModel> listener)
    {
        // No parameters beyond ctl and act.
        return post(params("moment", "declares"), listener);
    }

    /**
     * images are the keys of files uploaded to the OSS bucket (requestAliyunSts).
     */
    public static SDRequestHandler publishDynamic(int type, String content, int topicId, String[] images, String city, AppRequestCallback<BaseActModel> listener)
    {
        // images is serialised into one JSON string; for example, an array of a.jpg and b.jpg
        // becomes ["a.jpg","b.jpg"]. A null array is put as null rather than as JSON text.
        return post(params("moment", "publish").put("type", type).put("content", content).put("topic_id", topicId)
                .put("images", images == null ? null : JSON.toJSONString(images)).put("city", city), listener);
    }

    // rooms

    public static SDRequestHandler requestRoomInfo(int roomId, int isPlayback, String privateKey, AppRequestCallback<App_get_videoActModel> listener)
    {
        // isPlayback goes out as is_vod and privateKey as private_key.
        return post(params("video", "get_video").put("room_id", roomId).put("is_vod", isPlayback).put("private_key", privateKey), listener);
    }

    /**
     * Ends the signed-in anchor's live; the room is told (CustomMsgEndVideo).
     */
    public static SDRequestHandler requestEndVideo(int roomId, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("video", "end_video").put("room_id", roomId), listener);
    }

    /**
     * The signed-in anchor's live state: 1 started, 0 failed to start (the live ends), 2 the anchor
     * stepped away, 3 came back.
     */
    public static SDRequestHandler requestUpdateLiveState(int roomId, int state, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("video", "live_state").put("room_id", roomId).put("state", state), listener);
    }

    public static SDRequestHandler requestRoomsForRoom(String createrId, int page, AppRequestCallback<HRoomsForRoomActModel> listener)
    {
        // createrId goes out as podcast_id, the same key requestUserInfo uses for podcastId.
        return post(params("video", "more_rooms").put("podcast_id", createrId).put("page", page), listener);
    }

    public static SDRequestHandler requestAudit(int roomId, AppRequestCallback<BaseActModel> listener)
    {
        // Only the room id is sent.
        return post(params("video", "audit").put("room_id", roomId), listener);
    }

    public static SDRequestHandler requestPrivateDropUser(int roomId, String toUserId, AppRequestCallback<BaseActModel> listener)
    {
        // Removes toUserId from the room; room_id and to_user_id are the only keys.
        return post(params("video", "drop_user").put("room_id", roomId).put("to_user_id", toUserId), listener);
    }

    public static SDRequestHandler requestForbidSendMsg(String groupId, String toUserId, int second, AppRequestCallback<App_forbid_send_msgActModel> listener)
    {
        // This request is keyed by the IM group id rather than the room id; second is sent as the
        // given int.
        return post(params("video", "forbid_msg").put("group_id", groupId).put("to_user_id", toUserId).put("second", second), listener);
    }

    public static SDRequestHandler getAccompanyInfo(int roomId, AppRequestCallback<AccompanyInfoActModel> listener)
    {
        // Only the room id is sent.
        return post(params("video", "accompany").put("room_id", roomId), listener);
    }

    // link-mic (viewers) and anchor links

    /**
     * The anchor takes a viewer into link-mic; the room is sent MsgLinkMicInfo.
     */
    public static SDRequestHandler requestAcceptLinkMic(int roomId, String toUserId, int position, int mysteryStatus, AppRequestCallback<BaseActModel> listener)
    {
        // position and mysteryStatus are the same two values that LiveViewerBusiness.applyLinkMic
        // puts into its request message.
        return post(params("link", "mic_accept").put("room_id", roomId).put("to_user_id", toUserId).put("position", position)
                .put("mystery_status", mysteryStatus), listener);
    }

    public static SDRequestHandler linkMicSuccess(int roomId, String toUserId, AppRequestCallback<BaseActModel> listener)
    {
        // Same keys as requestAcceptLinkMic, without position and mystery status.
        return post(params("link", "mic_success").put("room_id", roomId).put("to_user_id", toUserId), listener);
    }

    public static SDRequestHandler requestStopLinkMic(int roomId, String toUserId, AppRequestCallback<BaseActModel> listener)
    {
        // LiveViewerBusiness.stopInLinkMic calls this with the viewer's own id as toUserId and a
        // null listener.
        return post(params("link", "mic_stop").put("room_id", roomId).put("to_user_id", toUserId), listener);
    }

    /**
     * The anchor of roomId joins hostUserId's link (after that anchor's invite); every linked room
     * is sent MsgLinkInfo.
     */
    public static SDRequestHandler requestAcceptLink(int roomId, String hostUserId, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("link", "link_accept").put("room_id", roomId).put("to_user_id", hostUserId), listener);
    }

    public static SDRequestHandler linkSuccess(int roomId, String toUserId, AppRequestCallback<BaseActModel> listener)
    {
        // Same keys as requestAcceptLink, under act link_success.
        return post(params("link", "link_success").put("room_id", roomId).put("to_user_id", toUserId), listener);
    }

    public static SDRequestHandler requestStopLink(int roomId, String toUserId, AppRequestCallback<BaseActModel> listener)
    {
        // Same keys as linkSuccess, under act link_stop.
        return post(params("link", "link_stop").put("room_id", roomId).put("to_user_id", toUserId), listener);
    }

    public static SDRequestHandler setMicMute(String toUserId, int isMute, AppRequestCallback<BaseActModel> listener)
    {
        // No room id is sent, only the target user and the int mute flag.
        return post(params("link", "mic_mute").put("to_user_id", toUserId).put("is_mute", isMute), listener);
    }

    public static SDRequestHandler setLinkMute(String toUserId, int isMute, AppRequestCallback<BaseActModel> listener)
    {
        // Like setMicMute but under act link_mute; again no room id is sent.
        return post(params("link", "link_mute").put("to_user_id", toUserId).put("is_mute", isMute), listener);
    }

    public static SDRequestHandler requestMaskLink(int roomId, int close, AppRequestCallback<BaseActModel> listener)
    {
        // close is sent as an int under the key close.
        return post(params("link", "mask").put("room_id", roomId).put("close", close), listener);
    }

    /**
     * The room's link and PK state reaches the caller's IM as MsgLinkMicInfo, MsgLinkInfo and
     * HCustomMsgPKNewInfo messages.
     */
    public static SDRequestHandler reqLinkAndPKInfo(int roomId, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("link", "info").put("room_id", roomId), listener);
    }

    /**
     * type 1: anchors the user follows who are live, 2: other live anchors.
     */
    public static SDRequestHandler requestFollowLiveRoom(int type, int page, String keyword, AppRequestCallback<LiveRoomInfoActModel> listener)
    {
        return post(params("link", "invite_list").put("type", type).put("page", page).put("keyword", keyword), listener);
    }

    // PK

    public static SDRequestHandler requestPKConfig(AppRequestCallback<HRoompk_get_configActModel> listener)
    {
        // requestPKConfig (act config) and requestPKConf (act conf) are separate requests with
        // different reply types.
        return post(params("pk", "config"), listener);
    }

    public static SDRequestHandler reqPKRecord(int page, AppRequestCallback<HRoompk_log_listActModel> listener)
    {
        // Only the page number is sent.
        return post(params("pk", "record").put("page", page), listener);
    }

    public static SDRequestHandler reqPKOnlineRooms(String keyword, AppRequestCallback<LiveRoomInfoActModel> listener)
    {
        // online_rooms and random_rooms take the same keyword key and reply type.
        return post(params("pk", "online_rooms").put("keyword", keyword), listener);
    }

    public static SDRequestHandler reqPKRandomRooms(String keyword, AppRequestCallback<LiveRoomInfoActModel> listener)
    {
        // Same keys and reply type as reqPKOnlineRooms, under act random_rooms.
        return post(params("pk", "random_rooms").put("keyword", keyword), listener);
    }

    /**
     * PK setup: the PK times to choose from and the rules.
     */
    public static SDRequestHandler requestPKConf(AppRequestCallback<PKConfActModel> listener)
    {
        return post(params("pk", "conf"), listener);
    }

    /**
     * Starts a PK over the signed-in anchor's link (with toUserId's room linked in first, when
     * given), for time (as the setup offers it; null: the default) with camps ("userId:camp,..."
     * for a team PK; null: as linked); the linked rooms are told and the server ends the PK when
     * its time is up.
     */
    public static SDRequestHandler requestStartPK(int roomId, String toUserId, String time, String camps, AppRequestCallback<HRoompk_start_pkActModel> listener)
    {
        return post(params("pk", "start").put("room_id", roomId).put("to_user_id", toUserId).put("time", time).put("camps", camps), listener);
    }

    public static SDRequestHandler requestStopPK(int roomId, AppRequestCallback<HRoompk_stop_pkActModel> listener)
    {
        // Only the room id is sent; the reply parses as HRoompk_stop_pkActModel.
        return post(params("pk", "stop").put("room_id", roomId), listener);
    }

    public static SDRequestHandler requestPKInfo(int roomId, AppRequestCallback<HRoompk_get_pkinfoActModel> listener)
    {
        // This request returns the PK state in its own reply, whereas requestNewPKInfo has it sent
        // to the room by IM.
        return post(params("pk", "info").put("room_id", roomId), listener);
    }

    /**
     * The room is sent its current PK state (HCustomMsgPKNewInfo).
     */
    public static SDRequestHandler requestNewPKInfo(int roomId, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("pk", "new_info").put("room_id", roomId), listener);
    }

    public static SDRequestHandler requestNewPKRank(int roomId, AppRequestCallback<HPKRankModel> listener)
    {
        // Only the room id is sent.
        return post(params("pk", "rank").put("room_id", roomId), listener);
    }

    /**
     * The winner's effect for both rooms (HCustomMsgPKEffect).
     */
    public static SDRequestHandler commitPKMotion(int roomId, String videoEffect, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("pk", "motion").put("room_id", roomId).put("video_effect", videoEffect), listener);
    }

    // gifts and games

    public static SDRequestHandler requestGiftList(int luck, String enterpriseDebtUid, AppRequestCallback<HApp_new_prop_ActModel> listener)
    {
        // luck goes out as luck and enterpriseDebtUid as enterprise_debt_uid.
        return post(params("gift", "list").put("luck", luck).put("enterprise_debt_uid", enterpriseDebtUid), listener);
    }

    public static SDRequestHandler requestPropRes(AppRequestCallback<HApp_prop_downloadActModel> listener)
    {
        // No parameters beyond ctl and act.
        return post(params("gift", "prop_res"), listener);
    }

    /**
     * Sends a gift in a room: diamonds go from the sender to the anchor's tickets and the room is
     * told (type 53, or CustomMsgRedEnvelope for a red envelope).
     */
    public static SDRequestHandler requestSendGift(int roomId, int giftId, int count, int isPublic, AppRequestCallback<Deal_send_propActModel> listener)
    {
        // giftId goes out as prop_id and count as num, the same keys requestSendGiftPrivate uses.
        return post(params("gift", "send").put("room_id", roomId).put("prop_id", giftId).put("num", count).put("is_public", isPublic), listener);
    }

    /**
     * Sends a drawn gift: points ([x, y, gift id, diamonds] each) and the count of each gift,
     * drawn on a screen screenW wide.
     */
    public static SDRequestHandler requestSendDrawGift(int roomId, String points, String numMap, int screenW, int isPublic,
                                                       AppRequestCallback<BaseActModel> listener)
    {
        // points and numMap are strings the caller has already encoded; screenW goes out as
        // screen_w and numMap as num_map.
        return post(params("gift", "send_draw").put("room_id", roomId).put("points", points).put("num_map", numMap).put("screen_w", screenW)
                .put("is_public", isPublic), listener);
    }

    /**
     * A gift to a short video's author; the app then tells the author (CustomMsgPrivateGift).
     */
    public static SDRequestHandler requestSendGiftPrivate(int giftId, int count, String toUserId, long videoId, AppRequestCallback<Deal_send_propActModel> listener)
    {
        // videoId is a long, like the other short video and post ids in this class.
        return post(params("gift", "send_private").put("prop_id", giftId).put("num", count).put("to_user_id", toUserId).put("video_id", videoId), listener);
    }

    public static SDRequestHandler requestRed_envelope(int userPropId, AppRequestCallback<App_red_envelopeActModel> listener)
    {
        // userPropId goes out as user_prop_id.
        return post(params("red_envelope", "open").put("user_prop_id", userPropId), listener);
    }

    public static AppRequestParams requestKnockEggParams(String eggName, int count, int roomId, int isDiamonds)
    {
        // Only builds the parameters and sends nothing; the caller must post them itself.
        // isDiamonds is an int flag sent as is_diamonds.
        return params("game", "knock_egg").put("name", eggName).put("count", count).put("room_id", roomId).put("is_diamonds", isDiamonds);
    }

    public static SDRequestHandler requestRoomGames(int roomId, AppRequestCallback<HVideoGame_Slist_ActModel> listener)
    {
        // RoomGameBusiness.requestGameInfo calls this with the current room id.
        return post(params("games", "list").put("room_id", roomId), listener);
    }

    public static SDRequestHandler requestMotion(AppRequestCallback<HApp_video_effect_ActModel> listener)
    {
        // requestMotion and requestMotionNew send the same act, motions; only requestMotionNew
        // adds type.
        return post(params("beauty", "motions"), listener);
    }

    public static SDRequestHandler requestMotionNew(int type, AppRequestCallback<HApp_video_effect_ActModel> listener)
    {
        return post(params("beauty", "motions").put("type", type), listener);
    }

    public static SDRequestHandler requestStickerList(AppRequestCallback<StickerListActModel> listener)
    {
        // No parameters beyond ctl and act.
        return post(params("sticker", "list"), listener);
    }

    public static SDRequestHandler addSticker(int stickerId, String text, double left, double top, AppRequestCallback<BaseActModel> listener)
    {
        // stickerId goes out as id and text as txt; left and top go out as the doubles x_point and
        // y_point.
        return post(params("sticker", "add").put("id", stickerId).put("txt", text).put("x_point", left).put("y_point", top), listener);
    }

    public static SDRequestHandler delSticker(AppRequestCallback<BaseActModel> listener)
    {
        // No sticker id is sent.
        return post(params("sticker", "del"), listener);
    }

    public static SDRequestHandler requestGiftListTrick(AppRequestCallback<HApp_new_prop_ActModel> listener)
    {
        // No parameters beyond ctl and act; the reply type is the same as for requestGiftList.
        return post(params("trick", "gifts"), listener);
    }

    public static SDRequestHandler trickList(int roomId, AppRequestCallback<TrickInitActModel> listener)
    {
        // Only the room id is sent.
        return post(params("trick", "list").put("room_id", roomId), listener);
    }

    /**
     * 主播开启整蛊：提交的整蛊（礼物、数量、任务）
     */
    public static SDRequestHandler trickStart(int roomId, List<TrickModel> list, AppRequestCallback<BaseActModel> listener)
    {
        // The list is sent as one JSON string, with each TrickModel as an object in a JSON array.
        return post(params("trick", "start").put("room_id", roomId).put("list", JSON.toJSONString(list)), listener);
    }

    public static SDRequestHandler trickShowOrHide(int roomId, int show, AppRequestCallback<BaseActModel> listener)
    {
        // show is sent as an int flag.
        return post(params("trick", "show").put("room_id", roomId).put("show", show), listener);
    }

    public static SDRequestHandler sendTrickGift(int roomId, int giftId, int num, AppRequestCallback<BaseActModel> listener)
    {
        // The gift goes under gift_id here, while the gift requests use prop_id.
        return post(params("trick", "send").put("room_id", roomId).put("gift_id", giftId).put("num", num), listener);
    }

    // intimate relations

    public static SDRequestHandler inviteRelation(int relationId, AppRequestCallback<RelationAcceptActModel> listener)
    {
        // The relation id goes under the key id, the same key acceptRelation uses.
        return post(params("relation", "invite_info").put("id", relationId), listener);
    }

    public static SDRequestHandler acceptRelation(int relationId, AppRequestCallback<BaseActModel> listener)
    {
        // The same id key as inviteRelation, under act accept.
        return post(params("relation", "accept").put("id", relationId), listener);
    }

    /**
     * type "receive" or "send"; keyword filters by the other user's id.
     */
    public static SDRequestHandler relationInviteHistory(int page, String type, String keyword, AppRequestCallback<RelationHistoryActModel> listener)
    {
        return post(params("relation", "invite_history").put("page", page).put("type", type).put("keyword", keyword), listener);
    }

    public static SDRequestHandler relationRemoveHistory(int page, String keyword, AppRequestCallback<RelationHistoryActModel> listener)
    {
        // Same page and keyword keys as relationInviteHistory, without type.
        return post(params("relation", "remove_history").put("page", page).put("keyword", keyword), listener);
    }

    // home tabs, lists and search (screens)

    public static SDRequestHandler requestHotVideo(int page, AppRequestCallback<Index_hotActModel> listener)
    {
        // Only the page number is sent.
        return post(params("index", "hot").put("page", page), listener);
    }

    /**
     * Rooms sorted by distance from the given position (0, 0 when not located).
     */
    public static SDRequestHandler requestNearbyVideo(int page, double lat, double lng, AppRequestCallback<Index_nearbyActModel> listener)
    {
        return post(params("index", "nearby").put("page", page).put("lat", lat).put("lng", lng), listener);
    }

    public static SDRequestHandler requestFocusVideo(int page, AppRequestCallback<App_room_listActModel> listener)
    {
        // Only the page number is sent; the reply type is shared with requestSearchRoom.
        return post(params("index", "focus").put("page", page), listener);
    }

    public static SDRequestHandler requestSearchRoom(String keyword, int page, AppRequestCallback<App_room_listActModel> listener)
    {
        // Room search goes under ctl index, while requestSearchUser goes under user; both send
        // keyword and page.
        return post(params("index", "search").put("keyword", keyword).put("page", page), listener);
    }

    public static SDRequestHandler requestSearchUser(String keyword, int page, AppRequestCallback<App_user_listActModel> listener)
    {
        // Same keyword and page keys as requestSearchRoom, with a user list as the reply.
        return post(params("user", "search").put("keyword", keyword).put("page", page), listener);
    }

    public static SDRequestHandler requestUserFocus(String toUserId, int page, AppRequestCallback<App_user_listActModel> listener)
    {
        // focus_list and fans_list take the same keys; toUserId chooses whose list is returned.
        return post(params("user", "focus_list").put("to_user_id", toUserId).put("page", page), listener);
    }

    public static SDRequestHandler requestUserFans(String toUserId, int page, AppRequestCallback<App_user_listActModel> listener)
    {
        // Same keys and reply type as requestUserFocus, under act fans_list.
        return post(params("user", "fans_list").put("to_user_id", toUserId).put("page", page), listener);
    }

    /**
     * The admins of the signed-in anchor's rooms.
     */
    public static SDRequestHandler requestAdminList(AppRequestCallback<App_user_listActModel> listener)
    {
        // No parameters beyond ctl and act.
        return post(params("user", "admin_list"), listener);
    }

    /**
     * Checks the code sent to the signed-in user's own number, before a new number is bound.
     */
    public static SDRequestHandler requestCheckMobile(String code, AppRequestCallback<BaseActModel> listener)
    {
        return post(params("user", "check_mobile").put("verify_code", code), listener);
    }

    public static SDRequestHandler requestBindMobile(String mobile, String code, AppRequestCallback<BaseActModel> listener)
    {
        // Uses the same verify_code key as requestCheckMobile.
        return post(params("user", "bind_mobile").put("mobile", mobile).put("verify_code", code), listener);
    }

    /**
     * Agrees to the anchor agreement (is_agree becomes 1).
     */
    public static SDRequestHandler requestAgree(AppRequestCallback<BaseActModel> listener)
    {
        // No parameters beyond ctl and act.
        return post(params("user", "agree"), listener);
    }

    public static SDRequestHandler requestProfitRecord(int page, AppRequestCallback<App_profit_recordActModel> listener)
    {
        // Profit records are read from ctl user_center, act cash_record, paged by page.
        return post(params("user_center", "cash_record").put("page", page), listener);
    }

    /**
     * audioImage: the background of an audio room (assets audio/&lt;name&gt;.jpg), null for video;
     * isGift: 1 when the room takes gifts, 0 when they are off.
     */
    public static SDRequestHandler requestCreateVideo(String title, int isPrivate, int isAudio, String audioImage, String city, int isGift, AppRequestCallback<Video_add_videoActModel> listener)
    {
        // Six keys in all; isPrivate, isAudio and isGift are int flags.
        return post(params("video", "add_video").put("title", title).put("is_private", isPrivate).put("is_audio", isAudio).put("audio_image", audioImage).put("city", city)
                .put("is_gift", isGift), listener);
    }

    /**
     * Whether the signed-in user's own live was cut off and can be resumed.
     */
    public static SDRequestHandler requestCheckVideoStatus(AppRequestCallback<Video_check_statusActModel> listener)
    {
        // No parameters beyond ctl and act.
        return post(params("video", "check_status"), listener);
    }

    /**
     * type 0: every post, 1: posts of the users followed.
     */
    public static SDRequestHandler requestDynamicList(int type, int page, AppRequestCallback<HDynamicActModel> listener)
    {
        return post(params("moment", "list").put("type", type).put("page", page), listener);
    }

    /**
     * sort "hot" (most liked first) or "new".
     */
    public static SDRequestHandler requestTopicDynamic(int topicId, String sort, int page, AppRequestCallback<HDynamicActModel> listener)
    {
        return post(params("moment", "topic_list").put("topic_id", topicId).put("sort", sort).put("page", page), listener);
    }
}
