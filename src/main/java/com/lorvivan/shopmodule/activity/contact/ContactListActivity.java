/*
 * Lists the user's delivery contacts, marks one as selected, and returns the tapped contact's id
 * to the caller as an activity result. Contacts are loaded through ContactPresenter and delivered
 * to onContactListLoaded, which sets the adapter's selected position before handing it the list; a
 * failure shows an empty view instead. Editing or adding opens the add-contact screen through
 * ARouter and finishes this one. The activity registers on EventBus in setListeners, unregisters
 * in onDestroy, and reloads the list when an event with code 60006 arrives.
 */
package com.lorvivan.shopmodule.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ContactModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.ContactPresenter;
import unnamed.ContactView;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shop/shopContactList")
public class ContactListActivity extends BaseDefaultActivity implements ContactView {

    public ContactPresenter presenter;
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    public TextView addButton;
    /**
     * Id of the contact to mark, taken from the addressId extra; may be null.
     */
    public String selectedId;

    @Override
    public void onContactListLoaded(List<ContactModel> list) {
        // With a selected id, every matching row sets the selection, so the last match wins; with
        // no match the previous selection stays. Without an id the first row is selected. The
        // selection is set before setNewInstance so the rebind draws the check marks.
        if (!TextUtils.isEmpty(selectedId)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(selectedId))
                    ContactAdapter.selectPosition(adapter, i);
            }
        } else {
            ContactAdapter.selectPosition(adapter, 0);
        }
        adapter.setNewInstance(list);
    }

    @Override
    public void onCitiesLoaded(List<CityModel> list) {

    }

    @Override
    public void onContactAdded(ContactModel msg) {

    }

    @Override
    public void onContactListFailed(String msg) {
        // Clears the rows so the empty view with the no-address text is shown.
        adapter.setNewInstance(null);
        View empty = LayoutInflater.from(this).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
        TextView emptyText = empty.findViewById(R.id.tv_empty);
        emptyText.setText("暂无收货地址");
        adapter.setEmptyView(empty);
    }

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.shop_activity_contact_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        selectedId = getIntent().getStringExtra("addressId");
        presenter.loadContacts();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new ContactAdapter(null));
        // Only the edit icon in each row is registered for child clicks; other taps on a row go to
        // the item click listener.
        adapter.addChildClickViewIds(R.id.iv_contact_edit_item);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter,view,position)->onItemClick(adapter,view,position));

    }

    @Override
    public void initView() {
        setTitle("地址管理");
        recyclerView = findViewById(R.id.rv_list);
        addButton = findViewById(R.id.tv_add_contact);
    }

    public void initPresenter() {
        presenter = new ContactPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getCode()) {
            // 60006: 收货地址已添加
            case 60006:
                presenter.loadContacts();
                break;
        }
    }
    @Override
    public void setListeners() {
        // Registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        addButton.setOnClickListener(v -> {
            ARouter.getInstance().build("/shop/shopAddContact").withBoolean("UPDATE", false).navigation();
            finish();
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.iv_contact_edit_item){
            // Passes the row's ContactModel as a serializable extra with UPDATE true, so the form
            // opens prefilled in edit mode.
            ARouter.getInstance().build("/shop/shopAddContact").withSerializable("ContactModel", this.adapter.getData().get(position)).withBoolean("UPDATE", true).navigation();
            finish();
        }
    }
    /**
     * Marks the tapped row, then returns its contact id under the id extra with RESULT_OK and
     * closes the screen.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactAdapter.selectPosition(
                this.adapter
                ,position
        );
        this.adapter.notifyDataSetChanged();
        Intent intent=new Intent();
        intent.putExtra("id",this.adapter.getData().get(position).getId());
        setResult(RESULT_OK,intent);
        finish();
    }
    public static class ContactAdapter extends BaseQuickAdapter<ContactModel, BaseViewHolder> {

        /**
         * Adapter position of the checked row; -1 checks none.
         */
        public int selectedPosition = -1;

        public ContactAdapter(@Nullable List<ContactModel> data) {
            super(R.layout.shop_rv_contact_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ContactModel item) {
            TextView nameView = helper.getView(R.id.tv_contact_name_item);
            helper.setText(R.id.tv_contact_name_item, item.getDeliveryName());
            helper.setText(R.id.tv_contact_phone_item, AppUtils.maskPhone(item.getDeliveryPhone()));
            helper.setGone(R.id.tv_contact_default_item, item.getIsDefault() == 0);
            helper.setText(R.id.tv_contact_address_item, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
            // Compares the stored position with this item's current position, so the check icon
            // follows the index rather than a particular contact.
            if (selectedPosition == getItemPosition(item)) {
                nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_check, 0, 0, 0);
            } else {
                nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.user_ic_un_check, 0, 0, 0);
            }
        }

        public final void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public static void selectPosition(ContactAdapter adapter, int position) {
            adapter.setSelectedPosition(position);
        }
    }
}
