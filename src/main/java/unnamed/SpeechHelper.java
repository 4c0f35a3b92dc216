/*
 * Wraps three ApiRequests2 calls, each bound to the activity, and forwards their answers to
 * SpeechView. setActive may start two requests that run independently, so hot tips and random tips
 * can arrive in either order. query hands the asked text back with its matches. Results from the
 * list models pass through listOf, so the view gets an empty list rather than a null one.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceListModel;
import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceModel;

/**
 * Loads the voice assistant's tips and answers its queries by searching the services by name.
 */
public class SpeechHelper {
    private final FragmentActivity activity;
    private final SpeechView view;

    public SpeechHelper(FragmentActivity activity, SpeechView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Loads a new batch of random tips; with first true (the page opening) the hot tips as well.
     */
    public void setActive(boolean first) {
        // With first false only the random tips are reloaded; the hot tips stay as the view
        // already has them.
        if (first) {
            ApiRequests2.getIntelligentVoiceList(activity)
                    .to(LifecycleBinder.bindUntilDestroy(activity))
                    .subscribe(new LoadingObserver<IntelligentVoiceListModel>(activity, false) {
                        @Override
                        public void _onNext(IntelligentVoiceListModel model) {
                            view.showHotTips(listOf(model));
                        }

                        @Override
                        public void _onError(ApiException e) {
                            // Each request reports failure through a different view method, so a
                            // hot-tip error does not end the random-tip refresh.
                            view.hideRefreshAnimation(e);
                        }
                    });
        }
        ApiRequests2.getIntelligentVoices(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<IntelligentVoiceModel>>(activity, false) {
                    @Override
                    public void _onNext(List<IntelligentVoiceModel> list) {
                        view.showSecondTips(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRefreshDone(e, false);
                    }
                });
    }

    /** Searches the services whose names match text; the answer goes to onVoiceResult. */
    public void query(String text) {
        ApiRequests2.searchIntelligentVoice(activity, text)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<IntelligentVoiceListModel>(activity, false) {
                    @Override
                    public void _onNext(IntelligentVoiceListModel model) {
                        // text is the query as it was sent, not anything returned by the server.
                        view.onVoiceResult(listOf(model), text);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.addReplyMessage(e);
                    }
                });
    }

    /**
     * Returns the model's own list when there is one; a null list becomes a new empty ArrayList.
     */
    private static List<IntelligentVoiceModel> listOf(IntelligentVoiceListModel model) {
        return model.getList() == null ? new ArrayList<>() : model.getList();
    }
}
