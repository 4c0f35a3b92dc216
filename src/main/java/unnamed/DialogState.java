/*
 * The four states a dialog can be tracked in: shown, showing, dismissed and dismissing.
 */
package unnamed;

public enum DialogState {
    Show,
    Showing,
    Dismiss,
    Dismissing,
}
