package widget;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 过滤表情符号：输入或粘贴的文字中去掉 emoji 等符号字符，其余原样保留。
 */
public class InputFilter2 implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean changed = false;
        SpannableStringBuilder kept = new SpannableStringBuilder();
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                changed = true;
            } else {
                kept.append(source, i, i + count);
            }
            i += count;
        }
        // null keeps the input as typed.
        return changed ? kept : null;
    }

    /**
     * Characters outside the basic plane (most emoji), symbol characters such as ☀ and ❤, and the
     * joiners and variation selectors emoji are built from.
     */
    private static boolean isEmoji(int codePoint) {
        if (Character.isSupplementaryCodePoint(codePoint)) {
            return true;
        }
        int type = Character.getType(codePoint);
        return type == Character.OTHER_SYMBOL
                || type == Character.SURROGATE
                || codePoint == 0x200D
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F);
    }
}
