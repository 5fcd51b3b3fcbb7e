/*
 * Drives the home screen as the launcher starts it, checking its cards and its rating prompt. The
 * card tests scroll each card into view, click its picture and read the intent recorded on the
 * shadow activity. Each Cards.launch builds a fresh MainActivity with no saved state, so each one
 * counts as a launch toward the prompt. The prompt tests tell a new dialog from an old one by
 * identity, since ShadowDialog only gives the latest dialog.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachOfTheEighteenCardsOpensTheDrawingItShows() {
        MainActivity activity = Cards.launch();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.card_view_recycler_list);
        assertEquals(18, list.getAdapter().getItemCount());
        for (int position = 0; position < 18; position++) {
            CardViewHolder card = Cards.scrollTo(list, position);
            assertEquals("a" + (position + 1), card.getTitleView().getText().toString());
            card.getImageView().performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ViewStartOne.class.getName(), started.getComponent().getClassName());
            // The extra must equal the resource that the card's picture was created from, so a
            // card opens the drawing it shows and not one picked by position.
            assertEquals(shadowOf(card.getImageView().getDrawable()).getCreatedFromResId(),
                    started.getIntExtra("Name", 0));
            // Position 1 is the card titled "a2", which shows b9, one of the two drawings whose
            // start screen leads on to a pager.
            if (position == 1) {
                assertEquals(R.drawable.b9, started.getIntExtra("Name", 0));
            }
        }
    }

    @Test
    public void aCardWithAnUnknownTitleOpensNothing() {
        MainActivity activity = Cards.launch();
        CardViewHolder card = Cards.scrollTo(
                (RecyclerView) activity.findViewById(R.id.card_view_recycler_list), 0);
        // Renaming the card to a title past the eighteen, while its picture stays, must leave the
        // click with no started activity.
        card.getTitleView().setText("a19");
        card.getImageView().performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theRatePromptAppearsFromTheFifteenthLaunch() {
        // Fourteen launches, n from 1 to 14, must not ask, and the fifteenth launch after the loop
        // must show the prompt.
        for (int n = 1; n < 15; n++) {
            Cards.launch();
        }
        assertNull(ShadowDialog.getLatestDialog());
        Cards.launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterAsksAgainAtTheNextLaunch() {
        launchUntilPrompt();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button is the later choice: the prompt closes, and the very next launch must
        // build a different dialog that is showing.
        press(first, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(first.isShowing());
        Cards.launch();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateNowAndNoThanksStopTheAskingForGood() {
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // Clearing the rate_app preferences resets the launch count and the earlier answer, so
            // the second button starts from the same state as the first.
            RuntimeEnvironment.getApplication().getSharedPreferences("rate_app", 0).edit().clear().commit();
            MainActivity activity = launchUntilPrompt();
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            press(prompt, button);
            assertFalse(prompt.isShowing());
            Intent store = shadowOf(activity).getNextStartedActivity();
            if (button == DialogInterface.BUTTON_POSITIVE) {
                assertEquals("market://details?id=welrelor.learn.to.draw.drawdisneyprincess",
                        store.getDataString());
            } else {
                assertNull(store);
            }
            Cards.launch();
            Cards.launch();
            // The pressed prompt is still the latest dialog after two more launches, so neither
            // launch built a new one.
            assertSame(prompt, ShadowDialog.getLatestDialog());
        }
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app until it asks for a rating, and returns the launch that asks. */
    private static MainActivity launchUntilPrompt() {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int n = 0; n < 15; n++) {
            MainActivity activity = Cards.launch();
            // The check is by identity against the dialog from before the loop, so a prompt left
            // over from an earlier round is not taken as new.
            if (ShadowDialog.getLatestDialog() != before) {
                return activity;
            }
        }
        throw new AssertionError("no rate prompt in 15 launches");
    }
}
