/*
 * Second step of adding a relative by phone. It takes the phone number and relation passed on from
 * the phone step, collects the relative's name and ID number, and asks the presenter to bind them.
 * The relation arrives preselected, with its name as the relate view's text and its id as the tag.
 * It can still be changed through the wheel picker, whose list is loaded only on the first tap. On
 * success, the entered name is handed to the result page.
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
import java.util.Collections;
import java.util.List;

import unnamed.ApiException;
import unnamed.FamilyAddPhoneIdPresenter;
import unnamed.FamilyAddPhoneIdView;
import unnamed.RegexUtils;
import unnamed.PickerAdapter;
import unnamed.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppUtils;

@Route(path = "/user/familyAddPhoneId")
public class FamilyAddPhoneIDActivity extends BaseDefaultActivity implements View.OnClickListener, FamilyAddPhoneIdView {


    public TextView                  relateView;
    public Button                    nextButton;
    public Dialog                    relateDialog;
    public FamilyAddPhoneIdPresenter presenter;
    public EditText                  nameEdit;
    public EditText                  idCardEdit;
    /**
     * Phone number from the previous step. It is read once in initData and sent unchanged to
     * bindFamily.
     */
    public String                    phoneNo;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, alongside the layout id, so later clicks and callbacks
        // can use it.
        initPresenter();
        return R.layout.user_activity_associate_app1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses relateView, so this depends on initView having found the views first. A missing
        // extra leaves phoneNo or the tag null, and a null tag makes the next-button check ask for
        // a relation.
        phoneNo = getIntent().getStringExtra("tel");
        String relateId = getIntent().getStringExtra("relateId");
        String relateName= getIntent().getStringExtra("relateName");
        relateView.setText(relateName);
        relateView.setTag(relateId);
    }

    @Override
    public void initView() {
        relateView = findViewById(R.id.user_tv_relate);
        nextButton = findViewById(R.id.user_btn_next);
        nameEdit = findViewById(R.id.user_et_name);
        idCardEdit = findViewById(R.id.user_et_id_card);
    }

    @Override
    public void setListeners() {
        nextButton.setOnClickListener(this);
        relateView.setOnClickListener(this);
    }

    public void initPresenter() {
        this.presenter = new FamilyAddPhoneIdPresenter(this, this);
    }

    private void onRelateSelected(int which) {
        // relationModels is set only by onRelationsLoaded, and the picker that calls this method
        // is built from that list.
        LocalValueBean valueItem = relationModels.get(which);
        relateView.setText(valueItem.getShowValue());
        relateView.setTag(valueItem.getDataKey());
    }

    public final void showRelateDialog() {
        // Created once and reused. The isShowing check stops a second tap from showing it again.
        if (relateDialog == null) {
            relateDialog = DialogHelper.createWheelDialog(this, new PickerAdapter<>(relationModels), this::onRelateSelected);
        }
        if (!relateDialog.isShowing()) {
            relateDialog.show();
        }
    }

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    @Override
    public void handleError(ApiException e, boolean isRelateView) {
        // Errors reach the user only for requests made from the relate view.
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
            // The first tap loads the relations. onRelationsLoaded then opens the picker if its
            // isShowDialog flag is set.
            if (relationModels == null) {
                presenter.getRelations(true, true);
            } else {
                showRelateDialog();
            }
        } else if (id == R.id.user_btn_next) {
            String name = nameEdit.getText().toString();
            // Spaces are stripped, so an ID typed in groups is checked and sent as one string.
            String idCardNo = idCardEdit.getText().toString().replace(" ","");

            // Checks stop at the first failure with a toast: empty name, name pattern, empty ID,
            // ID pattern, then a missing relation tag. The last one fails only if no relateId
            // arrived and none was picked.
            if (TextUtils.isEmpty(name)) {
                AppUtils.showToast(this, getString(R.string.user_associate_name_hint_1));
                return;
            }

            if (!RegexUtils.isValidName(name)) {
                AppUtils.showToast(this, "请输入正确的姓名");
                return;
            }

            if (TextUtils.isEmpty(idCardNo)) {
                AppUtils.showToast(this, getString(R.string.user_associate_name_hint_2));
                return;
            }

            if (!RegexUtils.isValidIdCard(idCardNo)) {
                AppUtils.showToast(this, "请输入正确的身份证号码");
                return;
            }

            Object relateTag = relateView.getTag();
            if (relateTag == null) {
                AppUtils.showToast(this, getString(R.string.user_associate_relate_tag_hint));
                return;
            }

            // The relation sent is the tag, so it is either the preset id or the key of a later
            // pick.
            presenter.bindFamily(phoneNo,relateTag.toString(), name, idCardNo);
        }
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * Declared apart from the other fields but used the same way: null until the first load.
     */
    public List<RelationModel> relationModels;

    @Override
    public void onRelationsLoaded(List<RelationModel> relations, boolean isShowDialog) {
        // Copied into a new list before use.
        this.relationModels = new ArrayList<>(relations);
        if (isShowDialog) showRelateDialog();
    }

    @Override
    public void onBindSuccess() {
        // Opens the result page with the invited relative's name, then closes this form.
        ARouter.getInstance().build("/user/familyAddResult")
                .withStringArrayList("names", new ArrayList<>(Collections.singletonList(nameEdit.getText().toString())))
                .navigation();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed so the dialog window does not outlive the activity.
        if (relateDialog != null) {
            relateDialog.dismiss();
            relateDialog = null;
        }
    }
}
