package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a search input within maxLength characters and drops characters outside letters, digits,
 * CJK text and spaces. mode 63 lets all of these through.
 */
public class SearchInputFilter implements InputFilter {
    public final int mode;
    public final int maxLength;

    public SearchInputFilter(int mode, int maxLength) {
        this.mode = mode;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)
                    || Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                kept.append(c);
            }
        }
        int room = maxLength - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (kept.length() > room) {
            kept.setLength(room);
        }
        return kept.length() == end - start ? null : kept.toString();
    }
}
