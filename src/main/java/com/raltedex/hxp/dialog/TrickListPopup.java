/*
 * Shows a bottom sheet listing a room's prank tasks, each tied to a gift, and loads them from the
 * server when the sheet is created. onCreate wires the buttons, then initSmartRefreshLayout starts
 * autoRefresh, whose refresh callback runs requestData. That response replaces the adapter's list,
 * and onFinish stops the refresh spinner. The isCreator flag is fixed at construction and splits
 * the UI: creators get a hide button that asks the server to hide the list and notifies
 * ClickListener, while viewers pick one row and send its gift. The pending list request is kept in
 * requestHandler so that dismissing the sheet can cancel it.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dynamic.CustomRefreshFooter;
import com.raltedex.hxp.dynamic.CustomRefreshHeader;
import com.raltedex.hxp.model.TrickInitActModel;
import com.raltedex.hxp.model.TrickModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrickListPopup extends BottomPopupView implements View.OnClickListener {
    private Activity activity;
    private ImageView iv_hide;
    private ImageView iv_help;
    private TextView tv_desc;
    private TextView tv_send;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds only the latest list request; starting another one overwrites it, so an earlier
     * request can no longer be cancelled from here.
     */
    private SDRequestHandler requestHandler;
    private MyAdapter adapter;
    private int roomId;
    /**
     * Decides which action button shows and whether rows can be selected and highlighted.
     */
    private boolean isCreator;
    /**
     * Help text from the last response that carried a non-empty one; it stays null until then and
     * is passed as-is to LinkHelpPopup.
     */
    private String help;
    private ClickListener clickListener;

    public interface ClickListener {
        void hide();//隐藏
    }

    /**
     * context must be an Activity, because it is cast directly and later used to build the help
     * popup.
     */
    public TrickListPopup(@NonNull Context context, int roomId, boolean isCreator, ClickListener clickListener) {
        super(context);
        this.activity = (Activity) context;
        this.roomId = roomId;
        this.clickListener = clickListener;
        this.isCreator = isCreator;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_hide = findViewById(R.id.iv_hide);
        iv_help = findViewById(R.id.iv_help);
        tv_desc = findViewById(R.id.tv_desc);
        tv_send = findViewById(R.id.tv_send);
        iv_hide.setOnClickListener(this);
        iv_help.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        // Creators get only the hide button and viewers only the send button, so each branch of
        // onClick is reachable by just one role.
        if (isCreator) {
            SDViewUtil.setVisible(iv_hide);
            SDViewUtil.setGone(tv_send);
        } else {
            SDViewUtil.setGone(iv_hide);
            SDViewUtil.setVisible(tv_send);
        }

        // setAdapter must run in this same onCreate, since the refresh callback later writes into
        // adapter.
        initSmartRefreshLayout();
        setAdapter();
    }

    @Override
    public void onClick(View v) {
        if (v == iv_help) {
            // Shows help over the sheet with no dimmed background and no drag; help may still be
            // null if no response has arrived yet.
            LinkHelpPopup linkHelpPopup = new LinkHelpPopup(activity, help);
            new XPopup.Builder(activity)
                    .hasShadowBg(false)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .asCustom(linkHelpPopup)
                    .show();

        } else if (v == iv_hide) {
            // The literal 2 is passed through unchanged to the server call. Only an OK response
            // hides the list for the caller and closes the sheet; the server message is toasted in
            // both cases.
            CommonInterface.trickShowOrHide(roomId, 2, new AppRequestCallback<BaseActModel>() {
                @Override
                protected void onSuccess(SDResponse resp) {
                    if (actModel.isOk()) {
                        clickListener.hide();
                        dismiss();
                    }
                    SDToast.showToast(actModel.getMsg());
                }
            });

        } else if (v == tv_send) {
            // With an empty list getSelected returns null, so the tap does nothing; otherwise the
            // highlighted row's gift id and count are sent.
            if (adapter.getSelected() == null) {
                return;
            }
            CommonInterface.sendTrickGift(roomId, adapter.getSelected().getGift_id(), adapter.getSelected().getGift_num(),
                    new AppRequestCallback<BaseActModel>() {
                        @Override
                        protected void onSuccess(SDResponse resp) {
                            if (actModel.isOk()) {
                                // The sheet stays open when the server rejects the gift, so the
                                // user can read the toast and try again.
                                dismiss();
                            }
                            SDToast.showToast(actModel.getMsg());
                        }
                    });
        }
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(activity));
        smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(activity));
        // Load-more is switched off here. Both listener callbacks reload the whole list, and there
        // is no paging state.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // Starts the first load as soon as the sheet is created and shows the header animation
        // until onFinish calls finishRefresh.
        smartRefreshLayout.autoRefresh();
    }

    private void setAdapter() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MyAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void requestData() {
        requestHandler = CommonInterface.trickList(roomId, new AppRequestCallback<TrickInitActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // Help is updated whenever it is non-empty, even when the response is not OK; an
                // empty value keeps the previous text.
                if (!TextUtils.isEmpty(actModel.getHelp())) {
                    help = actModel.getHelp();
                }
                // A failed or list-less response replaces the data with an empty list. getSelected
                // then returns null and only the footer row remains.
                if (actModel.isOk()) {
                    if (actModel.getList() != null) {
                        adapter.setDataList(actModel.getList());
                    } else adapter.setDataList(new ArrayList<>());
                } else adapter.setDataList(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish(SDResponse resp) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Rows are the tricks followed by one extra footer row. selectPos indexes dataList and is
     * reset to 0 whenever a new non-null list is set, so the first trick is preselected for
     * viewers.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<TrickModel> dataList = new ArrayList<>();
        private final Context ct;
        private View mFooterView;
        private final int ITEM_TYPE_NORMAL = 0x00;//普通的
        private final int ITEM_TYPE_FOOTER = 0x01;//底部的
        private int selectPos;//选中的

        public MyAdapter(Context ct) {
            this.ct = ct;
            mFooterView = new View(ct);
            // The footer reuses the trick row layout and is made invisible on bind, so it only
            // reserves blank space at the bottom.
            mFooterView = View.inflate(ct, R.layout.h_item_trick, null);
        }

        /**
         * Returns the row at selectPos, or null for an empty list. selectPos stays in range
         * because setDataList resets it and clicks set it only from bound trick rows.
         */
        public TrickModel getSelected() {
            if (dataList.isEmpty()) {
                return null;
            }
            return dataList.get(selectPos);
        }

        /**
         * A null argument is ignored, so the old list and selection are kept. The list is stored
         * by reference, and the caller must call notifyDataSetChanged.
         */
        public void setDataList(List<TrickModel> dataList) {
            if (dataList != null) {
                this.dataList = dataList;
                selectPos = 0;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ITEM_TYPE_NORMAL) {
                NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_trick, parent, false));
                holder.item0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isCreator) {
                            // The tag is the adapter position written in onBindViewHolder. Reading
                            // it at click time lets a recycled holder select the row it currently
                            // shows, and redrawing all rows moves the highlight.
                            selectPos = (int) holder.itemView.getTag();
                            notifyDataSetChanged();
                        }
                    }
                });
                return holder;
            } else {
                return new FooterHolder(mFooterView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The tag is set on every bind, footer included, for the click handler above.
            holder.itemView.setTag(position);
            if (getItemViewType(position) == ITEM_TYPE_NORMAL) {
                NormalHolder holder0 = (NormalHolder) holder;
                TrickModel model = dataList.get(position);

                Glide.with(ct)
                        .load(model.getGift_icon())
                        .placeholder(R.mipmap.h_cover_img_def)
                        .error(R.mipmap.h_cover_img_def)
                        .into(holder0.iv_gift);

                SDViewBinder.setTextView(holder0.tv_task, model.getPrank_content());
                SDViewBinder.setTextView(holder0.tv_gift_num, model.getGift_num() + "");
                // Shows the total cost for the row; for example, 10 diamonds per gift with a count
                // of 3 shows 30钻.
                SDViewBinder.setTextView(holder0.tv_diamond, model.getGift_diamonds() * model.getGift_num() + "钻");

                // Creators never see a highlight, which matches their click handler ignoring taps.
                if (position == selectPos && !isCreator) {
                    holder0.item0.setBackgroundResource(R.drawable.h_shape_trick_checked);
                } else holder0.item0.setBackgroundResource(R.drawable.h_shape_trick_normal);

            } else if (getItemViewType(position) == ITEM_TYPE_FOOTER) {
                FooterHolder footHolder = (FooterHolder) holder;
                SDViewUtil.setInvisible(footHolder.item0);
            }
        }

        @Override
        public int getItemCount() {
            // The +1 is the footer, so an empty list still yields one invisible row.
            return dataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // mFooterView is set in the constructor, so the last position is the footer; with
            // three tricks, positions 0 to 2 are normal rows and 3 is the footer.
            if (mFooterView != null && position == getItemCount() - 1) {
                //最后一个item设置为footerView
                return ITEM_TYPE_FOOTER;
            } else {
                return ITEM_TYPE_NORMAL;
            }
        }

        class NormalHolder extends RecyclerView.ViewHolder {
            LinearLayout item0;
            ImageView iv_gift;
            TextView tv_gift_num;
            TextView tv_task;
            TextView tv_diamond;

            public NormalHolder(View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
                iv_gift = itemView.findViewById(R.id.iv_gift);
                tv_gift_num = itemView.findViewById(R.id.tv_gift_num);
                tv_task = itemView.findViewById(R.id.tv_task);
                tv_diamond = itemView.findViewById(R.id.tv_diamond);
            }
        }

        class FooterHolder extends RecyclerView.ViewHolder {
            LinearLayout item0;

            public FooterHolder(View itemView) {
                super(itemView);
                item0 = itemView.findViewById(R.id.item0);
            }
        }
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {
        // Cancels a list request still in flight so its callback does not update the closed sheet.
        stopHandler();
    }

    private void stopHandler() {
        if (requestHandler != null) {
            requestHandler.cancel();
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the window height; for example, a 2000 px window gives 1300 px.
        return (int) (0.65 * XPopupUtils.getWindowHeight(getContext()));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_trick_list_popup;
    }
}
