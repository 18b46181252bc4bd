/*
 * Pager transformer that shrinks a page down to 85% and fades it down to 50% alpha as its position
 * moves from 0 towards ±1, shifting it back towards the centre; pages more than one width away are
 * hidden.
 */
package com.callarix.presentation.ui.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade as they slide away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1 || position > 1) {
            // Off-screen.
            view.setAlpha(0f);
            return;
        }
        // For example, position 0.1 gives scale 0.9, while position 0.5 gives 0.5, which is raised
        // to the 0.85 floor.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = view.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;
        // Pull the shrunk page back towards the centre.
        view.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Maps scale 0.85..1 onto alpha 0.5..1: scale 0.9 gives 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.667.
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
