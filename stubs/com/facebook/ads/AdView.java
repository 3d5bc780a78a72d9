// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Banner view: loadAd() reports an error to its listener at once; b() destroys it. */
public class AdView extends View {
    private b_2 listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.a(new a_2("No fill: no ads are served here"));
        }
    }

    public void b() {
        listener = null;
    }

    /** A banner is 50dp high, as its ad size says. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }
}
