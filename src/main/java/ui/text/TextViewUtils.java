package ui.text;

import android.text.Spanned;
import android.widget.TextView;

public abstract class TextViewUtils {

    /**
     * True when exactly one side is null or any character differs; two nulls count as equal.
     */
    private static boolean contentDiffers(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) return true;
        if (a == null) return false;
        int length = a.length();
        if (length != b.length()) return true;
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) return true;
        }
        return false;
    }

    /**
     * Sets the text only when it differs from the current one.
     *
     * <p>Spanned text is compared with equals(), other text character by character.</p>
     */
    public static void setTextIfChanged(TextView textView, CharSequence value) {
        CharSequence previous = textView.getText();
        if (value == previous) return;
        // A null value on an empty view counts as unchanged, so nothing is set.
        if (value == null && previous.length() == 0) return;
        // Spanned values go through equals(), so whatever it compares beyond characters can also
        // trigger a reset.
        if (value instanceof Spanned) {
            if (!value.equals(previous)) {
                textView.setText(value);
            }
        } else if (contentDiffers(value, previous)) {
            textView.setText(value);
        }
    }

}
