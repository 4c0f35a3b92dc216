package unnamed;

/**
 * 组合{@link BaseView}与{@link LoadStateView}
 */

public interface LoadableView extends BaseView, LoadStateView {
}
