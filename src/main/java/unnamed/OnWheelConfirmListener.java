package unnamed;

/**
 * Receives the index picked in DialogHelper's wheel dialog.
 */
public interface OnWheelConfirmListener {
    void onConfirm(int index);
}
