/*
 * Prints the screen to standard output and asserts nothing, so it fails only on a crash. It prints
 * one line per card with its title and the entry name of the resource its picture came from. If
 * the rating prompt is showing, it then prints the prompt's message and its buttons.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches MainActivity in Robolectric as the launcher does and prints what the screen
 * shows, scrolling through the cards. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Cards.launch();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.card_view_recycler_list);
        // The loop bound is the adapter's item count, so the printout follows however many cards
        // the list holds.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            CardViewHolder card = Cards.scrollTo(list, position);
            int picture = shadowOf(card.getImageView().getDrawable()).getCreatedFromResId();
            System.out.println("card " + card.getTitleView().getText() + ": picture "
                    + activity.getResources().getResourceEntryName(picture));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be absent or already dismissed, and either case skips the
        // printout.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
            // button1, button3 and button2 are the positive, neutral and negative buttons, so they
            // print in that order.
            for (int id : new int[] {android.R.id.button1, android.R.id.button3, android.R.id.button2}) {
                System.out.println("  [" + ((Button) dialog.findViewById(id)).getText() + "]");
            }
        }
    }
}
