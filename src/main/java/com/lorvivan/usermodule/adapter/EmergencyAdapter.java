/*
 * Edits a list of emergency contacts in place. Each row's name and phone fields write straight
 * back into their EmergencyInfo as the user types. A delete button, shown per item, reports the
 * item to a ContactActionListener. Because rows are recycled, each field keeps its current
 * TextWatcher in a view tag, so convert can remove it before binding a new item.
 */
package com.lorvivan.usermodule.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.EmergencyInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EmergencyAdapter extends BaseQuickAdapter<EmergencyInfo, BaseViewHolder> {

    public ContactActionListener listener;

    public EmergencyAdapter(@Nullable List<EmergencyInfo> data) {
        super(R.layout.user_layout_emergency_contact, data);
    }

    /**
     * The position is looked up when the button is clicked, so it matches the item's current index
     * in the data.
     */
    private void onDeleteClicked(EmergencyInfo itme, View v) {
        if (listener != null) {
            listener.onDelete(getItemPosition(itme), itme);
        }
    }

    /**
     * Both fields store their watcher under the same tag key, user_et_name. Tags are per view, so
     * the two do not collide. A missing tag, or one that is not a watcher, is ignored.
     */
    private static void detachWatcher(ClearEditText editText) {
        Object old = editText.getTag(R.id.user_et_name);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    private static void attachWatcher(ClearEditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.user_et_name, watcher);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final EmergencyInfo item) {
        ClearEditText nameEditText = helper.getView(R.id.user_et_name);
        ClearEditText phoneEditText = helper.getView(R.id.user_et_phone);
        // The watchers are removed before setText, so the new text is not written into the item
        // this recycled row showed before.
        detachWatcher(nameEditText);
        detachWatcher(phoneEditText);
        nameEditText.setText(item.getEmergencyName());
        phoneEditText.setText(item.getEmergencyPhone());
        // The watcher is attached after setText, so filling the fields does not fire it, and only
        // user edits reach the model. Edits are stored trimmed; for example, " 123 " is stored as
        // "123".
        attachWatcher(nameEditText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setEmergencyName(s.toString().trim());
            }
        });
        attachWatcher(phoneEditText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setEmergencyPhone(s.toString().trim());
            }
        });
        TextView deleteView = helper.getView(R.id.tv_ec_btn);
        View viewGray = helper.getView(R.id.view_gray);
        // The delete button and its gray divider show or hide together, following the item's
        // showDelete flag.
        deleteView.setVisibility(item.isShowDelete() ? View.VISIBLE : View.GONE);
        viewGray.setVisibility(item.isShowDelete() ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(v -> onDeleteClicked(item, v));
    }

    public void setListener(ContactActionListener listener) {
        this.listener = listener;
    }

    public interface ContactActionListener {
        void onDelete(int position, EmergencyInfo item);
    }
}
