/*
 * Form for adding or editing an invoice header. initView reads isEdit, isCompany and an
 * InvoiceModel from the intent. In add mode it shows the type radio group, in edit mode a fixed
 * type label, and it then calls setCompanyMode, which shows or hides the company-only fields and,
 * in edit mode, fills every input from the model. submitInvoice validates the inputs, builds a new
 * InvoiceModel and hands it to InvoicePresenter.saveInvoiceHeader. The presenter answers through
 * onInvoiceHeaderSaved, which toasts, posts an EventMessage and closes the screen. In edit mode
 * both the title-bar back icon and the system back key first ask through confirmSave whether to
 * save.
 */
package com.lorvivan.shopmodule.activity.invoice;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.InvoicePresenter;
import unnamed.InvoiceView;
import unnamed.RegexUtils;

/**
 * 添加编辑发票抬头
 */
@Route(path = "/shop/invoiceAddOrEdit")
public class InvoiceAddOrEditActivity extends BaseDefaultActivity implements InvoiceView {
    /**
     * Created by initPresenter, which getActivityLayoutID calls, rather than in initData.
     */
    public InvoicePresenter presenter;

    public TextView warnView;
    public RadioGroup typeGroup;
    public RadioButton personalRadio;
    public RadioButton companyRadio;
    public TextView invoiceTypeView;
    public TextView commitView;
    public ClearEditText titleInput;
    public ClearEditText einInput;
    public ClearEditText bankNameInput;
    public ClearEditText bankAccountInput;
    public ClearEditText bankPhoneInput;
    public ClearEditText bankAddressInput;
    public ClearEditText ticketNameInput;
    public ClearEditText ticketPhoneInput;
    public ClearEditText ticketEmailInput;
    public View bankLayout;
    public View dividerView;
    public TextView starView;
    public TextView einTipView;

    /**
     * isEdit comes only from the intent. isCompany starts from the intent, is changed by
     * setCompanyMode whenever the user switches type, and is read by submitInvoice to decide which
     * checks run and which fields are sent.
     */
    public boolean isEdit = false;
    public boolean isCompany = false;

    /**
     * The header being edited. submitInvoice reads its id when isEdit is true, so an edit launch
     * needs this extra.
     */
    public InvoiceModel invoiceModel;

    /**
     * Switching to personal clears the tax number first, so a value typed in company mode does not
     * come back when the user switches to company again.
     */
    private void onTypeChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_personal_type) {
            einInput.setText("");
            setCompanyMode(false);
        } else if (checkedId == R.id.rb_company_type) {
            setCompanyMode(true);
        }
    }

    /**
     * The view argument is not used; only the dialog is dismissed.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
    private void showEinTip(View view) {
        Dialog dialog = DialogHelper.createCenterDialog(this, R.layout.shop_dialog_invoice_ein);
        TextView knowView = dialog.findViewById(R.id.tv_know);
        knowView.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * These are the two choices of the confirmSave dialog. Discard closes the screen at once. Save
     * goes through the same checks as the commit button, so the screen stays open if a field is
     * invalid.
     */
    private void onDiscardClick(View view) {
        finish();
    }
    private void onSaveClick(View view) {
        submitInvoice();
    }

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.shop_activity_add_invoice;
    }

    @Override
    public void setListeners() {
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeChanged(group, checkedId));
        einTipView.setOnClickListener(v -> showEinTip(v));
        commitView.setOnClickListener(v -> submitInvoice());
        // The back icon lives in the base layout manager's title view, not in this activity's
        // layout, so it is looked up there.
        ImageView backView = this.getLayoutManager().getTitleView().findViewById(R.id.business_ivTitleLeft);
        backView.setOnClickListener(v->{
            if (isEdit) {
                confirmSave();
            } else {
                InvoiceAddOrEditActivity.this.finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        this.warnView = findViewById(R.id.tv_warn);

        this.typeGroup = findViewById(R.id.rgType);
        this.personalRadio = findViewById(R.id.rb_personal_type);
        this.companyRadio = findViewById(R.id.rb_company_type);
        this.invoiceTypeView = findViewById(R.id.tv_invoice_type);
        this.commitView = findViewById(R.id.tv_invoice_commit);

        this.titleInput = findViewById(R.id.et_invoice_title);
        this.einInput = findViewById(R.id.et_invoice_ein);
        this.bankNameInput = findViewById(R.id.et_bank_name);
        this.bankAccountInput = findViewById(R.id.et_bank_account);
        this.bankPhoneInput = findViewById(R.id.et_bank_phone);
        this.bankAddressInput = findViewById(R.id.et_bank_address);
        this.ticketNameInput = findViewById(R.id.et_ticket_name);
        this.ticketPhoneInput = findViewById(R.id.et_ticket_phone);
        this.ticketEmailInput = findViewById(R.id.et_ticket_email);

        this.bankLayout = findViewById(R.id.constraint_bank);
        this.dividerView = findViewById(R.id.view_line_2);
        this.starView = findViewById(R.id.tv_star_2);
        this.einTipView = findViewById(R.id.tv_invoice_ein_tip);

        this.isEdit = getIntent().getBooleanExtra("isEdit", false);
        this.isCompany = getIntent().getBooleanExtra("isCompany", false);
        this.invoiceModel = (InvoiceModel) getIntent().getSerializableExtra("invoiceModel");

        // In edit mode the type cannot be changed: the radio group is hidden, and the model's type
        // name is shown in invoiceTypeView instead.
        this.typeGroup.setVisibility(this.isEdit ? View.GONE : View.VISIBLE);
        this.invoiceTypeView.setVisibility(this.isEdit ? View.VISIBLE : View.GONE);
        this.commitView.setText(this.isEdit ? "修改" : "添加");
        this.setTitle(this.isEdit ? "编辑发票抬头" : "添加发票抬头");

        setCompanyMode(this.isCompany);
    }

    @Override
    public void onBackPressed() {
        if (isEdit) {
            confirmSave();
        } else {
            finish();
        }
    }

    /**
     * In edit mode every call refills all inputs from invoiceModel and overwrites anything typed;
     * in add mode only visibility changes. Example: false hides the bank block, its divider, the
     * star marker, the tax-number tip and the tax-number input.
     */
    public final void setCompanyMode(boolean isCompany) {
        this.isCompany = isCompany;

        this.bankLayout.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        this.dividerView.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        this.starView.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        this.einTipView.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        this.einInput.setVisibility(isCompany ? View.VISIBLE : View.GONE);

        if (isEdit && invoiceModel != null) {
            invoiceTypeView.setText(invoiceModel.getTypeName());
            titleInput.setText(invoiceModel.getInvoiceHeaderName());
            einInput.setText(invoiceModel.getTaxNo());
            bankNameInput.setText(invoiceModel.getBankName());
            bankAccountInput.setText(invoiceModel.getBankAccount());
            bankPhoneInput.setText(invoiceModel.getRegisteredPhone());
            bankAddressInput.setText(invoiceModel.getRegisteredAddress());

            ticketNameInput.setText(invoiceModel.getPayeeName());
            ticketPhoneInput.setText(invoiceModel.getPayeePhone());
            ticketEmailInput.setText(invoiceModel.getPayeeEmail());
        }
    }

    public void initPresenter() {
        this.presenter = new InvoicePresenter(this, this);
    }

    @Override
    public void onInvoiceHeadersLoaded(ListModel<InvoiceModel> model) {

    }

    @Override
    public void onInvoiceApplied(String invoiceHeaderId) {

    }

    @Override
    public void onInvoiceHeaderDeleted(Boolean result) {

    }

    public final void confirmSave() {
        // The setPadding values are pixels, since View.setPadding takes pixels.
        Dialog dialog = DialogHelper.createButtonsDialog(this, "是否保存本次编辑结果？", "", "不保存", "保存", v -> onDiscardClick(v), v -> onSaveClick(v));
        TextView messageText = dialog.findViewById(R.id.business_tv_message);
        messageText.setPadding(0, 56, 0, 16);
        dialog.show();
    }

    @Override
    public void onInvoiceRequested(String message) {

    }

    @Override
    public void onInvoiceHeaderSaved(Boolean result) {
        // A false result does nothing here, and the form stays open with its input.
        if (result) {
            AppUtils.showToast(this, isEdit ? "发票抬头内容修改成功" : "添加成功");
            // The code 120000 with an empty body is posted on the default EventBus before the
            // screen finishes.
            EventBus.getDefault().post(new EventMessage(120000, ""));
            finish();
        }
    }

    /**
     * All values are read through getTrimText. The checks run in a fixed order and stop at the
     * first failure with one toast: title; tax number (company only); payee name empty, then
     * RegexUtils.isValidName; payee phone empty, then RegexUtils.isPhoneNumber plus an exact
     * length of 11; payee email empty, then RegexUtils.isEmail. Example: a company header with a
     * title but no tax number shows 请填写纳税人识别号 and sends nothing.
     */
    public final void submitInvoice() {
        String title = this.titleInput.getTrimText();
        String taxNo = this.einInput.getTrimText();
        String payName = this.ticketNameInput.getTrimText();
        String payPhone = this.ticketPhoneInput.getTrimText();
        String payEmail = this.ticketEmailInput.getTrimText();

        if (TextUtils.isEmpty(title)) {
            AppUtils.showToast(this, "请填写发票抬头");
            return;
        }
        if (TextUtils.isEmpty(taxNo) && this.isCompany) {
            AppUtils.showToast(this, "请填写纳税人识别号");
            return;
        }
        if (TextUtils.isEmpty(payName)) {
            AppUtils.showToast(this, "请填写收票人姓名");
            return;
        }
        if (!RegexUtils.isValidName(payName)) {
            AppUtils.showToast(this, "收票人姓名不正确");
            return;
        }
        if (TextUtils.isEmpty(payPhone)) {
            AppUtils.showToast(this, "请填写收票人手机号");
            return;
        }
        if (!RegexUtils.isPhoneNumber(payPhone) || payPhone.length() != 11) {
            AppUtils.showToast(this, "收票人手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(payEmail)) {
            AppUtils.showToast(this, "请填写收票人邮箱");
            return;
        }
        if (!RegexUtils.isEmail(payEmail)) {
            AppUtils.showToast(this, "邮箱格式不正确");
            return;
        }

        InvoiceModel params = new InvoiceModel();
        // Add mode sends an empty header id; edit mode reuses the id of the model being edited.
        params.setInvoiceHeaderId(isEdit ? invoiceModel.getInvoiceHeaderId() : "");
        // Company maps to type code P and name 单位, and personal maps to C and 个人.
        // InvoiceApplyActivity reads P back as 单位.
        params.setInvoiceType(isCompany ? "P" : "C");
        params.setTypeName(isCompany ? "单位" : "个人");
        params.setInvoiceHeaderName(title);
        // Tax and bank fields are set only for company headers, so a personal header leaves them
        // unset on params even if the hidden inputs still hold text. The bank fields are not
        // checked and may be empty.
        if (isCompany) {
            params.setTaxNo(taxNo);
            params.setBankName(bankNameInput.getTrimText());
            params.setBankAccount(bankAccountInput.getTrimText());
            params.setRegisteredPhone(bankPhoneInput.getTrimText());
            params.setRegisteredAddress(bankAddressInput.getTrimText());
        }
        params.setPayeePhone(payPhone);
        params.setPayeeName(payName);
        params.setPayeeEmail(payEmail);

        presenter.saveInvoiceHeader(params);
    }
}
