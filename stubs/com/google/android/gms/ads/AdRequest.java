// Stand-in for the ad service's request (not rebuilt): it carries nothing, and no network is used.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
