package unnamed;

import cn.gov.melnevia.nepsp.model.http.entity.VersionModel;

/**
 * The main screen as {@link LocationGuide} sees it.
 */
public interface MainView {
    /** The newest version the server knows of (with the grey-mode flag). */
    void onVersionResult(VersionModel resultModel);

    /** Called once the screen's layout has been set. */
    void onLayoutReady();
}
