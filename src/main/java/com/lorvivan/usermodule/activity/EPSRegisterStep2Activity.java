/*
 * Collects one or two emergency contacts and forwards them, with the extras received from the
 * previous screen, to the documents screen. initView binds the views and reads whether the card is
 * for the user themself. initData then adds one blank contact row and wires the list and its
 * delete callback, so it needs the views from initView. onClick adds a second row or runs
 * validateAndSubmit, which checks every row, duplicates and, for a self application, the user's
 * own name or phone, then navigates on with comma-joined names and phones. Between setListeners
 * and onDestroy the activity listens on EventBus and closes on event 30001.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.EmergencyAdapter;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.EmergencyInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.RegexUtils;
import unnamed.AuthCodeView;
import unnamed.EpsCardPresenter;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.LoginChecker;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/regOMCEmergencyContract")
public class EPSRegisterStep2Activity extends BaseDefaultActivity implements AuthCodeView {
    public RecyclerView recyclerView;
    public EmergencyAdapter emergencyAdapter;
    public Button submitButton;
    public TextView protocolText;
    public TextView addButton;
    public EpsCardPresenter presenter;
    /**
     * Read once in initView from stored preferences. When true, validateAndSubmit refuses any
     * contact whose name or phone matches the logged-in user's.
     */
    public boolean isSelf = false;
    /**
     * Backing rows for the adapter. initData starts it with one blank entry and the add button can
     * append a second, so it holds one or two contacts.
     */
    public List<EmergencyInfo> emergencyList = new ArrayList<>();

    @Override
    public int getActivityLayoutID() {
        // Creates the presenter as a side effect of supplying the layout resource.
        initPresenter();
        return R.layout.user_activity_eps_register_step_2;
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("提交申领资料");
        SpannableString protocolSpan = new SpannableString("我承诺以上填写信息为真实有效信息具有法律效益");
        // Colors the text from index 3 to the end, so only the first three characters keep the
        // default color.
        protocolSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.business_color_0097fe)), 3, protocolSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(protocolSpan);
        // Starts with one blank contact whose delete control is hidden, matching onDelete, which
        // also hides it once a single contact remains.
        EmergencyInfo emergencyInfo = new EmergencyInfo();
        emergencyInfo.setEmergencyName("");
        emergencyInfo.setEmergencyPhone("");
        emergencyInfo.setShowDelete(false);
        emergencyList.add(emergencyInfo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //从底部开始堆叠
        layoutManager.setStackFromEnd(true);
        //设置管理器
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        emergencyAdapter = new EmergencyAdapter(emergencyList);
        recyclerView.setAdapter(emergencyAdapter);
        emergencyAdapter.setListener(new EmergencyAdapter.ContactActionListener() {
            @Override
            public void onDelete(int position, EmergencyInfo item) {
                // Removes the tapped contact from the activity's list and through the adapter,
                // then redraws every row. When one contact is left, its delete control is hidden
                // and the add button shows again, returning to the single-row state set up above.
                emergencyList.remove(item);
                emergencyAdapter.remove(item);
                emergencyAdapter.notifyDataSetChanged();
                if (emergencyList.size() == 1) {
                    emergencyList.get(0).setShowDelete(false);
                    addButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_emergency);
        submitButton = findViewById(R.id.user_btn_submit);
        protocolText = findViewById(R.id.user_tv_protocol);
        addButton = findViewById(R.id.tv_add_btn);
        isSelf = PrefsHelper.isEpsCardFromMyself(this);
    }

    public void validateAndSubmit() {
        // Checks rows in order and stops at the first failure with a toast. With more than one row
        // the message names the row as first for index 0 and second for any other index, which
        // fits the two-row limit. A single row gets a message without an ordinal.
        for (int i = 0; i < emergencyAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(emergencyAdapter.getData().get(i).getEmergencyName())) {
                AppUtils.showToast(this, emergencyAdapter.getData().size() > 1 ? "请输入第" + (i == 0 ? "一" : "二") + "位姓名" : "请输入姓名");
                return;
            }
            // A non-empty name must also pass RegexUtils.isValidName; phones get the same
            // two-stage check with isValidPhone below.
            if (!RegexUtils.isValidName(emergencyAdapter.getData().get(i).getEmergencyName())) {
                AppUtils.showToast(this, emergencyAdapter.getData().size() > 1 ? "请输入第" + (i == 0 ? "一" : "二") + "位真实姓名" : "请输入真实姓名");
                return;
            }

            if (TextUtils.isEmpty(emergencyAdapter.getData().get(i).getEmergencyPhone())) {
                AppUtils.showToast(this, emergencyAdapter.getData().size() > 1 ? "请输入第" + (i == 0 ? "一" : "二") + "位联系电话" : "请输入联系电话");
                return;
            }
            if (!RegexUtils.isValidPhone(emergencyAdapter.getData().get(i).getEmergencyPhone())) {
                AppUtils.showToast(this, emergencyAdapter.getData().size() > 1 ? "第" + (i == 0 ? "一" : "二") + "位联系电话格式不正确" : "联系电话格式不正确");
                return;
            }
            // With two rows this comparison already runs on the first pass, right after row 0
            // passes its checks. An exact duplicate name or phone is therefore reported before row
            // 1's own checks, and the comparison runs again on the second pass.
            if (emergencyAdapter.getData().size() > 1) {
                if (emergencyAdapter.getData().get(0).getEmergencyName().equals(emergencyAdapter.getData().get(1).getEmergencyName())) {
                    AppUtils.showToast(this, "不能添加相同的紧急联系人");
                    return;
                }
                if (emergencyAdapter.getData().get(0).getEmergencyPhone().equals(emergencyAdapter.getData().get(1).getEmergencyPhone())) {
                    AppUtils.showToast(this, "不能添加相同的紧急联系人电话");
                    return;
                }
            }
        }
        // Both strings keep row order, so the n-th name lines up with the n-th phone.
        String emergencyNames = joinEmergencyNames(emergencyAdapter.getData());
        String emergencyPhones = joinEmergencyPhones(emergencyAdapter.getData());
        String familyTag = getIntent().getStringExtra("familyTag");
        // 当前用户不能把自己填为紧急联系人
        if(isSelf){
            UserDataEntity userDataEntity=LoginChecker.getInstance().getUserInfo(this);
            // Each contact's name and phone are compared exactly with the user's own.
            for (EmergencyInfo info : emergencyAdapter.getData()) {
                // A match on either field alone rejects the list, e.g. a different name paired
                // with the user's own phone number still fails.
                if(info.getEmergencyPhone().equals(userDataEntity.getTel())||info.getEmergencyName().equals(userDataEntity.getPsnName())){
                    AppUtils.showToast(this, "不能添加自己为紧急联系人");
                    return;
                }
            }
        }
        // These extras are passed through unchanged to the documents screen; an extra that is
        // absent reads as null.
        String nation = getIntent().getStringExtra("nation");
        String bloodType = getIntent().getStringExtra("bloodType");
        String address = getIntent().getStringExtra("address");
        String addressDetail = getIntent().getStringExtra("addressDetail");
        String addressHJ = getIntent().getStringExtra("addressHJ");
        String addressDetailHJ = getIntent().getStringExtra("addressDetailHJ");
        String org = getIntent().getStringExtra("org");
        String idNo = getIntent().getStringExtra("idNo");
        String name = getIntent().getStringExtra("name");
        String uactId = getIntent().getStringExtra("uactId");
        String imgUrl = getIntent().getStringExtra("imgUrl");
        ARouter.getInstance().build("/user/regOMCPapers")
                .withString("nation", nation)
                .withString("bloodType", bloodType)
                .withString("address", address)
                .withString("addressDetail", addressDetail)
                .withString("addressHJ", addressHJ)
                .withString("addressDetailHJ", addressDetailHJ)
                .withString("org", org)
                .withString("idNo", idNo)
                .withString("name", name)
                .withString("uactId", uactId)
                .withString("familyTag", familyTag)
                .withString("emergencyName", emergencyNames)
                .withString("emergencyPhone", emergencyPhones)
                .withString("imgUrl", imgUrl)
                .navigation();
    }

    @Override
    public void showMessage(String message) {
        // The message text is ignored: any success moves to the result page and closes this
        // screen.
        ARouter.getInstance().build("/user/regOMCResult").navigation();
        finish();
    }

    /**
     * Joins at most the first two names with a comma. Rows [A, B] give "A,B", one row gives "A",
     * an empty list gives an empty string, and rows after index 1 are left out.
     */
    public final String joinEmergencyNames(List<EmergencyInfo> data) {
        StringBuilder sb = new StringBuilder();
        int size = data.size();
        if (size > 0) {
            if (size > 1) {
                sb.append(data.get(0).getEmergencyName());
                sb.append(",");
                sb.append(data.get(1).getEmergencyName());
            } else {
                sb.append(data.get(0).getEmergencyName());
            }
        }
        return sb.toString();
    }

    /**
     * Same scheme as joinEmergencyNames but for phones, so both strings have the same number of
     * comma-separated parts.
     */
    public final String joinEmergencyPhones(List<EmergencyInfo> data) {
        StringBuilder sb = new StringBuilder();
        int size = data.size();
        if (size > 0) {
            if (size > 1) {
                sb.append(data.get(0).getEmergencyPhone());
                sb.append(",");
                sb.append(data.get(1).getEmergencyPhone());
            } else {
                sb.append(data.get(0).getEmergencyPhone());
            }
        }
        return sb.toString();
    }

    public void initPresenter() {
        presenter = new EpsCardPresenter(this, this);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_btn_submit) {
            validateAndSubmit();
        }
        if (id == R.id.user_btn_back) {
            finish();
        }
        // Shows the delete control on the existing row, appends a blank deletable row and hides
        // the add button. This path can only grow the list from one row to two; onDelete shows the
        // button again.
        if (v.getId() == R.id.tv_add_btn) {
            emergencyList.get(0).setShowDelete(true);
            EmergencyInfo emergencyInfo = new EmergencyInfo();
            emergencyInfo.setEmergencyName("");
            emergencyInfo.setEmergencyPhone("");
            emergencyInfo.setShowDelete(true);
            emergencyList.add(emergencyInfo);
            emergencyAdapter.setList(emergencyList);
            addButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        switch (messageEvent.getType()) {
            // Type 30001 is posted by the documents screen when it ends the flow, so this screen
            // closes too. Other types are ignored.
            case 30001:
                finish();
                break;
        }
    }

    @Override
    public void setListeners() {
        // Registration for onMessageEvent; it is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showAuthCode(EPSAuthCodeModel code) {

    }
}
