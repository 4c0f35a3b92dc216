package unnamed;

/**
 * A news list whose items can be added to or removed from the favourites; the position is the
 * item's place in the list.
 */
public interface NewsCollectView extends IView {
    void onCollectSuccess(int position);

    void onCancelCollectSuccess(int position);
}
