/*
 * Numeric password field, capped at LENGTH characters, that reports its text after every edit. One
 * TextWatcher does all the reporting: the input-complete listener hears only a full-length entry,
 * while the PasswordListener hears every change and, for a full entry, also onPasswordComplete.
 * Both listeners are optional.
 */
package com.lorvivan.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.OnInputCompleteListener;

/**
 * Six-digit password field; tells its listener of each change and of a complete entry.
 */
public class PasswordView extends AppCompatEditText {
    public static final int LENGTH = 6;

    /** Receives the entry as it is typed. */
    public interface PasswordListener {
        void onKeyEnter(String password, boolean complete);

        void onPasswordChange(String password);

        void onPasswordComplete(String password);
    }

    private PasswordListener listener;
    private OnInputCompleteListener inputListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter cuts typed or pasted input, so the text never exceeds six characters
        // and the completeness checks compare with exactly LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // The input-complete listener is told first; for a full entry the order is
                // onInputComplete, onPasswordChange, onKeyEnter with true, then
                // onPasswordComplete.
                if (inputListener != null && password.length() == LENGTH) {
                    inputListener.onInputComplete(password);
                }
                if (listener != null) {
                    listener.onPasswordChange(password);
                    listener.onKeyEnter(password, password.length() == LENGTH);
                    if (password.length() == LENGTH) {
                        listener.onPasswordComplete(password);
                    }
                }
            }
        });
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    /** Told of the code once all its digits are typed (the SMS code boxes). */
    public void setOnInputListener(OnInputCompleteListener listener) {
        this.inputListener = listener;
    }

    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        // Setting empty text runs the watcher too, so listeners receive an empty password with
        // complete false.
        setText("");
    }
}
