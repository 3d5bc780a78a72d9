/*
 * Reads the file names in the assets folder "fonts" once, at construction, and wraps each as a
 * Fontface with an id and an asset-relative path. An IOException is logged, not rethrown, so the
 * loader still builds with a shorter or empty list.
 */
package com.lanvavia.photoframes.assets;

import android.content.res.AssetManager;
import android.util.Log;

import com.lanvavia.photoframes.pojo.Fontface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FontLoader {
    private static final String TAG = FontLoader.class.getSimpleName();
    public List fontfaces = new ArrayList();

    public FontLoader(AssetManager assetManager) {
        try {
            String[] list = assetManager.list("fonts");
            int length = list.length;
            for (int i = 0; i < length; i++) {
                String str = "fonts/" + list[i];
                // Reading size() before the add gives ids 1, 2, 3 and so on, in listing order.
                fontfaces.add(new Fontface(fontfaces.size() + 1, str));
            }
        } catch (IOException e) {
            Log.e(TAG, "Error loading assets", e);
        }
    }
}
