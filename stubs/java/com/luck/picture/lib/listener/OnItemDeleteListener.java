// Stand-in for PictureSelector's com.luck.picture.lib.listener.OnItemDeleteListener, which the served
// PictureSelector AAR (v2.7.3-rc10) does not contain; not the library's code. The app's picked-media
// grid (GridImageAdapter) reports a removed item through it.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemDeleteListener {
    void onItemDelete(View view, int position);
}
