/*
 * Shows the users currently in a link session as a four-column grid in a bottom sheet, with
 * buttons to start PK and to end the link. The list passed in is handed straight to the inner
 * adapter, which appends one extra footer cell after the users, and that cell triggers an invite.
 * Every user action goes out through ClickListener. The PK and invite paths close the sheet after
 * a 100 ms delay, while ending the link closes it at once.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class LinkedListPopup extends BottomPopupView implements View.OnClickListener {

    private TextView tv_open_pk;
    private TextView tv_out_link;
    private RecyclerView recyclerView;

    private ClickListener clickListener;
    private final Activity activity;
    private MyAdapter adapter;
    private List<LinkMicItem> linkList;

    /**
     * The context is cast to Activity, so callers must pass one. The list is kept by reference, so
     * later changes to it show up in the adapter.
     */
    public LinkedListPopup(@NonNull Context context, List<LinkMicItem> linkList, ClickListener clickListener) {
        super(context);
        this.activity = (Activity) context;
        this.clickListener = clickListener;
        this.linkList = linkList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_open_pk = findViewById(R.id.tv_open_pk);
        tv_out_link = findViewById(R.id.tv_out_link);
        tv_open_pk.setOnClickListener(this);
        tv_out_link.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Four columns match the item width computed in the adapter, which splits the usable
        // screen width into four.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter(activity);
        adapter.setDataList(linkList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

        if (v == tv_open_pk) {
            clickListener.openPK();
            delayDismiss(100);
        } else if (v == tv_out_link) {
            clickListener.stopLink();
            dismiss();
        }
    }

    @Override
    protected int getMaxHeight() {
        return getHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_linked_list_popup;
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {

    }

    /**
     * The item count is the user count plus one: positions 0 to size-1 are users, and position
     * size is the invite footer. A null list yields only the footer.
     */
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context ct;
        private List<LinkMicItem> dataList;
        /**
         * View type codes returned by getItemViewType and tested in onCreateViewHolder.
         */
        private final int NORMAL = 0;
        private final int FOOTER = 1;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public void setDataList(List<LinkMicItem> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Leaves 30 dp of horizontal margin and splits the rest into four; on a 1080 px screen
            // at 3x density that is (1080 - 90) / 4 = 247 px after integer division.
            int itemWidth = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30)) / 4;

            if (viewType == NORMAL) {
                NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_linked, parent, false));
                SDViewUtil.setWidth(holder.itemView, itemWidth);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound position is read from the tag set in onBindViewHolder, and the
                        // size check stops a tag that points past the current list from indexing
                        // out of range.
                        if ((int) holder.itemView.getTag() >= dataList.size()) return;
                        LinkMicItem item = dataList.get((int) holder.itemView.getTag());
                        // Tapping the local user's own cell does nothing; only other users are
                        // reported to clickItem.
                        if (!item.isLocalUser()) {
                            clickListener.clickItem(item);
                        }
                    }
                });
                return holder;
            }

            // Only the footer type reaches this point, so any view type other than NORMAL is built
            // as the invite cell.
            OtherHolder footerHolder = new OtherHolder(View.inflate(ct, R.layout.h_item_linked_footer, null));
            SDViewUtil.setWidth(footerHolder.itemView, itemWidth);
            footerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.clickInvite();
                    delayDismiss(100);
                }
            });

            return footerHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position is stored as a tag so the user-cell click handler, created once per
            // holder, can find the item it currently shows.
            holder.itemView.setTag(position);

            if (getItemViewType(position) == NORMAL) {
                NormalHolder h = (NormalHolder) holder;
                LinkMicItem item = dataList.get(position);
                Glide.with(ct)
                        .load(item.getHead_image())
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(h.iv_head);
                SDViewBinder.setTextView(h.tv_nick_name, item.getNick_name());
                h.iv_rank.setImageResource(item.getLevelImageResId());

                // Only an is_room_host value of exactly 1 shows the host label; any other value
                // hides it, which also clears the label on recycled views.
                if (item.getIs_room_host() == 1) {
                    SDViewUtil.setVisible(h.tv_host);
                } else {
                    SDViewUtil.setGone(h.tv_host);
                }
            }
        }

        @Override
        public int getItemCount() {
            return (dataList != null ? dataList.size() : 0) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer, so with three users position 3 is the invite
            // cell.
            if (position == getItemCount() - 1) {
                return FOOTER;
            }
            return NORMAL;
        }

        class NormalHolder extends RecyclerView.ViewHolder {
            TextView tv_nick_name;
            TextView tv_host;
            ImageView iv_rank;
            ImageView iv_head;

            public NormalHolder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_host = itemView.findViewById(R.id.tv_host);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                iv_rank = itemView.findViewById(R.id.iv_rank);
            }
        }

        class OtherHolder extends RecyclerView.ViewHolder {
            public OtherHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Callbacks to the host screen; clickItem receives the tapped user item.
     */
    public interface ClickListener {

        void stopLink();

        void clickInvite();

        void openPK();

        void clickItem(LinkMicItem item);
    }
}
