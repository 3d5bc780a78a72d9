// Stand-in (stubs/) for GPUImage's OpenGL ES renderer, which needs a GPU that no machine here has;
// it takes the place of the library's class (the build leaves that one out). The filters stay the
// library's.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/** Takes the filter and hands the bitmap back unchanged. */
public class GPUImage {
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap;
    }
}
