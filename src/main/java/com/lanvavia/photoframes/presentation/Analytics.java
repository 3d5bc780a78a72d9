/*
 * Activates Yandex AppMetrica with the API key from resources and turns on automatic activity
 * tracking; trackEvent reports a named event carrying a single key-value parameter.
 */
package com.lanvavia.photoframes.presentation;

import com.lanvavia.photoframes.AndroidApplication;
import com.lanvavia.photoframes.R;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public final class Analytics {
    public Analytics(AndroidApplication application) {
        YandexMetrica.activate(application, application.getString(R.string.appmetrika_api_key));
        YandexMetrica.enableActivityAutoTracking(application);
    }

    /**
     * Static, yet reporting depends on the library having been activated, as the constructor does.
     */
    public static void trackEvent(String eventName, String paramName, Object paramValue) {
        Map data = new HashMap();
        data.put(paramName, paramValue);
        YandexMetrica.reportEvent(eventName, data);
    }
}
