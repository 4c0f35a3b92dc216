/*
 * Exercises the elder card application in Robolectric. Each test enters a step by its ARouter
 * route, with a user that certified marks as real-name authenticated in both the backend and the
 * local login state. The full test chains the photo screen, a local photo upload fed by a
 * generated gallery image, the base information filled through picker dialogs, two emergency
 * contacts, the papers step and the result, and then reads the stored card from the stub backend.
 * Screens that must still receive results or clicks stay open until later steps appear and are
 * closed by hand. The other two tests enter at a single step: base information left incomplete,
 * and papers submitted for a person who already holds a card.
 */
package com.lorvivan.usermodule.activity;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static com.lorvivan.usermodule.SignedIn.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.EpsEndpoints;
import stub.backend.Users;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Applying for the elder card as the card screen's 申领 button starts it: a photo from the
 * gallery, the base information, the emergency contacts, the papers, the result; the card then
 * waits for audit.
 */
@RunWith(RobolectricTestRunner.class)
public class EPSApplyCardTest {
    /**
     * The certified user's own ID; the full test applies with it and then looks the card up under
     * it.
     */
    private static final String ID = "110101195203041236";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Certification is set on both sides: the backend record the requests are checked against, and
     * the user LoginChecker saves locally, which also takes the backend's name.
     */
    private Users.User certified(String tel) {
        Users.User u = SignedIn.user(app, tel);
        u.crtfStas = "1";
        u.idCard = ID;
        UserDataEntity local = LoginChecker.getInstance().getUser(app);
        local.setCrtfStas("1");
        local.setIdCard(ID);
        local.setPsnName(u.psnName);
        LoginChecker.getInstance().saveUser(app, local);
        return u;
    }

    /** Taps a picker row and confirms the wheel's first item. */
    private static void pick(Activity a, int id) {
        a.findViewById(id).performClick();
        // A one-element array, so the lambda can store the dialog it finds. A dialog counts only
        // while it shows and has a confirm button, and the last such one in the list wins.
        android.app.Dialog[] picker = new android.app.Dialog[1];
        until(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tv_confirm) != null) {
                    picker[0] = d;
                }
            }
            return picker[0] != null;
        }, 10000);
        picker[0].findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Drains the activity's queue of started-for-result intents until one whose component class
     * name, or action for an implicit intent, ends with cls. Earlier entries are consumed and
     * dropped. Intent.ACTION_CHOOSER, for example, matches the chooser the add-photo button opens.
     * It returns the recorded request without starting anything.
     */
    private static ShadowActivity.IntentForResult started(Activity a, String cls) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        until(() -> {
            ShadowActivity.IntentForResult n;
            while (found[0] == null && (n = shadowOf(a).getNextStartedActivityForResult()) != null) {
                String name = n.intent.getComponent() == null ? n.intent.getAction() : n.intent.getComponent().getClassName();
                if (name.endsWith(cls)) {
                    found[0] = n;
                }
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    /** Waits for the app to start cls (passing over what else it starts), then creates it. */
    private static Intent galleryAnswer() throws IOException {
        // Writes a 300 by 400 single-colour PNG to a fixed file in the cache directory and returns
        // an intent whose data is that file's URI, the shape of a gallery pick's answer.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(220, 180, 150));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(shot));
    }

    private static void type(RecyclerView rv, int row, int id, String text) {
        // Waits for the row to be bound. In the flow, the add button is tapped once before rows 0
        // and 1 are typed.
        until(() -> rv.findViewHolderForAdapterPosition(row) != null, 10000);
        ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).setText(text);
    }

    @Test
    public void applyFromTheCardScreenToTheResult() throws IOException {
        certified("13900007311");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As the card's 申领 button enters the photo step (EPSCardFragment, which no screen hosts).
        PrefsHelper.setEpsCardFromMyself(app, true);
        // The route carries the applicant's name and ID to the photo screen.
        ARouter.getInstance().build("/user/regOMCSetPhoto").withString("psnName", "李四")
                .withString("certNo", ID).navigation(app);
        // Not in a try, because the photo screen receives the upload's result and is submitted
        // later; it is closed once the base step has opened.
        ActivityController<EPSCardSetPhotoActivity> photo = SignedIn.awaitNext(app, EPSCardSetPhotoActivity.class);
        EPSCardSetPhotoActivity p = photo.get();
        p.findViewById(R.id.tv_face_local_photo).performClick();
        ShadowActivity.IntentForResult upload = started(p, "EPSCardLocalPhotoActivity");
        try (ActivityController<EPSCardLocalPhotoActivity> local =
                     org.robolectric.Robolectric.buildActivity(EPSCardLocalPhotoActivity.class, upload.intent).setup()) {
            EPSCardLocalPhotoActivity l = local.get();
            l.findViewById(R.id.tv_add_photo).performClick();
            // The gallery answer is delivered as the result of the chooser request that the add
            // button started.
            shadowOf(l).receiveResult(started(l, Intent.ACTION_CHOOSER).intent, Activity.RESULT_OK, galleryAnswer());
            // Submit waits until the picked photo has been turned into photoBase64.
            until(() -> l.photoBase64 != null, 10000);
            l.findViewById(R.id.tv_face_local_submit).performClick();
            assertTrue(l.isFinishing());
            // The local screen's result intent is handed back to the photo screen against the
            // original upload request.
            shadowOf(p).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(l).getResultIntent());
        }
        p.findViewById(R.id.tv_face_submit).performClick();
        ActivityController<EPSRegisterStep1Activity> base = SignedIn.awaitNext(app, EPSRegisterStep1Activity.class);
        photo.close();
        EPSRegisterStep1Activity b = base.get();
        // Each picker takes its wheel's first item; both address rows are picked before their
        // detail fields are typed.
        pick(b, R.id.user_tv_nation);
        pick(b, R.id.user_tv_address_current);
        ((EditText) b.findViewById(R.id.user_et_current_address_detail)).setText("东城区和平里一号");
        pick(b, R.id.user_tv_org);
        pick(b, R.id.user_tv_hj_address);
        ((EditText) b.findViewById(R.id.user_et_hj_address_detail)).setText("东城区和平里一号");
        // The nation wheel's first item is 汉族.
        assertEquals("汉族", ((TextView) b.findViewById(R.id.user_tv_nation)).getText().toString());
        b.findViewById(R.id.user_btn_next).performClick();

        // Like base, this step stays open past the result screen and is closed afterwards.
        ActivityController<EPSRegisterStep2Activity> contacts = next(app, EPSRegisterStep2Activity.class);
        EPSRegisterStep2Activity c = contacts.get();
        c.findViewById(R.id.tv_add_btn).performClick();
        type(c.recyclerView, 0, R.id.user_et_name, "王芳");
        type(c.recyclerView, 0, R.id.user_et_phone, "13900007312");
        type(c.recyclerView, 1, R.id.user_et_name, "赵强");
        type(c.recyclerView, 1, R.id.user_et_phone, "13900007313");
        c.findViewById(R.id.user_btn_submit).performClick();

        try (ActivityController<EPSRegisterStep3Activity> papers = next(app, EPSRegisterStep3Activity.class)) {
            papers.get().findViewById(R.id.user_btn_submit).performClick();
            try (ActivityController<EPSRegisterStepResultActivity> result = SignedIn.awaitNext(app, EPSRegisterStepResultActivity.class)) {
                assertTrue(texts(result.get()).contains("申领资料已提交"));
            }
        }
        base.close();
        contacts.close();
        EpsEndpoints.Card applied = EpsEndpoints.cards(backend()).byId(ID);
        // The card is stored under the applicant's ID with status 4, and the contact phones are
        // joined by a comma in row order.
        assertEquals("4", applied.status);
        assertEquals("13900007312,13900007313", applied.extend.get("emergencyPhone"));
        assertTrue(String.valueOf(applied.extend.get("licenceAuthority")).endsWith("民政局"));
    }

    @Test
    public void baseInformationLeftIncompleteStaysOnTheStep() {
        certified("13900007321");
        ARouter.getInstance().build("/user/regOMCBaseInfo").navigation(app);
        try (ActivityController<EPSRegisterStep1Activity> c = next(app, EPSRegisterStep1Activity.class)) {
            EPSRegisterStep1Activity b = c.get();
            // With nothing chosen, the nation is checked first.
            b.findViewById(R.id.user_btn_next).performClick();
            assertTrue(toastShown("请选择民族"));
            pick(b, R.id.user_tv_nation);
            // Tapping the organisation row before any residence address is chosen gives the
            // address toast.
            b.findViewById(R.id.user_tv_org).performClick();
            assertTrue(toastShown("请选择居住地址"));
            pick(b, R.id.user_tv_address_current);
            b.findViewById(R.id.user_btn_next).performClick();
            // With nation and address chosen, the empty detail field is the next thing refused.
            assertTrue(toastShown("请输入详细的居住地址"));
            assertFalse(b.isFinishing());
            // None of the refused taps started another screen.
            assertEquals(null, shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void aCardOfAnotherPlatformIsAuthorisedInstead() {
        certified("13900007331");
        // A card is issued for another person's ID and set to status 6; submitting the papers for
        // that person leads to authorising it.
        EpsEndpoints.Card other = EpsEndpoints.cards(backend()).issue("110101194505067717", "李四");
        other.status = "6";
        ARouter.getInstance().build("/user/regOMCPapers").withString("idNo", "110101194505067717")
                .withString("name", "李四").navigation(app);
        try (ActivityController<EPSRegisterStep3Activity> papers = next(app, EPSRegisterStep3Activity.class)) {
            papers.get().findViewById(R.id.user_btn_submit).performClick();
            try (ActivityController<OldCardAuthActivity> auth = SignedIn.awaitNext(app, OldCardAuthActivity.class)) {
                // The authorisation screen shows that card's showCardNo.
                until(() -> texts(auth.get()).stream().anyMatch(t -> t.contains(other.showCardNo)), 10000);
                auth.get().findViewById(R.id.user_btn_auth).performClick();
                // Authorising opens the card screen, which is closed straight away.
                SignedIn.awaitNext(app, EPSQrCodeTabActivity.class).close();
            }
        }
        // Authorising changed the existing card's status to 1.
        assertEquals("1", other.status);
    }
}
