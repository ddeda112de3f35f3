package app.util;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

/**
 * 富文本构建
 *
 * Text is built segment by segment: from() starts the first segment and each append() starts
 * the next. color/size/bold/setDrawable/setClickSpan style the current (last) segment.
 */
public class SpanTextBuilder {

    public static Builder from(String text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private int start;

        public Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text == null ? "" : text);
            return this;
        }

        private Builder span(Object span) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder color(int color) {
            return span(new ForegroundColorSpan(color));
        }

        /**
         * @param size text size in dp
         */
        public Builder size(int size) {
            return span(new AbsoluteSizeSpan(size, true));
        }

        public Builder bold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        /**
         * Shows the drawable in place of the current segment (usually a " " placeholder).
         */
        public Builder setDrawable(Drawable drawable) {
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            return span(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE));
        }

        public Builder setClickSpan(ClickableSpan clickableSpan) {
            return span(clickableSpan);
        }

        public SpannableStringBuilder build() {
            return builder;
        }
    }
}
