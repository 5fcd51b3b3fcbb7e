// Stand-in for the ad service's banner (not rebuilt): a plain View that records the request it
// was asked to load. No network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner. */
    public void a(AdRequest request) {
        this.request = request;
    }

    /** Destroys the banner. */
    public void c() {
        request = null;
    }
}
