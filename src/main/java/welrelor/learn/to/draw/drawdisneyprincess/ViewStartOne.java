package welrelor.learn.to.draw.drawdisneyprincess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the finished drawing named by the "Name" extra, a drawable id, and starts its steps.
 */
public class ViewStartOne extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_start_one);

        final int name = getIntent().getIntExtra("Name", 0);
        ImageView imageView = findViewById(R.id.start_image);
        imageView.setImageResource(name);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pager ends on its drawing's finished picture. Any other drawing has no
                // pager here, so the tap does nothing.
                if (name == R.drawable.b9) {
                    startActivity(new Intent(ViewStartOne.this, ViewTwo.class));
                }
                if (name == R.drawable.p13) {
                    startActivity(new Intent(ViewStartOne.this, ViewTwentyone.class));
                }
            }
        });
    }
}
