/*
 * Collects a relative's phone number and relationship, asks the presenter to check the phone, and
 * then moves on to the name and ID step. Relations are not preloaded: the first tap on the relate
 * view asks the presenter for them, and showRelations opens the wheel picker when asked to. The
 * picked relation's key is kept as the relate view's tag and its display text as the text, and
 * both go to checkPhone with the phone. showRelationDetail forwards them as the tel, relateId and
 * relateName extras that FamilyAddPhoneIDActivity reads. onLoadComplete goes straight to the
 * result page.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.RelationModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.FamilyAddPhonePresenter;
import unnamed.RegexUtils;
import unnamed.PickerAdapter;
import unnamed.DialogHelper;
import unnamed.RelationDetailView;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppUtils;

@Route(path = "/user/familyAddPhone")
public class FamilyAddPhoneActivity extends BaseDefaultActivity implements View.OnClickListener, RelationDetailView {

    public EditText                phoneEdit;
    public TextView                relateView;
    public Button                  nextButton;
    public View                    idInfoLayout;
    public Dialog                  relateDialog;
    public List<RelationModel>     relationModels;
    public FamilyAddPhonePresenter presenter;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, while returning the layout id, which lets the click
        // handler use it without a null check.
        initPresenter();
        return R.layout.user_activity_associate_app;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.user_et_phone);
        relateView = findViewById(R.id.user_tv_relate);
        nextButton = findViewById(R.id.user_btn_next);
        idInfoLayout = findViewById(R.id.cl_id_info);
    }

    @Override
    public void setListeners() {
        nextButton.setOnClickListener(this);
        relateView.setOnClickListener(this);
    }

    public void initPresenter() {
        this.presenter = new FamilyAddPhonePresenter(this, this);
    }

    /**
     * The tag holds the relation's data key, which onClick requires before calling the presenter.
     * The text is sent along as the relation name.
     */
    private void onRelateSelected(int which) {
        LocalValueBean valueItem = relationModels.get(which);
        relateView.setText(valueItem.getShowValue());
        relateView.setTag(valueItem.getDataKey());
    }

    public final void showRelateDialog() {
        // Built once with the list held at that time, then reused. The isShowing check keeps a
        // second tap from showing it again.
        if (relateDialog == null) {
            relateDialog = DialogHelper.createWheelDialog(this, new PickerAdapter<>(relationModels), this::onRelateSelected);
        }
        if (!relateDialog.isShowing()) {
            relateDialog.show();
        }
    }

    @Override
    public void showRelationDetail(String phone, String relateToken, String relateName) {
        // These extra keys must match the ones read in FamilyAddPhoneIDActivity.initData. This
        // form closes, so back does not return to it.
        ARouter.getInstance().build("/user/familyAddPhoneId")
                .withString("tel",phone)
                .withString("relateId",relateToken)
                .withString("relateName",relateName)
                .navigation();
        finish();
    }

    @Override
    public void onFailure(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    @Override
    public void onRelationUpdated(ApiException e, boolean isRelateView) {
        // Errors are shown only when the request came from the relate view.
        if (isRelateView) {
            AppUtils.showToast(this, e.getErrorMessage());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_iv_back) {
            finish();
        } else if (id == R.id.user_tv_relate) {
            if (relationModels == null) {
                presenter.getRelations(true, true);
            } else {
                showRelateDialog();
            }
        } else if (id == R.id.user_btn_next) {
            // Spaces are removed before the checks, so an input of "1 2 3" is tested and sent as
            // "123". Validation stops at the first failure with a toast: empty phone, phone
            // pattern, then missing relation tag.
            String phone = phoneEdit.getText().toString().replace(" ","");
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast(this, getString(R.string.user_associate_phone_hint_1));
                return;
            }
            if (!RegexUtils.isValidPhone(phone)) {
                AppUtils.showToast(this, "请输入正确的手机号码");
                return;
            }
            Object relateTag = relateView.getTag();
            if (relateTag == null) {
                AppUtils.showToast(this, getString(R.string.user_associate_relate_tag_hint));
                return;
            }
            presenter.checkPhone(phone,relateTag.toString(),relateView.getText().toString());
        }
    }

    @Override
    public void showRelations(List<RelationModel> relations, boolean isShowDialog) {
        // Keeps its own copy of the list, which onRelateSelected indexes by picker position.
        this.relationModels = new ArrayList<>(relations);
        if (isShowDialog) showRelateDialog();
    }

    @Override
    public boolean showTitle() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog avoids leaking its window past the activity.
        if (relateDialog != null) {
            relateDialog.dismiss();
            relateDialog = null;
        }
    }

    @Override
    public void onLoadComplete() {
        // Opens the result page without any extras and closes this form.
        ARouter.getInstance().build("/user/familyAddResult").navigation();
        finish();
    }
}
