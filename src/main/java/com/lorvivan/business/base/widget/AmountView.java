/*
 * A quantity stepper for purchases, made of a decrease button, an editable count and an increase
 * button, that keeps the count between 1 and storage. Button clicks change the amount field and
 * write it into the text box. Every non-empty edit, whether typed or set in code, then passes
 * through afterTextChanged into updateAmount, which clamps the value, notifies the listener and
 * recolours the buttons. The amount field is shared state: onClick reads it, and each edit
 * rewrites it.
 */
package com.lorvivan.business.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvivan.business.base.R;

import unnamed.AppUtils;
import unnamed.ClickUtils;

/**
 * 加减控件
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Current count. It starts at 1, so the decrease button begins greyed.
     */
    public int amount = 1;
    public EditText amountEditText;
    public OnAmountChangeListener amountListener;
    public Button decreaseButton;
    public Button increaseButton;
    /**
     * Upper bound for the count. Clicks stop at it, and updateAmount clamps typed values down to
     * it.
     */
    public int storage = 9999;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout to this LinearLayout, so rootView
        // is this view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_view_amount, this);
        amountEditText = rootView.findViewById(R.id.etAmount);
        decreaseButton = rootView.findViewById(R.id.btnDecrease);
        increaseButton = rootView.findViewById(R.id.btnIncrease);
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        amountEditText.addTextChangedListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BusinessAmountView);
        // Missing attributes fall back to a wrap-content button width, a 30-pixel box width and
        // text sizes of 0. A size of 0 later means the layout's own text size is kept.
        int btnWidth = typedArray.getDimensionPixelSize(R.styleable.BusinessAmountView_business_btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int tvWidth = typedArray.getDimensionPixelSize(R.styleable.BusinessAmountView_business_tvWidth, 30);
        int tvTextSize = typedArray.getDimensionPixelSize(R.styleable.BusinessAmountView_business_tvTextSize, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.BusinessAmountView_business_btnTextSize, 0);
        // 回收
        typedArray.recycle();

        // Both buttons share one LayoutParams instance, so they get the same width and the full
        // height.
        LayoutParams btnParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        decreaseButton.setLayoutParams(btnParams);
        increaseButton.setLayoutParams(btnParams);

        if (btnTextSize != 0) {
            decreaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            increaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        LayoutParams tvParams = new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        amountEditText.setLayoutParams(tvParams);

        if (tvTextSize != 0) {
            amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

        // Decrease starts greyed to match the initial count of 1.
        decreaseButton.setTextColor(getResources().getColor(R.color.business_color_eeeeee));
        bindEditorAction();

    }

    /**
     * Only the IME Done action, with a listener set and non-empty text, re-applies the typed value
     * and drops focus. It returns true for every action, so no editor action falls through to the
     * default handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (amountListener != null && !amountEditText.getText().toString().isEmpty()) {
                amount = Integer.valueOf(amountEditText.getText().toString());
                updateAmount(amount, amountEditText.getText().toString().trim());
                amountEditText.clearFocus();
            }
        }
        return true;
    }

    /**
     * Every non-empty edit goes through here, including those made by setText elsewhere in this
     * class. An emptied field is ignored, so amount keeps its last value until a digit is entered.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if(editable.toString().isEmpty()) return;
        amount = Integer.valueOf(editable.toString());
        updateAmount(amount, editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Clamps and reports the count. 0 is rewritten as "1". Above storage, the field is reset to
     * storage with a toast, and the method returns without notifying. That setText re-enters here
     * with the clamped value, e.g. storage 5, typed 8 gives field "5", the listener receives 5 and
     * increase is greyed. text is not read.
     */
    public final void updateAmount(int amount, String text) {

        // This setText re-enters afterTextChanged, which runs this method with 1 before the rest
        // of this call carries on with amount 1. A typed 0 therefore reaches the listener as 1
        // twice.
        if (amount == 0) {
            amountEditText.setText("1");
            amountEditText.setSelection(amountEditText.getText().length());
            amount = 1;
        }

        if (amount > storage) {
            AppUtils.showToast(getContext(), "超出购买限制，每人最多购买" + storage + "份");
            amountEditText.setText(storage + "");
            amountEditText.setSelection((amountEditText.getText().toString().trim()).length());
            return;
        }

        if (amountListener != null) {
            amountListener.onAmountChanged(this, amount);
        }

        // Grey marks a bound that has been reached: decrease at 1 and increase at storage;
        // otherwise the button is orange. For example, storage 3 and amount 3 give an orange
        // decrease and a grey increase.
        if (amount == 1) {

            decreaseButton.setTextColor(getResources().getColor(R.color.business_color_eeeeee));
        } else {

            decreaseButton.setTextColor(getResources().getColor(R.color.business_color_ff5500));
        }

        if (amount == storage) {

            increaseButton.setTextColor(getResources().getColor(R.color.business_color_eeeeee));
        } else {

            increaseButton.setTextColor(getResources().getColor(R.color.business_color_ff5500));
        }

    }

    public final void bindEditorAction() {

        amountEditText.setOnEditorActionListener((v, actionId, event) -> AmountView.this.onEditorAction(v, actionId, event));
    }

    /**
     * Freezes the widget: the field stops taking input, both click listeners are removed and all
     * three views are greyed. Nothing in this class turns them back on.
     */
    public void disableAll() {

        amountEditText.setEnabled(false);
        decreaseButton.setOnClickListener(null);
        increaseButton.setOnClickListener(null);

        increaseButton.setTextColor(getResources().getColor(R.color.business_color_eeeeee));
        decreaseButton.setTextColor(getResources().getColor(R.color.business_color_eeeeee));
        amountEditText.setTextColor(getResources().getColor(R.color.business_color_eeeeee));
    }

    /**
     * Only the text field is disabled and increase greyed. Both click listeners stay attached.
     */
    public void disableIncrease() {

        if (increaseButton != null) {

            amountEditText.setEnabled(false);
            increaseButton.setTextColor(getResources().getColor(R.color.business_color_eeeeee));
        }

    }

    /**
     * A click at a bound leaves amount unchanged. A step writes the new text, which runs
     * updateAmount through afterTextChanged and notifies once; the call at the end then notifies
     * again, and it fires even when nothing changed. For example, amount 3 plus increase gives the
     * listener 4 twice. Clicks for which ClickUtils.isFastClick returns true are skipped.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnDecrease) {

            if (!ClickUtils.isFastClick(R.id.btnDecrease)) {

                if (amount > 1) {

                    amount = amount - 1;
                    amountEditText.setText(amount + "");
                }
            }
        } else if (view.getId() == R.id.btnIncrease) {

            if (!ClickUtils.isFastClick(R.id.btnIncrease)) {

                if (amount < storage) {

                    amount = amount + 1;
                    amountEditText.setText(amount + "");
                }
            }
        }

        amountEditText.clearFocus();

        if (amountListener != null) {

            amountListener.onAmountChanged(this, amount);
        }
    }

    /**
     * The value is also written to the field, so it passes through updateAmount: 0 becomes 1, and
     * values above storage are clamped to storage with a toast. In both cases the listener is
     * called.
     */
    public void setAmount(int amount) {

        this.amount = amount;
        amountEditText.setText(this.amount + "");
    }

    /**
     * Only stores the bound. The current count and button colours are not re-checked until the
     * next update.
     */
    public void setGoods_storage(int goods_storage) {
        this.storage = goods_storage;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {

        amountListener = onAmountChangeListener;
    }

    /**
     * Receives this view and the count after each accepted change.
     */
    public interface OnAmountChangeListener {

        void onAmountChanged(View view, int amount);
    }
}
