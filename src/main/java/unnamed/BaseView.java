package unnamed;

/**
 * The common root of the screens' view interfaces, which presenters report to.
 */
public interface BaseView {
}
