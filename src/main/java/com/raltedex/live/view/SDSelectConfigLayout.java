/*
 * A LinearLayout that restyles registered child views when its own selected state changes. Callers
 * get a ViewConfig for a view through getViewConfig and set resource ids on it. setSelected then
 * calls updateViewState, which applies each stored config to its view with the current state.
 * Registering alone restyles nothing until setSelected or updateViewState runs.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 可选中的组合View：每个子View按getViewConfig(View)的配置显示正常/选中状态
 */
public class SDSelectConfigLayout extends LinearLayout {

    /**
     * Insertion-ordered, so updateViewState visits views in the order they were first registered.
     */
    private final Map<View, ViewConfig> mapConfig = new LinkedHashMap<>();

    public SDSelectConfigLayout(Context context) {
        super(context);
    }

    public SDSelectConfigLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates and stores an empty config on the first request. Later calls for the same view
     * return that same instance, which is why the chained setters on the result change what gets
     * applied.
     */
    public ViewConfig getViewConfig(View view) {
        ViewConfig config = mapConfig.get(view);
        if (config == null) {
            config = new ViewConfig();
            mapConfig.put(view, config);
        }
        return config;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The restyle runs after super so that updateViewState reads the new isSelected value.
        updateViewState();
    }

    /**
     * Public so callers can apply changed configs without toggling selection; it uses whatever
     * state the layout currently has.
     */
    public void updateViewState() {
        boolean selected = isSelected();
        for (Map.Entry<View, ViewConfig> item : mapConfig.entrySet()) {
            item.getValue().apply(item.getKey(), selected);
        }
    }

    /**
     * Every resource id defaults to 0, which apply treats as not set.
     */
    public static class ViewConfig {
        private int textColorNormalResId;
        private int textColorSelectedResId;
        private int backgroundNormalResId;
        private int backgroundSelectedResId;
        private int imageNormalResId;

        public ViewConfig setTextColorNormalResId(int resId) {
            textColorNormalResId = resId;
            return this;
        }

        public ViewConfig setTextColorSelectedResId(int resId) {
            textColorSelectedResId = resId;
            return this;
        }

        public ViewConfig setBackgroundNormalResId(int resId) {
            backgroundNormalResId = resId;
            return this;
        }

        public ViewConfig setBackgroundSelectedResId(int resId) {
            backgroundSelectedResId = resId;
            return this;
        }

        public ViewConfig setImageNormalResId(int resId) {
            imageNormalResId = resId;
            return this;
        }

        void apply(View view, boolean selected) {
            // A selected id of 0 falls back to the normal id. For example, selected with only a
            // normal id R1 gives R1; if both are 0, the text color is left untouched. Views that
            // are not TextViews skip the text color.
            int textColor = selected && textColorSelectedResId != 0 ? textColorSelectedResId : textColorNormalResId;
            if (textColor != 0 && view instanceof TextView) {
                ((TextView) view).setTextColor(view.getResources().getColor(textColor));
            }
            // The background uses the same fallback: selected uses the selected id when it is
            // non-zero, otherwise the normal id; 0 leaves the current background.
            int background = selected && backgroundSelectedResId != 0 ? backgroundSelectedResId : backgroundNormalResId;
            if (background != 0) {
                view.setBackgroundResource(background);
            }
            // There is only one image id, used in both states, and it is set only on ImageViews.
            if (imageNormalResId != 0 && view instanceof ImageView) {
                ((ImageView) view).setImageResource(imageNormalResId);
            }
        }
    }
}
