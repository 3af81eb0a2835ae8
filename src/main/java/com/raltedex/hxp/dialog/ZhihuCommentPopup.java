/*
 * Shows a video's comments in a bottom sheet that loads them page by page, and lets the user post,
 * reply to and delete comments and open user profiles. onCreate builds the row adapter, loads page
 * 1 through refreshDatas, and calls loadMoreDatas whenever the list can no longer scroll down. All
 * three request paths (list, add, delete) update the shared listModel, the title count held in
 * commentActModel, and the OnCommentListener. setVideoId, setVideoUserId and setListener must be
 * called before the popup is created, because onCreate requests the list at once and add and
 * delete call the listener without a null check.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.HVideoCommentAdapter;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.model.HAddCommentActModel;
import com.raltedex.hxp.model.HDelCommentActModel;
import com.raltedex.hxp.model.HVideoComment;
import com.raltedex.hxp.model.HVideoCommentActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ZhihuCommentPopup extends BottomPopupView {
    private VerticalRecyclerView recyclerView;
    /**
     * Number of the last requested page, starting at 1; it is incremented before a load-more
     * request and rolled back in onFinish if that request does not succeed.
     */
    private int page=1;
    private EasyAdapter<HVideoComment> commonAdapter;
    private List<HVideoComment> listModel=new ArrayList<>();
    private boolean isLoading;
    /**
     * Latest successful list response; it supplies has_next for paging and the total shown in the
     * title, which add and delete adjust locally.
     */
    private HVideoCommentActModel commentActModel;
    private OnCommentListener listener;
    private long videoId;
    private String videoUserId;
    private Activity activity;
    // Keep a span click or a long click from also firing the comment's click handler
    private boolean mClickHandled = false;
    private boolean mLongClickHandled = false;
    /**
     * The adapter below is built as commonAdapter, and this field is not assigned in this class.
     */
    private HVideoCommentAdapter adapter;

    public ZhihuCommentPopup(@NonNull Context context) {
        super(context);
        // The context must be an Activity, or this cast throws; the Activity is used for Glide and
        // for starting the profile screen.
        activity=(Activity)context;
    }
    public void setListener(OnCommentListener listener){
        this.listener=listener;
    }
    public void setVideoId(long videoId){
        this.videoId=videoId;
    }
    public void setVideoUserId(String userId){
        this.videoUserId=userId;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView=findViewById(R.id.recyclerView);
        findViewById(R.id.tv_comment_temp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing -1 means a top-level comment: no reply target nick name and a comment id
                // of -1 sent to the server.
                addComment(-1);
            }
        });
        commonAdapter = new EasyAdapter<HVideoComment>(listModel, R.layout.h_item_video_comment) {
            @Override
            protected void bind(@NonNull ViewHolder holder, @NonNull HVideoComment model, int position) {
                // Rows are recycled, so a comment whose content is blank after trimming must reset
                // every view and listener, or it would show the previous row's data.
                if(TextUtils.isEmpty(model.getContent().trim())){
                  Glide.with(activity).clear((View) holder.getView(R.id.iv_avatar));
                  holder.getView(R.id.iv_avatar).setOnClickListener(null);
                  holder.setText(R.id.tv_nick_name,"");
                  holder.getView(R.id.tv_nick_name).setOnClickListener(null);
                  holder.setText(R.id.tv_comment,"");
                  holder.getView(R.id.tv_comment).setOnClickListener(null);
                  holder.getView(R.id.tv_comment).setOnLongClickListener(null);
                  holder.setText(R.id.tv_date,"");
                  return;
                }
                if(!TextUtils.isEmpty(model.getHead_image())){
                    Glide.with(activity).load(model.getHead_image()).error(R.drawable.face).into((ImageView) holder.getView(R.id.iv_avatar));
                    holder.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goUserHome(model.getUser_id());
                        }
                    });
                }else{
                    // Clearing the Glide request first stops a pending load from a recycled row
                    // from replacing the placeholder face.
                    Glide.with(activity).clear((View) holder.getView(R.id.iv_avatar));
                    ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(R.drawable.face);
                    holder.getView(R.id.iv_avatar).setOnClickListener(null);
                }

                if(!TextUtils.isEmpty(model.getNick_name())){
                    holder.setText(R.id.tv_nick_name,model.getNick_name());
                    holder.getView(R.id.tv_nick_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goUserHome(model.getUser_id());
                        }
                    });
                }else{
                    holder.setText(R.id.tv_nick_name,"");
                    holder.getView(R.id.tv_nick_name).setOnClickListener(null);
                }
                if(!TextUtils.isEmpty(model.getTo_nick_name())){
                    // Builds "回复 " + target nick + "：" + content; the prefix is 3 chars, so the
                    // nick spans [3, 3+length). For example, the nick "Amy" covers indexes 3 to 6,
                    // and "：" sits at 6.
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    spannableString.append("回复 ");
                    spannableString.append(model.getTo_nick_name());
                    spannableString.append("：");
                    spannableString.append(model.getContent());
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // A long press also ends in a click, so the flag set by the long-click
                            // listener swallows that one span click.
                            if (mLongClickHandled) {
                                mLongClickHandled = false;
                                return;
                            }
                            // Tells the TextView's own click listener to skip the click that
                            // follows this span click, so tapping the nick opens the profile
                            // without also opening the reply box.
                            mClickHandled = true;
                            goUserHome(model.getTo_user_id());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }

                    }, 3, model.getTo_nick_name().length()+3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#777777")), 3, model.getTo_nick_name().length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.tv_comment)).setText(spannableString);
                    ((TextView) holder.getView(R.id.tv_comment)).setMovementMethod(CustomLinkMovementMethod.getInstance());

                }else{

                    holder.setText(R.id.tv_comment,model.getContent());
                }

              holder.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      if (mClickHandled) {
                          mClickHandled = false;
                          return;
                      }
                      // The position is captured when the row is bound; delComment's
                      // notifyItemRangeChanged rebinds later rows so this stays in line with
                      // listModel.
                      addComment(position);
                  }
              });

                holder.getView(R.id.tv_comment).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(position);
                        mLongClickHandled = true;
                        return true;
                    }
                });

                if(!TextUtils.isEmpty(model.getCreate_time())){
                    holder.setText(R.id.tv_date,model.getCreate_time());
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                showDelDialog(position);
                return true;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Skips the click that follows a long press on the comment text.
                if (mLongClickHandled) {
                    mLongClickHandled = false;
                    return;
                }
                addComment(position);
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);
        refreshDatas();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) being false means the list is at its bottom; the event
                // repeats while scrolling, and isLoading in loadMoreDatas keeps it to one request
                // at a time.
                if (!recyclerView.canScrollVertically(1)) {
               loadMoreDatas();
                }
            }
        });
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected int getMaxHeight() {
        // The sheet is capped at 70% of the window height, for example 1400 px on a 2000 px
        // window.
        return (int)(XPopupUtils.getWindowHeight(getContext())*.7f);
    }
    private void loadMoreDatas(){
        // With no successful response yet, has_next is unknown, so the first page is requested
        // again instead.
        if(commentActModel!=null){
            if(commentActModel.getHas_next()==1){
                if(!isLoading){
                    isLoading=true;
                    page++;
                    requestDatas(true);
                }
            }else{
                // The "no more data" toast is shown only after at least one load-more, not when
                // the first page was also the last.
                if(page!=1){
                    SDToast.showToast("没有更多数据了");
                }
            }
        }else{
            refreshDatas();
        }

    }
    /**
     * Resets paging to page 1; the response replaces the whole list instead of appending to it.
     */
    private void refreshDatas(){
        page=1;
        requestDatas(false);
    }
    private void requestDatas(boolean isLoadMore){
        CommonInterface.requestCommentList(page, videoId,new AppRequestCallback<HVideoCommentActModel>(){
            @Override
            protected void onSuccess(SDResponse resp) {
                // Only status 1 is applied; on any other status or a failed request, the list and
                // commentActModel stay unchanged.
                if(actModel.getStatus()==1){
                        commentActModel=actModel;
                        SDViewBinder.setTextView((TextView)findViewById(R.id.tv_comment_title),commentActModel.getTotalnum()+" 条评论");
                        if(isLoadMore){
                            listModel.addAll(actModel.getList());
                        }else{
                            // A refresh swaps in the response's list object, which is why setData
                            // hands the current reference to the adapter.
                            listModel=actModel.getList();
                        }
                        commonAdapter.setData(listModel);
                        commonAdapter.notifyDataSetChanged();
                    }
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
                // If onSuccess stored this response, commentActModel is the same object; otherwise
                // the load-more did not apply, so the page goes back. For example, page 2 goes to
                // 3, the request fails, and page returns to 2.
                if(isLoadMore&&commentActModel!=actModel){
                    page--;
                }
                isLoading=false;
            }
        });
    }
    private void addComment(int position){
        CustomEditTextBottomPopup textBottomPopup=new CustomEditTextBottomPopup(getContext());
        if(position>=0){
            // Replying to an existing row passes its nick name to the edit popup as the reply
            // target.
            textBottomPopup.setmToNickName(listModel.get(position).getNick_name());
        }

        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // The comment is read and posted only when the edit popup closes; an empty
                        // text sends nothing.
                        String comment=textBottomPopup.getComment();
                        if(!comment.isEmpty()){
                            // The parent comment id, or -1 for a top-level comment.
                            long commentId=position>=0?listModel.get(position).getCommentid(): -1;
                            CommonInterface.addComment(videoId, comment, commentId, new AppRequestCallback<HAddCommentActModel>(){
                                @Override
                                protected void onSuccess(SDResponse resp) {
                                    if(actModel.isOk()&&actModel.getComment()!=null){
                                        // The new comment is put at the top, and the parent count
                                        // and title total are each raised by 1.
                                        listModel.add(0,actModel.getComment());
                                        commonAdapter.notifyDataSetChanged();
                                        listener.onCommentCountChange(1);
                                        commentActModel.setTotalnum(commentActModel.getTotalnum()+1);
                                        SDViewBinder.setTextView((TextView)findViewById(R.id.tv_comment_title),commentActModel.getTotalnum()+" 条评论");
                                    }else{
                                        SDToast.showToast("评论失败");
                                    }
                                }
                            });
                        }
                    }
                })
                .asCustom(textBottomPopup)
                .show();
    }
    private void showDelDialog(int position){
        UserModel userModel = UserModelDao.query();
        // The delete option is offered only to the comment's author or the video's owner. The
        // comment's numeric user id is turned into a string to compare it with the logged-in user
        // id.
        if(userModel.getUser_id().equals(String.valueOf(listModel.get(position).getUser_id()))||userModel.getUser_id().equals(videoUserId)){
            new XPopup.Builder(getContext())
                    .asCenterList(null, new String[]{"删除"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int p, String text) {
                                    delComment(position);
                                }
                            })
                    .show();
        }
    }
    private void delComment(int position){
        // The row is removed locally only after the server confirms the deletion.
        CommonInterface.delComment(listModel.get(position).getCommentid(), new AppRequestCallback<HDelCommentActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if(actModel.isOk()){
                    listModel.remove(position);
                    commonAdapter.notifyItemRemoved(position);
                    // Rebinding the rows after the removed one refreshes the positions captured in
                    // their click listeners.
                    commonAdapter.notifyItemRangeChanged(position,listModel.size());
                    listener.onCommentCountChange(-1);
                    commentActModel.setTotalnum(commentActModel.getTotalnum()-1);
                    SDViewBinder.setTextView((TextView)findViewById(R.id.tv_comment_title),commentActModel.getTotalnum()+" 条评论");
                }
            }


        });
    }
    /**
     * The profile screen receives the id as a string extra under "extra_user_id".
     */
    private void goUserHome(int userId){
        Intent intent=new Intent(activity, HUserHomeActivity.class);
        intent.putExtra("extra_user_id",String.valueOf(userId));
        activity.startActivity(intent);
    }
    /**
     * Receives +1 when a comment is added and -1 when one is deleted, so the host can update its
     * own comment count.
     */
    public interface OnCommentListener{
             void onCommentCountChange(int count);
    }

}
