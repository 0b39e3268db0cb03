/*
 * Lists the supported language_country codes and picks the best match for a device Locale.
 */
package com.eldezo.bf4stats;

import java.util.Locale;

public enum Localization {
    ENGLISH("en_US"),
    GERMAN("de_DE"),
    SPANISH("es_ES"),
    FRENCH("fr_FR"),
    ITALIAN("it_IT"),
    RUSSIAN("ru_RU"),
    CHINESE("zh_CN"),
    POLISH("pl_PL"),
    JAPANESE("ja_JP"),
    KOREAN("ko_KR"),
    BRAZILIAN("pt_BR"),
    CZECH("cs_CZ");

    public final String localeCode;

    private Localization(String localeCode) {
        this.localeCode = localeCode;
    }

    /**
     * Tries an exact case-insensitive language_country match first, then the first entry sharing
     * the two-letter language, and finally English. For example pt_PT falls through to pt_BR,
     * fr_CA to fr_FR, and nl_NL to en_US.
     */
    public static String matchLocale(Locale locale) {
        String language = locale.getLanguage();
        String code = language + "_" + locale.getCountry();
        for(Localization loc : Localization.values()) {
            if (loc.localeCode.equalsIgnoreCase(code)) {
                return loc.localeCode;
            }
        }
        for(Localization loc : Localization.values()) {
            if (loc.localeCode.substring(0, 2).equalsIgnoreCase(language)) {
                return loc.localeCode;
            }
        }
        return Localization.ENGLISH.localeCode;
    }
}
