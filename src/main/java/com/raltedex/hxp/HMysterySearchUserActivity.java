/*
 * Search screen with one results page: a LiveSongSearchView sends its text to an
 * HMysterySearchUserFragment shown inside a view pager. Both autocomplete updates and submitted
 * searches call search on the fragment stored under the pager's current position. Tapping a result
 * opens that user's home page, and the back area closes the screen.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.raltedex.hxp.adapter.HMysteryUserModelAdapter;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hxp.pages.HMysterySearchUserFragment;
import com.raltedex.hybrid.activity.BaseActivity;
import com.raltedex.library.adapter.SDFragmentPagerAdapter;
import com.raltedex.library.customview.SDViewPager;
import com.raltedex.live.R;
import com.raltedex.live.fragment.LiveBaseSearchFragment;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.view.LiveSongSearchView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 搜索用户
 */
public class HMysterySearchUserActivity extends BaseActivity implements LiveSongSearchView.SearchViewListener {

    public static final String TAG = "LiveSearchUserActivity";
    @ViewInject(R.id.rl_back)
    private RelativeLayout rl_back;
    @ViewInject(R.id.sv_song)
    private LiveSongSearchView sv_song;
    @ViewInject(R.id.vpg_content)
    private SDViewPager vpg_content;

    /**
     * Fragments keyed by pager position; the pager adapter returns entries from this map, so each
     * key must match a page position.
     */
    private SparseArray<LiveBaseSearchFragment> arrFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_act_mystery_search);
        init();
    }

    private void init() {
        HMysterySearchUserFragment fragment = new HMysterySearchUserFragment();
        arrFragment = new SparseArray<>();
        // Only key 0 is filled, which matches the single page made in initSDViewPager.
        arrFragment.put(0, fragment);
        // Back clicks go to this activity's onClick override.
        rl_back.setOnClickListener(this);
        sv_song.setSearchViewListener(this);
        sv_song.getEtInput().setHint("请输入要对其神秘的用户");
        // A tapped result with a non-null model opens HUserHomeActivity, passing the user id in
        // the "extra_user_id" extra.
        fragment.setOnItemClickListener(new HMysteryUserModelAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(UserModel model, int position) {
                if (model != null) {
                    Intent intent = new Intent(HMysterySearchUserActivity.this, HUserHomeActivity.class);
                    intent.putExtra("extra_user_id", model.getUser_id());
                    startActivity(intent);
                }
            }
        });
        initSDViewPager();
    }

    private void initSDViewPager() {
        List<String> data = new ArrayList<>();
        // One empty title gives the adapter exactly one page, at position 0. A new page needs both
        // a title here and a fragment at the matching key.
        data.add("");

        LivePagerAdapter adapter = new LivePagerAdapter(data, this, getSupportFragmentManager());
        vpg_content.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {

            case R.id.rl_back:
                finish();
                break;

            default:
                break;
        }
    }

    private String getText() {
        return sv_song.getEtInput().getText().toString();
    }

    @Override
    public void onRefreshAutoComplete(String text) {
        // SparseArray.get returns null for a missing key; only key 0 exists, and it matches the
        // one page.
        arrFragment.get(vpg_content.getCurrentItem()).search(text);
    }

    @Override
    public void onSearch(String text) {
        arrFragment.get(vpg_content.getCurrentItem()).search(text);
    }

    private class LivePagerAdapter extends SDFragmentPagerAdapter<String> {

        public LivePagerAdapter(List<String> listModel, Activity activity, FragmentManager fm) {
            super(listModel, activity, fm);
        }

        @Override
        public Fragment getItemFragment(int position, String model) {
            // Hands back the fragment built in init instead of making a new one.
            return arrFragment.get(position);
        }
    }


}
