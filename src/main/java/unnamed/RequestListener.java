/*
 * Outcome callbacks: success gets the response, failure only the request and key.
 */
package unnamed;

public interface RequestListener
{
    public void onSuccess(Request<?> request, Key key, Response<?> response);
    public void onFailure(Request<?> request, Key key);
}
