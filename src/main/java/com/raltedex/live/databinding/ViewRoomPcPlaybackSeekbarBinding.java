/*
 * Binds view_room_pc_playback_seekbar, whose LinearLayout root holds play/pause and fullscreen
 * images, a SeekBar, and progress and total TextViews. Either inflate overload ends in bind, which
 * finds the five children in order and throws on the first one absent. Otherwise it builds the
 * binding, so every public field is non-null. The root is reachable only through getRoot, not
 * through a public field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.live.R;

public final class ViewRoomPcPlaybackSeekbarBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to LinearLayout. A root of another type makes bind
     * throw ClassCastException at construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivPlaybackFullscreen;

    @NonNull
    public final SeekBar sbPlayback;

    @NonNull
    public final TextView tvPlaybackProgress;

    @NonNull
    public final TextView tvPlaybackTotal;

    private ViewRoomPcPlaybackSeekbarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlaybackFullscreen,
            @NonNull SeekBar sbPlayback, @NonNull TextView tvPlaybackProgress,
            @NonNull TextView tvPlaybackTotal) {
        this.rootView = rootView;
        this.ivPlayPause = ivPlayPause;
        this.ivPlaybackFullscreen = ivPlaybackFullscreen;
        this.sbPlayback = sbPlayback;
        this.tvPlaybackProgress = tvPlaybackProgress;
        this.tvPlaybackTotal = tvPlaybackTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller adds getRoot to a hierarchy.
     */
    @NonNull
    public static ViewRoomPcPlaybackSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomPcPlaybackSeekbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false here so the root is added at most once, by the check below. A true
        // attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.view_room_pc_playback_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being searched, so a null result leaves it naming the absent view.
     * For example, if sb_playback is missing, both image views have already been found, id equals
     * R.id.sb_playback, and the two TextView searches never run.
     */
    @NonNull
    public static ViewRoomPcPlaybackSeekbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_play_pause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause == null) {
                break missingId;
            }

            id = R.id.iv_playback_fullscreen;
            ImageView ivPlaybackFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaybackFullscreen == null) {
                break missingId;
            }

            id = R.id.sb_playback;
            SeekBar sbPlayback = ViewBindings.findChildViewById(rootView, id);
            if (sbPlayback == null) {
                break missingId;
            }

            id = R.id.tv_playback_progress;
            TextView tvPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaybackProgress == null) {
                break missingId;
            }

            id = R.id.tv_playback_total;
            TextView tvPlaybackTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaybackTotal == null) {
                break missingId;
            }

            // The LinearLayout cast happens only here, after all five lookups have succeeded.
            return new ViewRoomPcPlaybackSeekbarBinding((LinearLayout) rootView, ivPlayPause,
                    ivPlaybackFullscreen, sbPlayback, tvPlaybackProgress, tvPlaybackTotal);
        }
        // Reached only via break; the resource name of the failing id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
