package unnamed;

import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;

/**
 * 获取授权码页面view接口
 */
public interface AuthCodeView extends BaseView {

    /**
     * 返回授权码
     * @param epsAuthCodeModel epsAuthCodeModel
     */
    void showAuthCode(EPSAuthCodeModel epsAuthCodeModel);

    /**
     * 返回错误信息
     * @param err err
     */
    void showError(String err);

    /**
     * 展示失败内容
     * @param message 失败信息
     */
    void showMessage(String message);
}
