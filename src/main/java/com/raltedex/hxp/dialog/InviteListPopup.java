/*
 * Bottom sheet for inviting another streamer to a link. It has two LiveListView pages under a tab
 * indicator, a keyword search, a help icon and a switch that turns link requests off or on for the
 * room. The constructor stores the initial closed flag, the room id and the listener. onCreate
 * builds both lists, then the pager and the indicator, and finally calls bindView to show either
 * the lists or the empty state to match the flag. The switch sends a server request and updates
 * the flag, listener and views only after success. selectedPos follows the pager, so a search goes
 * to the page the user is viewing.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.view.LiveListView;
import com.raltedex.hxp.view.ScaleTransitionPagerTitleView;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDKeyboardUtil;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class InviteListPopup extends BottomPopupView implements View.OnClickListener {

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private ImageView iv_help;
    private ImageView iv_switch;
    LinearLayout ll_search;
    EditText et_search;
    Button btn_search;
    LinearLayout ll_no_data;

    private MyPagerAdapter pagerAdapter;

    /**
     * Indexed by tab position. It must have at least as many entries as views, since getTitleView
     * reads titles[index] for every index below views.size().
     */
    private final String[] titles = new String[]{"开播好友", "更多主播"};
    /**
     * Holds page 0 and page 1. The pager adapter and the indicator both take their count from this
     * list, and the search and help actions read its entries.
     */
    private List<LiveListView> views = new ArrayList<>();
    /**
     * Starts at 0 and changes only in onPageSelected. The search reads it to pick which list to
     * query.
     */
    private int selectedPos;

    private Activity activity;

    /**
     * When true, the search bar, tabs and pager are hidden and the empty-state layout is shown. It
     * is flipped only after a successful mask request.
     */
    private boolean isCloseLink;
    private int roomId;

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The listener given here is handed to both list views in onCreate. A later setClickListener
     * changes only what the help and switch actions call, not what the lists already hold.
     */
    public InviteListPopup(@NonNull Context context, boolean isCloseLink, int roomId, ClickListener clickListener) {
        super(context);
        this.activity = (Activity) context;
        this.isCloseLink = isCloseLink;
        this.roomId = roomId;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_help = findViewById(R.id.iv_help);
        iv_switch = findViewById(R.id.iv_switch);
        ll_search = findViewById(R.id.ll_search);
        ll_no_data = findViewById(R.id.ll_no_data);
        et_search = findViewById(R.id.et_search);
        btn_search = findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        iv_help.setOnClickListener(this);
        iv_switch.setOnClickListener(this);

        // Lists of type 1 and type 2 are added in the same order as the titles.
        views.add(new LiveListView(activity, 1, clickListener));
        views.add(new LiveListView(activity, 2, clickListener));

        // The pager must exist before initMagicIndicator attaches its page listener to it.
        // bindView runs last because it changes the visibility of magicIndicator and viewPager,
        // which stay null until these init methods assign them.
        initViewPager();
        initMagicIndicator();
        bindView();
    }

    @Override
    protected void onShow() {
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the window height, so a 2000 px window allows 1300 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.65);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_invite_list_popup;
    }

    @Override
    public void onClick(View v) {
        if (v == btn_search) {
            // A blank or whitespace-only keyword does nothing. Otherwise only the list on the
            // selected page runs the search, and the keyboard is then hidden.
            String keyword = et_search.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                views.get(selectedPos).requestData(keyword, false);
                SDKeyboardUtil.hideKeyboard(et_search);
            }
        } else if (v == iv_help) {
            // The help text comes from the first list's loaded model, so the tap is a no-op until
            // that list has data.
            if (views.get(0).getModel() != null) {
                clickListener.onClickHelp(views.get(0).getModel().getHelp_desc());
            }
        } else if (v == iv_switch) {
            // The request carries the opposite of the current flag: it sends 1 when closing and 0
            // when opening. The flag, listener and views change only after the server accepts.
            final boolean targetClose = !isCloseLink;
            CommonInterface.requestMaskLink(roomId, targetClose ? 1 : 0, new AppRequestCallback<BaseActModel>() {
                @Override
                protected void onSuccess(SDResponse sdResponse) {
                    if (actModel.isOk()) {
                        isCloseLink = targetClose;
                        clickListener.onClickMask(isCloseLink);
                        bindView();
                    }
                }
            });
        }
    }

    /**
     * Switches between two fixed layouts, the closed state with the empty-data view and the open
     * state with search, tabs and pager. The switch icon changes to match.
     */
    private void bindView() {
        if (isCloseLink) {
            iv_switch.setImageResource(R.mipmap.h_ic_link_close);
            SDViewUtil.setVisible(ll_no_data);
            SDViewUtil.setGone(ll_search);
            SDViewUtil.setGone(magicIndicator);
            SDViewUtil.setGone(viewPager);
        } else {
            iv_switch.setImageResource(R.mipmap.h_ic_link_open);
            SDViewUtil.setGone(ll_no_data);
            SDViewUtil.setVisible(ll_search);
            SDViewUtil.setVisible(magicIndicator);
            SDViewUtil.setVisible(viewPager);
        }
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    private void initMagicIndicator() {
        magicIndicator = findViewById(R.id.magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // Both title colors are white, so the tab's text color does not mark the selected
                // tab; the underline indicator shows the selection.
                titleView.setMinScale(1.0f);
                titleView.setText(titles[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, UIUtil.dip2px(context, 6));
                titleView.setNormalColor(getResources().getColor(R.color.white));
                titleView.setSelectedColor(getResources().getColor(R.color.white));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab tap only moves the pager. The pager's listener then updates
                        // selectedPos and the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with a set line width gives a fixed 20 dp underline, 4 dp tall with
                // a 3 dp corner radius, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.h_tab_underline));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Forwards every pager event to the indicator so the underline follows swipes. It also
        // records the selected page for the search.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                selectedPos = position;
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The same two LiveListView instances are reused for each page. instantiateItem adds the
     * stored view and returns it as the page key, so isViewFromObject can compare by identity.
     * destroyItem only detaches the view, and it stays in views for the next use.
     */
    public class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * onClickHelp receives the first list's help text. onClickMask receives the new closed state
     * after a successful toggle. inviteLink reaches each LiveListView through the listener passed
     * to it in onCreate.
     */
    public interface ClickListener {

        void onClickHelp(String desc);

        void onClickMask(boolean isClose);

        void inviteLink(String zhuboId, int liveInType);
    }

}
