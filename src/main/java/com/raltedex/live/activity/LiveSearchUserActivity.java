/*
 * Search screen with two pages, live and user, each a LiveBaseSearchFragment stored in arrFragment
 * under index 0 or 1. The tab select manager and the ViewPager mirror each other: selecting a tab
 * moves the pager, and swiping to a page clicks the matching tab. Text from the search view,
 * whether auto-completed or submitted, goes to the search method of the fragment on the current
 * page. Switching tabs re-runs the current non-empty text on the newly shown page.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.library.adapter.SDFragmentPagerAdapter;
import com.raltedex.library.common.SDSelectManager;
import com.raltedex.library.customview.SDViewPager;
import com.raltedex.library.view.SDTabUnderline;
import com.raltedex.library.view.select.SDSelectViewManager;
import com.raltedex.live.R;
import com.raltedex.live.fragment.LiveBaseSearchFragment;
import com.raltedex.live.fragment.LiveSearchTopicFragment;
import com.raltedex.live.fragment.LiveSearchUserFragment;
import com.raltedex.live.view.LiveSongSearchView;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索：直播（主播昵称、房间号）和用户（昵称、id）两页，输入即搜当前页
 */
public class LiveSearchUserActivity extends BaseTitleActivity implements LiveSongSearchView.SearchViewListener
{
    private LiveSongSearchView sv_song;
    private SDViewPager vpg_content;
    /**
     * Keeps the two tabs in single selection; its callback moves the pager and re-runs the search.
     */
    private final SDSelectViewManager<SDTabUnderline> selectManager = new SDSelectViewManager<>();
    /**
     * Fragments by page index: 0 is the live search page and 1 is the user search page.
     */
    private final SparseArray<LiveBaseSearchFragment> arrFragment = new SparseArray<>();

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_live_search;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        mTitle.setMiddleTextTop("搜索");
        sv_song = findViewById(R.id.sv_song);
        sv_song.setSearchViewListener(this);
        sv_song.getEtInput().setHint("请输入昵称或ID");

        // Fragments already held by the fragment manager are reused, for example after the
        // activity is recreated, so the pager and arrFragment refer to the same instances; only
        // missing pages are created.
        for (Fragment fragment : getSupportFragmentManager().getFragments())
        {
            if (fragment instanceof LiveSearchTopicFragment)
            {
                arrFragment.put(0, (LiveSearchTopicFragment) fragment);
            } else if (fragment instanceof LiveSearchUserFragment)
            {
                arrFragment.put(1, (LiveSearchUserFragment) fragment);
            }
        }
        if (arrFragment.get(0) == null)
        {
            arrFragment.put(0, new LiveSearchTopicFragment());
        }
        if (arrFragment.get(1) == null)
        {
            arrFragment.put(1, new LiveSearchUserFragment());
        }
        vpg_content = findViewById(R.id.vpg_content);
        List<String> titles = Arrays.asList("直播", "用户");
        // The adapter hands back the stored fragment for each position instead of building a new
        // one.
        vpg_content.setAdapter(new SDFragmentPagerAdapter<String>(titles, this, getSupportFragmentManager())
        {
            @Override
            public Fragment getItemFragment(int position, String model)
            {
                return arrFragment.get(position);
            }
        });

        SDTabUnderline tab_live_topic = findViewById(R.id.tab_live_topic);
        SDTabUnderline tab_live_user = findViewById(R.id.tab_live_user);
        tab_live_topic.setTextTitle(titles.get(0));
        tab_live_user.setTextTitle(titles.get(1));
        selectManager.addSelectCallback(new SDSelectManager.SelectCallback<SDTabUnderline>()
        {
            @Override
            public void onNormal(int index, SDTabUnderline item)
            {
            }

            @Override
            public void onSelected(int index, SDTabUnderline item)
            {
                vpg_content.setCurrentItem(index);
                String text = sv_song.getEtInput().getText().toString();
                // An empty query is not sent when the tab changes.
                if (!text.isEmpty())
                {
                    arrFragment.get(index).search(text);
                }
            }
        });
        selectManager.setItems(new SDTabUnderline[]{tab_live_topic, tab_live_user});
        vpg_content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // The index check breaks the cycle: a tab click moves the pager, the pager fires
                // onPageSelected, and without the check that would click the tab again.
                if (selectManager.getSelectedIndex() != position)
                {
                    selectManager.performClick(position);
                }
            }
        });
        // Selecting tab 0 at start shows the live page and sets the manager's index, so later page
        // events compare against it correctly.
        selectManager.performClick(0);
    }

    @Override
    public void onRefreshAutoComplete(String text)
    {
        // Auto-complete text is searched on whichever page is currently showing.
        arrFragment.get(vpg_content.getCurrentItem()).search(text);
    }

    @Override
    public void onSearch(String text)
    {
        arrFragment.get(vpg_content.getCurrentItem()).search(text);
    }
}
