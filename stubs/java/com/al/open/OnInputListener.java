// Stand-in for SplitEditTextView's OnInputListener (com.al.open), which no registry serves.
package com.al.open;

public interface OnInputListener {
    void onInputFinished(String content);

    void onInputChanged(String text);
}
