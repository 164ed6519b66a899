/*
 * Checks the Tazker counter screen only through its views: five azkar in a fixed order, a separate
 * count for each, persistence after destruction, reset, a dialog at 100 taps and the up arrow.
 * open() reaches Tazker through MainActivity's button, so the intent under test is the one the app
 * really sends. tap, text and assertShows are helpers that every test shares. Each call to open()
 * overwrites screen and tazker.
 */
package com.caltevan.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TazkerTest {

    /**
     * Kept so a test can drive lifecycle steps such as destroy.
     */
    private ActivityController<Tazker> screen;
    private Tazker tazker;

    /** Opens the counter screen as a user does: from the launcher's MainActivity. */
    private void open() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.open_tazker).performClick();
        // Builds Tazker from the intent MainActivity recorded, and setup() brings it to resumed.
        screen = Robolectric.buildActivity(Tazker.class, shadowOf(main).getNextStartedActivity()).setup();
        tazker = screen.get();
    }

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            // performClick runs the listener synchronously, so the count has changed before tap
            // returns.
            tazker.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) tazker.findViewById(id)).getText().toString();
    }

    private void assertShows(String zekr, String count) {
        assertEquals(zekr, text(R.id.txtzekr));
        assertEquals(count, text(R.id.counter));
    }

    @Test
    public void opensWithToolbarUpArrowAdAndFirstZekr() {
        open();

        assertNotNull(((Toolbar) tazker.findViewById(R.id.toolbar)).getNavigationIcon());
        // The stub AdView writes this text only in loadAd, so the check passes only if an ad load
        // was requested.
        assertEquals("Ad", text(R.id.adView));
        assertShows("استغفر الله", "0");
    }

    @Test
    public void tapOnCounterAddsOne() {
        open();

        tap(R.id.counter, 2);

        assertShows("استغفر الله", "2");
    }

    @Test
    public void nextAndPrevWalkTheFiveAzkarKeepingEachCountAndStopAtTheEnds() {
        open();
        // prev at the first zekr stays put.
        tap(R.id.prev, 1);
        assertShows("استغفر الله", "0");
        tap(R.id.counter, 1);

        tap(R.id.next, 1);
        assertShows("سبحان الله", "0");
        tap(R.id.counter, 2);
        tap(R.id.next, 1);
        assertShows("الحمد لله", "0");
        tap(R.id.next, 1);
        assertShows("الله اكبر", "0");
        // From the fourth zekr, the first tap reaches the fifth and the second stops there.
        tap(R.id.next, 2);
        assertShows("لا اله الا الله", "0");

        // Three prev taps from the fifth land on the second zekr, which still holds the 2 taps
        // given before.
        tap(R.id.prev, 3);
        assertShows("سبحان الله", "2");
        tap(R.id.prev, 1);
        assertShows("استغفر الله", "1");
    }

    @Test
    public void countsAndPlaceSurviveLeavingAndReopening() {
        open();
        tap(R.id.counter, 3);
        tap(R.id.next, 1);
        tap(R.id.counter, 2);
        // The activity is destroyed without saving instance state, so the reopened screen can only
        // restore its counts and position from persistent storage.
        screen.pause().stop().destroy();

        open();
        // Reopens on the second zekr with its 2 taps, and the first zekr still has 3.
        assertShows("سبحان الله", "2");
        tap(R.id.prev, 1);
        assertShows("استغفر الله", "3");
    }

    @Test
    public void resetClearsOnlyTheZekrOnScreen() {
        open();
        tap(R.id.counter, 1);
        tap(R.id.next, 1);
        tap(R.id.counter, 2);

        // Only the zekr on screen goes to 0, and the first keeps its 1.
        tap(R.id.reset, 1);
        assertShows("سبحان الله", "0");
        tap(R.id.prev, 1);
        assertShows("استغفر الله", "1");
    }

    @Test
    public void dialogShowsOnlyWhenATapLeavesItsOwnCountAtExactly100() {
        open();
        tap(R.id.counter, 99);
        // After 99 taps no dialog has been created at all.
        assertNull(ShadowDialog.getLatestDialog());

        // The hundredth tap makes the count exactly 100 and shows the dialog.
        tap(R.id.counter, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("بارك الله فيك", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        assertEquals("اتمنى من الله ان تكون من الذاكرين الله كثيرا :)", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        ImageView icon = (ImageView) dialog.findViewById(android.R.id.icon);
        assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("اخفاء", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the dismiss take effect before isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        // Taking the second zekr to 1 and the first to 101 both leave the latest dialog hidden, so
        // only a count of exactly 100 shows it, not 100 or more.
        tap(R.id.next, 1);
        tap(R.id.counter, 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(R.id.prev, 1);
        tap(R.id.counter, 1);
        assertShows("استغفر الله", "101");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void upArrowReturnsToMainActivity() {
        open();

        // clickMenuItem returns whether the home item was handled, and the parent intent comes
        // from the declared parent activity.
        assertTrue(shadowOf(tazker).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), tazker.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
