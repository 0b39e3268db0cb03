/*
 * Checks that matchLocale takes the exact locale first, then a locale of the same language, then
 * falls back to en_US.
 */
package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LocalizationTest {

    @Test
    public void matchesExactThenLanguageThenEnglish() {
        // Locale lowercases the language and uppercases the country, so Locale("DE", "de") is
        // de_DE.
        assertEquals("de_DE", Localization.matchLocale(new Locale("DE", "de")));
        assertEquals("pt_BR", Localization.matchLocale(new Locale("pt", "PT")));
        assertEquals("en_US", Localization.matchLocale(new Locale("nl", "NL")));
    }
}
