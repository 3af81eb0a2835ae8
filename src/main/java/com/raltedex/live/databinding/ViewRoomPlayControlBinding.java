/*
 * Binds view_room_play_control, a LinearLayout root holding a play image, a RelativeLayout, a
 * SeekBar and a duration TextView. inflate passes the root to bind, which searches for all four
 * children by id in that order and throws on the first one missing. The private constructor runs
 * only after every search succeeds. rlPlayVideo is a child found by id, not the root, which stays
 * private behind getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewRoomPlayControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayVideo;

    /**
     * Found by id under the root, so it is a separate view from getRoot.
     */
    @NonNull
    public final RelativeLayout rlPlayVideo;

    @NonNull
    public final SeekBar sbPlayVideo;

    @NonNull
    public final TextView tvDuration;

    private ViewRoomPlayControlBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPlayVideo, @NonNull RelativeLayout rlPlayVideo,
            @NonNull SeekBar sbPlayVideo, @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivPlayVideo = ivPlayVideo;
        this.rlPlayVideo = rlPlayVideo;
        this.sbPlayVideo = sbPlayVideo;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRoomPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomPlayControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false during inflation so the root is added only by the check below.
        // attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.view_room_play_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each search, so a miss leaves it naming the view not found. For
     * example, without sb_play_video the break exits holding R.id.sb_play_video and tv_duration is
     * not searched.
     */
    @NonNull
    public static ViewRoomPlayControlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_play_video;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.rl_play_video;
            RelativeLayout rlPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayVideo == null) {
                break missingId;
            }

            id = R.id.sb_play_video;
            SeekBar sbPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (sbPlayVideo == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            return new ViewRoomPlayControlBinding((LinearLayout) rootView, ivPlayVideo,
                    rlPlayVideo, sbPlayVideo, tvDuration);
        }
        // The resource name of the failing id becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
