/*
 * Add-or-edit form for a support record: the user types a name, ID card number and phone, picks a
 * direction radio and one relation chip, and submit sends a SupportModel through
 * SupportPresenter.addSupport. The two-character relationType code comes from the `position` extra
 * (0 or 1) combined with the checked radio. That code goes to loadRelations, and the presenter
 * answers in showRelationList, which refills the relationList shared with RelationAdapter. In edit
 * mode loadSupportFromIntent prefills and locks fields and builds a placeholder selection that is
 * matched to a chip once the list arrives. A save result arrives in showMessage, which posts
 * EventBus code 60002 with position and closes the screen.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.RelationListModel;
import com.lorvivan.usermodule.model.http.entity.SupportModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityLauncher;
import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.RegexUtils;
import unnamed.SupportPresenter;
import unnamed.RelationView;
import unnamed.AppUtils;

@Route(path = "/user/supportAddOrEdit")
public class EPSSupportEditActivity extends BaseDefaultActivity implements View.OnClickListener, RelationView {

    public RecyclerView relationRecycler;
    public ClearEditText nameEdit, idCardEdit, phoneEdit;
    public TextView submitView;
    public RadioGroup relationGroup;
    public RadioButton formMeRadio, toMeRadio;
    public List<RelationListModel> relationList;
    public RelationAdapter relationAdapter;
    /**
     * Starting code for position 0 with the formMe radio; initView always overwrites it before the
     * first loadRelations call.
     */
    public String relationType = "02";
    public SupportPresenter presenter;
    /**
     * 0 or 1, read from the intent and possibly overwritten from the edited record's supType; it
     * selects the title, the radio labels, the code pair ("01"/"02" or "11"/"12") and the event
     * payload.
     */
    public int position = 0;
    public boolean isEdit = false;
    /**
     * Null until a chip is tapped or edit mode builds a placeholder; submit refuses to send while
     * it is null, and every radio change clears it.
     */
    public RelationListModel selectedRelation;
    /**
     * Set only in edit mode; submit copies nothing from it but its supportId, which is what turns
     * the same addSupport call into an edit.
     */
    public SupportModel supportModel;

    @Override
    public void setListeners() {
        submitView.setOnClickListener(this);
        // Switching direction loads a different relation list, so the old choice is cleared in
        // both the activity and the adapter before reloading. Example: with position 1, checking
        // rb_to_me gives "11" and rb_form_me gives "12".
        relationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_form_me) {
                    relationType = (position == 0 ? "02" : "12");
                } else if (checkedId == R.id.rb_to_me) {
                    relationType = (position == 0 ? "01" : "11");
                }
                selectedRelation = null;
                // No redraw here; showRelationList calls notifyDataSetChanged once the new rows
                // arrive.
                relationAdapter.setSelectedPosition(-1);
                presenter.loadRelations(relationType);
            }
        });
    }

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    @Override
    public void showMessage(String code) {
        // Code "1" shows the toast, launches ActivityLauncher target 5, and defers the event and
        // finish by 2000 ms through a TimerTask; any other code shows the same toast and posts the
        // event and finishes at once.
        if (code.equals("1")) {
            AppUtils.showToast(this, isEdit ? "修改成功" : "添加成功");
            ActivityLauncher.launch(this, 5, null);
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // FamilyAddByListActivity listens for code 60002 and reloads its lists when it
                    // arrives.
                    EventBus.getDefault().post(new EventMessage(60002, String.valueOf(position)));
                    finish();
                }
            }, 2000);
        } else {
            AppUtils.showToast(this, isEdit ? "修改成功" : "添加成功");
            EventBus.getDefault().post(new EventMessage(60002, String.valueOf(position)));
            finish();
        }
    }

    @Override
    public void showRelationList(List<RelationListModel> modelList) {
        // Contents are replaced in place, not reassigned, because RelationAdapter was built on
        // this same list instance.
        relationList.clear();
        relationList.addAll(modelList);
        // The edit placeholder is not an element of the new list, so the row is found by equal
        // relationId; if no id matches, selectedPosition is left as it was.
        if (isEdit && selectedRelation != null) {
            for (int i = 0; i < relationList.size(); i++) {
                if (selectedRelation.getRelationId().equals(relationList.get(i).getRelationId())) {
                    relationAdapter.setSelectedPosition(i);
                }
            }
        }
        // One refresh after the index is set draws the new rows and the highlight together.
        relationAdapter.notifyDataSetChanged();
    }

    @Override
    public int getActivityLayoutID() {
        // initView and the radio listener both call presenter, so it is built here, alongside the
        // layout request.
        createPresenter();
        return R.layout.user_activity_eps_support_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // This list is handed to the adapter and later refilled in place by showRelationList.
        relationList = new ArrayList<>();
        // Flexbox lets the relation chips wrap onto several rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        relationRecycler.setLayoutManager(flexboxLayoutManager);
        relationAdapter = new RelationAdapter(relationList);
        relationRecycler.setAdapter(relationAdapter);

        relationAdapter.setOnItemListener(new RelationAdapter.OnItemListener() {
            @Override
            public void onItemClick(RelationListModel item, int position) {
                // The whole list is redrawn so the previously highlighted chip loses its style;
                // the tapped item is kept for submit.
                relationAdapter.setSelectedPosition(position);
                relationAdapter.notifyDataSetChanged();
                selectedRelation = item;
            }
        });
    }

    @Override
    public void initView() {
        // A missing extra means position 0.
        position = getIntent().getIntExtra("position", 0);

        relationGroup = findViewById(R.id.rg_relation);
        formMeRadio = findViewById(R.id.rb_form_me);
        toMeRadio = findViewById(R.id.rb_to_me);
        relationRecycler = findViewById(R.id.rv_add_support);
        nameEdit = findViewById(R.id.et_add_support_name);
        idCardEdit = findViewById(R.id.et_add_support_idcard);
        phoneEdit = findViewById(R.id.et_add_support_tel);
        submitView = findViewById(R.id.tv_add_support_sure);

        // Runs after the views are found because it writes to them, and before the title block
        // because it may change position and check a radio, both of which that block reads.
        loadSupportFromIntent();

        if (position == 0) {
            setTitle(isEdit ? "编辑赡养人" : "添加赡养人");
            formMeRadio.setText("赡养我的");
            toMeRadio.setText("我赡养的");
            // Example: editing a record whose supType is "11" sets position 1 and checks
            // toMeRadio, so relationType becomes "11".
            relationType = toMeRadio.isChecked() ? "01" : "02";
        } else {
            setTitle(isEdit ? "编辑扶养人" : "添加扶养人");
            formMeRadio.setText("扶养我的");
            toMeRadio.setText("我扶养的");
            relationType = toMeRadio.isChecked() ? "11" : "12";
        }

        presenter.loadRelations(relationType);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_add_support_sure) {
            submit();

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows; the
     * relation check comes last. A fresh model is always built; the ID card is upper-cased and the
     * relation's id, type and name are copied from selectedRelation.
     */
    public final void submit() {
        String name = nameEdit.getTrimText();
        String idCard = idCardEdit.getTrimText();
        String phone = phoneEdit.getTrimText();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToast(this, "请输入姓名");
        } else if (!RegexUtils.isValidName(name)) {
            AppUtils.showToast(this, "请输入真实姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            AppUtils.showToast(this, "请输入身份证号码");
        } else if (!RegexUtils.isValidIdCard(idCard)) {
            AppUtils.showToast(this, "身份证号码不正确");
        } else if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast(this, "请输入联系电话");
        } else if (!RegexUtils.isValidPhone(phone)) {
            AppUtils.showToast(this, "联系电话格式不正确");
        } else if (selectedRelation == null) {
            AppUtils.showToast(this, "请选择与持卡人关系");
        } else {
            SupportModel supportModel = new SupportModel();
            if (this.supportModel != null){
                supportModel.setSupportId(this.supportModel.getSupportId());
            }
            supportModel.setSupportName(name);
            supportModel.setIdCard(idCard.toUpperCase());
            supportModel.setPhone(phone);
            supportModel.setRelationId(selectedRelation.getRelationId());
            supportModel.setSupType(selectedRelation.getSupType());
            supportModel.setSupRelName(selectedRelation.getRelationName());
            presenter.addSupport(supportModel);
        }
    }

    public final void loadSupportFromIntent() {
        // This local shadows the field; the field is set only when the extra is true. If the
        // SupportModel extra is absent, isEdit stays true but no fields are filled and no relation
        // is preselected.
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            this.isEdit = true;
            supportModel = (SupportModel) getIntent().getSerializableExtra("SupportModel");
            if (supportModel == null) return;
            nameEdit.setText(supportModel.getSupportName());
            // Name and ID card are locked and greyed in edit mode; the phone stays editable.
            nameEdit.setEnabled(false);
            nameEdit.setTextColor(getResources().getColor(R.color.text_hint_color));
            idCardEdit.setText(supportModel.getIdCard());
            idCardEdit.setEnabled(false);
            idCardEdit.setTextColor(getResources().getColor(R.color.text_hint_color));
            phoneEdit.setText(supportModel.getPhone());

            // supType "01" or "02" maps to position 0 and anything else to 1; separately "02" or
            // "12" checks formMeRadio and anything else checks toMeRadio.
            if (supportModel.getSupType().equals("01") || supportModel.getSupType().equals("02")) {
                position = 0;
            } else {
                position = 1;
            }

            if (supportModel.getSupType().equals("02") || supportModel.getSupType().equals("12")) {
                formMeRadio.setChecked(true);
            } else {
                toMeRadio.setChecked(true);
            }

            // Placeholder carrying only id, type and name; submit can use it without a tap, and
            // showRelationList matches it to a row by id.
            selectedRelation = new RelationListModel();
            selectedRelation.setRelationId(supportModel.getRelationId());
            selectedRelation.setSupType(supportModel.getSupType());
            selectedRelation.setRelationName(supportModel.getSupRelName());
        }
    }

    public void createPresenter() {
        presenter = new SupportPresenter(this, this);
    }

    /**
     * Single-choice chip adapter. The selection is stored as a row index, not an item, so it
     * becomes stale when the rows change; the activity resets it to -1 on every direction change.
     */
    public static class RelationAdapter extends BaseQuickAdapter<RelationListModel, BaseViewHolder> {

        /**
         * -1 means nothing is selected; every row then gets the unselected styling.
         */
        public int selectedPosition = -1;

        public RelationAdapter(@Nullable List<RelationListModel> data) {
            super(R.layout.user_item_relation_support, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, RelationListModel item) {
            TextView textView = holder.getView(R.id.tv_item_sup_relation);
            textView.setText(item.getRelationName());

            // The matching row gets the orange border and text; every other row gets the grey
            // border and main text color.
            if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
                textView.setBackgroundResource(R.drawable.business_shape_f50_stork_white_x18);
                textView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.business_color_ff5500));
            } else {
                textView.setBackgroundResource(R.drawable.business_shape_dcdee0_stork_white_x18);
                textView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_main_color));
            }
            // The click listener is set again on each bind, so it always captures the item
            // currently shown in this holder.
            holder.itemView.setOnClickListener(v -> onItemClicked(item, holder, v));
        }

        private void onItemClicked(RelationListModel item, BaseViewHolder holder, View v) {
            if (listener != null) {
                // The position is read when the click happens, not when the row was bound.
                listener.onItemClick(item, holder.getAdapterPosition());
            }
        }

        /**
         * Only stores the index; callers must call notifyDataSetChanged to redraw.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        /**
         * Null until setOnItemListener is called; clicks are ignored while it is null.
         */
        public OnItemListener listener;

        public void setOnItemListener(OnItemListener listener) {
            this.listener = listener;
        }

        public interface OnItemListener {
            void onItemClick(RelationListModel item, int position);
        }
    }

}
