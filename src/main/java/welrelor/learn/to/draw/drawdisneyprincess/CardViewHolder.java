/*
 * Holds the title and image views of one card. They are looked up once in the constructor so that
 * binding does not search the view tree each time, and both stay null when the given view is null.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CardViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView = null;
    private ImageView imageView = null;

    public CardViewHolder(View itemView) {
        super(itemView);
        if (itemView != null) {
            titleView = itemView
                    .findViewById(R.id.card_view_image_title);
            imageView = itemView.findViewById(R.id.card_view_image);
        }

    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
