/*
 * Start page for adding a family account, where the user picks phone or ID card. The choice is
 * shown by two checkbox images and kept in their tags, where "1" marks the selected one; the
 * ID-card option is selected at start. Taps switch the selection, open the add screen for the
 * chosen option, or open the management screen and close this page.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.usermodule.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 关联添加开始页
 */
@Route(path = "/user/familyNewList")
public class FamilyStartActivity extends CustomTitleActivity implements View.OnClickListener {

    public View llIdCard;

    public View llPhone;

    public ImageView cbPhone;

    public ImageView cbIdCard;

    public TextView asstManager;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_layout_family_account_list_empty;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setTitle("亲情账号");
        llIdCard = findViewById(R.id.ll_id_card);
        llPhone = findViewById(R.id.ll_phone);
        cbIdCard = findViewById(R.id.cb_bind_id_card);
        cbPhone = findViewById(R.id.cb_bind_phone);
        asstManager = findViewById(R.id.tv_ass_manager);
        // Only the tag is set here, so the ID-card option counts as selected from the start while
        // its image comes from the layout.
        cbIdCard.setTag("1");
    }

    @Override
    public void setListeners() {
        llPhone.setOnClickListener(this);
        llIdCard.setOnClickListener(this);
        asstManager.setOnClickListener(this);
    }

    // 选中一项并取消另一项，选中项以 tag "1" 标记
    public final void switchCheck(ImageView checked, ImageView unchecked) {
        checked.setImageResource(R.mipmap.user_ic_check);
        unchecked.setImageResource(R.mipmap.user_ic_un_check);
        checked.setTag("1");
        unchecked.setTag(null);
    }

    /**
     * Each branch is its own if, so a click runs only the branch whose id matches.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ll_phone) {
            switchCheck(cbPhone, cbIdCard);
        }
        if (v.getId() == R.id.ll_id_card) {
            switchCheck(cbIdCard, cbPhone);
        }

        if (v.getId() == R.id.user_btn_add) {
            // With tag "1" on the ID-card image this opens /user/familyAllList; otherwise it opens
            // /user/familyAddIdCard.
            if ("1".equals(cbIdCard.getTag())) {
                ARouter.getInstance().build("/user/familyAllList").navigation();
            } else {
                ARouter.getInstance().build("/user/familyAddIdCard").navigation();
            }
        }
        if(v.getId() == R.id.tv_ass_manager){
            // Opening the manage screen closes this page, just as the manage screen closes itself
            // when it opens this one.
            ARouter.getInstance().build("/user/familyAccountManage").navigation();
            finish();
        }
    }
}
