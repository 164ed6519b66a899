/*
 * Each creation asks for the same PendingIntent, so setting the alarm again replaces the earlier
 * one rather than adding a second. Nothing here cancels the alarm, so it outlives the screen. The
 * button handler only sends an explicit intent for Tazker.
 */
package com.caltevan.islamic;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher screen: opens the azkar counter and sets the hourly reminder going.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every hour a broadcast reaches Receiver, which posts the reminder notification.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, Receiver.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Elapsed realtime counts from boot and wakes the device. The first delivery comes about
        // an hour after creation, then roughly hourly, and the system may shift or batch the
        // times.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, reminder);
    }

    public void openTazker(View view) {
        startActivity(new Intent(this, Tazker.class));
    }
}
