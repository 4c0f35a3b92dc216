/*
 * Walks the support-relations list as a signed-in user against the stub backend. add() opens the
 * edit page from the list, picks the first relation row, fills name, identity number and phone,
 * and submits. The list activity is never closed during the test, so later checks read its
 * refreshed texts. After a duplicate add is refused, the first row's bind button sends a family
 * request: the result page confirms it, the stub records it, and the bind option's text disappears
 * from the list.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.FamilyEndpoints;
import stub.backend.Users;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The support relations (赡养扶养) as 我的 opens them: a person added, the same person refused
 * a second time, then bound as a family account.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportListTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void add(SupportListActivity list, String name, String idCard) {
        list.findViewById(R.id.tv_add_support).performClick();
        // awaitNext gives the controller of the next started activity; it is not closed here, and
        // the submit at the end of add() is the last action on it.
        EPSSupportEditActivity edit = SignedIn.awaitNext(app, EPSSupportEditActivity.class).get();
        assertTrue(texts(edit).contains("添加赡养人"));
        RecyclerView relations = edit.findViewById(R.id.rv_add_support);
        // Relation rows are bound asynchronously; row 0 is the relation the list then shows for
        // the added person.
        until(() -> relations.findViewHolderForAdapterPosition(0) != null, 10000);
        relations.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) edit.findViewById(R.id.et_add_support_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_add_support_idcard)).setText(idCard);
        ((EditText) edit.findViewById(R.id.et_add_support_tel)).setText("13900007532");
        edit.findViewById(R.id.tv_add_support_sure).performClick();
    }

    @Test
    public void addASupportedPersonThenBindItAsFamily() {
        Users.User me = SignedIn.user(app, "13900007531");
        ARouter.getInstance().build("/user/supportList").navigation(app);
        SupportListActivity list = SignedIn.awaitNext(app, SupportListActivity.class).get();
        until(() -> texts(list).contains("暂无赡养人信息"), 10000);

        // The list shows its empty text first, so this add must create the first row.
        add(list, "孙志强", "110101194505068111");
        until(() -> toastShown("添加成功"), 10000);
        until(() -> texts(list).contains("孙志强"), 10000);
        assertTrue(texts(list).contains("儿子"));

        // The same name and identity number again: the stub refuses it, and a toast says the
        // person is already in the relations.
        add(list, "孙志强", "110101194505068111");
        until(() -> toastShown("该人员已在您的赡养扶养关系中"), 10000);

        RecyclerView rows = list.findViewById(R.id.rv_support);
        // Row 0 is the person just added; its bind button starts the family request.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sup_bind).performClick();
        try (ActivityController<FamilyAddResultActivity> result = SignedIn.awaitNext(app, FamilyAddResultActivity.class)) {
            assertTrue(texts(result.get()).contains("已发送"));
            assertTrue(texts(result.get()).contains("已给【孙志强】发送添加请求，待对方短信确认后即可绑定成功"));
        }
        // The stub's family records for this user now begin with a request addressed to the added
        // person.
        assertEquals("孙志强", FamilyEndpoints.families(backend()).of(me.uactId).get(0).toName);
        // Once the request is sent, the list no longer offers that person for binding.
        until(() -> !texts(list).contains("添加为亲情账号"), 10000);
    }
}
