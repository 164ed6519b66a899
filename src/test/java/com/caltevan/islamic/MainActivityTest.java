/*
 * launch() starts MainActivity from the package's real launcher intent, and the other tests reuse
 * it. The test here checks that the screen's button starts Tazker.
 */
package com.caltevan.islamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app the way the launcher does. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails when the manifest's launcher entry names another class, so every caller gets the
        // screen users actually see.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start and resume, so onCreate has already scheduled the alarm by
        // the time this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensMainActivityWhoseButtonStartsTazker() {
        MainActivity main = launch();

        main.findViewById(R.id.open_tazker).performClick();

        // Robolectric only records the intent and starts nothing, and getNextStartedActivity
        // consumes that record.
        assertEquals(Tazker.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
