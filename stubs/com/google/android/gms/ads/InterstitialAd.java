// Stand-in for the ad service's full-screen ad (not rebuilt): loading records the request, and
// showing puts up a plain dialog. No network is used.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdRequest request;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad. */
    public void a(AdRequest request) {
        this.request = request;
    }

    /** Tells whether the ad has loaded. */
    public boolean a() {
        return request != null;
    }

    /** Shows the ad. */
    public void b() {
        Dialog dialog = new Dialog(context);
        dialog.setTitle("Ad");
        dialog.show();
    }
}
