package com.caltevan.islamic;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v7.app.NotificationCompat;

/**
 * Posts a notification that opens MainActivity each time a broadcast arrives.
 */
public class Receiver extends BroadcastReceiver {

    /**
     * A notify with an id already showing replaces that notification; the increment below gives
     * later calls on this same instance a fresh id.
     */
    int notificationId = 0;
    @Override
    public void onReceive(Context context, Intent intent) {

              long when = System.currentTimeMillis();
                    //define the notifymanager to create a Notification in receiver
                    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                   //when somebody choose this notification, MainActivity will open
                    Intent mainIntent=new Intent(context,MainActivity.class);
                    // If MainActivity is already on the task stack, activities above it are closed
                    // instead of a new copy being stacked.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Request code 0 plus FLAG_UPDATE_CURRENT means every notification shares one
                    // PendingIntent, which is updated in place.
                    PendingIntent pendingIntent=PendingIntent.getActivity(context,0,mainIntent,PendingIntent.FLAG_UPDATE_CURRENT);

                    Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    // The later setSound call below replaces the default sound, so this resource
                    // URI is the one used.
                    Uri uri=Uri.parse("android.resource://com.caltevan.islamic/"+R.raw.reminder);

                     // First create a NotificationBuilder object and set some parameters
                     // The cast is needed because the chained setters return the parent Builder
                     // type.
                     NotificationCompat.Builder mNotifyBuilder=(NotificationCompat.Builder) new NotificationCompat.Builder(context)
                             .setSmallIcon(R.mipmap.ic_launcher)//set small icon of notification
                             .setContentTitle("صل على محمد")//set title of notification
                             .setContentText("عليه افضل الصلاة و السلام")//set text of notification
                             .setSound(defaultSoundUri)//set sound of notification
                             .setAutoCancel(true)//set cancel if notification clicked
                             .setWhen(when)
                             .setSound(uri)
                             .setContentIntent(pendingIntent)
                             .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});//set vibration of phone at notification


                    //call Notify method to show the notification

                    notificationManager.notify(notificationId,mNotifyBuilder.build());
                    notificationId++;


    }
}
