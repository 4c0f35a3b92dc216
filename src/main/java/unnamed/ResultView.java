/*
 * View callbacks for ending a loading state and reporting errors, failures and messages.
 */
package unnamed;

/**
 *描述: 所有和ui界面展示相关的类
 */
public interface ResultView extends BaseView {

    void hideLoading();

    void showError(ApiException e);

    void showFailure(ApiException e);

    void showMessage(String message);

}
