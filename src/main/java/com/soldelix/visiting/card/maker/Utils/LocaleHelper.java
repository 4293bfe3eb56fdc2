package com.soldelix.visiting.card.maker.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language.
 */
public class LocaleHelper {

    /**
     * Sets the locale of the given code, e.g. "es", as the default and on the app's resources, so
     * that screens created afterwards show that language.
     */
    public static void setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        for (Resources res : new Resources[] { context.getApplicationContext().getResources(), context.getResources() }) {
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
