/*
 * Callbacks to end a loading state and show an API error dialog.
 */
package unnamed;

public interface ErrorView extends IView
{
    void hideLoading();
    
    void showErrorDialog(ApiException e);
}
