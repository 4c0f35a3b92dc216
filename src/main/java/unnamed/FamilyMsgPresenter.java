/*
 * Loads family messages and single message details through ApiRequests2 and hands the results to a
 * FamilyMsgView. Each request is bound to the activity with LifecycleBinder.bindUntilDestroy and
 * observed by an anonymous LoadingObserver, whose _onNext and _onError callbacks drive the view.
 * Opening a detail whose read status is 0 also calls markMsgRead, which on success posts an
 * EventMessage with code 10100 on the default EventBus. Only loadMsgDetail passes errors on to the
 * view; the other three requests leave _onError empty, so a failure there changes nothing on
 * screen.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import cn.gov.melnevia.nepsp.model.http.entity.FamilyMsgModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;

public class FamilyMsgPresenter {
    public final FamilyMsgView view;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public final FragmentActivity activity;

    public FamilyMsgPresenter(FragmentActivity activity, FamilyMsgView view) {
        this.activity = activity;
        this.view = view;
        init();
    }

    public void init() {
    }

    /**
     * The Boolean result is not inspected, so any successful response posts event 10100 with a
     * null payload, even when the result is false.
     */
    public void markMsgRead(final String msgId) {
        ApiRequests2.markMsgRead(activity, msgId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onNext(Boolean  result) {
                        EventBus.getDefault().post(new EventMessage(10100, null));
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }

                });
    }

    public void loadMsgDetail(final String msgId) {
        ApiRequests2.getMsgDetail(activity, msgId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<MsgModel>(activity, false) {
                    @Override
                    public void _onNext(MsgModel msg) {
                        // an unread message is marked as read before it is shown
                        if (msg.getReadStas() == 0) {
                            // markMsgRead runs as its own request, so the detail is shown without
                            // waiting for it, and a failed read mark is not reported.
                            markMsgRead(msgId);
                        }
                        view.showMsgDetail(msg);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }

                });
    }

    public void loadFamilyMsg(String type) {
        ApiRequests2.getFamilyMsg(activity, type)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<FamilyMsgModel>(activity, false) {
                    @Override
                    public void _onNext(FamilyMsgModel familyMsgList) {
                        view.showFamilyMsg(familyMsgList);
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }

                });
    }

    public void updateMsgStatus(final String options, final String xxbType) {
        ApiRequests2.setFamilyOption(activity, options, xxbType)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean pass) {
                        // xxbType must be a decimal integer string: "2" reaches the view as
                        // onActionDone(2, pass), while a non-numeric value makes Integer.parseInt
                        // throw NumberFormatException inside _onNext.
                        view.onActionDone(Integer.parseInt(xxbType), pass);
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }

                });
    }

}
