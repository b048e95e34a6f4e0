/*
 * Stand-in for the Android-PickerView library (not served on Maven Central): told which options
 * were chosen when the picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
