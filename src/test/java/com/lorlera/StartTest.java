/*
 * Launches MainActivity as Android would after creating MainApplication from the manifest. It then
 * checks the host's setup: developer support off, main module "index", both modules registered
 * under their names, and "lorlera" started without props.
 */
package com.lorlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactNativeHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Android creates MainApplication from the manifest, then MainActivity starts "lorlera". */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsTheMainComponentWithTheAppsModules() {
        // setup() runs onCreate, whose delegate starts the component through the application's
        // host.
        Robolectric.buildActivity(MainActivity.class).setup();

        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        ReactNativeHost host = application.getReactNativeHost();
        assertFalse(host.getUseDeveloperSupport());
        // getJSMainModuleName is protected, so it is called by reflection.
        assertEquals("index", ReflectionHelpers.callInstanceMethod(host, "getJSMainModuleName"));
        assertTrue(host.getNativeModule("QrcodeModule") instanceof QrcodeModule);
        assertTrue(host.getNativeModule("NotificationModule") instanceof NotificationModule);
        assertEquals("lorlera", host.getComponentName());
        // MainActivity passes no launch options, so the props are null.
        assertNull(host.getInitialProps());
    }
}
