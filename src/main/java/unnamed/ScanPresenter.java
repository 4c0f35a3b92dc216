/*
 * Sends a scanned elder-code text to the server and passes the decoded card holder, or the request
 * error, to a ScanView. decode builds the request from the common request parameters plus a nested
 * data map, and the subscription is bound to the activity so it ends when the activity is
 * destroyed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.usermodule.model.http.entity.EPSDecode2Model;

import java.util.HashMap;

/**
 * Sends a scanned elder code to the server, which answers with the card holder.
 */
public class ScanPresenter {
    private final FragmentActivity activity;
    private final ScanView view;

    public ScanPresenter(FragmentActivity activity, ScanView view) {
        this.activity = activity;
        this.view = view;
    }

    public void decode(String code) {
        // The common fields come from RequestDateParam; the scanned text is nested as {"data":
        // {"ecQrCode": code}} beside them.
        HashMap<String, Object> param = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("ecQrCode", code);
        param.put("data", data);
        ApiRequests.decodeEpsTwo(activity, param)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSDecode2Model>(activity, true) {
                    @Override
                    public void _onNext(EPSDecode2Model model) {
                        view.onCardDecoded(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }
}
