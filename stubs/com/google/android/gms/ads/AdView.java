// Stand-in (stubs/): the ad service is not rebuilt here; nothing is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Banner view: shows nothing, as nothing is served. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void loadAd(AdRequest request) {
    }

    /** A banner is 50dp high, as its ad size says. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }
}
