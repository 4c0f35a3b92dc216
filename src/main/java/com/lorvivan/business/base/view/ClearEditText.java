/*
 * An EditText that shows a clear icon at its right edge while it is focused and not empty, and can
 * group a bank card, ID card or phone number with spaces as the user types. The attribute
 * constructors read spaceType and addSpace, then initView installs the icon, the touch listener,
 * the spacing watcher, the key restrictions and a widened length filter, in that order. The
 * watcher, getBaseNum and isSpacePosition all use spaceType to decide where spaces go.
 * onFocusChanged and onTextChanged keep the icon in step with focus and content through the shared
 * hasFocus field.
 */
package com.lorvivan.business.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lorvivan.business.base.R;

/**
 * 清除文字和格式化的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnTouchListener {

    /**
     * Plain int constants read from the business_spaceType attribute; unlisted values fall to the
     * BANK spacing in getBaseNum and to the no-limit branch in configureInputType.
     */
    public @interface SpaceType {
        /**
         * 无间距
         */
        int NONE = 0;
        /**
         * 银行卡号
         */
        int BANK = 1;
        /**
         * 身份证号码
         */
        int IDCARD = 2;
        /**
         * 手机号码
         */
        int PHONE = 3;
        /**
         * 身份证手机二合一
         */
        int IDPHONE = 4;
    }

    /**
     * When false, setClearIconVisible only marks the drawable invisible and leaves the compound
     * drawables as they are.
     */
    public boolean showClearIcon = true;

    public Drawable clearIcon;
    /**
     * 是否带间隔
     */
    public boolean addSpace;
    /**
     * 间隔类型
     */
    public int spaceType;
    /**
     * Holds the last focus state passed to onFocusChanged; the icon is attached only while this is
     * true.
     */
    public boolean hasFocus;
    /**
     * 最大长度
     */
    public int maxLength;

    /**
     * Skips loadAttributes and initView, so there is no clear icon, touch listener, spacing
     * watcher or length filter.
     */
    public ClearEditText(@NonNull Context context) {
        super(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        initView(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        initView(context);
    }

    /**
     * 添加间隔文字的监听
     */
    public void addSpacingWatcher(final EditText editText) {
        // Works in two rounds: an edit that changes the length of text longer than three
        // characters sets selfChanging, and afterTextChanged then rebuilds the spacing and calls
        // setText, which re-enters all three callbacks; in that nested round onTextChanged finds
        // selfChanging set, clears it and returns. The cursor is set with
        // ClearEditText.this.setSelection, so it follows the formatted text only when editText is
        // this view, as initView passes it.
        editText.addTextChangedListener(new TextWatcher() {

            private int currentLength = 0;
            private int lastLength = 0;
            private boolean selfChanging = false;
            private int cursorPos = 0;
            private char[] chars;
            // beforeTextChanged empties it, so it carries exactly one copy of the new text into
            // afterTextChanged.
            private StringBuffer buffer;
            // Spaces in the text before the edit, compared with the spaces inserted afterwards to
            // decide whether the cursor moves right.
            private int spaceCount = 0;

            {
                lastLength = 0;
                currentLength = 0;
                selfChanging = false;
                cursorPos = 0;
                buffer = new StringBuffer();
                spaceCount = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selfChanging) {

                    // pos tracks where the caret lands as spaces are removed and then inserted.
                    cursorPos = editText.getSelectionEnd();
                    int pos = cursorPos;
                    int i = 0;
                    // Strips every space; i-- re-checks the index the next character moved into,
                    // and pos shifts left for each space before it. Example: '1234 56' with caret
                    // 7 becomes '123456' with pos 6.
                    while (i < buffer.length()) {
                        if (buffer.charAt(i) == ' ') {
                            buffer.deleteCharAt(i);
                            if (i < pos) {
                                pos--;
                            }
                            i--;
                        }
                        i++;
                    }

                    // Spaces go in at indexes of the growing buffer, so each insertion pushes
                    // later characters right before the next check. BANK: '123456789' gets a space
                    // at i=4, giving '1234 56789', then at i=9, giving '1234 5678 9'.
                    int count = 0;
                    for (i = 0; i < buffer.length(); i++) {
                        if (isSpacePosition(i)) {
                            buffer.insert(i, ' ');
                            if (i < pos) {
                                pos++;
                            }
                            count++;
                        }
                    }

                    // The cursor is pushed right only when spaces were added before it. When spaces
                    // drop, it is not moved back, only clamped to 0..length below.
                    if (count > spaceCount && pos > cursorPos) {
                        cursorPos = pos;
                    }
                    chars = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), chars, 0);
                    String formatted = buffer.toString();
                    if (cursorPos > formatted.length()) {
                        cursorPos = formatted.length();
                    } else if (cursorPos < 0) {
                        cursorPos = 0;
                    }
                    // selfChanging is still true here, which makes the nested onTextChanged return
                    // early.
                    editText.setText(formatted);
                    ClearEditText.this.setSelection(cursorPos);
                    selfChanging = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                lastLength = s.length();

                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                spaceCount = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        spaceCount++;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                currentLength = s.length();
                buffer.append(s.toString());
                // Edits that keep the length, such as replacing one character, and text of three
                // characters or fewer are left unformatted.
                if (currentLength == lastLength || currentLength <= 3
                        || selfChanging) {
                    selfChanging = false;
                    return;
                }
                selfChanging = true;
            }

        });
    }

    /**
     * 判断该位置是否需要空格
     */
    public static boolean isSpacePositionOf(ClearEditText clearEditText, int index) {
        return clearEditText.isSpacePosition(index);
    }

    /**
     * 获取起始间隔位置
     */
    private int getBaseNum() {
        // Index of the first space in the formatted text. IDPHONE reads the current text on each
        // call and moves from 3 to 6 once more than 11 non-space characters are present.
        int arrIndex = 4;
        switch (spaceType) {
            case SpaceType.IDCARD:
                arrIndex = 6;
                break;
            case SpaceType.PHONE:
                arrIndex = 3;
                break;
            case SpaceType.IDPHONE:
                if (getText().toString().replace(" ", "").length() > 11) {
                    arrIndex = 6;
                } else {
                    arrIndex = 3;
                }
                break;
            case SpaceType.NONE:
            case SpaceType.BANK:
            default:
                arrIndex = 4;

        }
        return arrIndex;
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    private void setClearIconVisible(boolean visible) {
        // Only the right compound drawable changes; the left, top and bottom ones are kept.
        if (showClearIcon && null != clearIcon) {
            clearIcon.setVisible(hasFocus && visible, false);
            Drawable[] compoundDrawables = getCompoundDrawables();
            setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x10));
            setCompoundDrawables(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    hasFocus && visible ? clearIcon : null,
                    compoundDrawables[3]);
        } else {
            if (null != clearIcon) {
                clearIcon.setVisible(false, false);
            }
        }
    }

    /**
     * 初始化
     */
    public final void initView(Context context) {
        setLongClickable(false);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.business_ic_clear);
        if (null != drawable) {
            // The icon's bounds below use the intrinsic height for both sides, so it is drawn
            // square. The touch listener is registered only when the resource loads, so onTouch
            // always has a clearIcon.
            clearIcon = DrawableCompat.wrap(drawable);
            //设置clearIcon的宽高
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
            //默认隐藏叉叉
            setClearIconVisible(false);
            //为editText设置touch监听，这里主要是查看是否对叉叉的点击，如果点击就清空EditText
            setOnTouchListener(this);
        }

        // configureInputType must run before updateLengthFilter, since it sets the maxLength that
        // the filter widens.
        if (spaceType != SpaceType.NONE && addSpace) {
            addSpacingWatcher(this);
        }
        configureInputType();

        if (spaceType != SpaceType.NONE && addSpace) {
            //输入带间隔时增加文本长度过滤器
            updateLengthFilter();
        }

    }

    /**
     * 加载属性
     */
    public final void loadAttributes(Context context, @Nullable AttributeSet attrs) {
        if (null != attrs) {
            // Unset attributes give NONE and addSpace true, so a spaced field needs only
            // business_spaceType.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BusinessClearEditText);
            spaceType = typedArray.getInt(R.styleable.BusinessClearEditText_business_spaceType, 0);
            addSpace = typedArray.getBoolean(R.styleable.BusinessClearEditText_business_addspace, true);
            typedArray.recycle();
        }
    }

    /**
     * 配置输入框的类型
     */
    public final void configureInputType() {
        // Sets the digit count per type, with -1 for NONE meaning no length filter. The ID types
        // accept X or x, and the transformation only displays a lowercase x as X, so getText still
        // returns the x.
        switch (spaceType) {
            case SpaceType.BANK:
                maxLength = 19;
                setInputType(InputType.TYPE_CLASS_NUMBER);
                setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                break;
            case SpaceType.IDCARD:
            case SpaceType.IDPHONE:
                maxLength = 18;
                setKeyListener(DigitsKeyListener.getInstance("1234567890Xx"));
                setTransformationMethod(new ReplacementTransformationMethod() {
                    @Override
                    public char[] getOriginal() {
                        char[] original = new char[1];
                        original[0] = 'x';
                        return original;
                    }

                    @Override
                    public char[] getReplacement() {
                        char[] replacement = new char[1];
                        replacement[0] = 'X';
                        return replacement;
                    }
                });
                break;
            case SpaceType.PHONE:
                maxLength = 11;
                setInputType(InputType.TYPE_CLASS_NUMBER);
                setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                break;
            case SpaceType.NONE:
            default:
                maxLength = -1;
        }
    }

    public final void updateLengthFilter() {
        if (-1 == maxLength) {
            return;
        }
        InputFilter fArray[] = new InputFilter[1];
        int arrIndex = getBaseNum();
        //身份证手机二合一按身份证的起始间隔位置计算
        if (SpaceType.IDPHONE == spaceType) {
            arrIndex = 6;
        }
        // Adds the number of spaces a full entry gets, ceil((digits - firstSpace) / 4): BANK 19 +
        // ceil(15/4) = 23, PHONE 11 + 2 = 13, IDCARD and IDPHONE 18 + 3 = 21. The field itself is
        // updated, so it holds the spaced length afterwards.
        maxLength += (int) Math.ceil((maxLength - arrIndex) / 4d);
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        InputFilter fs[] = getFilters();
        //替换已有的lengthFilter，没有则追加到editText上
        boolean needAddFilter = true;
        // An existing LengthFilter is replaced inside the array getFilters returned; setFilters is
        // called only when none is found and a longer copy is built.
        for (int i = 0; i < fs.length; ++i) {
            InputFilter f = fs[i];
            if (f instanceof InputFilter.LengthFilter) {
                fs[i] = fArray[0];
                needAddFilter = false;
            }
        }
        if (needAddFilter) {
            InputFilter[] newFilters = new InputFilter[fs.length + 1];
            System.arraycopy(fs, 0, newFilters, 0, fs.length);
            newFilters[fs.length] = fArray[0];
            this.setFilters(newFilters);
        }
    }

    public String getTrimText() {
        String realContent = getText().toString();
        realContent = realContent.replace(" ", "");
        return realContent;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // hasFocus is stored before setClearIconVisible reads it.
        this.hasFocus = focused;
        if (showClearIcon) {
            if (!focused) {
                setClearIconVisible(false);
            } else {
                setClearIconVisible(!TextUtils.isEmpty(getText()));
            }
        }
    }

    /**
     * 文字发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs for setText("") from onTouch, which hides the icon.
        setClearIconVisible(!TextUtils.isEmpty(text.toString()));
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 -  图标到控件右边的间距 - 图标的宽度和 EditText的宽度 -
     * 图标到控件右边的间距之间我们就算点击了图标，竖直方向就不用考虑了
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The hit area is the strip ending at the right padding edge and as wide as the icon. Only
        // ACTION_UP there clears the text and consumes the event; down and move return false and
        // reach normal EditText handling.
        int x = (int) event.getX();
        //判断触摸点是否在水平范围内
        if (clearIcon.isVisible() && (x > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()))) {
            //获取触摸事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                return true;
            }
        }
        return false;
    }

    /**
     * 设置是否显示清空按钮
     */
    public void setShowClearIcon(boolean showClearIcon) {
        // The icon changes only on the next focus or text change.
        this.showClearIcon = showClearIcon;
    }

    public final boolean isSpacePosition(int index) {
        int arrIndex = getBaseNum();
        // Spaces fall at the base index and every fifth index after it, leaving four characters
        // between them. PHONE, with base 3, gives spaces at 3 and 8: '138 1234 5678'.
        return index >= arrIndex && (index == arrIndex || (index - arrIndex) % 5 == 0);
    }
}
