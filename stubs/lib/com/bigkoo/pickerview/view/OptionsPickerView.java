/*
 * Stand-in for the Android-PickerView library (not served on Maven Central): a dialog with one to
 * three linked wheels (NumberPickers) for options such as province, city and area. Changing an
 * outer wheel refills the inner ones; confirming reports the three chosen indexes.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * The picker is a plain AlertDialog of NumberPickers, not the library's own wheel views, so
     * only the texts, start selection, cyclic flags and outside-tap setting of the builder take
     * effect.
     */
    public void show() {
        if (items1.isEmpty()) {
            return;
        }
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker wheel1 = addWheel(root, 0);
        final NumberPicker wheel2 = items2 == null ? null : addWheel(root, 1);
        final NumberPicker wheel3 = items3 == null ? null : addWheel(root, 2);
        fill(wheel1, items1, options.option1);
        refill(wheel1, wheel2, wheel3, options.option2, options.option3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refill(wheel1, wheel2, wheel3, 0, 0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refill(wheel1, wheel2, wheel3, newVal, 0);
                }
            });
        }
        final View content = root;
        dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setView(root)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (options.listener != null) {
                            // The view handed on is the layout holding the wheels, not the clicked
                            // submit button that the library passes.
                            options.listener.onOptionsSelect(wheel1.getValue(),
                                    wheel2 == null ? 0 : wheel2.getValue(),
                                    wheel3 == null ? 0 : wheel3.getValue(), content);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private NumberPicker addWheel(LinearLayout root, int index) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setWrapSelectorWheel(options.cyclic[index] == 1);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void refill(NumberPicker wheel1, NumberPicker wheel2, NumberPicker wheel3, int select2, int select3) {
        if (wheel2 == null) {
            return;
        }
        int i = wheel1.getValue();
        List<T> second = i < items2.size() ? items2.get(i) : Collections.<T>emptyList();
        fill(wheel2, second, select2);
        if (wheel3 == null) {
            return;
        }
        List<List<T>> thirdGroup = i < items3.size() ? items3.get(i) : null;
        int j = wheel2.getValue();
        List<T> third = thirdGroup != null && j < thirdGroup.size() ? thirdGroup.get(j) : Collections.<T>emptyList();
        fill(wheel3, third, select3);
    }

    /**
     * Labels come from String.valueOf alone; the library shows getPickerViewText() for items that
     * implement its IPickerViewData.
     */
    private void fill(NumberPicker wheel, List<T> items, int selected) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int k = 0; k < items.size(); k++) {
            labels[k] = String.valueOf(items.get(k));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }
}
