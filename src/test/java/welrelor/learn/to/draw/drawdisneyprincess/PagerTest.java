/*
 * Runs the same two checks over each step pager: ViewTwo with 9 pages and label num2, and
 * ViewTwentyone with 13 pages and label num16. The parameterized runner builds one instance per
 * row. One check walks forward from page 0 with the next button, through the labels to the final
 * page, and the other checks that back leads home. The pager only moves as far as its scroll is
 * advanced, which settle does.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

/** The step pagers, each with its page count and label string. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagerTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> pagers() {
        return Arrays.asList(new Object[][] {
                {ViewTwo.class, 9, R.string.num2},
                {ViewTwentyone.class, 13, R.string.num16}});
    }

    private final Class<? extends Activity> screen;
    private final int pages;
    private final int label;

    public PagerTest(Class<? extends Activity> screen, int pages, int label) {
        this.screen = screen;
        this.pages = pages;
        this.label = label;
    }

    @Test
    public void pagesThroughAllStepsToTheFinishedDrawing() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        TextView text = (TextView) activity.findViewById(R.id.text2);
        View next = activity.findViewById(R.id.next);
        // The label is a format string that takes the one-based step number, so page 0 reads as
        // step 1.
        assertEquals(activity.getString(label, 1), text.getText().toString());

        activity.findViewById(R.id.back).performClick();
        settle(pager);
        assertEquals(0, pager.getCurrentItem());

        // The loop stops one page short of the last. For 9 pages, next reaches pages 1 through 7,
        // each labelled with its page plus one, and the next button stays visible.
        for (int page = 1; page < pages - 1; page++) {
            next.performClick();
            settle(pager);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(activity.getString(label, page + 1), text.getText().toString());
            assertEquals(View.VISIBLE, next.getVisibility());
        }
        // No dialog exists before the final page, so the dialog checked afterwards comes from
        // reaching the end.
        assertEquals(null, ShadowDialog.getLatestDialog());
        next.performClick();
        settle(pager);
        // On the last page, page 8 for ViewTwo, the label and the next button are gone, the
        // background is desk5 and a full-screen ad dialog is showing.
        assertEquals(pages - 1, pager.getCurrentItem());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(R.drawable.desk5, shadowOf(activity.findViewById(R.id.r1).getBackground()).getCreatedFromResId());
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
    }

    @Test
    public void backKeyReturnsToTheHomeScreen() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.onBackPressed();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so adding any other flag to the
        // intent fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }

    /** Runs the pager's smooth scroll frame by frame, as drawing would. */
    private static void settle(ViewPager pager) {
        // Sixty frames of 16 ms give the smooth scroll close to a second of clock time, and each
        // computeScroll call moves the pager one step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }
}
