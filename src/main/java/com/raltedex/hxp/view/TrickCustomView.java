/*
 * Edits a list of pranks, each tied to one gift, before they are submitted: rows come from addData
 * or the edit popup, and a footer row opens the popup to add one. Tapping a row opens a menu to
 * edit it in TrickEditPopup or delete it, which also informs clickListener. The submit button
 * passes a copy of the list to commitListener and refuses an empty list. dataList is the one list
 * the adapter reads, so every change to it is followed by notifyDataSetChanged.
 */
package com.raltedex.hxp.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.raltedex.hxp.dialog.TrickCreatorPopup;
import com.raltedex.hxp.dialog.TrickEditPopup;
import com.raltedex.hxp.model.TrickModel;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义整蛊：列出已加入的整蛊，可新增、编辑、删除，提交时交给TrickCreatorPopup的监听
 */
public class TrickCustomView extends SDAppView {
    private final Activity activity;
    private final TrickCreatorPopup.ClickListener commitListener;
    private final ClickListener clickListener;
    /**
     * Rows shown, in order; the adapter adds one footer position after them.
     */
    private final List<TrickModel> dataList = new ArrayList<>();
    private MyAdapter adapter;

    public TrickCustomView(Activity activity, TrickCreatorPopup.ClickListener commitListener, ClickListener clickListener) {
        super(activity);
        this.activity = activity;
        this.commitListener = commitListener;
        this.clickListener = clickListener;
        init();
    }

    private void init() {
        setContentView(R.layout.h_pager_view_trick);
        RecyclerView recyclerView = find(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);

        TextView tv_ok = find(R.id.tv_ok);
        SDViewBinder.setTextView(tv_ok, "提交");
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.isEmpty()) {
                    SDToast.showToast("请添加整蛊");
                    return;
                }
                if (commitListener != null) {
                    // A new list is passed so later edits here do not change the receiver's list,
                    // though the TrickModel objects inside are shared.
                    commitListener.commit(new ArrayList<>(dataList));
                }
            }
        });
    }

    /**
     * 加入模板里选中的整蛊，同一礼物只加一次
     */
    public void addData(List<TrickModel> list) {
        if (list == null) {
            return;
        }
        // Gifts already present are skipped, including repeats within list, because dataList grows
        // as the loop runs: with 7 present, ids 5, 7, 5 add a single 5. Added rows are copies
        // holding only the listed fields, so editing them leaves the template models unchanged.
        for (TrickModel model : list) {
            if (indexOfGift(model.getGift_id()) < 0) {
                TrickModel copy = new TrickModel();
                copy.setGift_id(model.getGift_id());
                copy.setGift_name(model.getGift_name());
                copy.setGift_icon(model.getGift_icon());
                copy.setGift_diamonds(model.getGift_diamonds());
                copy.setGift_num(model.getGift_num());
                copy.setPrank_content(model.getPrank_content());
                dataList.add(copy);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear search by gift id; -1 when absent.
     */
    private int indexOfGift(int giftId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getGift_id() == giftId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null model means adding, and the item from the popup is appended; for an existing model
     * nothing is added and the list is only redrawn. The popup also receives dataList itself.
     */
    private void showEdit(final TrickModel model) {
        TrickEditPopup popup = new TrickEditPopup(activity, model, dataList, new TrickEditPopup.ClickListener() {
            @Override
            public void complete(TrickModel item) {
                if (model == null) {
                    dataList.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        });
        new XPopup.Builder(activity).moveUpToKeyboard(true).dismissOnTouchOutside(true).asCustom(popup).show();
    }

    private void showMenu(final TrickModel model) {
        // Position 0 edits and any other choice deletes; remove drops the first element equal to
        // model, and the listener hears of it after the list is redrawn.
        new XPopup.Builder(activity).asCenterList("", new String[]{"编辑", "删除"}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    showEdit(model);
                } else {
                    dataList.remove(model);
                    adapter.notifyDataSetChanged();
                    if (clickListener != null) {
                        clickListener.delete(model);
                    }
                }
            }
        }).show();
    }

    public interface ClickListener {
        void delete(TrickModel model);
    }

    /**
     * Adapter over dataList with one extra footer position at the end, so the add row shows even
     * when the list is empty; with 3 rows, positions 0 to 2 are rows and 3 is the footer.
     */
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_NORMAL = 0;
        private static final int TYPE_FOOTER = 1;

        @Override
        public int getItemCount() {
            return dataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == dataList.size() ? TYPE_FOOTER : TYPE_NORMAL;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (viewType == TYPE_FOOTER) {
                View view = inflater.inflate(R.layout.h_item_trick_footer, parent, false);
                FrameLayout item0 = view.findViewById(R.id.item0);
                // The add label is built in code and placed in the footer layout's item0, which
                // also takes the click that opens the popup with no model.
                TextView tv_add = new TextView(getContext());
                tv_add.setText("+ 添加整蛊");
                tv_add.setGravity(Gravity.CENTER);
                int padding = SDViewUtil.dp2px(12);
                tv_add.setPadding(padding, padding, padding, padding);
                item0.addView(tv_add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                item0.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEdit(null);
                    }
                });
                return new RecyclerView.ViewHolder(view) {
                };
            }
            return new NormalHolder(inflater.inflate(R.layout.h_item_trick_creator, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer has nothing to bind.
            if (!(holder instanceof NormalHolder)) {
                return;
            }
            NormalHolder normalHolder = (NormalHolder) holder;
            final TrickModel model = dataList.get(position);
            Glide.with(getContext()).load(model.getGift_icon())
                    .placeholder(R.mipmap.h_cover_img_def)
                    .error(R.mipmap.h_cover_img_def)
                    .into(normalHolder.iv_gift);
            SDViewBinder.setTextView(normalHolder.tv_task, model.getPrank_content());
            SDViewBinder.setTextView(normalHolder.tv_gift_num, "x " + model.getGift_num());
            // Total cost of the row: 10 diamonds per gift with 3 gifts shows 30.
            SDViewBinder.setTextView(normalHolder.tv_diamond, model.getGift_diamonds() * model.getGift_num() + "");
            // Set on every bind so a recycled row acts on the model now at its position.
            normalHolder.item0.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(model);
                }
            });
        }
    }

    /**
     * Caches the views of one prank row, looked up once per inflated row.
     */
    private static class NormalHolder extends RecyclerView.ViewHolder {
        final LinearLayout item0;
        final ImageView iv_gift;
        final RoundTextView tv_gift_num;
        final TextView tv_task;
        final TextView tv_diamond;

        NormalHolder(View itemView) {
            super(itemView);
            item0 = itemView.findViewById(R.id.item0);
            iv_gift = itemView.findViewById(R.id.iv_gift);
            tv_gift_num = itemView.findViewById(R.id.tv_gift_num);
            tv_task = itemView.findViewById(R.id.tv_task);
            tv_diamond = itemView.findViewById(R.id.tv_diamond);
        }
    }
}
