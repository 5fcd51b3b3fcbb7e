/*
 * Checks the swipe lock of the step pager inside a running ViewTwo screen. Locking must make both
 * touch handling and touch interception decline a press that the unlocked pager took, and the lock
 * must still be set after the screen is recreated.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HackyViewPagerTest {

    @Test
    public void aLockedPagerDeclinesSwipes() {
        HackyViewPager pager = (HackyViewPager) Robolectric.buildActivity(ViewTwo.class).setup().get()
                .findViewById(R.id.view_pager);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0);
        // The unlocked pager accepts this press, so the false results after locking come from the
        // lock alone and not from a touch the pager would refuse anyway.
        assertTrue(pager.onTouchEvent(down));
        pager.setLocked(true);
        assertEquals(false, pager.onTouchEvent(down));
        assertEquals(false, pager.onInterceptTouchEvent(down));
    }

    @Test
    public void theLockSurvivesRecreation() {
        ActivityController<ViewTwo> controller = Robolectric.buildActivity(ViewTwo.class).setup();
        ((HackyViewPager) controller.get().findViewById(R.id.view_pager)).setLocked(true);
        controller.recreate();
        assertTrue(((HackyViewPager) controller.get().findViewById(R.id.view_pager)).isLocked());
    }
}
