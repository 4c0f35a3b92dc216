/*
 * Lists the rights the user already holds as fixed entries and routes each tap to its detail
 * screen. The four tv_yd_ entries open the treatment list with positions 0 to 3. The pension and
 * allowance checks open the personal-check screen with type 1 or 2, the consumption check opens
 * its list, and the remaining four services only show a toast.
 */
package com.lorvivan.usermodule.activity.quanyi;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.PrefsHelper;
import unnamed.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/hasRightList")
public class QuanYiHasActivity extends BaseDefaultActivity implements View.OnClickListener {

    public String userInfo;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_quanyi_list;
    }

    @Override
    public void initView() {
        setTitle("已有的权益");
        // Reads the stored personal-rights JSON that PersonQuanYiActivity saves.
        userInfo = PrefsHelper.getPersonQuanyi(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListeners() {

    }


    @Override
    public void onClick(View view) {
        // Each of these four entries passes a distinct "position" extra, 0 to 3, to the same
        // treatment-list route.
        if(view.getId()==R.id.tv_yd_jlyd){
            ARouter.getInstance().build("/user/treatList").withInt("position",0).navigation(QuanYiHasActivity.this);
        }else if(view.getId()==R.id.tv_yd_ylbz){
            ARouter.getInstance().build("/user/treatList").withInt("position",1).navigation(QuanYiHasActivity.this);
        }else if(view.getId()==R.id.tv_yd_ylfw){
            ARouter.getInstance().build("/user/treatList").withInt("position",2).navigation(QuanYiHasActivity.this);
        }else if(view.getId()==R.id.tv_yd_yiliao){
            ARouter.getInstance().build("/user/treatList").withInt("position",3).navigation(QuanYiHasActivity.this);
        }
        else if(view.getId()==R.id.tv_ylj_check){
            // OldMoneyListActivity reads "type": 1 shows pension data and 2 the age allowance.
            ARouter.getInstance().build("/user/personCheck").withInt("type",1).navigation(QuanYiHasActivity.this);
        }
        else if(view.getId()==R.id.tv_gl_check){
            ARouter.getInstance().build("/user/personCheck").withInt("type",2).navigation(QuanYiHasActivity.this);
        }
        else if(view.getId()==R.id.tv_xf_check){
            ARouter.getInstance().build("/user/consumeList").navigation(QuanYiHasActivity.this);
        }else if(view.getId()==R.id.tv_yytj){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }else if(view.getId()==R.id.tv_jkda){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }else if(view.getId()==R.id.tv_dhwz){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }else if(view.getId()==R.id.tv_zxwz){
            AppUtils.showToast(this,"当前所在地区功能开通中");
        }
    }



}
