package welrelor.learn.to.draw.drawdisneyprincess;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;

/** The home screen as the launcher starts it, and its cards. */
final class Cards {

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Scrolls the list to a card and returns the holder bound to it. */
    static CardViewHolder scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (CardViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
