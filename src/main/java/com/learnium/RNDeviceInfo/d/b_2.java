package com.learnium.RNDeviceInfo.d;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.learnium.RNDeviceInfo.a;

public class b_2 {
    private final Context a_3;

    public b_2(Context context) {
        this.a_3 = context;
    }

    /**
     * Fallback that classifies by physical diagonal, e.g. 1080x1920 px at 440 dpi on both axes
     * gives about 5.0 inches, so HANDSET.
     */
    private a b() {
        WindowManager windowManager = (WindowManager) this.a_3.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            return a.UNKNOWN;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        Display display = windowManager.getDefaultDisplay();

        // getRealMetrics exists only from API 17 and includes system bars; older devices get the
        // smaller app area.
        if (sdkVersion >= 17) {
            display.getRealMetrics(displayMetrics);
        } else {
            display.getMetrics(displayMetrics);
        }

        final double x = Math.pow((double) displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        final double y = Math.pow((double) displayMetrics.heightPixels / displayMetrics.ydpi, 2);

        double screenInches = Math.sqrt(x + y);
        // Diagonals below 3 or above 18 inches fall through to UNKNOWN.
        if (screenInches >= 3.0 && screenInches <= 6.9) {
            return a.HANDSET;
        }
        if (screenInches > 6.9 && screenInches <= 18) {
            return a.TABLET;
        }

        return a.UNKNOWN;
    }

    /**
     * Uses smallestScreenWidthDp, so the answer does not change with rotation; 600 dp and up
     * counts as a tablet.
     */
    private a c() {
        Configuration configuration = this.a_3.getResources().getConfiguration();
        int displayWidthDP = configuration.smallestScreenWidthDp;

        // Zero means the configuration gives no width, so the caller falls back to the
        // physical-size check.
        if (displayWidthDP == 0) {
            return a.UNKNOWN;
        }

        if (displayWidthDP >= 600) {
            return a.TABLET;
        }
        return a.HANDSET;
    }

    /**
     * Order matters: TV checks come first so a large TV screen is never reported as TABLET.
     */
    public a a() {
        // Fire TV devices and the television UI mode are reported as TV
        final PackageManager packageManager = this.a_3.getPackageManager();
        if (packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
            return a.TV;
        }

        final UiModeManager uiManager = (UiModeManager) this.a_3.getSystemService(Context.UI_MODE_SERVICE);
        if (uiManager != null && uiManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return a.TV;
        }

        a deviceTypeWithWidth = c();
        if (deviceTypeWithWidth != null && deviceTypeWithWidth != a.UNKNOWN) {
            return deviceTypeWithWidth;
        }

        return b();
    }

    public boolean d() {
        a deviceType = a();
        return deviceType == a.TABLET;
    }
}
