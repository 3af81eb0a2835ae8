/*
 * Shows a strip of square cover thumbnails with one footer cell after them. A tap on any cell,
 * cover or footer, opens DynamicPersonActivity for the stored user. setDataList copies the covers
 * out of a SparseArray into a flat list and records the user id. getItemCount and getItemViewType
 * find the footer slot from that list's size, and the create and bind methods choose the layout
 * and content for each type.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.view.GlideRoundedCornersTransform;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页“最近动态”封面条，末尾是“更多”；点击进入该用户的动态列表
 */
public class HAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context context;
    /**
     * Covers in display order. The footer is not stored here; it is the slot one past the last
     * cover.
     */
    private final List<String> images = new ArrayList<>();
    private String userId;

    public HAlbumAdapter(Context context) {
        this.context = context;
    }

    /**
     * @param array 按动态位置排列的封面
     */
    public void setDataList(SparseArray<String> array, String userId) {
        this.userId = userId;
        images.clear();
        // SparseArray keeps its keys sorted ascending, so covers arrive in key order: keys
        // inserted as 5, 1, 3 yield the covers for 1, 3, 5.
        for (int i = 0; i < array.size(); i++) {
            images.add(array.valueAt(i));
        }
    }

    @Override
    public int getItemCount() {
        // With no covers the strip is empty, so no footer is shown on its own. With 3 covers it
        // reports 4 items: positions 0 to 2 are images and 3 is the footer.
        return images.isEmpty() ? 0 : images.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == images.size() ? TYPE_FOOTER : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_FOOTER ? R.layout.h_item_person_album_footer : R.layout.h_item_person_album;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Every cell is forced to an 80dp square, overriding the size of the inflated root.
        int size = SDViewUtil.dp2px(80);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId is read at click time, so cells created earlier still open the id from
                // the latest setDataList call.
                Intent intent = new Intent(context, DynamicPersonActivity.class);
                intent.putExtra("extra_user_id", userId);
                context.startActivity(intent);
            }
        });
        // ViewHolder is abstract, so an empty anonymous subclass is enough; child views are looked
        // up again on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            TextView tv = holder.itemView.findViewById(R.id.tv);
            tv.setText("更多");
            return;
        }
        ImageView iv = holder.itemView.findViewById(R.id.iv);
        // The image is stretched to fill the 80dp cell. Glide rounds its corners by 5dp and shows
        // the default cover until the URL has loaded.
        SDViewUtil.setSize(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(context).load(images.get(position))
                .transform(new GlideRoundedCornersTransform(SDViewUtil.dp2px(5), GlideRoundedCornersTransform.CornerType.ALL))
                .placeholder(R.mipmap.h_cover_img_def)
                .into(iv);
    }
}
