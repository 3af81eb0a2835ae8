/*
 * Puts a title bar above each layout given to setContentView(int); the bar's left button finishes
 * the activity.
 */
package com.raltedex.hybrid.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.live.R;
import com.raltedex.live.databinding.IncludeTitleSimpleBinding;

/**
 * 内容上方加标题栏mTitle
 */
public class BaseTitleActivity extends BaseActivity implements SDTitleSimple.SDTitleSimpleListener {

    protected SDTitleSimple mTitle;

    @Override
    public void setContentView(int layoutResID) {
        IncludeTitleSimpleBinding binding = IncludeTitleSimpleBinding.inflate(getLayoutInflater());
        mTitle = binding.title;
        mTitle.setLeftImageLeft(R.drawable.ic_arrow_left_black);
        mTitle.setmListener(this);
        LinearLayout root = binding.getRoot();
        // Inflated against root for correct layout params but added by hand with height 0 and
        // weight 1, so the content fills what the title leaves. The View overload then installs
        // root and runs injection, which covers both title and content.
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onCLickLeft_SDTitleSimple(SDTitleItem v) {
        finish();
    }

    @Override
    public void onCLickMiddle_SDTitleSimple(SDTitleItem v) {
    }

    @Override
    public void onCLickRight_SDTitleSimple(SDTitleItem v, int index) {
    }
}
