package com.lorvivan.shopmodule;

import static cn.gov.melnevia.nepsp.TestSupport.backend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvivan.usermodule.SignedIn;

import stub.backend.MallEndpoints;
import stub.backend.Users;
import unnamed.PrefsHelper;

/** A member signed in on the device with a mall session, and a view found by its text. */
public final class Mall {
    private Mall() {
    }

    /** Signs tel in and stores the mall session id as the app does after login. */
    public static Users.User member(Context app, String tel) {
        Users.User u = SignedIn.user(app, tel);
        PrefsHelper.setUserSessionId(app, MallEndpoints.mall(backend()).open(u));
        return u;
    }

    /** The first visible view under root showing exactly text, or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
