package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputFilter2Test {

    @Test
    public void emojiAndSymbolsAreDroppedAndOtherTextIsKept() {
        InputFilter2 filter = new InputFilter2();
        SpannableStringBuilder dest = new SpannableStringBuilder();
        String typed = "生日\uD83C\uDF82快乐❤\uFE0F ok";
        assertEquals("生日快乐 ok", filter.filter(typed, 0, typed.length(), dest, 0, 0).toString());
        // Plain text passes unchanged (null means "keep as typed").
        assertNull(filter.filter("记账 2024", 0, 7, dest, 0, 0));
        // Only the range start..end of the source is returned.
        String pasted = "\uD83D\uDE00ab";
        assertEquals("a", filter.filter(pasted, 0, 3, dest, 0, 0).toString());
    }
}
