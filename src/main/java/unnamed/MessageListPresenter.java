/*
 * Serves one message category to a paged list. The ListPresenter base asks requestPage for each
 * page, and this class answers with the server's list for the category held in msgType.
 * markAllRead sends a separate request to mark a category read. Only when that request succeeds
 * does it hide the loading view and post an EventMessage with code 10100 on the default EventBus.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import cn.gov.melnevia.nepsp.model.http.entity.MsgListModel;

import io.reactivex.rxjava3.core.Observable;
import org.greenrobot.eventbus.EventBus;

/**
 * The pages of one message category, and marking the whole category read.
 */
public class MessageListPresenter extends ListPresenter<MsgListModel> {
    /**
     * Fixed at construction, and every page request carries it.
     */
    public final String msgType;

    public MessageListPresenter(FragmentActivity activity, ErrorView view, String msgType) {
        super(activity, view);
        this.msgType = msgType;
    }

    @Override
    public Observable<MsgListModel> requestPage(int pageNum, int pageSize) {
        // pageNum and pageSize pass through unchanged.
        return ApiRequests2.getMsgList(activity, pageNum, pageSize, msgType);
    }

    /** Marks every message of the category read on the server, then on the screen. */
    public void markAllRead(String type) {
        // Uses the type argument rather than msgType, so a caller can mark a category other than
        // the one this list shows.
        ApiRequests2.markMsgTypeRead(activity, type)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean done) {
                        // baseView may be null, so the view is touched only while it is set; the
                        // event below is posted either way.
                        if (baseView != null) {
                            ((ErrorView) baseView).hideLoading();
                        }
                        // Posted only on success; a failure shows an error dialog and posts
                        // nothing.
                        EventBus.getDefault().post(new EventMessage(10100, null));
                    }

                    @Override
                    public void _onError(ApiException e) {
                        if (baseView != null) {
                            ((ErrorView) baseView).showErrorDialog(e);
                        }
                    }
                });
    }
}
