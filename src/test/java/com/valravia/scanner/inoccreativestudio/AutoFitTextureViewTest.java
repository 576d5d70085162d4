/*
 * Checks how AutoFitTextureView sizes itself for an aspect ratio. Each case sets a ratio, measures
 * the view within AT_MOST bounds and reads back the measured width and height.
 */
package com.valravia.scanner.inoccreativestudio;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoFitTextureViewTest {

    /**
     * AT_MOST lets the view pick any size up to the bounds, so the measured size shows the ratio
     * the view applied.
     */
    private static AutoFitTextureView measured(int ratioWidth, int ratioHeight, int width, int height) {
        AutoFitTextureView view = new AutoFitTextureView(RuntimeEnvironment.getApplication());
        view.setAspectRatio(ratioWidth, ratioHeight);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        return view;
    }

    @Test
    public void measuresToTheRatioSet() {
        // For 3:4 in 1080x1920 the width limits: 1080 * 4 / 3 = 1440, which fits under 1920. For
        // 4:3 in 1080x600 the height limits: 600 * 4 / 3 = 800, which fits under 1080.
        AutoFitTextureView tall = measured(3, 4, 1080, 1920);
        assertEquals(1080, tall.getMeasuredWidth());
        assertEquals(1440, tall.getMeasuredHeight());
        AutoFitTextureView wide = measured(4, 3, 1080, 600);
        assertEquals(800, wide.getMeasuredWidth());
        assertEquals(600, wide.getMeasuredHeight());
    }

    @Test
    public void takesTheFullSizeWithNoRatio() {
        // With a 0:0 ratio the test expects the whole 1080x1920 bounds, unscaled.
        AutoFitTextureView view = measured(0, 0, 1080, 1920);
        assertEquals(1080, view.getMeasuredWidth());
        assertEquals(1920, view.getMeasuredHeight());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesANegativeSize() {
        new AutoFitTextureView(RuntimeEnvironment.getApplication()).setAspectRatio(-1, 3);
    }
}
