/*
 * Classifies the device as TV, tablet, handset or unknown, checking in order: the Fire TV system
 * feature, the television UI mode, and the smallest screen width in dp from the resource
 * configuration. Only when the width check gives UNKNOWN does it estimate the physical screen
 * diagonal from display metrics. isTablet is getDeviceType compared against TABLET, so it repeats
 * the whole check on each call.
 */
package com.learnium.RNDeviceInfo.resolver;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.learnium.RNDeviceInfo.DeviceType;

public class DeviceTypeResolver {
    private final Context context;

    public DeviceTypeResolver(Context context) {
        this.context = context;
    }

    /**
     * Diagonal in inches from pixel counts and dpi: at 1080x2340 px and 400 dpi, 2.7 and 5.85
     * inches give sqrt(7.29 + 34.22) ≈ 6.44, which is HANDSET.
     */
    private DeviceType getDeviceTypeFromPhysicalSize() {
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            return DeviceType.UNKNOWN;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();

        // From API 17 the real metrics cover the full display, including areas that system
        // decorations may take away from getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics);
        } else {
            display.getMetrics(displayMetrics);
        }

        final double x = Math.pow((double) displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        final double y = Math.pow((double) displayMetrics.heightPixels / displayMetrics.ydpi, 2);

        double screenInches = Math.sqrt(x + y);
        // Screens under 3 inches or over 18 inches give UNKNOWN; exactly 6.9 inches counts as a
        // handset.
        if (screenInches >= 3.0 && screenInches <= 6.9) {
            return DeviceType.HANDSET;
        }
        if (screenInches > 6.9 && screenInches <= 18) {
            return DeviceType.TABLET;
        }

        return DeviceType.UNKNOWN;
    }

    private DeviceType getDeviceTypeFromResourceConfiguration() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int displayWidthDP = configuration.smallestScreenWidthDp;

        // Configuration reports 0 when the smallest width is undefined, which lets the
        // physical-size check decide.
        if (displayWidthDP == 0) {
            return DeviceType.UNKNOWN;
        }

        // A 411 dp wide phone gives HANDSET; any smallest width of 600 dp or more gives TABLET.
        if (displayWidthDP >= 600) {
            return DeviceType.TABLET;
        }
        return DeviceType.HANDSET;
    }

    public DeviceType getDeviceType() {
        // Fire TV devices and the television UI mode are reported as TV
        final PackageManager packageManager = this.context.getPackageManager();
        if (packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
            return DeviceType.TV;
        }

        final UiModeManager uiManager = (UiModeManager) this.context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiManager != null && uiManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV;
        }

        DeviceType deviceTypeWithWidth = getDeviceTypeFromResourceConfiguration();
        if (deviceTypeWithWidth != null && deviceTypeWithWidth != DeviceType.UNKNOWN) {
            return deviceTypeWithWidth;
        }

        // Reached only when the configuration could not decide, so its result, UNKNOWN included,
        // is final.
        return getDeviceTypeFromPhysicalSize();
    }

    public boolean isTablet() {
        return getDeviceType() == DeviceType.TABLET;
    }
}
