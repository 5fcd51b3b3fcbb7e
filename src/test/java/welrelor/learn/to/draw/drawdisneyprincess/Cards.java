package welrelor.learn.to.draw.drawdisneyprincess;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

/** Scrolls the home screen's list to a card and returns the holder bound to it. */
final class Cards {

    static CardViewHolder scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (CardViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
