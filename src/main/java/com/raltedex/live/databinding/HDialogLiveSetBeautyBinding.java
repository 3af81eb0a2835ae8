/*
 * Keeps typed references to twenty-seven child views of one dialog layout whose root is a
 * LinearLayout: nine seek bars, eleven linear layouts, two grid linear layouts, one sliding button
 * and four text views. Callers either inflate the layout resource or pass a tree they already
 * hold. Both routes end in bind, which looks up every child by id. It then either hands them all
 * to the private constructor or throws. All fields are final and assigned once, so the object
 * never points at other views after it is built.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.R;
import com.raltedex.live.view.SDSlidingButton;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class HDialogLiveSetBeautyBinding implements ViewBinding {

    /**
     * Private, so outside code reaches the root only through getRoot. It is typed as LinearLayout
     * because bind casts the root to that type before storing it.
     */
    @NonNull

    private final LinearLayout rootView;


    /**
     * Each public view field is filled from a lookup that bind has already checked for null. That
     * is why the annotation can promise a value and callers may use the fields without null
     * checks.
     */
    @NonNull

    public final SeekBar beautySeekbar;


    @NonNull

    public final SeekBar bigeyeSeekbar;


    @NonNull

    public final SeekBar chinSlimSeekbar;


    @NonNull

    public final SeekBar faceShortSeekbar;


    @NonNull

    public final SeekBar faceSlimSeekbar;


    @NonNull

    public final SeekBar faceVSeekbar;


    @NonNull

    public final LinearLayout layoutBeauty;


    @NonNull

    public final LinearLayout layoutBigEye;


    @NonNull

    public final LinearLayout layoutChinSlim;


    @NonNull

    public final LinearLayout layoutFaceBeauty;


    @NonNull

    public final LinearLayout layoutFaceShort;


    @NonNull

    public final LinearLayout layoutFaceV;


    @NonNull

    public final LinearLayout layoutFacelift;


    @NonNull

    public final SDGridLinearLayout layoutFilter;


    @NonNull

    public final SDGridLinearLayout layoutMotion;


    @NonNull

    public final LinearLayout layoutNoseScale;


    @NonNull

    public final LinearLayout layoutOther;


    @NonNull

    public final LinearLayout layoutRuddyLevel;


    @NonNull

    public final LinearLayout layoutWhiten;


    @NonNull

    public final SeekBar noseScaleSeekbar;


    @NonNull

    public final SeekBar ruddySeekbar;


    @NonNull

    public final SDSlidingButton slBtn;


    @NonNull

    public final TextView tvFaceBeauty;


    @NonNull

    public final TextView tvFaceFilter;


    @NonNull

    public final TextView tvMotion;


    @NonNull

    public final TextView tvOther;


    @NonNull

    public final SeekBar whitenSeekbar;

    /**
     * Private, so bind is the only way to get an instance. Many parameters share a type: nine
     * SeekBar and eleven LinearLayout. A swapped argument in the call at the end of bind would
     * still compile but wire the wrong view, so that call must follow this exact order.
     */
    private HDialogLiveSetBeautyBinding(@NonNull LinearLayout rootView,
                                        @NonNull SeekBar beautySeekbar, @NonNull SeekBar bigeyeSeekbar, @NonNull SeekBar chinSlimSeekbar, @NonNull SeekBar faceShortSeekbar, @NonNull SeekBar faceSlimSeekbar, @NonNull SeekBar faceVSeekbar, @NonNull LinearLayout layoutBeauty, @NonNull LinearLayout layoutBigEye, @NonNull LinearLayout layoutChinSlim, @NonNull LinearLayout layoutFaceBeauty, @NonNull LinearLayout layoutFaceShort, @NonNull LinearLayout layoutFaceV, @NonNull LinearLayout layoutFacelift, @NonNull SDGridLinearLayout layoutFilter, @NonNull SDGridLinearLayout layoutMotion, @NonNull LinearLayout layoutNoseScale, @NonNull LinearLayout layoutOther, @NonNull LinearLayout layoutRuddyLevel, @NonNull LinearLayout layoutWhiten, @NonNull SeekBar noseScaleSeekbar, @NonNull SeekBar ruddySeekbar, @NonNull SDSlidingButton slBtn, @NonNull TextView tvFaceBeauty, @NonNull TextView tvFaceFilter, @NonNull TextView tvMotion, @NonNull TextView tvOther, @NonNull SeekBar whitenSeekbar) {
        this.rootView = rootView;
        this.beautySeekbar = beautySeekbar;
        this.bigeyeSeekbar = bigeyeSeekbar;
        this.chinSlimSeekbar = chinSlimSeekbar;
        this.faceShortSeekbar = faceShortSeekbar;
        this.faceSlimSeekbar = faceSlimSeekbar;
        this.faceVSeekbar = faceVSeekbar;
        this.layoutBeauty = layoutBeauty;
        this.layoutBigEye = layoutBigEye;
        this.layoutChinSlim = layoutChinSlim;
        this.layoutFaceBeauty = layoutFaceBeauty;
        this.layoutFaceShort = layoutFaceShort;
        this.layoutFaceV = layoutFaceV;
        this.layoutFacelift = layoutFacelift;
        this.layoutFilter = layoutFilter;
        this.layoutMotion = layoutMotion;
        this.layoutNoseScale = layoutNoseScale;
        this.layoutOther = layoutOther;
        this.layoutRuddyLevel = layoutRuddyLevel;
        this.layoutWhiten = layoutWhiten;
        this.noseScaleSeekbar = noseScaleSeekbar;
        this.ruddySeekbar = ruddySeekbar;
        this.slBtn = slBtn;
        this.tvFaceBeauty = tvFaceBeauty;
        this.tvFaceFilter = tvFaceFilter;
        this.tvMotion = tvMotion;
        this.tvOther = tvOther;
        this.whitenSeekbar = whitenSeekbar;
    }

    /**
     * Returns the view bind received, not a copy. The return type narrows the interface's View to
     * LinearLayout.
     */
    @Override

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Shortcut that inflates with no parent and attaches nothing. With no parent, the inflater has
     * nothing to build layout parameters from the root's layout attributes.
     */
    @NonNull
    public static HDialogLiveSetBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static HDialogLiveSetBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which is what bind needs. When a parent is given, it only supplies layout
        // parameters here, and attaching is done separately below.
        View root = inflater.inflate(R.layout.h_dialog_live_set_beauty, parent, false);
        // Passing true with a null parent fails on the next line with a NullPointerException, so
        // attachToParent needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is absent, the root has already been added
        // to the parent when bind throws.
        return bind(root);
    }


    /**
     * Fails fast on a tree that lacks any required view. The labelled block holds the path where
     * every lookup succeeds, and any null lookup breaks out to the error code after the block.
     */
    @NonNull
    public static HDialogLiveSetBeautyBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id whose lookup
        // came back empty.
        int id;
        // The label shares its name with the String declared after the block. Java keeps labels in
        // their own namespace, so the two do not clash.
        missingId:
        {
            // Every step sets id before its lookup, so id always matches the lookup that can fail.
            // ViewBindings.findChildViewById searches only below rootView, so the root's own id is
            // never matched here.
            id = R.id.beauty_seekbar;
            // The helper's return type is generic, so this assignment casts. If the view found
            // under this id is not a SeekBar, the assignment throws ClassCastException instead of
            // reaching the missing-view error.
            SeekBar beautySeekbar = ViewBindings.findChildViewById(rootView, id);
            if (beautySeekbar == null) {
                break missingId;
            }

            id = R.id.bigeye_seekbar;
            SeekBar bigeyeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (bigeyeSeekbar == null) {
                break missingId;
            }

            id = R.id.chinSlim_seekbar;
            SeekBar chinSlimSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (chinSlimSeekbar == null) {
                break missingId;
            }

            id = R.id.faceShort_seekbar;
            SeekBar faceShortSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (faceShortSeekbar == null) {
                break missingId;
            }

            id = R.id.faceSlim_seekbar;
            SeekBar faceSlimSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (faceSlimSeekbar == null) {
                break missingId;
            }

            id = R.id.faceV_seekbar;
            SeekBar faceVSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (faceVSeekbar == null) {
                break missingId;
            }

            id = R.id.layoutBeauty;
            LinearLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeauty == null) {
                break missingId;
            }

            id = R.id.layoutBigEye;
            LinearLayout layoutBigEye = ViewBindings.findChildViewById(rootView, id);
            if (layoutBigEye == null) {
                break missingId;
            }

            id = R.id.layoutChinSlim;
            LinearLayout layoutChinSlim = ViewBindings.findChildViewById(rootView, id);
            if (layoutChinSlim == null) {
                break missingId;
            }

            id = R.id.layoutFaceBeauty;
            LinearLayout layoutFaceBeauty = ViewBindings.findChildViewById(rootView, id);
            if (layoutFaceBeauty == null) {
                break missingId;
            }

            id = R.id.layoutFaceShort;
            LinearLayout layoutFaceShort = ViewBindings.findChildViewById(rootView, id);
            if (layoutFaceShort == null) {
                break missingId;
            }

            id = R.id.layoutFaceV;
            LinearLayout layoutFaceV = ViewBindings.findChildViewById(rootView, id);
            if (layoutFaceV == null) {
                break missingId;
            }

            id = R.id.layoutFacelift;
            LinearLayout layoutFacelift = ViewBindings.findChildViewById(rootView, id);
            if (layoutFacelift == null) {
                break missingId;
            }

            // The two grid layouts are looked up the same way, and the cast to SDGridLinearLayout
            // applies to them as it does to the seek bars.
            id = R.id.layoutFilter;
            SDGridLinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilter == null) {
                break missingId;
            }

            id = R.id.layoutMotion;
            SDGridLinearLayout layoutMotion = ViewBindings.findChildViewById(rootView, id);
            if (layoutMotion == null) {
                break missingId;
            }

            id = R.id.layoutNoseScale;
            LinearLayout layoutNoseScale = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoseScale == null) {
                break missingId;
            }

            id = R.id.layoutOther;
            LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
            if (layoutOther == null) {
                break missingId;
            }

            id = R.id.layoutRuddyLevel;
            LinearLayout layoutRuddyLevel = ViewBindings.findChildViewById(rootView, id);
            if (layoutRuddyLevel == null) {
                break missingId;
            }

            id = R.id.layoutWhiten;
            LinearLayout layoutWhiten = ViewBindings.findChildViewById(rootView, id);
            if (layoutWhiten == null) {
                break missingId;
            }

            id = R.id.noseScale_seekbar;
            SeekBar noseScaleSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (noseScaleSeekbar == null) {
                break missingId;
            }

            id = R.id.ruddy_seekbar;
            SeekBar ruddySeekbar = ViewBindings.findChildViewById(rootView, id);
            if (ruddySeekbar == null) {
                break missingId;
            }

            // Lookups keep running in field order right through to whiten_seekbar. When several
            // views are absent, only the first one in this order is reported.
            id = R.id.sl_btn;
            SDSlidingButton slBtn = ViewBindings.findChildViewById(rootView, id);
            if (slBtn == null) {
                break missingId;
            }

            id = R.id.tv_face_beauty;
            TextView tvFaceBeauty = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceBeauty == null) {
                break missingId;
            }

            id = R.id.tv_face_filter;
            TextView tvFaceFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceFilter == null) {
                break missingId;
            }

            id = R.id.tv_motion;
            TextView tvMotion = ViewBindings.findChildViewById(rootView, id);
            if (tvMotion == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.whiten_seekbar;
            SeekBar whitenSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (whitenSeekbar == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The root cast comes last, so a
            // root that is not a LinearLayout throws ClassCastException only after every child was
            // found.
            return new HDialogLiveSetBeautyBinding((LinearLayout) rootView, beautySeekbar, bigeyeSeekbar,
                    chinSlimSeekbar, faceShortSeekbar, faceSlimSeekbar, faceVSeekbar, layoutBeauty,
                    layoutBigEye, layoutChinSlim, layoutFaceBeauty, layoutFaceShort, layoutFaceV,
                    layoutFacelift, layoutFilter, layoutMotion, layoutNoseScale, layoutOther,
                    layoutRuddyLevel, layoutWhiten, noseScaleSeekbar, ruddySeekbar, slBtn,
                    tvFaceBeauty, tvFaceFilter, tvMotion, tvOther, whitenSeekbar);
        }
        // Reached only through a break. Example: a layout that has beauty_seekbar but not
        // bigeye_seekbar breaks at the second lookup with id holding bigeye_seekbar's id.
        // getResourceName then yields a name of the form package:id/bigeye_seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this throws instead of returning, no binding with a null field can ever exist.
        // Callers catching NullPointerException also catch this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
