/*
 * Shows a thirteen-image step sequence in a swipeable pager of zoomable PhotoView pages, with a
 * page label, back and next buttons, a banner ad and an interstitial ad. onCreate sets up the ads,
 * attaches the adapter, restores the pager's locked state, and wires a page listener and both
 * buttons. The listener hides the next button and label and swaps in the desk background on the
 * last index, and it consults the interstitial when that index is selected. onSaveInstanceState
 * stores the lock flag under the key that onCreate reads back, and back press returns to
 * MainActivity.
 */
package welrelor.learn.to.draw.drawdisneyprincess;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import uk.co.senab.photoview.PhotoView;

public class ViewTwentyone extends Activity {
    private static final int FIRST_PAGE = 0;
    /**
     * Must match the adapter's thirteen images. On the last index, next computes 13, which is not
     * above this value, so setCurrentItem(13) is called; ViewPager clamps it to index 12, and the
     * next button is hidden there anyway.
     */
    private static final int PAGE_COUNT = 13;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private ViewPager viewPager;
    Button backButton;
    Button nextButton;
    /**
     * One-based page number, used only for the first label.
     */
    int currentPage;
    TextView pageText;
    private boolean isHackyPager () {
        return viewPager != null && viewPager instanceof HackyViewPager;
    }

    @Override
    public void onBackPressed() {
        // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
        // finished, this one included, instead of a new copy being stacked. super is not called,
        // so the default finish does not run here.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_view_pager);
        adView = findViewById(R.id.adView);
        adView.a(new AdRequest.Builder().a());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.a(new AdRequest.Builder().a());
        // The cast requires the layout's view_pager to be a HackyViewPager; any other ViewPager
        // would throw here.
        viewPager = (HackyViewPager) findViewById (R.id.view_pager);
        viewPager.setAdapter (new TwentyonePagerAdapter());

        // The lock state is read back only when the activity is recreated; a fresh start keeps the
        // pager's default.
        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean ("isLocked", false);
            ((HackyViewPager) viewPager).setLocked (isLocked);
        }
        pageText = findViewById(R.id.text2);
        // Right after setAdapter the current item is 0, so the label starts at 1; the guard below
        // matches the one in onPageSelected.
        currentPage = viewPager.getCurrentItem();
        currentPage++;
        if (currentPage < 12){
            pageText.setText(getString(R.string.num16,currentPage ));
        }

        // The callbacks use nextButton, which is assigned later in onCreate; they run only once
        // the pager lays out or scrolls, after onCreate returns.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position indexes the leftmost visible page. Index 12 is the last of 13 pages
                // and hides the next button and label behind the desk background. Scrolling back
                // restores them and the white background.
                if (position != 12) {
                    nextButton.setVisibility(View.VISIBLE);
                    pageText.setVisibility(View.VISIBLE);

                FrameLayout r1 = findViewById(R.id.r1);
                r1.setBackgroundColor(Color.WHITE);
            }
                else
                {
                    // Last page: hide navigation and show the desk background
                    nextButton.setVisibility(View.GONE);
                    pageText.setVisibility(View.GONE);
                    FrameLayout r1 = findViewById(R.id.r1);
                    // setBackground exists only from API 16, so older devices use
                    // setBackgroundDrawable with the same desk image.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        r1.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.desk5));
                    }
                    else {
                        r1.setBackground(getResources().getDrawable(
                                R.drawable.desk5));
                    }

                }
            }
            @Override
            public void onPageSelected(int position) {

                // Labels are one-based: index 0 shows 1 and index 11 shows 12. Index 12 gets no
                // new text because the label is hidden there.
                if (position < 12) {
                    pageText.setText(getString(R.string.num16, (position + 1)));
                }
                if (position == 12){
                    if (interstitialAd.a()){
                        interstitialAd.b();
                    }
                }
            }

        });
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On index 0 the target becomes -1, below FIRST_PAGE, so it is reset to 0 and the
                // pager does not move.
                int getPosition = viewPager.getCurrentItem();
                int setPosition = getPosition - 1;
                if (setPosition < FIRST_PAGE)
                    setPosition = getPosition;
                viewPager.setCurrentItem(setPosition, true);
            }
        });
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int getPosition = viewPager.getCurrentItem();
                int setPosition = getPosition + 1;
                if (setPosition > PAGE_COUNT)
                    setPosition = getPosition;
                viewPager.setCurrentItem(setPosition, true);

            }
        });
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState (Bundle outState) {
        // Only a HackyViewPager has a lock state to save; the key matches the one onCreate reads.
        if (isHackyPager()) {
            outState.putBoolean("isLocked", ((HackyViewPager) viewPager).isLocked ());
        }



        super.onSaveInstanceState (outState);
    }

    /**
     * Static, so the adapter holds no reference to the activity; the page count and images come
     * from the array below.
     */
    static class TwentyonePagerAdapter extends PagerAdapter {
        private static final int[] pageImages = {
                R.drawable.p1,
                R.drawable.p2,
                R.drawable.p3,
                R.drawable.p4,
                R.drawable.p5,
                R.drawable.p6,
                R.drawable.p7,
                R.drawable.p8,
                R.drawable.p9,
                R.drawable.p10,
                R.drawable.p11,
                R.drawable.p12,
                R.drawable.p13
        };

        /**
         * A new zoomable PhotoView is made for each position and added to the container, and the
         * returned view also serves as the page key.
         */
        public View createPageView (ViewGroup container, int position) {
            PhotoView imageView = new PhotoView (container.getContext ());
            imageView.setImageResource (pageImages [position]);
            container.addView (imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem (ViewGroup container, int position, Object object) {
            // The key from instantiateItem is the view itself, so it can be removed directly.
            container.removeView ((View) object);
        }

        @Override
        public int getCount () {
            return pageImages.length;
        }



        @Override
        public boolean isViewFromObject (View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }


    }}
