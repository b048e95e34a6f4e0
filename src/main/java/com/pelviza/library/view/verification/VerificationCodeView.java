/*
 * Verification code input drawn as a row of codeLength boxes, with one EditText stacked over them.
 * Each typed character lands in the EditText, the text watcher moves it into the first empty box,
 * and the EditText is then emptied. The cursor travels between boxes by animating the EditText's
 * left padding. DEL key-down events on the EditText empty the last filled box. The listener hears
 * onCodeComplete when the last box fills and onCodeCleared on each single deletion, and
 * getVerification joins the box texts in order.
 */
package com.pelviza.library.view.verification;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelviza.daldara.R;

/**
 * @desc: 输入密码形式
 * 使用RelativeLayout 将LinearLayout和EditText 重叠，这样EditText输入的时候焦点就能定位到每个输入框
 * 监听EditText文本变化时，获取输入的内容，分别填充到每个输入框中
 * 添加删除功能
 */
public class VerificationCodeView extends RelativeLayout {

    /**
     * This sets both the number of boxes and the EditText's LengthFilter, so the EditText never
     * holds more characters than there are boxes.
     */
    private int codeLength;

    private int boxColor;

    private float textSize;

    private int boxWidth;
    private int boxHeight;

    private int inputMode;

    private PwdEditText editText;

    private LinearLayout container;

    /**
     * One TextView per position. The code exists only as these views' text, which every read and
     * write walks in index order.
     */
    private TextView[] codeViews;

    private VerificationCodeListener completeListener;


    private InputTextWatcher textWatcher = new InputTextWatcher();


    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView,
              defStyleAttr, 0);

        // The defaults are 6 boxes, blue text, 16sp, and 60dp boxes. Only inputMode 0 switches to
        // a numeric keyboard.
        codeLength = typedArray.getInteger(R.styleable.VerificationCodeView_codeLength, 6);
        //下划线的颜色
        boxColor = typedArray.getColor(R.styleable.VerificationCodeView_codeBoxColor,
                Color.BLUE);
        //输入文字大小
        textSize = typedArray.getDimension(R.styleable.VerificationCodeView_codeTextSize,
                spToPx(16, getContext()));
        //输入框的宽度
        boxWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_codeBoxWidth,
                (int) dpToPx(60, getContext()));
        //输入框的高度
        boxHeight = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_codeBoxHeight,
                (int) dpToPx(60, getContext()));
        //输入的模式
        inputMode = typedArray.getInteger(R.styleable.VerificationCodeView_codeInputMode, 1);

        typedArray.recycle();

        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_verifacation_code,
                this);
        container = findViewById(R.id.container_et);
        editText = findViewById(R.id.et);
        // The EditText is sized like a single box. Only its left padding changes afterwards, and
        // that is what places the cursor over a box.
        editText.setCursorVisible(true);
        editText.setWidth(boxWidth);
        editText.setHeight(boxHeight);
        if (inputMode == 0) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


        //设置输入最大长度
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});

        //分割线drawable
        Drawable drawable = ContextCompat.getDrawable(getContext(),
                R.drawable.shape_verification_divider);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //设置分割线
        container.setDividerDrawable(drawable);


        codeViews = new TextView[codeLength];

        TextView tv;

        for (int i = 0; i < codeLength; i++) {
            tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(boxColor);
            tv.setWidth(boxWidth);
            tv.setHeight(boxHeight);
            tv.setGravity(Gravity.CENTER);
            // Boxes are not focusable, so focus and the keyboard stay on the EditText.
            tv.setFocusable(false);
            tv.getPaint().setFakeBoldText(true);

            tv.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.layer_bottom_orange));

            codeViews[i] = tv;
        }

        for (TextView item : codeViews) {
            container.addView(item);
        }

        bindListeners();

    }

    private static void appendText(TextView aTvList, StringBuilder stringBuilder) {
        Log.i("Test", "aTvList == " + aTvList.getText().toString());
        stringBuilder.append(aTvList.getText().toString());

    }


    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        // Only DEL key-down is consumed. Key-up and all other keys return false and reach the
        // EditText as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            deleteLast();
            return true;
        }
        return false;
    }

    private void onComplete() {
        // This is only posted by setText after a null check, so it runs after the last box's text
        // has been set.
        completeListener.onCodeComplete();
    }

    private void deleteLast() {
        // Scans from the end and clears only the last non-blank box, then moves the cursor back to
        // it. Example: boxes A, B and an empty one skip index 2 and clear index 1. With every box
        // empty, nothing changes and no callback fires.
        for (int i = codeViews.length - 1; i >= 0; i--) {
            TextView tv = codeViews[i];
            if ("".equals(tv.getText().toString().trim())) {
                continue;
            }
            tv.setText("");
            if (completeListener != null) {
                completeListener.onCodeCleared();
            }
            animateCursorBack(editText, i);
            break;
        }
    }

    private void bindListeners() {
        editText.addTextChangedListener(textWatcher);
        editText.setOnKeyListener((v, keyCode, event) -> {
            return handleKeyEvent(v, keyCode, event);
        });
    }

    /**
     * 设置输入的值
     */
    private void setText(String s) {
        TextView tv;
        // Fills the first blank box and moves the cursor past it. When every box is already
        // filled, s is dropped. Filling index codeLength-1 posts onComplete so the listener runs
        // after this change finishes.
        for (int i = 0; i < codeViews.length; i++) {
            tv = codeViews[i];
            if ("".equals(tv.getText().toString().trim())) {
                animateCursorForward(editText, i);
                // Stored in upper case, so the getters return upper-case letters for any
                // lower-case input.
                tv.setText(s.toUpperCase());
                if (completeListener != null && i == codeViews.length - 1) {
                    tv.post(this::onComplete);
                }
                break;
            }
        }
    }

    public float dpToPx(float dp, Context context) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());

    }

    public float spToPx(float sp, Context context) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());

    }

    public String getVerification() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < codeViews.length; i++) {
            stringBuilder.append(codeViews[i].getText().toString());
        }

        return stringBuilder.toString();
    }


    /**
     * Gives the same result as getVerification, but appendText also logs each box's text with
     * Log.i.
     */
    public String getVerificationContent() {
        StringBuilder stringBuilder = new StringBuilder();
        for (TextView aTvList : codeViews) {
            appendText(aTvList, stringBuilder);
        }
        return stringBuilder.toString();
    }

    public void animateCursorBack(PwdEditText editText, int position) {
        int start = editText.getPaddingLeft();
        // The box pitch is boxWidth plus 8dp, truncated to an int. Example: boxWidth 150px at
        // density 3 gives 174, so position 2 animates the padding to 348px.
        int end = (position) * (int) (boxWidth + dpToPx(8, getContext()));
        ObjectAnimator animator = ObjectAnimator.ofInt(editText, "paddingLeft", start, end);

        animator.setDuration(100);
        animator.start();
    }

    /**
     * Empties every box from the end and animates the cursor toward index 0. Unlike deleteLast, it
     * sends no onCodeCleared.
     */
    public void clearAll() {
        for (int i = codeViews.length - 1; i >= 0; i--) {
            TextView tv = codeViews[i];
            tv.setText("");
            animateCursorBack(editText, i);
        }
    }


    /**
     * Writes one character per box from index 0, without upper-casing or moving the cursor.
     * content must be no longer than codeLength. Making the EditText unfocusable stops further
     * typing.
     */
    public void setContent(String content) {

        for (int i = 0; i < content.length(); i++) {
            codeViews[i].setText(String.valueOf(content.charAt(i)));
        }

        editText.setFocusable(false);
    }

    /**
     * 设置输入完成监听
     */
    public void setInputCompleteListener(VerificationCodeListener inputCompleteListener) {
        this.completeListener = inputCompleteListener;
    }

    /**
     * 重新设置控件大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content height (AT_MOST) is replaced by an exact 50dp. Any other height spec
        // passes through unchanged.
        int height = heightMeasureSpec;
        //如果设置了 wrap_content 修改默认值
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = MeasureSpec.makeMeasureSpec((int) (dpToPx(50, getContext())),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    public void animateCursorForward(PwdEditText editText, int position) {
        int start = editText.getPaddingLeft();
        int end;
        // On the last box, the padding goes to that box's right edge, because no next box exists.
        // With a 174px pitch and boxWidth 150 over 6 boxes, position 5 gives 870+150=1020, while
        // position 2 gives 3*174=522.
        if (position == codeViews.length - 1) {
            end = position * (int) (boxWidth + dpToPx(8, getContext())) + boxWidth;
        } else {
            end = (position + 1) * (int) (boxWidth + dpToPx(8, getContext()));
        }

        ObjectAnimator animator = ObjectAnimator.ofInt(editText, "paddingLeft", start, end);

        animator.setDuration(100);
        animator.start();

    }

    /**
     * 输入监听
     */
    private class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (!TextUtils.isEmpty(content)) {
                // split("") breaks the text into one-character strings, and each one fills the
                // next empty box through setText. Emptying the EditText afterwards re-enters this
                // watcher with empty text, which the isEmpty check skips.
                String[] split = content.split("");
                for (int i = 0; i < split.length; i ++) {

                    if (i > codeLength) {
                        break;
                    }
                    setText(split[i]);
                    //清空editText的内容
                    editText.setText("");
                }

            }
        }
    }


    public interface VerificationCodeListener {

        /**
         * 输入完成
         */
        void onCodeComplete();


        /**
         * 删除
         */
        void onCodeCleared();
    }
}
