/*
 * Input filter that strips a set of characters from typed or pasted text; the default set is
 * space, newline and carriage return. filter first scans the whole source with
 * containsFilteredChar. Only on a hit does it rebuild the start..end range, copying the runs
 * between characters that isFilteredChar rejects.
 */
package widget;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class CharRemovingFilter implements InputFilter {
    public final char[] filteredChars;

    public CharRemovingFilter(char[] filteredChars) {
        // A null array becomes empty, so no character matches and filter returns null.
        this.filteredChars = filteredChars == null ? new char[0] : filteredChars;
    }

    // 去掉source中start到end之间需要过滤的字符；不含这些字符时返回null，保留原输入
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
            int dend) {
        if (containsFilteredChar(source)) {
            SpannableStringBuilder filtered = new SpannableStringBuilder();
            // keepStart marks the first character of the run being kept. Each filtered character
            // flushes the run before it and moves keepStart past itself. Example: "a b" over 0..3
            // appends "a" at i=1, sets keepStart to 2, and the tail then appends "b".
            int keepStart = start;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (isFilteredChar(c)) {
                    if (i != keepStart) {
                        filtered.append(source.subSequence(keepStart, i));
                    }
                    keepStart = i + 1;

                }
            }
            if (keepStart < end) {
                filtered.append(source.subSequence(keepStart, end));
                return filtered;
            }
            // When the range ends in a filtered character, the builder holds only the earlier
            // runs. It may be empty, which removes the whole insertion.
            return filtered;
        }
        return null;
    }

    public static CharRemovingFilter createDefault() {
        return new CharRemovingFilter(new char[] {' ', '\n', '\r'});
    }

    public final boolean containsFilteredChar(CharSequence source) {
        String text = source.toString();
        for (char c : filteredChars) {
            if (text.indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean isFilteredChar(char c) {
        for (char filteredChar : filteredChars) {
            if (filteredChar == c) {
                return true;
            }
        }
        return false;
    }
}
