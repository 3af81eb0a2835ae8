// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (only the members the app
// calls); not the library's code (SVGAPlayer is not served by the registry). An ImageView that
// shows the drawable it is given; startAnimation has no frames to step through.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
    }

    public void startAnimation() {
        invalidate();
    }
}
