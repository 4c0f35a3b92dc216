/*
 * Callback with one no-argument method, onCancel, that passes no data.
 */
package unnamed;

public interface CancelListener {
    void onCancel();
}
