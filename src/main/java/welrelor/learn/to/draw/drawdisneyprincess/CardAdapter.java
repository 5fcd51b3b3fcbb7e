/*
 * Supplies a RecyclerView with cards built from a list of CardItem, each showing a title and an
 * image. onCreateViewHolder and onBindViewHolder delegate to createCardViewHolder and
 * bindCardViewHolder: the first inflates the card layout and attaches a click listener to its
 * image, and the second fills the title and image from the item at the given position. At click
 * time the listener reads the title that binding last set and picks which drawable id to send to
 * ViewStartOne under the "Name" extra. A null list gives zero items.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * May be null; getItemCount then reports zero and binding is skipped.
     */
    private List<CardItem> items = null;

    public CardAdapter(Context context, List<CardItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to itself when it places the
     * holder.
     */
    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.activity_card_view_item, parent, false);

        // Final so the click listener can capture it. The listener is set once per holder while
        // the holder is rebound to many positions, so the title is read at click time rather than
        // at creation, which keeps the target right after recycling.
        final TextView titleView = itemView
                .findViewById(R.id.card_view_image_title);

        ImageView imageView = itemView.findViewById(R.id.card_view_image);
        // Opens the drawing steps matching the card's title
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each matched title launches ViewStartOne with one drawable id in the "Name"
                // extra. The compared strings are all different, so at most one activity starts
                // per click, and a title outside a1 to a18 starts nothing.
                String item = titleView.getText().toString();
                // For example, a2 passes R.drawable.b9, the last image in ViewTwo's page array,
                // and a16 passes R.drawable.p13, the last image in ViewTwentyone's.
                if (item.equals("a1")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.a15);
                    v.getContext().startActivity(i);
                }


                if (item.equals("a2")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.b9);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a3")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.c12);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a4")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.d11);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a5")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.e13);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a6")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.f16);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a7")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.g11);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a8")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.h13);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a9")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.i15);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a10")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.j14);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a11")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.k9);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a12")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.l9);
                    v.getContext().startActivity(i);
                }


                if (item.equals("a13")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.m7);
                    v.getContext().startActivity(i);
                }
                if (item.equals("a14")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.n7);
                    v.getContext().startActivity(i);
                }
                if (item.equals("a15")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.o8);
                    v.getContext().startActivity(i);
                }

                if (item.equals("a16")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.p13);
                    v.getContext().startActivity(i);
                }
                if (item.equals("a17")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.q11);
                    v.getContext().startActivity(i);
                }
                if (item.equals("a18")) {
                    Intent i = new Intent(v.getContext(),
                            ViewStartOne.class);
                    i.putExtra("Name", R.drawable.r10);
                    v.getContext().startActivity(i);
                }




            }
        });

        // CardViewHolder looks up the same two ids again in the inflated view, so binding can
        // reach them without searching the tree.
        return new CardViewHolder(itemView);
    }

    public void bindCardViewHolder(CardViewHolder holder, int position) {

        // With a null list or a null item nothing is set, and a recycled view keeps the title and
        // image it showed before, along with the click target that title selects.
        if (items != null) {
            // position is always below getItemCount, so get stays in range as long as the list is
            // not changed without notifying the adapter.
            CardItem c = items.get(position);
            if (c != null) {
                holder.getTitleView().setText(c.getTitle());
                holder.getImageView().setImageResource(c.getImageResId());

            }

        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CardViewHolder instances made by
        // createCardViewHolder.
        bindCardViewHolder((CardViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return createCardViewHolder(parent, viewType);
    }

}
