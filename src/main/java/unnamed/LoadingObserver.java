/*
 * Wraps an RxJava Observer for API calls: onSubscribe may show a loading dialog whose cancel
 * disposes the subscription, onNext passes values to _onNext, and onError turns every failure into
 * an ApiException for _onError. The dialog field links these callbacks and is dismissed in
 * onComplete or at the end of onError. Some error codes skip _onError and instead clear the
 * session, log out and open the login route.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParseException;
import com.lorvivan.business.base.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 封装了数据解析失败、服务器请求失败、网络未打开、显示加载框
 */
public abstract class LoadingObserver<T> implements Observer<T> {
    /**
     * onNext and the onError branches after the network check cast this to FragmentActivity, so
     * other Context types fail there with ClassCastException.
     */
    private Context mContext;
    private boolean showDialog;
    private boolean cancelAble;

    /**
     * 弹出对话框消息
     */
    private String msg;

    /**
     * Null when showDialog is false or the context is not a live Activity; every dismiss site
     * checks for null.
     */
    private Dialog dialog;

    public abstract void _onNext(T value);

    public abstract void _onError(ApiException error);

    /**
     * Uses the business_loading string as the message and makes the dialog cancelable.
     */
    public LoadingObserver(Context context, boolean showDialog) {
        this(context, context.getString(R.string.business_loading), showDialog, true);
    }

    public LoadingObserver(Context context, boolean showDialog, boolean cancelAble) {
        this(context, context.getString(R.string.business_loading), showDialog, cancelAble);
    }

    public LoadingObserver(Context context, String msg, boolean showDialog, boolean cancelAble) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
        this.cancelAble = cancelAble;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Otherwise dialog stays null, so no window is shown for a non-Activity or finishing
        // Activity context.
        if (showDialog) {
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                dialog = DialogHelper.createLoadingDialog(mContext, msg);
                dialog.setCancelable(cancelAble);
                dialog.setCanceledOnTouchOutside(cancelAble);
                // Cancelling the dialog, by back press or outside touch when cancelAble, disposes
                // the subscription.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (!d.isDisposed()) {
                            d.dispose();
                        }
                    }
                });
                dialog.show();
            }
        }
    }


    @Override
    public void onNext(T t) {
        // Each value clears the service-stop flag before _onNext runs.
        PrefsHelper.setServiceStop((FragmentActivity) mContext, false);
        _onNext(t);
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * Uptime in milliseconds used by the 1001 branch; starts at 0 and is kept per observer
     * instance.
     */
    private long lastonclickTime = 0L;

    @Override
    public void onError(Throwable e) {
        // Checked before the exception type, so with no network every failure, ApiException
        // included, becomes code 999999; the toast shows only when showDialog is true.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            String error = mContext.getString(R.string.business_device_net_error);
            if (showDialog) {
                AppUtils.showToast(mContext, error);
            }
            _onError(new ApiException(999999, error));
        } else if (e instanceof ApiException) {
            PrefsHelper.setServiceStop((FragmentActivity) mContext, false);
            ApiException apiException = (ApiException) e;
            // These codes clear the session id, log out and open the login route, dismiss the
            // dialog, then return without calling _onError.
            if (apiException.getCode() == 500097 || apiException.getCode() == 600007 || apiException.getCode() == 600016
                    || apiException.getCode() == 600003 || apiException.getCode() == 600002) {
                PrefsHelper.setReLogin(mContext, true);
                PrefsHelper.setUserSessionId(mContext, "");
                LoginChecker.getInstance().logout(mContext);
                ARouter.getInstance().build("/user/login")
                        .withInt("ERROR_CODE", apiException.getCode())
                        .navigation();
                // Dismissed here because the return skips the shared dismissal at the end of
                // onError.
                if (showDialog && dialog != null) {
                    dialog.dismiss();
                }
                return;
            } else if (apiException.getCode() == 899999) {
                // After the maintenance toast the exception still reaches _onError.
                AppUtils.showToast(mContext, "系统维护中");
            } else if (apiException.getCode() == 1001) {
                // Logs out only if more than 2000 ms of uptime have passed since lastonclickTime,
                // e.g. 5000 - 0 = 5000 > 2000; otherwise the time is stored and _onError runs.
                long currentTime = SystemClock.uptimeMillis();
                if (currentTime - lastonclickTime > 2000) {
                    PrefsHelper.setServiceStop((FragmentActivity) mContext, false);
                    PrefsHelper.setReLogin(mContext, true);
                    PrefsHelper.setUserSessionId(mContext, "");
                    LoginChecker.getInstance().logout(mContext);
                    ARouter.getInstance().build("/user/login")
                            .withInt("ERROR_CODE", apiException.getCode())
                            .navigation();
                    if (showDialog && dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                } else {
                    lastonclickTime = currentTime;
                }
            }
            _onError(apiException);
        } else if (e instanceof JsonParseException) {
            PrefsHelper.setServiceStop((FragmentActivity) mContext, false);
            _onError(new ApiException(888889, "数据解析异常"));
        } else {
            PrefsHelper.setServiceStop((FragmentActivity) mContext, false);
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                httpException.code();
            }
            // Any other throwable, HTTP error or not, reaches _onError as code 9999 with the
            // business_http_error message.
            _onError(new ApiException(9999, mContext.getString(R.string.business_http_error)));
        }
        // Runs on every path except the logout returns, after _onError has been called.
        if (showDialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
