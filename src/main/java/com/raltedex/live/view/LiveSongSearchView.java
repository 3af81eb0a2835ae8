/*
 * Search bar built from an inflated layout containing an input field, a delete icon and a search
 * button. Every edit to the text shows or hides the delete icon and forwards the full text to
 * onRefreshAutoComplete. Tapping the button, or pressing the keyboard's search action, sends the
 * current text to onSearch. Both callbacks go to a single optional listener, which is skipped
 * while it is null. The listener can be set at any time; text changes made before it is set are
 * not replayed.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;

/**
 * 搜索栏：输入变化时通知自动完成，点击搜索或软键盘搜索时通知搜索
 */
public class LiveSongSearchView extends FrameLayout implements View.OnClickListener {

    /**
     * These fields are filled in init and used afterwards, so every constructor must call init.
     */
    private EditText search_et_input;
    private ImageView search_iv_delete;
    private Button btn_search;
    private SearchViewListener searchViewListener;

    /**
     * onRefreshAutoComplete fires on every edit, including clears. onSearch fires only on an
     * explicit search.
     */
    public interface SearchViewListener {
        void onRefreshAutoComplete(String text);

        void onSearch(String text);
    }

    public LiveSongSearchView(Context context) {
        super(context);
        init();
    }

    public LiveSongSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates straight into this frame. The ids looked up below must exist in that layout, or
        // the casts yield null and the listener setup throws.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_song_search_bar, this, true);
        search_et_input = (EditText) findViewById(R.id.search_et_input);
        search_iv_delete = (ImageView) findViewById(R.id.search_iv_delete);
        btn_search = (Button) findViewById(R.id.btn_search);

        search_iv_delete.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        search_et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the delete icon only when there is text. Typing "a" shows it; clearing to
                // "" hides it.
                search_iv_delete.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (searchViewListener != null) {
                    searchViewListener.onRefreshAutoComplete(s.toString());
                }
            }
        });
        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed. Returning false for other actions lets
                // the editor handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    notifySearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Exposes the input field so callers can set hints, focus or text directly. Text set this way
     * still triggers the watcher.
     */
    public EditText getEtInput() {
        return search_et_input;
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    private void notifySearch() {
        if (searchViewListener != null) {
            // Sends the raw text, including an empty string. Any trimming or empty check is left
            // to the listener.
            searchViewListener.onSearch(search_et_input.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == search_iv_delete) {
            // Clearing the field triggers afterTextChanged, which hides the icon and also sends ""
            // to onRefreshAutoComplete.
            search_et_input.setText("");
        } else if (v == btn_search) {
            notifySearch();
        }
    }
}
