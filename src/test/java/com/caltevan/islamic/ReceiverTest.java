/*
 * Reads the alarm MainActivity scheduled from the shadow AlarmManager instead of waiting for time
 * to pass, then fires it by sending its PendingIntent directly. The interval and target are
 * checked on the schedule, and the notification contents on the shadow NotificationManager after
 * delivery.
 */
package com.caltevan.islamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    @Test
    public void startSetsHourlyReminderThatPostsTheNotificationUnderANewIdEachTime() throws Exception {
        MainActivity main = MainActivityTest.launch();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.interval);
        PendingIntent reminder = alarm.operation;
        assertEquals(Receiver.class.getName(), shadowOf(reminder).getSavedIntent().getComponent().getClassName());

        // Sending delivers the broadcast, and idling the main looper lets Receiver run before the
        // notifications are read.
        reminder.send();
        ShadowLooper.idleMainLooper();

        ShadowNotificationManager notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        // The first reminder is expected under id 0.
        Notification notification = notifications.getNotification(0);
        assertEquals("صل على محمد", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("عليه افضل الصلاة و السلام", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        // The sound URI ends in the raw resource id, and the next check confirms that resource
        // exists.
        assertEquals(R.raw.reminder, Integer.parseInt(notification.sound.getLastPathSegment()));
        assertNotNull(main.getResources().openRawResource(R.raw.reminder));
        // An Android vibrate pattern alternates off and on durations, so this is a one-second
        // wait, then vibrate, pause, vibrate.
        assertArrayEquals(new long[]{1000, 1000, 1000, 1000, 1000}, notification.vibrate);
        // Masked so that other flags on the notification don't affect the check.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        reminder.send();
        ShadowLooper.idleMainLooper();
        // A second send must add a notification rather than replace id 0, so there are two, and id
        // 1 exists.
        assertEquals(2, notifications.size());
        assertNotNull(notifications.getNotification(1));
    }
}
