/*
 * Launches the app as MainActivityTest does and walks the decor view tree depth first, printing
 * the text of each visible TextView. Buttons count too, since they subclass TextView. Nothing is
 * asserted.
 */
package com.caltevan.islamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: opens the app from its launcher intent under Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        print(MainActivityTest.launch().getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also rejects views under a hidden parent, not just views that are themselves
        // gone or invisible.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
