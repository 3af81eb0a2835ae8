/*
 * Shows gift models as a paged grid of 8 per page in 4 columns, with indicator dots, and forwards
 * a tapped gift to one registered callback. setDataGift has to be called before the view is
 * created, because the adapter is built from listGift in onCreateView; later calls only replace
 * the field.
 */
package com.raltedex.hxp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.raltedex.library.listener.SDItemClickCallback;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDSlidingPageView;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveGiftAdapter;
import com.raltedex.live.model.LiveGiftModel;

import java.util.List;

public class HGiftFragment extends Fragment {
    public LiveGiftAdapter mAdapterGift;
    private List<LiveGiftModel> listGift;
    private ItemClickCallback callback;
    private SDSlidingPageView spv_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h_fragment_gift, container, false);
        spv_content = view.findViewById(R.id.spv_content);
        initSlidingView();
        return view;
    }

    private void initSlidingView() {
        spv_content.getIndicatorConfig().imageResIdNormal = R.drawable.ic_point_normal_dark;
        spv_content.getIndicatorConfig().imageResIdSelected = R.drawable.ic_point_selected_main_color;
        spv_content.getViewPager().setItemCountPerPage(8);
        spv_content.getViewPager().setColumnCountPerPage(4);
        SDViewUtil.setMarginBottom(spv_content.getViewPager(), SDViewUtil.dp2px(9));
        mAdapterGift = new LiveGiftAdapter(1, 0, listGift, getActivity());
        mAdapterGift.setItemClickCallback(new SDItemClickCallback<LiveGiftModel>() {
            @Override
            public void onItemClick(int position, LiveGiftModel item, View view) {
                // Marks the tapped item selected and copies the drawable shown in the cell's
                // iv_gift into the model before calling back; addOnItemClickCallback must run
                // before the first tap, as callback is used directly.
                mAdapterGift.getSelectManager().performClick(position);
                item.setGift_drawable(((ImageView) view.findViewById(R.id.iv_gift)).getDrawable());
                callback.onClick(item);
            }
        });
        spv_content.getViewPager().setGridAdapter(mAdapterGift);
    }

    public void setDataGift(List<LiveGiftModel> listGift) {
        this.listGift = listGift;
    }

    public interface ItemClickCallback {
        void onClick(LiveGiftModel item);
    }

    /**
     * Only one callback is kept; a second call replaces the first.
     */
    public void addOnItemClickCallback(ItemClickCallback callback) {
        this.callback = callback;
    }
}
