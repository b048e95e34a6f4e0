/*
 * Holds the fixed values used by PhoneLoginActivity behind one getter each: an event-bus flag, a
 * result code, a code length, intent-extra and map keys, and message texts. Every getter checks
 * the global isLiveLiteralsEnabled flag first. When the flag is off, the getter returns its
 * private default and never creates a State. When it is on, the first call gets a State from
 * liveLiteral under the getter's key string and stores it in the paired nullable field, and each
 * later call reads that State's value. No call order is required, and each getter touches only its
 * own pair of fields.
 */
package com.pelviza.module.me.login.ui.activity

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of PhoneLoginActivity; each getter returns the default unless live literals are enabled,
// in which case the value comes from a lazily created, cached State.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/Projects/Sample/sample-android/app/src/main/java/com/pelviza/module/me/login/ui/activity/PhoneLoginActivity.kt")
object PhoneLoginActivityLiterals {
    /**
     * Each literal is a pair: a private default that nothing here reassigns, and a State field
     * that stays null until its getter runs with live literals enabled.
     */
    private var registerEventBus: Boolean = true
    private var registerEventBusState: State<Boolean>? = null

    private var resultCode: Int = 1
    private var resultCodeState: State<Int>? = null

    /**
     * Its key names only the class, with offset -1, while every other key here also names a
     * function, so this value is set outside any method body.
     */
    private var verificationCodeLength: Int = 8
    private var verificationCodeLengthState: State<Int>? = null

    private var plusSign: String = "+"
    private var plusSignState: State<String>? = null

    private var countryCodeDataKey: String = "country_code_data"
    private var countryCodeDataKeyState: State<String>? = null

    private var typeExtraKey: String = "type"
    private var typeExtraKeyState: State<String>? = null

    private var requestTypeExtraKey: String = "requestType"
    private var requestTypeExtraKeyState: State<String>? = null

    /**
     * telKey below holds the same text but is a separate literal with its own key and State, so a
     * run-time change to one leaves the other unchanged; the zone, type and requestType pairs work
     * the same way.
     */
    private var telExtraKey: String = "tel"
    private var telExtraKeyState: State<String>? = null

    private var telKey: String = "tel"
    private var telKeyState: State<String>? = null

    private var zoneExtraKey: String = "zone"
    private var zoneExtraKeyState: State<String>? = null

    private var zoneKey: String = "zone"
    private var zoneKeyState: State<String>? = null

    private var typeKey: String = "type"
    private var typeKeyState: State<String>? = null

    private var requestTypeKey: String = "requestType"
    private var requestTypeKeyState: State<String>? = null

    private var userTelKey: String = "user_tel"
    private var userTelKeyState: State<String>? = null

    private var userTelZoneKey: String = "user_tel_zone"
    private var userTelZoneKeyState: State<String>? = null

    private var phoneLoginTitle: String = "\u624b\u673a\u9a8c\u8bc1\u7801\u767b\u5f55"
    private var phoneLoginTitleState: State<String>? = null

    private var passwordLoginTitle: String = "\u8d26\u53f7\u5bc6\u7801\u767b\u5f55"
    private var passwordLoginTitleState: State<String>? = null

    private var passwordLoginLabel: String = "\u5bc6\u7801\u767b\u5f55"
    private var passwordLoginLabelState: State<String>? = null

    private var verificationLoginTitle: String = "\u9a8c\u8bc1\u7801\u767b\u5f55"
    private var verificationLoginTitleState: State<String>? = null

    private var phoneEmptyMessage: String = "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a"
    private var phoneEmptyMessageState: State<String>? = null

    /**
     * This holds the same escaped text as phoneEmptyMessage, but it is keyed to a toast in an
     * initListener click listener rather than to sendVerificationCode, so the two can diverge at
     * run time.
     */
    private var phoneEmptyToast: String = "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a"
    private var phoneEmptyToastState: State<String>? = null

    private var invalidPhoneMessage: String = "\u8bf7\u586b\u5199\u6b63\u786e\u7684\u624b\u673a\u53f7"
    private var invalidPhoneMessageState: State<String>? = null

    @LiveLiteralInfo(key = "Boolean\$fun-isRegisterEventBus\$class-PhoneLoginActivity", offset = 1904)
    fun isRegisterEventBus(): Boolean {
        // With the flag off, for example in a normal run, this returns true straight from the
        // field and leaves registerEventBusState null for good.
        if (!isLiveLiteralsEnabled) {
            return registerEventBus
        }
        // Copying the cached field into a local lets one reference serve both the null test and
        // the final read; after the branch the local is known to be non-null.
        var state = registerEventBusState
        if (state == null) {
            // The key is the same string as in the annotation above; liveLiteral returns a State
            // for that key, starting from the default value true.
            state = liveLiteral("Boolean\$fun-isRegisterEventBus\$class-PhoneLoginActivity", registerEventBus)
            // Once cached, later calls skip liveLiteral and only read the State, whose value can
            // change after creation; the default field is not read again.
            registerEventBusState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-PhoneLoginActivity", offset = 6027)
    fun getResultCode(): Int {
        if (!isLiveLiteralsEnabled) {
            return resultCode
        }
        var state = resultCodeState
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-PhoneLoginActivity", resultCode)
            resultCodeState = state
        }
        // After the State exists, this can differ from 1 if the literal under this key has been
        // updated at run time.
        return state.value
    }

    @LiveLiteralInfo(key = "Int\$class-PhoneLoginActivity", offset = -1)
    fun getVerificationCodeLength(): Int {
        if (!isLiveLiteralsEnabled) {
            return verificationCodeLength
        }
        var state = verificationCodeLengthState
        if (state == null) {
            state = liveLiteral("Int\$class-PhoneLoginActivity", verificationCodeLength)
            verificationCodeLengthState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$\$this\$call-plus\$arg-0\$call-setText\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-PhoneLoginActivity", offset = 6289)
    fun getPlusSign(): String {
        if (!isLiveLiteralsEnabled) {
            return plusSign
        }
        var state = plusSignState
        if (state == null) {
            state = liveLiteral("String\$\$this\$call-plus\$arg-0\$call-setText\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-PhoneLoginActivity", plusSign)
            plusSignState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-get\$val-countryModel\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-PhoneLoginActivity", offset = 6207)
    fun getCountryCodeDataKey(): String {
        if (!isLiveLiteralsEnabled) {
            return countryCodeDataKey
        }
        var state = countryCodeDataKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-get\$val-countryModel\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-PhoneLoginActivity", countryCodeDataKey)
            countryCodeDataKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-getIntExtra\$val-type\$branch\$if\$fun-initData\$class-PhoneLoginActivity", offset = 2637)
    fun getTypeExtraKey(): String {
        if (!isLiveLiteralsEnabled) {
            return typeExtraKey
        }
        var state = typeExtraKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-getIntExtra\$val-type\$branch\$if\$fun-initData\$class-PhoneLoginActivity", typeExtraKey)
            typeExtraKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe-2\$fun-initObserver\$class-PhoneLoginActivity", offset = 4373)
    fun getRequestTypeExtraKey(): String {
        if (!isLiveLiteralsEnabled) {
            return requestTypeExtraKey
        }
        var state = requestTypeExtraKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-putExtra\$branch\$if\$fun-\$anonymous\$\$arg-1\$call-observe-2\$fun-initObserver\$class-PhoneLoginActivity", requestTypeExtraKey)
            requestTypeExtraKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", offset = 3103)
    fun getTelExtraKey(): String {
        if (!isLiveLiteralsEnabled) {
            return telExtraKey
        }
        var state = telExtraKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-putExtra\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", telExtraKey)
            telExtraKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra\$else\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", offset = 5604)
    fun getTelKey(): String {
        if (!isLiveLiteralsEnabled) {
            return telKey
        }
        var state = telKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-putExtra\$else\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", telKey)
            telKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-1\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", offset = 3166)
    fun getZoneExtraKey(): String {
        if (!isLiveLiteralsEnabled) {
            return zoneExtraKey
        }
        var state = zoneExtraKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-putExtra-1\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", zoneExtraKey)
            zoneExtraKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-1\$else\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", offset = 5675)
    fun getZoneKey(): String {
        if (!isLiveLiteralsEnabled) {
            return zoneKey
        }
        var state = zoneKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-putExtra-1\$else\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", zoneKey)
            zoneKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-2\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", offset = 3229)
    fun getTypeKey(): String {
        if (!isLiveLiteralsEnabled) {
            return typeKey
        }
        var state = typeKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-putExtra-2\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", typeKey)
            typeKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-3\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", offset = 3310)
    fun getRequestTypeKey(): String {
        if (!isLiveLiteralsEnabled) {
            return requestTypeKey
        }
        var state = requestTypeKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-putExtra-3\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-PhoneLoginActivity", requestTypeKey)
            requestTypeKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-set\$fun-sendVerificationCode\$class-PhoneLoginActivity", offset = 7069)
    fun getUserTelKey(): String {
        if (!isLiveLiteralsEnabled) {
            return userTelKey
        }
        var state = userTelKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-set\$fun-sendVerificationCode\$class-PhoneLoginActivity", userTelKey)
            userTelKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-set-1\$fun-sendVerificationCode\$class-PhoneLoginActivity", offset = 7113)
    fun getUserTelZoneKey(): String {
        if (!isLiveLiteralsEnabled) {
            return userTelZoneKey
        }
        var state = userTelZoneKeyState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-set-1\$fun-sendVerificationCode\$class-PhoneLoginActivity", userTelZoneKey)
            userTelZoneKeyState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-setText\$branch\$if\$fun-bindData\$class-PhoneLoginActivity", offset = 2153)
    fun getPhoneLoginTitle(): String {
        if (!isLiveLiteralsEnabled) {
            return phoneLoginTitle
        }
        var state = phoneLoginTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-setText\$branch\$if\$fun-bindData\$class-PhoneLoginActivity", phoneLoginTitle)
            phoneLoginTitleState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-setText\$else\$if\$fun-bindData\$class-PhoneLoginActivity", offset = 2254)
    fun getPasswordLoginTitle(): String {
        if (!isLiveLiteralsEnabled) {
            return passwordLoginTitle
        }
        var state = passwordLoginTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-setText\$else\$if\$fun-bindData\$class-PhoneLoginActivity", passwordLoginTitle)
            passwordLoginTitleState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-setText-1\$branch\$if\$fun-bindData\$class-PhoneLoginActivity", offset = 2199)
    fun getPasswordLoginLabel(): String {
        if (!isLiveLiteralsEnabled) {
            return passwordLoginLabel
        }
        var state = passwordLoginLabelState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-setText-1\$branch\$if\$fun-bindData\$class-PhoneLoginActivity", passwordLoginLabel)
            passwordLoginLabelState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-setText-1\$else\$if\$fun-bindData\$class-PhoneLoginActivity", offset = 2299)
    fun getVerificationLoginTitle(): String {
        if (!isLiveLiteralsEnabled) {
            return verificationLoginTitle
        }
        var state = verificationLoginTitleState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-setText-1\$else\$if\$fun-bindData\$class-PhoneLoginActivity", verificationLoginTitle)
            verificationLoginTitleState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if\$fun-sendVerificationCode\$class-PhoneLoginActivity", offset = 6842)
    fun getPhoneEmptyMessage(): String {
        if (!isLiveLiteralsEnabled) {
            return phoneEmptyMessage
        }
        var state = phoneEmptyMessageState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-showToast\$branch\$if\$fun-sendVerificationCode\$class-PhoneLoginActivity", phoneEmptyMessage)
            phoneEmptyMessageState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", offset = 4954)
    fun getPhoneEmptyToast(): String {
        if (!isLiveLiteralsEnabled) {
            return phoneEmptyToast
        }
        var state = phoneEmptyToastState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-showToast\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", phoneEmptyToast)
            phoneEmptyToastState = state
        }
        return state.value
    }

    @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", offset = 5187)
    fun getInvalidPhoneMessage(): String {
        if (!isLiveLiteralsEnabled) {
            return invalidPhoneMessage
        }
        var state = invalidPhoneMessageState
        if (state == null) {
            state = liveLiteral("String\$arg-0\$call-showToast\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-initListener\$class-PhoneLoginActivity", invalidPhoneMessage)
            invalidPhoneMessageState = state
        }
        return state.value
    }
}
