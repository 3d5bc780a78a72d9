/*
 * Reads the file names in the assets folder "frames" once, at construction, and wraps each as a
 * Frame. Each path is prefixed with "/android_asset/frames/", unlike the relative paths FontLoader
 * builds. An IOException is logged, not rethrown, so the list may be short or empty.
 */
package com.lanvavia.photoframes.assets;

import android.content.res.AssetManager;
import android.util.Log;

import com.lanvavia.photoframes.pojo.Frame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrameLoader {
    private static final String TAG = FrameLoader.class.getSimpleName();
    public List frames = new ArrayList();

    public FrameLoader(AssetManager assetManager) {
        try {
            String[] list = assetManager.list("frames");
            int length = list.length;
            for (int i = 0; i < length; i++) {
                String str = "/android_asset/frames/" + list[i];
                frames.add(new Frame(str));
            }
        } catch (IOException e) {
            Log.e(TAG, "Error loading assets", e);
        }
    }
}
