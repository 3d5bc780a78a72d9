// Stand-in (stubs/): the analytics service is not rebuilt here; each event is logged.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
    static final String TAG = "YandexMetrica";

    public static void activate(Context context, String apiKey) {
        Log.i(TAG, "activate");
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    /**
     * Only logs the event here, whereas the real library sends it to its analytics service.
     */
    public static void reportEvent(String eventName) {
        Log.i(TAG, eventName);
    }

    public static void reportEvent(String eventName, Map attributes) {
        Log.i(TAG, eventName + " " + attributes);
    }
}
