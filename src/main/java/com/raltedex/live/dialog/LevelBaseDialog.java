/*
 * Shows a dialog with a title, a content text and one confirm button that closes it; subclasses
 * supply the two texts through the constructor.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;

/**
 * 等级提示框：标题、内容、确定
 */
public class LevelBaseDialog extends SDDialogBase
{
    public LevelBaseDialog(Activity activity, String title, String content)
    {
        super(activity);
        setContentView(R.layout.dialog_level_base);
        SDViewBinder.setTextView((TextView) findViewById(R.id.tv_title), title);
        SDViewBinder.setTextView((TextView) findViewById(R.id.tv_content), content);
        Button btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setText("确定");
        // The dialog itself is the click listener; onClick tells this button apart by its id.
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Base click handling runs first, then the confirm id dismisses the dialog.
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm)
        {
            dismiss();
        }
    }
}
