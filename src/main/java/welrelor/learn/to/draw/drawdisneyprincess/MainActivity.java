package welrelor.learn.to.draw.drawdisneyprincess;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: one card per drawing, titled "a1" to "a18", showing the drawing's finished
 * picture.
 */
public class MainActivity extends Activity {

    private static final int[] cardImages = {
            R.drawable.a15, R.drawable.b9, R.drawable.c12, R.drawable.d11, R.drawable.e13,
            R.drawable.f16, R.drawable.g11, R.drawable.h13, R.drawable.i15, R.drawable.j14,
            R.drawable.k9, R.drawable.l9, R.drawable.m7, R.drawable.n7, R.drawable.o8,
            R.drawable.p13, R.drawable.q11, R.drawable.r10
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<CardItem> items = new ArrayList<CardItem>();
        for (int n = 0; n < cardImages.length; n++) {
            items.add(new CardItem("a" + (n + 1), cardImages[n]));
        }
        RecyclerView recyclerView = findViewById(R.id.card_view_recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CardAdapter(this, items));

        // A recreated screen is not a new launch, so only a fresh start is counted.
        if (savedInstanceState == null) {
            AppRater.maybeShowRatePrompt(this);
        }
    }
}
