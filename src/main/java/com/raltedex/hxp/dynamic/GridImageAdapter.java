/*
 * Shows the media chosen for a new post, with an "add" cell at the end while there are fewer than
 * selectMax items. The item count and view type come from the size of list, so the add cell is
 * always at position list.size(). Tapping the add cell calls the add listener. Tapping a media
 * cell reports its position. Its delete icon removes the item, updates the grid and reports the
 * removed index. Video cells show their duration, and each thumbnail uses the most processed file
 * path available.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnItemDeleteListener;
import com.luck.picture.lib.tools.DateUtils;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态时已选的图片/视频，未选满时末尾是“添加”格
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The trailing add cell. TYPE_PICTURE marks cells that hold a LocalMedia.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once this many items are chosen, the add cell is no longer shown.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemDeleteListener mItemDeleteListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = listener;
    }

    /**
     * Does not notify the adapter; the new limit takes effect on the next refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the given list object, so later removals here also change the caller's list. Null
        // becomes an empty list. The adapter is not notified.
        this.list = list != null ? list : new ArrayList<LocalMedia>();
    }

    /**
     * Returns the same list object the adapter is using, not a copy.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Ignores out-of-range positions and does not notify the adapter, so callers must refresh the
     * grid themselves.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.mItemDeleteListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: with a maximum of 9, 3 items give 4 cells (the last is add) and 9 items give 9
        // cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position equals list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.h_ic_add_image);
            SDViewUtil.setGone(holder.mIvDel);
            // Hides the delete icon and duration label that a recycled media cell may still show.
            SDViewUtil.setGone(holder.tvDuration);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // Returns early so the media binding below does not run; list.get(list.size()) would
            // throw.
            return;
        }
        LocalMedia media = list.get(position);
        SDViewUtil.setVisible(holder.mIvDel);
        holder.mIvDel.setImageResource(R.drawable.h_ic_del_image);
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position when tapped, because earlier deletions can move this cell
                // away from the position it was bound at.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the cells from the removed index onward so their click handlers use
                    // the shifted positions.
                    notifyItemRangeChanged(index, list.size());
                    if (mItemDeleteListener != null) {
                        mItemDeleteListener.onItemDelete(v, index);
                    }
                }
            }
        });
        // Only video MIME types show the duration label, formatted from getDuration().
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            SDViewUtil.setVisible(holder.tvDuration);
            holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        } else {
            SDViewUtil.setGone(holder.tvDuration);
        }
        Glide.with(holder.itemView.getContext())
                .load(getShowPath(media))
                .centerCrop()
                .placeholder(R.mipmap.h_cover_img_def)
                .into(holder.mImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    private static String getShowPath(LocalMedia media) {
        // Path order: compressed file first, then cropped file, then the Android Q copy when it is
        // not empty, then the original path.
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;
        final TextView tvDuration;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
