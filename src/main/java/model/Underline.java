/*
 * Holds one underline's text range, style and colour, which are fixed at construction, plus layout
 * results that are filled in later. start, end, type and color never change, while text and
 * offsets stay null until they are set.
 */
package model;

import java.util.List;

/**
 * 一段下划线：文字区间 [start, end)、样式 type（1 为虚线）和颜色。text 与 offsets 由
 * com.ixronia.mm_dym.widget.UnderlineTextView 在排版后填入，offsets 为成对的线段端点。
 */
public class Underline {
    private final int start;
    private final int end;
    private final int type;
    private final int color;
    private CharSequence text;
    private List<float[]> offsets;

    public Underline(int start, int end, int type, int color) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.color = color;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public List<float[]> getOffsets() {
        return offsets;
    }

    /**
     * The list is stored as given, not copied, so the caller's later changes to it show through.
     */
    public void setOffsets(List<float[]> offsets) {
        this.offsets = offsets;
    }
}
