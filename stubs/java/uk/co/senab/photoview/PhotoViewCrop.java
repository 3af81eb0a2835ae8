// Stand-in for PhotoViewCrop (uk.co.senab.photoview.PhotoViewCrop), a crop view in PhotoView's package that no
// registry serves (the served PhotoView 1.2.4 has no such class).
// Only a binding names it; it shows its image as a plain ImageView.
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoViewCrop extends ImageView {
    public PhotoViewCrop(Context context) {
        super(context);
    }

    public PhotoViewCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
