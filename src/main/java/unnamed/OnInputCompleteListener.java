package unnamed;

/**
 * Told when every box of a code field is filled.
 */
public interface OnInputCompleteListener {
    void onInputComplete(String content);
}
