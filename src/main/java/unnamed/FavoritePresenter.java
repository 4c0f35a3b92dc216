/*
 * Runs requests to add a favorite, remove a favorite and load organization detail through
 * MapRequests, and reports the results to an OrgView. Each request is bound to the activity with
 * LifecycleBinder.bindUntilDestroy and consumed by a LoadingObserver. Its _onError receives an
 * ApiException and its _onNext receives the result. Failures show the exception's error message,
 * and a false boolean result shows a toast instead.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.mapmodule.model.http.entity.OrgModel;

public class FavoritePresenter
{
    public final FragmentActivity activity;
    public final CompositeDisposable disposables;
    public final OrgView view;
    
    public FavoritePresenter(final FragmentActivity activity, final OrgView view) {
        this.disposables = new CompositeDisposable();
        this.activity = activity;
        this.view = view;
        // initialize is an empty hook, invoked last in the constructor after every field is set.
        this.initialize();
    }
    
    public void initialize() {
    }
    
    public void uncollect(final String id) {
        // On a true result the view's setSubmitEnabled receives true. A false result shows a toast
        // saying that removing the favorite failed.
        MapRequests.deleteCollections(this.activity, id).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, false) {
            @Override
            public void _onError(final ApiException ex) {
                FavoritePresenter.this.view.showMessage(ex.getErrorMessage());
            }
            
            @Override
            public void _onNext(final Boolean removed) {
                if (removed) {
                    FavoritePresenter.this.view.setSubmitEnabled(removed);
                } else {
                    AppUtils.showToast(FavoritePresenter.this.activity, "取消收藏失败");
                }
            }
        });
    }
    
    public void collect(final String id, final double latitude, final double longitude, final String name) {
        // The request sends the literal "2" along with the coordinates and name. A true result
        // goes to the view's setLoading, and a false one to a toast saying the favorite failed.
        MapRequests.addCollection(this.activity, "2", latitude, longitude, name).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, false) {
            @Override
            public void _onError(final ApiException ex) {
                // Errors here go to the view's showError, while the other two requests use
                // showMessage.
                FavoritePresenter.this.view.showError(ex.getErrorMessage());
            }
            
            @Override
            public void _onNext(final Boolean added) {
                if (added) {
                    FavoritePresenter.this.view.setLoading(added);
                } else {
                    AppUtils.showToast(FavoritePresenter.this.activity, "收藏失败");
                }
            }
        });
    }
    
    public void loadOrgInfo(final String id) {
        MapRequests.getOrgDetail(this.activity, id).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<OrgModel>(this.activity, false) {
            @Override
            public void _onError(final ApiException ex) {
                FavoritePresenter.this.view.showMessage(ex.getErrorMessage());
            }
            
            @Override
            public void _onNext(final OrgModel orgModel) {
                FavoritePresenter.this.view.showOrg(orgModel);
            }
        });
    }
}
