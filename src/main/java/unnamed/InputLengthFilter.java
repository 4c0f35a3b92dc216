package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits an input field by weighted length, where a non-ASCII character (e.g. Chinese) counts
 * twice: at most maxWeight units and at most maxChars characters.
 */
public class InputLengthFilter implements InputFilter {
    private final int maxWeight;
    private final int maxChars;

    public InputLengthFilter(int maxWeight, int maxChars) {
        this.maxWeight = maxWeight;
        this.maxChars = maxChars;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int weight = 0;
        int chars = 0;
        for (int i = 0; i < dest.length(); i++) {
            if (i < dstart || i >= dend) {
                weight += dest.charAt(i) < 128 ? 1 : 2;
                chars++;
            }
        }
        for (int i = start; i < end; i++) {
            int w = source.charAt(i) < 128 ? 1 : 2;
            if (weight + w > maxWeight || chars + 1 > maxChars) {
                return source.subSequence(start, i);
            }
            weight += w;
            chars++;
        }
        return null;
    }
}
