/*
 * Lists point tasks through ListFragment, using PointTaskListPresenter for data and
 * PointTaskAdapter for rows. Tapping a task either shows a completion toast or routes through
 * ARouter, depending on the task's flags, its URL and the user's login and certification state.
 * The fragment registers with the default EventBus in initView and unregisters in onDestroy. While
 * registered, two event codes make it reload the list.
 */
package com.lorvivan.shopmodule.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.shopmodule.adapter.PointTaskAdapter;
import com.lorvivan.shopmodule.model.http.entity.PointTaskListModel;
import com.lorvivan.shopmodule.model.http.entity.PointTaskModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ListPresenter;
import unnamed.PointTaskListPresenter;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

public class PointTaskFragment extends ListFragment<PointTaskModel, PointTaskListModel> {
    public static Fragment newInstance(int type) {

        return new PointTaskFragment();
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // Paired with the unregister in onDestroy; moving either one breaks the pairing EventBus
        // expects for one subscriber.
        EventBus.getDefault().register(this);

    }

    @Override
    public BaseQuickAdapter<PointTaskModel, BaseViewHolder> createAdapter(List<PointTaskModel> models) {
        return new PointTaskAdapter(models);
    }

    @Override
    public ListPresenter<PointTaskListModel> createPresenter() {
        return new PointTaskListPresenter(getActivity(), this);
    }

    @Override
    public void onItemClick(PointTaskModel pointTaskModel) {
        // The checks run in order. A completion flag of "1" wins first, then a description match
        // opens the cards page. Next, an authSelect URL opens directly without any login check.
        // Any other URL opens only for a logged-in user whose crtfStas is "2". Everyone else goes
        // to /user/authSelect with onlyAuth "1" and the task URL as routePath.
        if ("1".equals(pointTaskModel.getHasComplete())) {
            AppUtils.showToast(getActivity(), "恭喜您已完成此任务");
        } else if (pointTaskModel.getTaskDscr().contains("申领电子")) {
            ARouter.getInstance().build("/user/myCards").navigation();
        } else {
            if (pointTaskModel.getUrl().contains("authSelect")) {
                ARouter.getInstance().build(pointTaskModel.getUrl()).navigation();
            } else {
                if (LoginChecker.getInstance().checkLogin(getActivity(),true) && LoginChecker.getInstance().getUserInfo(getActivity()).getCrtfStas().equals("2")) {
                    ARouter.getInstance().build(pointTaskModel.getUrl()).navigation();
                } else {
                    ARouter.getInstance().build("/user/authSelect").withString("onlyAuth", "1").withString("routePath",pointTaskModel.getUrl()).navigation();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so loadData runs on the UI thread even when the
     * event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 30000 || event.getCode() == 60003) {
            loadData();
        }
    }

}
