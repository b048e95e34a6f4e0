package com.pelviza.core.utils.bug;

import android.text.method.PasswordTransformationMethod;

/**
 * Hides what is typed into a code field: each character shows as a dot, the platform's password
 * masking, while the field's text stays the code itself.
 */
public class HideTransformationMethod extends PasswordTransformationMethod {
}
