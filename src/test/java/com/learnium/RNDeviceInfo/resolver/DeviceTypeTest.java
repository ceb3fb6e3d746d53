/*
 * Drives DeviceTypeResolver through Robolectric's shadows, with one input for each rule. Resource
 * qualifiers set the smallest width. The package manager feature and the UiModeManager set TV.
 * ShadowDisplay sets the raw pixels and dpi for the diagonal fallback. A new resolver is built
 * after each change to the shadows.
 */
package com.learnium.RNDeviceInfo.resolver;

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

import com.learnium.RNDeviceInfo.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

/** The device type, by TV checks first, then the smallest width, then the diagonal. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "sw600dp")
    public void aLargeScreenIsATablet() {
        // A smallest width of 600dp gives TABLET, and isTablet agrees with getDeviceType.
        assertEquals(DeviceType.TABLET, new DeviceTypeResolver(context).getDeviceType());
        assertTrue(new DeviceTypeResolver(context).isTablet());
    }

    @Test
    @Config(qualifiers = "sw360dp")
    public void aSmallScreenIsAHandset() {
        // A smallest width of 360dp gives HANDSET.
        assertEquals(DeviceType.HANDSET, new DeviceTypeResolver(context).getDeviceType());
        assertFalse(new DeviceTypeResolver(context).isTablet());
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void aFireTvAndTheTelevisionModeAreTvEvenOnALargeScreen() {
        // With the Fire TV feature present the result is TV, even though the width of 720dp is
        // large.
        shadowOf(context.getPackageManager()).setSystemFeature("amazon.hardware.fire_tv", true);
        assertEquals(DeviceType.TV, new DeviceTypeResolver(context).getDeviceType());
        assertFalse(new DeviceTypeResolver(context).isTablet());

        // Clearing the feature first leaves the television UI mode as the only thing that can make
        // this TV.
        shadowOf(context.getPackageManager()).setSystemFeature("amazon.hardware.fire_tv", false);
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(DeviceType.TV, new DeviceTypeResolver(context).getDeviceType());
    }

    @Test
    public void withoutASmallestWidthTheDiagonalDecides() {
        // A width of 0 sends the resolver to its diagonal rule, which uses the display's real
        // pixels and dpi.
        context.getResources().getConfiguration().smallestScreenWidthDp = 0;
        // The diagonal is sqrt(1080² + 1920²) ≈ 2203 pixels, and 2203 / 440 dpi ≈ 5.0.
        assertEquals(DeviceType.HANDSET, typeOfScreen(1080, 1920, 440));  // 5.0 inches
        // The diagonal is sqrt(1600² + 2560²) ≈ 3019 pixels, and 3019 / 300 ≈ 10.06.
        assertEquals(DeviceType.TABLET, typeOfScreen(1600, 2560, 300));   // 10.1 inches
        // The same 3019 pixels at 150 dpi give about 20.1 inches, beyond the tablet range, so the
        // result is UNKNOWN.
        assertEquals(DeviceType.UNKNOWN, typeOfScreen(1600, 2560, 150));  // 20.1 inches
    }

    /**
     * The helper sets x and y dpi to one value, so the diagonal in inches is simply the pixel
     * diagonal divided by dpi.
     */
    private DeviceType typeOfScreen(int width, int height, float dpi) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        ShadowDisplay shadow = shadowOf(display);
        shadow.setRealWidth(width);
        shadow.setRealHeight(height);
        shadow.setXdpi(dpi);
        shadow.setYdpi(dpi);
        return new DeviceTypeResolver(context).getDeviceType();
    }
}
