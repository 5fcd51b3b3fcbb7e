// Stand-in: the short name under which the app uses a zoomable image view. It hands on to the
// PhotoView of com.github.chrisbanes.photoview:library.
package com.a.a.a;

import android.content.Context;

import uk.co.senab.photoview.PhotoView;

public class i extends PhotoView {

    public i(Context context) {
        super(context);
    }
}
