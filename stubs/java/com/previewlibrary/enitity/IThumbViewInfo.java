// Stand-in for the preview library's IThumbViewInfo (com.previewlibrary.enitity), which no registry serves.
// One item of GPreviewBuilder's data: the image to show, the thumbnail's on-screen bounds (where the
// preview zooms from and back to) and, for a video, its address.
package com.previewlibrary.enitity;

import android.graphics.Rect;

public interface IThumbViewInfo {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
