/*
 * A bottom popup that loads gift categories from the server once and shows each one as a tab whose
 * page is a paged grid of gifts. requestData fills four parallel lists indexed by category (names,
 * types, gift lists and one LiveGiftAdapter each), and MyPagerAdapter reads them by the same
 * position, so they must keep the same length and order. Tapping a gift updates its selection in
 * that category's adapter, copies the shown icon onto the model, reports the gift or null to
 * clickListener and dismisses the popup.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.model.HApp_new_prop_ActModel;
import com.raltedex.hxp.model.HGiftCate;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.customview.SDViewPager;
import com.raltedex.library.listener.SDItemClickCallback;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SDSlidingPageView;
import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveGiftAdapter;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.LiveGiftModel;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class TrickGiftPopup extends BottomPopupView implements View.OnClickListener
{
    private MyPagerAdapter mPagerAdapter;
    /**
     * Parallel to the other category lists; all four are appended together in requestData.
     */
    private List<String> mCateNames = new ArrayList<>();
    private List<Integer> mCateTypes = new ArrayList<>();
    private List<LiveGiftAdapter> mGiftAdapters = new ArrayList<>();
    /**
     * Its size is the page count and also the guard against requesting data again.
     */
    private List<List<LiveGiftModel>> mListGiftModelsList = new ArrayList<>();

    private TabLayout tabLayout;
    private SDViewPager viewPager;
    private Activity activity;
    private ClickListener clickListener;

    public TrickGiftPopup(Context context, ClickListener clickListener)
    {
        super(context);
        // The context must be an Activity, which is used for inflating pages and building
        // adapters.
        this.activity = (Activity) context;
        this.clickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.view_trick_gift;
    }

    @Override
    protected void onCreate()
    {
        viewPager = (SDViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        // The adapter is attached before the request so that the notify after loading refreshes
        // the pages.
        initViewPager();
        requestData();
    }

    private void initViewPager()
    {
        // Tab titles come from MyPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setMeasureMode(SDViewPager.MeasureMode.MAX_CHILD);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        mPagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(mPagerAdapter);
    }

    public void requestData()
    {
        // Requests only while nothing is loaded; a failed or empty response leaves the lists
        // empty, so a later call tries again.
        if (mListGiftModelsList.size() == 0)
        {
            CommonInterface.requestGiftListTrick(new AppRequestCallback<HApp_new_prop_ActModel>()
            {
                @Override
                protected void onSuccess(SDResponse resp)
                {
                    if (actModel.isOk())
                    {
                        List<HGiftCate> list = actModel.getList();
                        // A null or empty category list adds no tabs.
                        if (list != null && !list.isEmpty())
                        {
                            for (int i = 0; i < list.size(); i++)
                            {
                                mCateNames.add(list.get(i).getCate());
                                mCateTypes.add(list.get(i).getCate_type());
                                mListGiftModelsList.add(list.get(i).getProp());
                                // Each category gets its own adapter built from its type and gift
                                // list, so selection state is kept per category.
                                mGiftAdapters.add(new LiveGiftAdapter(1, list.get(i).getCate_type(), list.get(i).getProp(), activity));
                            }
                            // Makes the pager and the linked tabs pick up the new pages.
                            mPagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onShow()
    {

    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    protected void onDismiss()
    {

    }

    @Override
    protected int getMaxHeight()
    {
        return getHeight();
    }

    private class MyPagerAdapter extends PagerAdapter
    {

        @Override
        public int getCount()
        {
            return mListGiftModelsList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Each page object is its inflated view.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return mCateNames.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position)
        {
            // A fresh page is inflated per position, laid out as eight gifts per grid page in four
            // columns with a 20dp bottom margin.
            View view = View.inflate(activity, R.layout.h_fragment_gift, null);
            SDSlidingPageView sipv_gifts = (SDSlidingPageView) view.findViewById(R.id.spv_content);
            sipv_gifts.getIndicatorConfig().imageResIdNormal = R.drawable.ic_point_normal_black5;
            sipv_gifts.getIndicatorConfig().imageResIdSelected = R.drawable.ic_point_selected_white;
            sipv_gifts.getViewPager().setItemCountPerPage(8);
            sipv_gifts.getViewPager().setColumnCountPerPage(4);
            SDViewUtil.setMarginBottom(sipv_gifts.getViewPager(), SDViewUtil.dp2px(20));
            sipv_gifts.getViewPager().setGridAdapter(mGiftAdapters.get(position));

            // Set each time the page is created, replacing any earlier callback; position is
            // captured to reach the matching adapter.
            mGiftAdapters.get(position).setItemClickCallback(new SDItemClickCallback<LiveGiftModel>()
            {
                @Override
                public void onItemClick(int itemPosition, LiveGiftModel item, View view)
                {
                    // Passes the tap to the adapter's select manager first, so isSelected below
                    // reflects the state after the tap.
                    mGiftAdapters.get(position).getSelectManager().performClick(itemPosition);
                    // Copies the drawable from the tapped cell so the edit popup can show the gift
                    // without loading it again.
                    item.setGift_drawable(((ImageView) view.findViewById(R.id.iv_gift)).getDrawable());
                    if (item.isSelected())
                    {
                        // A selected gift is reported as is, and a deselected one as null, which
                        // the edit popup treats as clearing the gift.
                        clickListener.selected(item);
                    } else
                    {
                        clickListener.selected(null);
                    }
                    // Closes after either outcome, so a tap always returns to the edit popup.
                    dismiss();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Pages are not reused; a destroyed page is removed and built again on return.
            container.removeView((View) object);
        }
    }

    /**
     * Receives the tapped gift, or null when the tap left it unselected.
     */
    public interface ClickListener
    {
        void selected(LiveGiftModel item);
    }
}
