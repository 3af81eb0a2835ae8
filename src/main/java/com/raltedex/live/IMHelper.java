/*
 * Wraps the TIM IM SDK for the app. loginIM installs the shared message listener and a status
 * listener, then signs in. Each received message goes through dispatch, which turns its custom
 * element into a CustomMsg with parseMsg and posts EImOnNewMessages, plus an unread-refresh event
 * for one-to-one chats. Sending serializes a CustomMsg to UTF-8 JSON in a custom element and fills
 * in a trimmed sender copy when none is set. The type-to-class map used by parseMsg is built
 * lazily, once, from MSG_CLASSES.
 */
package com.raltedex.live;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.event.HERefreshDynamicUnread;
import com.raltedex.hxp.model.CustomMsgLuckyBox;
import com.raltedex.hxp.model.HC2CMsgDynamicChange;
import com.raltedex.hxp.model.HCustomMsgALinkMicMsg;
import com.raltedex.hxp.model.HCustomMsgAcceptPK;
import com.raltedex.hxp.model.HCustomMsgApplyPK;
import com.raltedex.hxp.model.HCustomMsgDoorMsg;
import com.raltedex.hxp.model.HCustomMsgHotOneMsg;
import com.raltedex.hxp.model.HCustomMsgLiveFoul;
import com.raltedex.hxp.model.HCustomMsgLuckGiftMsg;
import com.raltedex.hxp.model.HCustomMsgNewGiftMsg;
import com.raltedex.hxp.model.HCustomMsgPKEffect;
import com.raltedex.hxp.model.HCustomMsgPKMute;
import com.raltedex.hxp.model.HCustomMsgPKNewInfo;
import com.raltedex.hxp.model.HCustomMsgPKStateChange;
import com.raltedex.hxp.model.HCustomMsgRejectPK;
import com.raltedex.hxp.model.HCustomMsgStopPK;
import com.raltedex.hxp.model.HCustomMsgTipsMsg;
import com.raltedex.hxp.model.MsgInviteLink;
import com.raltedex.hxp.model.MsgInvitePK;
import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.hxp.model.MsgRoomRelationInvite;
import com.raltedex.hxp.model.MsgTrickSend;
import com.raltedex.library.hxp.CallBackBoth;
import com.raltedex.library.hxp.HConstant;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.event.EImOnForceOffline;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.event.ERefreshMsgUnRead;
import com.raltedex.live.model.TotalConversationUnreadMessageModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.model.custommsg.CustomMsgCreaterLeave;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgPrivateGift;
import com.raltedex.live.model.custommsg.CustomMsgPrivateRelation;
import com.raltedex.live.model.custommsg.CustomMsgPrivateRelationOK;
import com.raltedex.live.model.custommsg.CustomMsgPrivateText;
import com.raltedex.live.model.custommsg.CustomMsgRedEnvelope;
import com.raltedex.live.model.custommsg.CustomMsgRejectLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLinkMic;
import com.raltedex.live.model.custommsg.CustomMsgStopLive;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.model.custommsg.CustomMsgWelcome;
import com.raltedex.live.model.custommsg.MsgLinkMicInfo;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM for the app: sign-in, sending custom messages (JSON with their type) to a user or a room's
 * group, unread counts, and turning received messages into their CustomMsg subclasses, posted as
 * EImOnNewMessages.
 */
public class IMHelper
{
    /**
     * Each class needs an accessible no-argument constructor and must extend CustomMsg, or
     * getTypes throws on first use. When two classes report the same getType(), the one listed
     * first wins. HCustomMsgPKEffect is not listed; parseMsg reaches it only through the
     * video_effect check.
     */
    private static final Class<?>[] MSG_CLASSES = {CustomMsgViewerJoin.class, CustomMsgWelcome.class, CustomMsgRedEnvelope.class,
            CustomMsgApplyLinkMic.class, CustomMsgStopLinkMic.class, CustomMsgEndVideo.class, CustomMsgStopLive.class,
            HCustomMsgHotOneMsg.class, HCustomMsgNewGiftMsg.class, HCustomMsgDoorMsg.class, HCustomMsgALinkMicMsg.class,
            HCustomMsgLuckGiftMsg.class, HCustomMsgApplyPK.class, HCustomMsgAcceptPK.class, HCustomMsgRejectPK.class,
            HCustomMsgStopPK.class, HCustomMsgPKStateChange.class, HCustomMsgPKNewInfo.class, HCustomMsgTipsMsg.class,
            HC2CMsgDynamicChange.class, CustomMsgPrivateGift.class, CustomMsgPrivateText.class, CustomMsgPrivateRelation.class, CustomMsgPrivateRelationOK.class,
            HCustomMsgPKMute.class, HCustomMsgLiveFoul.class, CustomMsgLuckyBox.class, MsgLinkMicInfo.class, MsgLinkInfo.class,
            MsgInviteLink.class, MsgInvitePK.class, MsgTrickSend.class, MsgRoomRelationInvite.class, CustomMsgCreaterLeave.class,
            CustomMsgCreaterComeback.class, CustomMsgRejectLinkMic.class, CustomMsgText.class, CustomMsgGift.class};

    /**
     * Built on first use by getTypes and never rebuilt; read it only through that synchronized
     * method.
     */
    private static Map<Integer, Class<? extends CustomMsg>> sTypes;

    private static final TIMMessageListener sMessageListener = new TIMMessageListener()
    {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs)
        {
            for (TIMMessage msg : msgs)
            {
                dispatch(msg);
            }
            // Returning false leaves the messages for any other listeners registered with the SDK
            // as well.
            return false;
        }
    };

    public static void loginIM(String userId, String userSig, TIMCallBack callBack)
    {
        TIMManager.getInstance().addMessageListener(sMessageListener);
        // A forced logout and an expired signature both post the same EImOnForceOffline, so
        // subscribers cannot tell the two apart.
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener()
        {
            @Override
            public void onForceOffline()
            {
                SDEventManager.post(new EImOnForceOffline());
            }

            @Override
            public void onUserSigExpired()
            {
                SDEventManager.post(new EImOnForceOffline());
            }
        });
        // The listeners are in place before login starts, so messages that arrive during sign-in
        // already reach dispatch.
        TIMManager.getInstance().login(userId, userSig, callBack);
    }

    public static void logoutIM(TIMCallBack callBack)
    {
        // Logout leaves both listeners registered, and signing in again adds the same message
        // listener object once more.
        TIMManager.getInstance().logout(callBack);
    }

    /**
     * With notifySelf the sent message is also posted as EImOnNewMessages, for an open chat to
     * show it.
     */
    public static void sendMsgC2C(final boolean notifySelf, final String userId, final CustomMsg customMsg, final TIMValueCallBack<TIMMessage> callBack)
    {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);
        conversation.sendMessage(createMessage(customMsg), new TIMValueCallBack<TIMMessage>()
        {
            @Override
            public void onError(int code, String desc)
            {
                // On failure no echo is posted, and a null callBack is skipped for both outcomes.
                if (callBack != null)
                {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage)
            {
                // The echo goes out only after the send succeeds. It carries the caller's
                // CustomMsg, with any sender createMessage filled in, peer set to the recipient
                // and isGroup false. A chat screen therefore handles sent and received messages
                // through one event.
                if (notifySelf)
                {
                    post(customMsg, timMessage, userId, false);
                }
                if (callBack != null)
                {
                    callBack.onSuccess(timMessage);
                }
            }
        });
    }

    public static void sendMsgGroup(String groupId, CustomMsg customMsg, TIMValueCallBack<TIMMessage> callBack)
    {
        // Group sends get no local echo; callBack goes straight to the SDK and may be whatever the
        // caller passed.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).sendMessage(createMessage(customMsg), callBack);
    }

    /**
     * Unread private messages, the interaction notices (peer 1001) left out.
     */
    public static TotalConversationUnreadMessageModel getC2CTotalUnreadMessageModel()
    {
        // Sums unread counts as a long over C2C conversations only, so group conversations never
        // add to the total.
        long total = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList())
        {
            if (conversation.getType() == TIMConversationType.C2C && !HConstant.MSG_INTERACTION.equals(conversation.getPeer()))
            {
                total += conversation.getUnreadMessageNum();
            }
        }
        TotalConversationUnreadMessageModel model = new TotalConversationUnreadMessageModel();
        model.setTotalUnreadNum(total);
        return model;
    }

    /**
     * The unread interaction notices (likes, comments, reviews of posts), repeated likes counted
     * once.
     */
    public static void getC2CDynamicChangeUnreadMsgList(final CallBackBoth callBack)
    {
        final List<HC2CMsgDynamicChange> list = new ArrayList<>();
        // With no signed-in user the callback gets an empty list at once, and the conversation is
        // not touched.
        if (TIMManager.getInstance().getLoginUser() == null)
        {
            callBack.onSuccess(list);
            return;
        }
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, HConstant.MSG_INTERACTION);
        // Asks for as many local messages as the conversation reports unread, so only that newest
        // batch is examined; the long count is cast to int.
        conversation.getLocalMessage((int) conversation.getUnreadMessageNum(), null, new TIMValueCallBack<List<TIMMessage>>()
        {
            @Override
            public void onError(int code, String desc)
            {
                callBack.onError(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs)
            {
                for (TIMMessage msg : msgs)
                {
                    CustomMsg customMsg = parseMsg(msg);
                    // Anything that is not an HC2CMsgDynamicChange is skipped, including messages
                    // parseMsg returned as null.
                    if (!(customMsg instanceof HC2CMsgDynamicChange))
                    {
                        continue;
                    }
                    // The flag is ORed across the whole kept list, so a match with any earlier
                    // kept item drops the message; isIgnore decides what counts as a match, and
                    // the earliest kept copy stays.
                    boolean ignore = false;
                    for (HC2CMsgDynamicChange item : list)
                    {
                        ignore |= item.isIgnore((HC2CMsgDynamicChange) customMsg);
                    }
                    if (!ignore)
                    {
                        list.add((HC2CMsgDynamicChange) customMsg);
                    }
                }
                callBack.onSuccess(list);
            }
        });
    }

    public static void setSingleDynamicMessageRead()
    {
        // A null last message marks the whole interaction conversation read; the refresh event
        // then goes out without a msg, unlike the one dispatch posts.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, HConstant.MSG_INTERACTION).setReadMessage(null, null);
        SDEventManager.post(new HERefreshDynamicUnread());
    }

    /**
     * The message's custom element as its CustomMsg subclass (by its JSON type), or null.
     */
    public static CustomMsg parseMsg(TIMMessage msg)
    {
        // The first custom element with data decides the result: if it fails to parse, the method
        // returns null without trying later elements.
        for (int i = 0; i < msg.getElementCount(); i++)
        {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMCustomElem && ((TIMCustomElem) elem).getData() != null)
            {
                try
                {
                    // Decoded as UTF-8 to match the encoding createMessage uses.
                    String text = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
                    JSONObject json = JSON.parseObject(text);
                    // A missing "type" reads as 0 and maps to whichever class reports 0, if any.
                    // Empty text gives a null JSONObject, and that failure, like malformed JSON,
                    // is caught below.
                    Class<? extends CustomMsg> clazz = getTypes().get(json.getIntValue("type"));
                    // One type number covers both PK info variants; the presence of the
                    // video_effect key picks HCustomMsgPKEffect instead.
                    if (clazz == HCustomMsgPKNewInfo.class && json.containsKey("video_effect"))
                    {
                        clazz = HCustomMsgPKEffect.class;
                    }
                    // parsed from the text: toJavaObject cannot fill non-static inner classes (MsgRoomRelationInvite.Data)
                    return clazz == null ? null : JSON.parseObject(text, clazz);
                } catch (RuntimeException e)
                {
                    // Any parse or mapping failure gives null, which dispatch and the unread list
                    // both skip.
                    return null;
                }
            }
        }
        return null;
    }

    private static void dispatch(TIMMessage msg)
    {
        CustomMsg customMsg = parseMsg(msg);
        if (customMsg == null)
        {
            return;
        }
        TIMConversation conversation = msg.getConversation();
        // Only Group conversations count as groups; every other conversation type takes the
        // one-to-one branch.
        boolean isGroup = conversation.getType() == TIMConversationType.Group;
        post(customMsg, msg, conversation.getPeer(), isGroup);
        if (!isGroup)
        {
            // For one-to-one messages, interaction notices post HERefreshDynamicUnread carrying
            // the message, and every other private message posts ERefreshMsgUnRead.
            if (customMsg instanceof HC2CMsgDynamicChange)
            {
                HERefreshDynamicUnread event = new HERefreshDynamicUnread();
                event.msg = (HC2CMsgDynamicChange) customMsg;
                SDEventManager.post(event);
            } else
            {
                ERefreshMsgUnRead event = new ERefreshMsgUnRead();
                event.type = 2;
                SDEventManager.post(event);
            }
        }
    }

    private static void post(CustomMsg customMsg, TIMMessage msg, String peer, boolean isGroup)
    {
        EImOnNewMessages event = new EImOnNewMessages();
        event.msg = customMsg;
        event.timMessage = msg;
        event.peer = peer;
        event.isGroup = isGroup;
        SDEventManager.post(event);
    }

    private static TIMMessage createMessage(CustomMsg customMsg)
    {
        // The caller's CustomMsg is changed here. With no stored user, sender() returns null and
        // the message goes out without a sender.
        if (customMsg.getSender() == null)
        {
            customMsg.setSender(sender());
        }
        TIMCustomElem elem = new TIMCustomElem();
        // The whole object is written with fastjson, so every serialized field, including type,
        // reaches the receiver's parseMsg; getConversationDesc fills the element's description.
        elem.setData(JSON.toJSONString(customMsg).getBytes(StandardCharsets.UTF_8));
        elem.setDesc(customMsg.getConversationDesc());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    /**
     * The signed-in user as others see it: no tokens or UserSig.
     */
    private static UserModel sender()
    {
        UserModel user = UserModelDao.query();
        if (user == null)
        {
            return null;
        }
        // Fields are copied one by one onto a fresh UserModel, so a new profile field reaches
        // recipients only if a line is added here.
        UserModel sender = new UserModel();
        sender.setUser_id(user.getUser_id());
        sender.setNick_name(user.getNick_name());
        sender.setHead_image(user.getHead_image());
        sender.setHead_box(user.getHead_box());
        sender.setV_icon(user.getV_icon());
        sender.setSex(user.getSex());
        sender.setUser_level(user.getUser_level());
        sender.setMystery_status(user.getMystery_status());
        return sender;
    }

    /**
     * Synchronized so concurrent first calls build the map only once; each listed class is
     * instantiated once just to read its getType().
     */
    private static synchronized Map<Integer, Class<? extends CustomMsg>> getTypes()
    {
        if (sTypes == null)
        {
            sTypes = new HashMap<>();
            for (Class<?> clazz : MSG_CLASSES)
            {
                try
                {
                    CustomMsg msg = (CustomMsg) clazz.newInstance();
                    // On a duplicate type the class listed earlier in MSG_CLASSES stays in the
                    // map.
                    if (!sTypes.containsKey(msg.getType()))
                    {
                        sTypes.put(msg.getType(), clazz.asSubclass(CustomMsg.class));
                    }
                } catch (ReflectiveOperationException e)
                {
                    throw new IllegalStateException(e);
                }
            }
        }
        return sTypes;
    }
}
