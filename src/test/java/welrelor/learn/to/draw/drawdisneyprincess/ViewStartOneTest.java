/*
 * Opens the start screen for three drawings and checks which screen its start button launches. It
 * expects ViewTwo for b9, ViewTwentyone for p13, and nothing for a15, which has no pager.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewStartOneTest {

    @Test
    public void showsTheDrawingAndItsButtonOpensThatDrawingsPager() {
        assertEquals(ViewTwo.class.getName(), startFrom(R.drawable.b9).getComponent().getClassName());
        assertEquals(ViewTwentyone.class.getName(), startFrom(R.drawable.p13).getComponent().getClassName());
        assertEquals(null, startFrom(R.drawable.a15));
    }

    /** Opens ViewStartOne for a drawing, checks that it shows it, and taps its button. */
    private static Intent startFrom(int drawing) {
        ViewStartOne activity = Robolectric.buildActivity(ViewStartOne.class,
                new Intent().putExtra("Name", drawing)).setup().get();
        ImageView image = (ImageView) activity.findViewById(R.id.start_image);
        // Passes only when the shown image was created from the very id given as the "Name" extra.
        assertEquals(drawing, shadowOf(image.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.start).performClick();
        // This is null when the tap started nothing, which is the result the a15 case expects.
        return shadowOf(activity).getNextStartedActivity();
    }
}
