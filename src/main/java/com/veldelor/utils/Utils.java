package com.veldelor.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

public class Utils {

    /**
     * Returns a context whose resources use the given language ("en", "ar"). An empty language
     * keeps the default locale.
     */
    public static Context changeLang(Context base, String lang) {
        Locale locale = TextUtils.isEmpty(lang) ? Locale.getDefault() : new Locale(lang);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
