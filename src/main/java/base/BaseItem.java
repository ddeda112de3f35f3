package base;

/**
 * Base of list rows that can be checked in an edit mode (the bill rows of the export list).
 */
public class BaseItem {

    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
