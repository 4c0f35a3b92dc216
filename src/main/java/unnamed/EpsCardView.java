package unnamed;

import com.lorvivan.usermodule.model.http.entity.EPSCardModel2;

/**
 * Callbacks of EpsCardPresenter2: the card of the current auth code.
 */
public interface EpsCardView {
    void loadData();

    void onLoadError(ApiException e, boolean showDialog);

    void onEpsCardLoaded(EPSCardModel2 model);
}
