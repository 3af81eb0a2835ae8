// Stand-in for the preview library's OnVideoPlayListener (com.previewlibrary.loader), which no registry serves.
// onBack() is called when the preview closes.
package com.previewlibrary.loader;

public interface OnVideoPlayListener {
    void onBack();
}
