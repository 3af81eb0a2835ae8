/*
 * Binds view_room_pc_playback_port_control, a RelativeLayout root with a close image, top and
 * bottom LinearLayout bars and a RoomPCPlaybackSeekbarView. inflate passes the new root to bind,
 * which looks up the four children in order and throws on the first one missing. As a result, the
 * private constructor only ever receives non-null views. rlPcControl is the root itself.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomPCPlaybackSeekbarView;

public final class ViewRoomPcPlaybackPortControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPcClose;

    @NonNull
    public final LinearLayout llControlViewPortBottom;

    @NonNull
    public final LinearLayout llControlViewPortTop;

    /**
     * Same object as the private rootView, taken from the root in bind rather than found by id.
     */
    @NonNull
    public final RelativeLayout rlPcControl;

    /**
     * Declared as the app's seekbar class, so the view with id seekbar in this layout must be that
     * class or bind fails with ClassCastException.
     */
    @NonNull
    public final RoomPCPlaybackSeekbarView seekbar;

    private ViewRoomPcPlaybackPortControlBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPcClose, @NonNull LinearLayout llControlViewPortBottom,
            @NonNull LinearLayout llControlViewPortTop, @NonNull RelativeLayout rlPcControl,
            @NonNull RoomPCPlaybackSeekbarView seekbar) {
        this.rootView = rootView;
        this.ivPcClose = ivPcClose;
        this.llControlViewPortBottom = llControlViewPortBottom;
        this.llControlViewPortTop = llControlViewPortTop;
        this.rlPcControl = rlPcControl;
        this.seekbar = seekbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached, so layout attributes on the XML root have no parent to be
     * resolved against.
     */
    @NonNull
    public static ViewRoomPcPlaybackPortControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomPcPlaybackPortControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params. The view is added to it below at most once, and
        // a null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.view_room_pc_playback_port_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each search, so a miss leaves it pointing at the absent view. For example,
     * with no ll_control_view_port_top the break exits holding that id and the seekbar search is
     * skipped.
     */
    @NonNull
    public static ViewRoomPcPlaybackPortControlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_pc_close;
            ImageView ivPcClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPcClose == null) {
                break missingId;
            }

            id = R.id.ll_control_view_port_bottom;
            LinearLayout llControlViewPortBottom = ViewBindings.findChildViewById(rootView, id);
            if (llControlViewPortBottom == null) {
                break missingId;
            }

            id = R.id.ll_control_view_port_top;
            LinearLayout llControlViewPortTop = ViewBindings.findChildViewById(rootView, id);
            if (llControlViewPortTop == null) {
                break missingId;
            }

            // A root cast instead of a search; it throws ClassCastException if the root is another
            // ViewGroup type.
            RelativeLayout rlPcControl = (RelativeLayout) rootView;

            id = R.id.seekbar;
            RoomPCPlaybackSeekbarView seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            return new ViewRoomPcPlaybackPortControlBinding((RelativeLayout) rootView, ivPcClose,
                    llControlViewPortBottom, llControlViewPortTop, rlPcControl, seekbar);
        }
        // Turns the failing id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
