package base;

/**
 * The one-method callback dialogs, ad loaders and lists hand their result to. The result is a
 * String for most callers and a bean for some (BudgetInputDialog passes an AddClassBean).
 * The account picker reports its two other events through the same onResult: the picked position,
 * and the text the picker gives when the bill type is switched.
 */
public interface ResultCallback {

    void onResult(Object result);

    default void onItemSelected(int position) {
        onResult(position);
    }

    default void onBillTypeChanged(String type) {
        onResult(type);
    }
}
