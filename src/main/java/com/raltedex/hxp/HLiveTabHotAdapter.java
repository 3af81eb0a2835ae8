/*
 * Feeds a RecyclerView grid of live rooms with an optional header, footer and empty placeholder.
 * Positions run header, then rooms (or the empty view when there are none), then footer, and
 * getItemCount, getItemViewType and getModel all follow that layout. In a GridLayoutManager the
 * header and footer fill a whole row, while rooms and the empty view take one column each. Room
 * cells load a cover and an optional label image, show state, fee and new badges, and join the
 * room on tap using the position stored in the item view's tag.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.utils.XGlide;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.hxp.view.RoundTXVideoView;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveRoomModel;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HLiveTabHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by reference in setDataList, which does not notify, so callers must refresh the
     * adapter themselves.
     */
    private List<LiveRoomModel> dataList = new ArrayList<>();
    private final Context ct;
    private final int ITEM_TYPE_NORMAL = 0; //普通布局
    private final int ITEM_TYPE_HEADER = 1; //头布局
    private final int ITEM_TYPE_FOOTER = 2; //尾部布局
    private final int ITEM_TYPE_EMPTY = 3; //空布局
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;

    public HLiveTabHotAdapter(Context ct) {
        this.ct = ct;
    }

    public List<LiveRoomModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<LiveRoomModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the cell's video view whenever a room holder is recycled.
        if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).view_video.destroy();
        }
    }

    /**
     * 处理GridLayoutManager
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager gets a span lookup. For example, with a header, a footer and
        // four rooms the count is 6: positions 0 and 5 take the full span and positions 1 to 4
        // take one column each.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isHeaderRow = position == 0 && hasHeader();
                    boolean isFooterRow = position == getItemCount() - 1 && hasFooter();
                    return (isFooterRow == false && isHeaderRow == false) ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    /**
     * 实现指定条目显示相应布局
     */
    @Override
    public int getItemViewType(int position) {
        // Checks run in order: header at 0, then footer at the last position, then the empty view
        // when there is no data. With only a header and an empty view and no rooms, the count is
        // 2: position 0 is the header and position 1 is the empty view.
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is set once per holder and reads the position from the tag at click time,
        // because the holder is rebound to other positions. A position with no room only shows a
        // toast.
        if (viewType == ITEM_TYPE_NORMAL) {
            final NormalHolder viewHolder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_live_tab_hot, parent, false));
            viewHolder.item0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getModel((Integer) viewHolder.itemView.getTag()) == null) {
                        SDToast.showToast("数据为空");
                        return;
                    }
                    LiveRoomModel model = getModel((Integer) viewHolder.itemView.getTag());
                    if (model != null) {
                        model.setFromWhere("热门");
                        AppRuntimeWorker.joinRoom(model, (Activity) ct);
                    }
                }
            });
            return viewHolder;
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new OtherHolder(mFooterView);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new OtherHolder(mEmptyView);
        } else {
            // Any remaining type is the header.
            return new OtherHolder(mHeaderView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder type gets its current position as a tag; the room click handler reads it
        // back.
        viewHolder.itemView.setTag(position);
        //判断类型
        if (getItemViewType(position) == ITEM_TYPE_NORMAL) {
            NormalHolder holder = (NormalHolder) viewHolder;
            final LiveRoomModel model = getModel(position);
            if (model == null) {
                return;
            }
            //数据绑定视图
            XGlide.load(model.getLive_image()).transform(new HGlideRoundTransform(10)).into(holder.iv_room_image);
            // Clears a label load still pending from a previous room in this reused cell before
            // starting a new one. Otherwise a late result could land in the wrong cell.
            if (holder.labelTarget != null) {
                Glide.with(ct).clear(holder.labelTarget);
                holder.labelTarget = null;
            }
            if (!TextUtils.isEmpty(model.getRoom_icon())) {
                SDViewUtil.setVisible(holder.iv_label_image);
                holder.labelTarget = Glide.with(ct).load(model.getRoom_icon()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Width is 100/375 of the screen width and height keeps the drawable's
                        // aspect ratio, using integer math. On a 1080 px screen the width is 288,
                        // and a 120x40 drawable gets a height of 96.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv_label_image.getLayoutParams();
                        layoutParams.width = SDViewUtil.getScreenWidth() * 100 / 375;
                        layoutParams.height = layoutParams.width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                        holder.iv_label_image.setLayoutParams(layoutParams);
                        holder.iv_label_image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Shows the placeholder when Glide clears the target, for example when the
                        // holder is rebound.
                        holder.iv_label_image.setImageDrawable(placeholder);
                    }
                });
            } else {
                SDViewUtil.setGone(holder.iv_label_image);
            }
            SDViewBinder.setTextView(holder.tv_nickname, model.getNick_name());
            SDViewBinder.setTextView(holder.tv_watch_number, model.getWatch_number());

            // 0 hides the state icon, and 1, 2 and 3 pick the audio, link and PK icons. Any other
            // nonzero value shows the view but keeps whatever image it already had.
            int live_state_icon = model.getLive_state_icon();
            if (live_state_icon == 0) {
                SDViewUtil.setGone(holder.iv_live_state);
            } else {
                SDViewUtil.setVisible(holder.iv_live_state);
                if (live_state_icon == 1) {
                    holder.iv_live_state.setImageResource(R.mipmap.h_live_state_audio);
                } else if (live_state_icon == 2) {
                    holder.iv_live_state.setImageResource(R.mipmap.h_live_state_link);
                } else if (live_state_icon == 3) {
                    holder.iv_live_state.setImageResource(R.mipmap.h_live_state_pk);
                }
            }

            // A pay flag of 1 shows the fee tag, and a today_create of 1 shows the new badge; any
            // other value hides them.
            if (model.getIs_live_pay() == 1) {
                SDViewUtil.setVisible(holder.tv_live_fee);
                SDViewBinder.setTextView(holder.tv_live_fee, "付费");
            } else {
                SDViewUtil.setGone(holder.tv_live_fee);
            }
            if (model.getToday_create() == 1) {
                SDViewUtil.setVisible(holder.iv_is_new);
            } else {
                SDViewUtil.setGone(holder.iv_is_new);
            }
        }
    }

    /**
     * Converts an adapter position to a data index and returns null past the end. With a header
     * and three rooms, position 3 maps to index 2, and position 4 (the footer) returns null
     * because 4 > 3.
     */
    private LiveRoomModel getModel(int position) {
        if (mHeaderView != null && position > dataList.size()) {
            return null;
        }
        if (mHeaderView == null && position >= dataList.size()) {
            return null;
        }
        if (mHeaderView != null) {
            position = position - 1;
        }
        return dataList.get(position);
    }


    /**
     * labelTarget holds the pending label load so the next bind can clear it.
     */
    static class NormalHolder extends RecyclerView.ViewHolder {
        PercentLinearLayout item0;
        ImageView iv_room_image; //直播间封面
        ImageView iv_label_image; //直播间标签
        TextView tv_nickname; //主播名
        TextView tv_watch_number; //观看人数
        ImageView iv_live_state; //直播间状态
        TextView tv_live_fee; //直播间资费
        ImageView iv_is_new; //是否是新直播间
        RoundTXVideoView view_video;
        CustomTarget<Drawable> labelTarget;

        public NormalHolder(View view) {
            super(view);
            item0 = view.findViewById(R.id.item_view0);
            iv_room_image = view.findViewById(R.id.iv_room_image);
            iv_label_image = view.findViewById(R.id.iv_label_image);
            tv_nickname = view.findViewById(R.id.tv_nickname);
            tv_watch_number = view.findViewById(R.id.tv_watch_number);
            iv_live_state = view.findViewById(R.id.iv_live_state);
            tv_live_fee = view.findViewById(R.id.tv_live_fee);
            iv_is_new = view.findViewById(R.id.iv_is_new);
            view_video = view.findViewById(R.id.view_video);
        }
    }

    /**
     * Wraps a header, footer or empty view as it is, with nothing to bind.
     */
    static class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the rooms, plus one for the empty view when there are none, plus the header and
        // footer. With no rooms and all three views set, the count is 3.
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

    /**
     * Unlike setEmptyView, this does not notify, so it should be set before the list is shown or
     * followed by a refresh.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    private boolean hasHeader() {
        return mHeaderView != null;
    }

    private boolean isHeader(int position) {
        return hasHeader() && position == 0;
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
    }

    private boolean hasFooter() {
        return mFooterView != null;
    }

    /**
     * Notifies because an empty view changes both the count and the view types when the list is
     * empty.
     */
    public void setEmptyView(View view) {
        mEmptyView = view;
        notifyDataSetChanged();
    }
}
