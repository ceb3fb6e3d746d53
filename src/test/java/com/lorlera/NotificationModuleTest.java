/*
 * Calls NotificationModule as JavaScript would, looked up by name from the host, and checks the
 * results through Robolectric's shadows of NotificationManager, PendingIntent and the started
 * services. On the notification path, JSON goes in, a decoded notification is posted, and a tap
 * opens NotificationActivity, which starts "notice" with the order id. On the MQTT path, initMqtt
 * starts MyTaskService, whose onStartCommand hands a headless task to the host, and stopMqtt stops
 * that service.
 */
package com.lorlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Order notifications and the MQTT task, as JavaScript calls NotificationModule. */
@RunWith(RobolectricTestRunner.class)
public class NotificationModuleTest {
    private final MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    private final ReactNativeHost host = application.getReactNativeHost();
    /**
     * The lookup builds the React context on first use. That throws unless SoLoader.init has run,
     * so MainApplication must initialize it when it is created.
     */
    private final NotificationModule module = (NotificationModule) host.getNativeModule("NotificationModule");
    private final NotificationManager manager =
            (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void postsADecodedOrderNotificationThatOpensTheOrder() throws Exception {
        // The title and text are URL-encoded: "+" and "%20" both decode to spaces, giving "New
        // order" and "Table 3".
        module.startNotification("{\"title\":\"New+order\",\"text\":\"Table%203\",\"orderId\":\"A17\"}");

        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New order", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Table 3", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.order, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        // With auto-cancel set, tapping the notification also removes it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("OrderNotificationId", notification.getChannelId());
        // The channel is created with high importance before the notification is posted on it.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel("OrderNotificationId").getImportance());
        // getSavedIntent returns the intent that the PendingIntent wraps, without sending it.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tapped.getComponent().getClassName());
        // Starting the activity with the tapped intent carries orderId through as a String prop.
        Robolectric.buildActivity(NotificationActivity.class, tapped).setup();
        assertEquals("notice", host.getComponentName());
        assertEquals("A17", host.getInitialProps().getString("orderId"));

        // The notification id is the call's millisecond.
        Thread.sleep(2);
        module.startNotification("{\"title\":\"t\",\"text\":\"x\",\"orderId\":\"A18\"}");
        // The 2 ms sleep gives the second call a different id, so it adds a second notification
        // instead of replacing the first.
        assertEquals(2, shadowOf(manager).size());
    }

    @Test
    public void anOrderWithoutAnIdThrowsAndPostsNothing() {
        // Without orderId the JSON read throws before anything is posted.
        assertThrows(JSONException.class, () -> module.startNotification("{\"title\":\"t\",\"text\":\"x\"}"));
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void initMqttStartsTheTaskServiceThatRunsTheMqttTask() {
        module.initMqtt();

        ShadowApplication shadowApplication = shadowOf(application);
        // getNextStartedService removes the recorded intent from Robolectric's queue and returns
        // it.
        Intent started = shadowApplication.getNextStartedService();
        assertEquals(MyTaskService.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start without running the service, so the service is built and
        // driven here with that intent.
        MyTaskService service = Robolectric.buildService(MyTaskService.class, started).create().get();
        // START_REDELIVER_INTENT shows that a task config was made and handed to the host.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(started, 0, 1));
        HeadlessJsTaskConfig task = host.getTask();
        assertEquals("Mqtt", task.taskKey);
        // The task data is exactly one entry, foo=bar, with a 5000 ms timeout and foreground
        // running allowed.
        assertEquals("bar", task.data.getString("foo"));
        assertEquals(1, task.data.size());
        assertEquals(5000, task.timeout);
        assertTrue(task.allowedInForeground);

        module.stopMqtt();
        assertEquals(MyTaskService.class.getName(),
                shadowApplication.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theTaskServiceStartsNoTaskWithoutExtras() {
        Intent intent = new Intent(application, MyTaskService.class);
        MyTaskService service = Robolectric.buildService(MyTaskService.class, intent).create().get();
        // An intent with no extras gives no task config, so the result is START_NOT_STICKY and the
        // host keeps no task.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));
        assertNull(host.getTask());
    }
}
