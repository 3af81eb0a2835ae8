/*
 * Shows the comments on one dynamic in a RecyclerView, with an optional header view at adapter
 * position 0 above the comment rows. Tapping a comment opens a menu. Reply opens a popup that
 * posts through CommonInterface.addComment and puts the new comment at the top. Delete asks for
 * confirmation and then calls CommonInterface.delComment. Both paths change dataList in place,
 * notify the RecyclerView and report the count change to the OnListener, so setDynamicId,
 * setDynamicUserId and setListener must be called before users post or delete. Taps on the avatar,
 * the nickname or a reply target open HUserHomeActivity.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dialog.CustomEditTextBottomPopup;
import com.raltedex.hxp.dialog.CustomLinkMovementMethod;
import com.raltedex.hxp.model.HAddCommentActModel;
import com.raltedex.hxp.model.HDelCommentActModel;
import com.raltedex.hxp.model.HVideoComment;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.view.CircleImageView;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes from getItemViewType; onCreateViewHolder builds a HeaderHolder only for
     * ITEM_TYPE_HEADER and an inflated comment row for every other code.
     */
    private final int ITEM_TYPE_NORMAL = 0;
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_FOOTER = 2;
    private final int ITEM_TYPE_EMPTY = 3;

    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    /**
     * Used to inflate rows, load images, build popups and start activities; delComment casts it to
     * BaseActivity, so it must be one whenever deletion is used.
     */
    private final Context ct;
    private List<HVideoComment> dataList = new ArrayList<>();
    /**
     * Dynamic the comments belong to; sent with each new comment in addComment.
     */
    private long dynamicId;
    /**
     * Owner of the dynamic; a signed-in user whose id equals it is offered Delete on every
     * comment, not only on their own.
     */
    private String dynamicUserId;

    public DynamicDetailAdapter(Context ct) {
        this.ct = ct;
    }

    public List<HVideoComment> getDataList() {
        return dataList;
    }

    public void setDataList(List<HVideoComment> dataList) {
        // Swaps the list reference without notifying, so the caller must trigger a notify call
        // afterwards.
        this.dataList = dataList;
    }

    public void setDynamicUserId(String dynamicUserId) {
        this.dynamicUserId = dynamicUserId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    /**
     * 获取position处的实体对象
     *
     * @param position
     * @return
     */
    private HVideoComment getPositionModel(int position) {
        // With a header, adapter positions are shifted by one: adapter position 1 maps to dataList
        // index 0.
        if (mHeaderView != null) {
            return dataList.get(position - 1);
        }
        return dataList.get(position);
    }

    /**
     * 删除position处的实体对象
     *
     * @param position
     */
    private void removePositionModel(int position) {
        // Applies the same header offset as getPositionModel, so callers pass an adapter position,
        // not a list index.
        if (mHeaderView != null) {
            dataList.remove(position - 1);
        } else {
            dataList.remove(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in order header, footer, empty; with a header and two comments, position 0 is
        // the header and positions 1 and 2 are normal rows.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if (mEmptyView != null && dataList.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Example: 3 comments plus a header gives 4; 0 comments with an empty view and a header
        // gives 2, because the empty row is only counted when the list is empty.
        int count = dataList.size();
        if (mEmptyView != null && count == 0) {
            count++;
        }
        if (mHeaderView != null) {
            count++;
        }
        if (mFooterView != null) {
            count++;
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderHolder(mHeaderView);
        } else {
            return new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_video_comment, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stores the adapter position on the row view.
        holder.itemView.setTag(position);
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_NORMAL) {
            NormalHolder normalHolder = (NormalHolder) holder;
            // A blank comment resets the texts and listeners, so a recycled holder does not show
            // or act on the data of its previous row.
            if (TextUtils.isEmpty(getPositionModel(position).getContent().trim())) {
                normalHolder.tv_nick_name.setText("");
                normalHolder.tv_comment.setText("");
                normalHolder.tv_date.setText("");
                normalHolder.iv_avatar.setOnClickListener(null);
                normalHolder.tv_nick_name.setOnClickListener(null);
                normalHolder.item0.setOnClickListener(null);
                return;
            }
            // Loads the avatar URL with the default face as the error image.
            if (!TextUtils.isEmpty(getPositionModel(position).getHead_image())) {
                Glide.with(ct).load(getPositionModel(position).getHead_image()).error(R.drawable.face).into(normalHolder.iv_avatar);
                // 点击头像进入用户主页
                normalHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time; the notifyItemRangeChanged
                        // calls after inserts and removals rebind rows so this stays in step with
                        // dataList.
                        goUserHome(getPositionModel(position).getUser_id());
                    }
                });
            } else {
                // Cancels any pending Glide load on this recycled view, so an earlier request
                // cannot overwrite the default face.
                Glide.with(ct).clear(normalHolder.iv_avatar);
                normalHolder.iv_avatar.setImageResource(R.drawable.face);
                normalHolder.iv_avatar.setOnClickListener(null);
            }
            if (!TextUtils.isEmpty(getPositionModel(position).getNick_name())) {
                SDViewBinder.setTextView(normalHolder.tv_nick_name, getPositionModel(position).getNick_name());
                normalHolder.tv_nick_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goUserHome(getPositionModel(position).getUser_id());
                    }
                });
            }
            if (!TextUtils.isEmpty(getPositionModel(position).getTo_nick_name())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Builds "回复 name：content"; "回复" plus the space is 3 characters, so the name
                // starts at index 3. For the name "Ann", the spans below cover indexes 3 to 6.
                spannableStringBuilder.append("回复").append(" ").append(getPositionModel(position).getTo_nick_name()).append("：").append(getPositionModel(position).getContent());
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        goUserHome(getPositionModel(position).getTo_user_id());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the clickable name without the default link underline.
                        ds.setUnderlineText(false);
                    }
                }, 3, 3 + getPositionModel(position).getTo_nick_name().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Greys the same name range that the ClickableSpan covers.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#777777")), 3, 3 + getPositionModel(position).getTo_nick_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                normalHolder.tv_comment.setText(spannableStringBuilder);
                // Without a link movement method, the TextView does not send taps to the
                // ClickableSpan.
                normalHolder.tv_comment.setMovementMethod(CustomLinkMovementMethod.getInstance());
            } else {
                SDViewBinder.setTextView(normalHolder.tv_comment, getPositionModel(position).getContent());
            }
            // A tap anywhere on the row opens the reply/delete menu for this position.
            normalHolder.item0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptionDialog(position);
                }
            });
            if (!TextUtils.isEmpty(getPositionModel(position).getCreate_time())) {
                SDViewBinder.setTextView(normalHolder.tv_date, getPositionModel(position).getCreate_time());
            }
        }
    }

    /**
     * 快速发表评论
     *
     * @param position
     */
    private void addComment(int position) {
        CustomEditTextBottomPopup textBottomPopup = new CustomEditTextBottomPopup(ct);
        if (position >= 0) {
            // Pre-fills the reply target with the nickname of the comment being answered.
            textBottomPopup.setmToNickName(getPositionModel(position).getNick_name());
        }
        new XPopup.Builder(ct)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // The typed text is read when the popup closes; an empty string sends
                        // nothing.
                        String comment = textBottomPopup.getComment();
                        if (!comment.isEmpty()) {
                            // -1 is sent when there is no comment to reply to, that is when
                            // position is negative.
                            long toCmtId = -1;
                            if (position >= 0) {
                                toCmtId = getPositionModel(position).getCommentid();
                            }
                            CommonInterface.addComment(dynamicId, comment, toCmtId, new AppRequestCallback<HAddCommentActModel>() {
                                @Override
                                protected void onSuccess(SDResponse resp) {
                                    if (actModel.isOk()) {
                                        if (actModel.getComment() != null) {
                                            // The new comment goes to dataList index 0, which is
                                            // adapter position 1, just under the header.
                                            dataList.add(0, actModel.getComment());
                                            notifyItemInserted(1);
                                            // Rebinds the shifted rows so their click handlers
                                            // capture the new positions.
                                            notifyItemRangeChanged(1, dataList.size());
                                            // Reports +1; the listener must already be set,
                                            // because the call is not guarded.
                                            listener.onCommentCountChange(1);
                                        }
                                    }
                                }
                            });
                        }
                    }
                })
                .asCustom(textBottomPopup)
                .show();
    }

    /**
     * 展示操作列表
     *
     * @param position
     */
    private void showOptionDialog(int position) {
        UserModel userModel = UserModelDao.query();
        String[] list;
        // 我的评论可进入删除
        if (userModel.getUser_id().equals(String.valueOf(getPositionModel(position).getUser_id())) || userModel.getUser_id().equals(dynamicUserId)) {
            list = new String[]{
                    "回复",
                    "删除"
            };
        } else {
            list = new String[]{
                    "回复",
            };
        }
        new XPopup.Builder(ct)
                .asCenterList(null, list, new OnSelectListener() {
                    @Override
                    public void onSelect(int index, String text) {
                        // The list has at most two entries, so any index other than 0 can only be
                        // Delete.
                        if (index == 0) {
                            addComment(position);
                        } else {
                            delComment(position);
                        }
                    }
                })
                .show();
    }

    /**
     * 发起删除评论请求
     *
     * @param position
     */
    private void delComment(int position) {
        new XPopup.Builder(ct)
                .asConfirm(null, "确定要删除吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        CommonInterface.delComment(getPositionModel(position).getCommentid(), new AppRequestCallback<HDelCommentActModel>() {
                            @Override
                            protected void onStart() {
                                ((BaseActivity) ct).showProgressDialog("请稍候");
                            }

                            @Override
                            protected void onSuccess(SDResponse resp) {
                                if (actModel.isOk()) {
                                    // Removes the list entry using the header offset, then
                                    // notifies with the unshifted adapter position.
                                    removePositionModel(position);
                                    notifyItemRemoved(position);
                                    // Rebinds the rows below so their captured positions move up
                                    // by one.
                                    notifyItemRangeChanged(position, dataList.size());
                                    listener.onCommentCountChange(-1);
                                }
                            }

                            @Override
                            protected void onFinish(SDResponse resp) {
                                ((BaseActivity) ct).dismissProgressDialog();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 前往用户主页
     *
     * @param userId
     */
    private void goUserHome(int userId) {
        Intent intent = new Intent(ct, HUserHomeActivity.class);
        // The receiving activity gets the user id as a string under "extra_user_id".
        intent.putExtra("extra_user_id", String.valueOf(userId));
        ct.startActivity(intent);
    }

    /**
     * 自定义头部
     *
     * @param headerView
     */
    public void addHeaderView(View headerView) {
        // Only stores the view and does not notify, so it should be set before the data is shown
        // or followed by a notify call.
        mHeaderView = headerView;
    }

    private OnListener listener;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * delta is a change, not a total: +1 after adding a comment and -1 after deleting one.
     */
    public interface OnListener {
        void onCommentCountChange(int delta);
    }

    /**
     * Looks up the views of the comment row once, so binding does not search the view tree again.
     */
    static class NormalHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout item0;
        private final CircleImageView iv_avatar;
        private final TextView tv_nick_name;
        private final TextView tv_date;
        private final TextView tv_comment;

        public NormalHolder(View view) {
            super(view);
            item0 = view.findViewById(R.id.item0);
            iv_avatar = view.findViewById(R.id.iv_avatar);
            tv_nick_name = view.findViewById(R.id.tv_nick_name);
            tv_date = view.findViewById(R.id.tv_date);
            tv_comment = view.findViewById(R.id.tv_comment);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
            // Makes the header fill the width of the RecyclerView and wrap its own height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

}
