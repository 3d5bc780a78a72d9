// Stand-in (stubs/) for the loading indicator library, which no registry serves: a plain visible
// view (its background is set in the layout).
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
