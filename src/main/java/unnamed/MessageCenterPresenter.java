/*
 * Requests the system messages and hands either the model or the error to the view. showDialog
 * decides whether the loading dialog appears, and LifecycleBinder.bindUntilDestroy binds the
 * request to the activity's lifetime.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import cn.gov.melnevia.nepsp.model.http.entity.MsgSysModel;

/**
 * Loads the message centre: the three message categories with their latest message and unread
 * count.
 */
public class MessageCenterPresenter {
    public final FragmentActivity activity;
    public final MessageCenterView view;

    public MessageCenterPresenter(FragmentActivity activity, MessageCenterView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Every call starts its own request, and each result or error reaches the view.
     */
    public void loadData(boolean showDialog) {
        ApiRequests2.getSysMsgs(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<MsgSysModel>(activity, showDialog) {
                    @Override
                    public void _onNext(MsgSysModel model) {
                        view.onMessageLoaded(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }
}
