/*
 * Prepares text for loose matching. removeDiacritics picks its method from the device's default
 * locale, not from the text itself. In a Japanese locale it applies one replace per SMALL_KANA_MAP
 * entry; in most other locales it strips accents by Unicode decomposition. distinctChars and
 * toCharList split a string into lists of boxed Character values.
 */
package kana;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextUtilsKt {
    // Small katakana vowels mapped to their full-size forms.
    private static final Map SMALL_KANA_MAP = MapsKt.mapOf(TuplesKt.to((char) 12449, (char) 12450), TuplesKt.to((char) 12451, (char) 12452), TuplesKt.to((char) 12453, (char) 12454), TuplesKt.to((char) 12455, (char) 12456), TuplesKt.to((char) 12457, (char) 12458));

    /**
     * Keeps first-occurrence order, so "abca" gives [a, b, c], and an empty string gives an empty
     * list. The contains check scans the whole list, so the cost grows with the square of the
     * number of distinct characters.
     */
    public static final List distinctChars(String charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        ArrayList list = new ArrayList();
        int length = charSequence.length();
        for (int i9 = 0; i9 < length; i9++) {
            char ch = charSequence.charAt(i9);
            if (!list.contains(Character.valueOf(ch))) {
                list.add(Character.valueOf(ch));
            }
        }
        return list;
    }

    public static final List toCharList(String charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        ArrayList list = new ArrayList();
        int length = charSequence.length();
        for (int i9 = 0; i9 < length; i9++) {
            // Adds one entry per UTF-16 unit, so a character outside the Basic Multilingual Plane
            // yields two entries.
            list.add(Character.valueOf(charSequence.charAt(i9)));
        }
        return list;
    }

    private static final String normalizeSmallKana(String str) {
        Iterator iterator = SMALL_KANA_MAP.entrySet().iterator();
        String result = str;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Replaces every occurrence, case-sensitively. No value in the map is also a key, so
            // the order in which entries are visited cannot chain one replacement into another.
            result = StringsKt.replace(result, (Character) entry.getKey(), (Character) entry.getValue(), false);
        }
        return result;
    }

    // Japanese text only gets its small kana replaced, Korean text is returned as is.
    public static final String removeDiacritics(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The locale is read on every call, so a locale change affects later results.
        Locale currentLocale = Locale.getDefault();
        if (Intrinsics.areEqual(currentLocale.getLanguage(), Locale.JAPANESE.getLanguage())) {
            return normalizeSmallKana(str);
        }
        if (Intrinsics.areEqual(currentLocale.getLanguage(), Locale.KOREAN.getLanguage())) {
            return str;
        }
        // NFD splits a precomposed letter into a base letter plus combining marks, so "é" becomes
        // "e" followed by U+0301. The regex then deletes the marks and leaves "e".
        String normalizedSearch = Normalizer.normalize(str, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalizedSearch, "normalize(...)");
        return normalizedSearch.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
