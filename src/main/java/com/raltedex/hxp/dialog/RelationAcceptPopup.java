/*
 * Centred dialog for a pending relation request identified by relationId. onCreate finds the views
 * and at once asks for the request's details through CommonInterface.inviteRelation. A successful
 * reply fills the gift, relation and user views, and for any state other than 0 it replaces the
 * accept and cancel buttons with a status label. Accept calls acceptRelation only after those
 * details have arrived, closes on an ok reply and toasts the reply's message either way. Close and
 * cancel only dismiss.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.RelationAcceptActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class RelationAcceptPopup extends CenterPopupView {
    private final Activity activity;

    /**
     * Identifies the request both when fetching its details and when accepting it.
     */
    private int relationId;

    /**
     * Stays null until the details request succeeds; the accept button checks it, so nothing is
     * sent before then.
     */
    private RelationAcceptActModel relationAcceptActModel;
    private ImageView iv_head;
    private ImageView iv_gift;
    private ImageView iv_relation_icon;
    private TextView tv_nick_name1;
    private TextView tv_gift_name;
    private TextView tv_relation_name;
    private TextView tv_nick_name2;
    private TextView tv_date;
    private TextView tv_accept;
    private TextView tv_cancel;
    private TextView tv_over;
    private ImageView iv_close;

    public RelationAcceptPopup(Context context, int relationId) {
        super(context);
        activity = (Activity) context;
        this.relationId = relationId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_close = findViewById(R.id.iv_close);
        iv_head = findViewById(R.id.iv_head);
        iv_gift = findViewById(R.id.iv_gift);
        iv_relation_icon = findViewById(R.id.iv_relation_icon);
        tv_nick_name1 = findViewById(R.id.tv_nick_name1);
        tv_gift_name = findViewById(R.id.tv_gift_name);
        tv_relation_name = findViewById(R.id.tv_relation_name);
        tv_nick_name2 = findViewById(R.id.tv_nick_name2);
        tv_date = findViewById(R.id.tv_date);
        tv_accept = findViewById(R.id.tv_accept);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_over = findViewById(R.id.tv_over);
        // The views above must already be found, because the reply handler writes into them.
        requestData();
        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the details load, or after a failed load, does nothing.
                if (relationAcceptActModel!=null){
                    CommonInterface.acceptRelation(relationId, new AppRequestCallback<BaseActModel>(){

                        @Override
                        protected void onSuccess(SDResponse resp) {
                            // Only an ok reply closes the dialog; the toast shows the message in
                            // both cases, so a failure is reported while the dialog stays open.
                            if (actModel.isOk()){
                                dismiss();
                            }
                            SDToast.showToast(actModel.getMsg());

                        }
                    });
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void requestData() {
        CommonInterface.inviteRelation(relationId, new AppRequestCallback<RelationAcceptActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // A reply that is not ok leaves the views as laid out and the model null, which
                // keeps accept inert.
                if (actModel.isOk()){
                    relationAcceptActModel = actModel;
                    Glide.with(activity).load(actModel.getData().getProp_icon()).into(iv_gift);
                    Glide.with(activity).load(actModel.getData().getRelation_icon()).into(iv_relation_icon);
                    Glide.with(activity).load(actModel.getData().getHead_image()).into(iv_head);

                    SDViewBinder.setTextView(tv_nick_name1, actModel.getData().getNick_name() );
                    // Joins the count and the name around a counter word; for example, prop_num 3
                    // and prop_name Rose give 3个Rose.
                    SDViewBinder.setTextView(tv_gift_name, actModel.getData().getProp_num() +"个"+
                    actModel.getData().getProp_name());
                    SDViewBinder.setTextView(tv_relation_name, actModel.getData().getRelation_name() );
                    // Both nickname views show the same nick_name from the reply.
                    SDViewBinder.setTextView(tv_nick_name2, actModel.getData().getNick_name() );
                    SDViewBinder.setTextView(tv_date, "有效期至"+actModel.getData().getExpire_time() );

                    // State 0 keeps accept and cancel. Any other state hides them and shows
                    // tv_over: state 1 gets one label in purple, and every other value gets the
                    // grey label.
                    if (actModel.getData().getState() != 0){
                        SDViewUtil.setVisible(tv_over);
                        SDViewUtil.setGone(tv_accept);
                        SDViewUtil.setGone(tv_cancel);
                        if (actModel.getData().getState() == 1){
                            SDViewBinder.setTextView(tv_over, "已绑定" );
                            tv_over.setTextColor(Color.parseColor("#7D44F8"));//紫色
                        }else{
                            SDViewBinder.setTextView(tv_over, "已失效" );
                            tv_over.setTextColor(Color.parseColor("#767676"));//灰色
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // The height may reach the whole window.
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Override
    protected int getMaxWidth() {
        // The width is capped at 70% of the window; for example, 1080 px gives 756 px, and the
        // cast drops any fraction.
        return (int) (XPopupUtils.getWindowWidth(activity) * 0.7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_relation_accept_popup;
    }
}
