package com.learnium.RNDeviceInfo.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.WindowManager;

import com.learnium.RNDeviceInfo.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

/** Job 6: the device type, by TV checks first, then the smallest width, then the diagonal. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "sw600dp")
    public void aLargeScreenIsATablet() {
        assertEquals(a.TABLET, new b_2(context).a());
        assertTrue(new b_2(context).d());
    }

    @Test
    @Config(qualifiers = "sw360dp")
    public void aSmallScreenIsAHandset() {
        assertEquals(a.HANDSET, new b_2(context).a());
        assertFalse(new b_2(context).d());
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void aFireTvAndTheTelevisionModeAreTvEvenOnALargeScreen() {
        shadowOf(context.getPackageManager()).setSystemFeature("amazon.hardware.fire_tv", true);
        assertEquals(a.TV, new b_2(context).a());
        assertFalse(new b_2(context).d());

        shadowOf(context.getPackageManager()).setSystemFeature("amazon.hardware.fire_tv", false);
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(a.TV, new b_2(context).a());
    }

    @Test
    public void withoutASmallestWidthTheDiagonalDecides() {
        context.getResources().getConfiguration().smallestScreenWidthDp = 0;
        assertEquals(a.HANDSET, typeOfScreen(1080, 1920, 440));  // 5.0 inches
        assertEquals(a.TABLET, typeOfScreen(1600, 2560, 300));   // 10.1 inches
        assertEquals(a.UNKNOWN, typeOfScreen(1600, 2560, 150));  // 20.1 inches
    }

    private a typeOfScreen(int width, int height, float dpi) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        ShadowDisplay shadow = shadowOf(display);
        shadow.setRealWidth(width);
        shadow.setRealHeight(height);
        shadow.setXdpi(dpi);
        shadow.setYdpi(dpi);
        return new b_2(context).a();
    }
}
