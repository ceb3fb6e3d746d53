/*
 * Starts NotificationActivity through Robolectric, then reads back from the application's shared
 * ReactNativeHost which component was started and with which initial props.
 */
package com.lorlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactNativeHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice screen starts "notice" with the intent's extras as its initial props. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    /**
     * MainApplication is the manifest's application, and its host records the last component
     * started.
     */
    private ReactNativeHost host() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
    }

    @Test
    public void startsNoticeWithTheExtrasAsInitialProps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class);
        intent.putExtra("orderId", 42);
        Robolectric.buildActivity(NotificationActivity.class, intent).setup();

        assertEquals("notice", host().getComponentName());
        Bundle props = host().getInitialProps();
        // The props hold only the intent's extras, with nothing added.
        assertEquals(1, props.size());
        // The extra keeps its int type on its way through to the props.
        assertEquals(42, props.getInt("orderId"));
    }

    @Test
    public void startsNoticeWithoutPropsWhenThereAreNoExtras() {
        Robolectric.buildActivity(NotificationActivity.class).setup();

        assertEquals("notice", host().getComponentName());
        // With no extras the props are null, not an empty Bundle.
        assertNull(host().getInitialProps());
    }
}
