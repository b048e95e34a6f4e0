/*
 * Supplies the literal values of BindPhoneNumberActivity (toast texts, intent extra names and
 * defaults, compared result strings, zone prefixes and numeric codes) through one getter each,
 * with each literal held in a private var. Every getter checks the Compose runtime flag
 * isLiveLiteralsEnabled on each call. When the flag is off, the getter returns the var. When it is
 * on, the getter fetches a State from liveLiteral under the literal's key once, stores it in the
 * paired nullable field and returns its current value. The key names the literal's place in the
 * activity, so the live-literal mechanism can change the value behind it while the app runs. The
 * getters share no state, and no call order is needed.
 */
package com.pelviza.module.me.login.ui.activity

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of BindPhoneNumberActivity; when live literals are enabled each value is read through its State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/Projects/Sample/sample-android/app/src/main/java/com/pelviza/module/me/login/ui/activity/BindPhoneNumberActivity.kt")
internal object BindPhoneNumberLiterals {
  /**
   * Returned as is while live literals are off. It is also the seed handed to liveLiteral the
   * first time the State is built. Later edits land in the State, not in this var.
   */
  private var invalidPhoneMessage: String = "请填写正确的手机号"
  /**
   * Null until the first call made with live literals on. After that it holds the State, so the
   * key lookup in liveLiteral runs only once per literal.
   */
  private var invalidPhoneMessageState: State<String>? = null

  /**
   * The key in this annotation and the string passed to liveLiteral must match character for
   * character. The "\$" escapes keep both strings equal to the key, because an unescaped "$arg"
   * would be read as a Kotlin string template and change the text.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7810)
  fun getInvalidPhoneMessage(): String {
    // On this path the State field is never read or written and stays null, so the call costs one
    // flag check and one field read.
    if (!isLiveLiteralsEnabled) {
      return invalidPhoneMessage
    }
    // Copying into a local lets the null check and the final read use the same reference, and
    // Kotlin smart-casts it to non-null after the if.
    var state = invalidPhoneMessageState
    if (state == null) {
      // liveLiteral returns the State kept for this key and creates one seeded with
      // invalidPhoneMessage if none exists yet. Any getter passing the same key gets the same
      // State.
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity",
          invalidPhoneMessage)
      // Cached so later calls skip the lookup. From here on, a value set under the key is seen
      // through state.value, while invalidPhoneMessage keeps the seed.
      invalidPhoneMessageState = state
    }
    // Reading value on each call, rather than keeping a copy, returns whatever text is currently
    // set under the key.
    return state.value
  }

  /**
   * Per its key, this is argument 1 of an EQEQ comparison in the observe-1 lambda of initObserver.
   * Its key differs from bindFailedResult's only by the else segment, which keeps the two compared
   * strings independently editable.
   */
  private var bindSuccessResult: String = "success"
  private var bindSuccessResultState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5506)
  fun getBindSuccessResult(): String {
    // The flag is read on every call, not once, so turning live literals on later still routes
    // this getter through the State.
    if (!isLiveLiteralsEnabled) {
      return bindSuccessResult
    }
    var state = bindSuccessResultState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          bindSuccessResult)
      bindSuccessResultState = state
    }
    return state.value
  }

  /**
   * The other string compared by EQEQ in the same observe-1 lambda, under the key without the else
   * segment. Its text is "false", and it has no tie to the Boolean fields below.
   */
  private var bindFailedResult: String = "false"
  private var bindFailedResultState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5380)
  fun getBindFailedResult(): String {
    if (!isLiveLiteralsEnabled) {
      return bindFailedResult
    }
    var state = bindFailedResultState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          bindFailedResult)
      bindFailedResultState = state
    }
    return state.value
  }

  /**
   * Per the key, this is the default passed to getBooleanExtra for isReplace in initArgument. An
   * intent without that extra yields false.
   */
  private var replaceDefault: Boolean = false
  private var replaceDefaultState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2717)
  fun getReplaceDefault(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return replaceDefault
    }
    var state = replaceDefaultState
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-1\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          replaceDefault)
      replaceDefaultState = state
    }
    return state.value
  }

  /**
   * Its key holds only a function segment and the class, so this literal is the value that
   * isRegisterEventBus itself returns. The getter returns true while live literals are off.
   */
  private var registerEventBus: Boolean = true
  private var registerEventBusState: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$fun-isRegisterEventBus\$class-BindPhoneNumberActivity", offset = 2203)
  fun isRegisterEventBus(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return registerEventBus
    }
    var state = registerEventBusState
    if (state == null) {
      state = liveLiteral(
          "Boolean\$fun-isRegisterEventBus\$class-BindPhoneNumberActivity",
          registerEventBus)
      registerEventBusState = state
    }
    return state.value
  }

  /**
   * Argument 1 of an EQEQ comparison inside the startForResult callback of the
   * setOnClickListener-1 listener. With 1, only a value equal to 1 passes that comparison unless
   * the State is edited.
   */
  private var resultCode: Int = 1
  private var resultCodeState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7024)
  fun getResultCode(): Int {
    if (!isLiveLiteralsEnabled) {
      return resultCode
    }
    var state = resultCodeState
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity",
          resultCode)
      resultCodeState = state
    }
    // If the State under this key has been changed, for example to 2, callers get 2 while the
    // resultCode var still holds 1.
    return state.value
  }

  /**
   * The default for getIntExtra in initArgument. An intent without the requestType extra yields 0.
   */
  private var requestTypeDefault: Int = 0
  private var requestTypeDefaultState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2661)
  fun getRequestTypeDefault(): Int {
    if (!isLiveLiteralsEnabled) {
      return requestTypeDefault
    }
    var state = requestTypeDefaultState
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-1\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          requestTypeDefault)
      requestTypeDefaultState = state
    }
    return state.value
  }

  /**
   * Its key carries only the type and class segments, and its offset is -1, unlike the other keys
   * here, which name at least a function and give a positive offset.
   */
  private var defaultCode: Int = 8
  private var defaultCodeState: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-BindPhoneNumberActivity", offset = -1)
  fun getDefaultCode(): Int {
    if (!isLiveLiteralsEnabled) {
      return defaultCode
    }
    var state = defaultCodeState
    if (state == null) {
      // The key is written on one line here, but it must still match the annotation's key
      // character for character.
      state = liveLiteral("Int\$class-BindPhoneNumberActivity", defaultCode)
      defaultCodeState = state
    }
    return state.value
  }

  /**
   * Per the key, this is the receiver of a plus call whose result goes to setText in the
   * startForResult callback. Because String.plus appends its argument, the text set always begins
   * with this "+".
   */
  private var plusSign: String = "+"
  private var plusSignState: State<String>? = null

  @LiveLiteralInfo(key = "String\$\$this\$call-plus\$arg-0\$call-setText\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7286)
  fun getPlusSign(): String {
    if (!isLiveLiteralsEnabled) {
      return plusSign
    }
    var state = plusSignState
    if (state == null) {
      state = liveLiteral(
          "String\$\$this\$call-plus\$arg-0\$call-setText\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity",
          plusSign)
      plusSignState = state
    }
    return state.value
  }

  /**
   * Three fields hold "+86" under three different keys: branch-2 and branch-1 of the observe
   * lambda's when, and the setOnClickListener-2 listener. Each site can therefore be edited alone.
   * Merging them into one field would tie those sites together.
   */
  private var bindFailedDefaultZone: String = "+86"
  private var bindFailedDefaultZoneState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5010)
  fun getBindFailedDefaultZone(): String {
    if (!isLiveLiteralsEnabled) {
      return bindFailedDefaultZone
    }
    var state = bindFailedDefaultZoneState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          bindFailedDefaultZone)
      bindFailedDefaultZoneState = state
    }
    return state.value
  }

  /**
   * Assigned to verificationZone in branch-1 of the same when, where bindFailedDefaultZone serves
   * branch-2.
   */
  private var fallbackSmsDefaultZone: String = "+86"
  private var fallbackSmsDefaultZoneState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4095)
  fun getFallbackSmsDefaultZone(): String {
    if (!isLiveLiteralsEnabled) {
      return fallbackSmsDefaultZone
    }
    var state = fallbackSmsDefaultZoneState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          fallbackSmsDefaultZone)
      fallbackSmsDefaultZoneState = state
    }
    return state.value
  }

  /**
   * Assigned to verificationZone in the setOnClickListener-2 listener, the same listener whose
   * keys hold invalidPhoneMessage and phoneEmptyToast.
   */
  private var defaultZone: String = "+86"
  private var defaultZoneState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity", offset = 8091)
  fun getDefaultZone(): String {
    if (!isLiveLiteralsEnabled) {
      return defaultZone
    }
    var state = defaultZoneState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity",
          defaultZone)
      defaultZoneState = state
    }
    return state.value
  }

  /**
   * Argument 0 of the get call that yields countryModel in the startForResult callback, the same
   * callback whose key holds plusSign.
   */
  private var countryCodeDataKey: String =
      "country_code_data"
  private var countryCodeDataKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-get\$val-countryModel\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7204)
  fun getCountryCodeDataKey(): String {
    if (!isLiveLiteralsEnabled) {
      return countryCodeDataKey
    }
    var state = countryCodeDataKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-get\$val-countryModel\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity",
          countryCodeDataKey)
      countryCodeDataKeyState = state
    }
    return state.value
  }

  /**
   * initArgument reads two extras, each with its own name literal and default literal. isReplace
   * is read by getBooleanExtra with this name and replaceDefault, and requestType by getIntExtra
   * with requestTypeExtraKey and requestTypeDefault.
   */
  private var replaceExtraKey: String =
      "isReplace"
  private var replaceExtraKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2706)
  fun getReplaceExtraKey(): String {
    if (!isLiveLiteralsEnabled) {
      return replaceExtraKey
    }
    var state = replaceExtraKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          replaceExtraKey)
      replaceExtraKeyState = state
    }
    return state.value
  }

  /**
   * Same text as invitationRequestTypeKey and requestTypeKey, but under its own key. This one is
   * read with getIntExtra, while those two are written with putExtra.
   */
  private var requestTypeExtraKey: String =
      "requestType"
  private var requestTypeExtraKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2648)
  fun getRequestTypeExtraKey(): String {
    if (!isLiveLiteralsEnabled) {
      return requestTypeExtraKey
    }
    var state = requestTypeExtraKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          requestTypeExtraKey)
      requestTypeExtraKeyState = state
    }
    return state.value
  }

  /**
   * Argument 0 of a putExtra in the if-1 else path of the observe-1 lambda, the same path whose
   * keys hold bindSuccessResult and bindSuccessToast.
   */
  private var invitationRequestTypeKey: String =
      "requestType"
  private var invitationRequestTypeKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5921)
  fun getInvitationRequestTypeKey(): String {
    if (!isLiveLiteralsEnabled) {
      return invitationRequestTypeKey
    }
    var state = invitationRequestTypeKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          invitationRequestTypeKey)
      invitationRequestTypeKeyState = state
    }
    return state.value
  }

  /**
   * telKey, zoneKey, typeKey, replaceKey and requestTypeKey are argument 0 of putExtra, then
   * putExtra-1 through putExtra-4, in one when branch of the observe lambda. Their offsets rise in
   * that same order, from 3119 to 3384.
   */
  private var telKey: String =
      "tel"
  private var telKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3119)
  fun getTelKey(): String {
    if (!isLiveLiteralsEnabled) {
      return telKey
    }
    var state = telKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          telKey)
      telKeyState = state
    }
    return state.value
  }

  /**
   * Name for the second putExtra in that branch, putExtra-1.
   */
  private var zoneKey: String =
      "zone"
  private var zoneKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-1\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3182)
  fun getZoneKey(): String {
    if (!isLiveLiteralsEnabled) {
      return zoneKey
    }
    var state = zoneKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-1\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          zoneKey)
      zoneKeyState = state
    }
    return state.value
  }

  /**
   * Name for putExtra-2 in that branch. Per its key, it is separate from the other typed extras
   * here.
   */
  private var typeKey: String =
      "type"
  private var typeKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-2\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3245)
  fun getTypeKey(): String {
    if (!isLiveLiteralsEnabled) {
      return typeKey
    }
    var state = typeKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-2\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          typeKey)
      typeKeyState = state
    }
    return state.value
  }

  /**
   * Same text as replaceExtraKey but a different key: this one is written with putExtra-3, and
   * that one is read with getBooleanExtra.
   */
  private var replaceKey: String =
      "isReplace"
  private var replaceKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-3\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3325)
  fun getReplaceKey(): String {
    if (!isLiveLiteralsEnabled) {
      return replaceKey
    }
    var state = replaceKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-3\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          replaceKey)
      replaceKeyState = state
    }
    return state.value
  }

  /**
   * Last of the five putExtra names in that branch. Its text matches requestTypeExtraKey and
   * invitationRequestTypeKey.
   */
  private var requestTypeKey: String =
      "requestType"
  private var requestTypeKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-4\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3384)
  fun getRequestTypeKey(): String {
    if (!isLiveLiteralsEnabled) {
      return requestTypeKey
    }
    var state = requestTypeKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-4\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          requestTypeKey)
      requestTypeKeyState = state
    }
    return state.value
  }

  /**
   * Argument 0 of the first set call in branch-2 of the observe lambda's when.
   * fallbackSmsUserTelKey holds the same text for branch-1.
   */
  private var bindFailedUserTelKey: String =
      "user_tel"
  private var bindFailedUserTelKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4866)
  fun getBindFailedUserTelKey(): String {
    if (!isLiveLiteralsEnabled) {
      return bindFailedUserTelKey
    }
    var state = bindFailedUserTelKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          bindFailedUserTelKey)
      bindFailedUserTelKeyState = state
    }
    return state.value
  }

  /**
   * Argument 0 of the first set call in branch-1. It comes before fallbackSmsUserTelZoneKey, whose
   * call is set-1.
   */
  private var fallbackSmsUserTelKey: String =
      "user_tel"
  private var fallbackSmsUserTelKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3959)
  fun getFallbackSmsUserTelKey(): String {
    if (!isLiveLiteralsEnabled) {
      return fallbackSmsUserTelKey
    }
    var state = fallbackSmsUserTelKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          fallbackSmsUserTelKey)
      fallbackSmsUserTelKeyState = state
    }
    return state.value
  }

  /**
   * Argument 0 of set-1 in branch-2, following the set that uses bindFailedUserTelKey. Its offset,
   * 5070, sits just after bindFailedDefaultZone's 5010.
   */
  private var bindFailedUserTelZoneKey: String =
      "user_tel_zone"
  private var bindFailedUserTelZoneKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5070)
  fun getBindFailedUserTelZoneKey(): String {
    if (!isLiveLiteralsEnabled) {
      return bindFailedUserTelZoneKey
    }
    var state = bindFailedUserTelZoneKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          bindFailedUserTelZoneKey)
      bindFailedUserTelZoneKeyState = state
    }
    return state.value
  }

  /**
   * Argument 0 of set-1 in branch-1, alongside fallbackSmsDefaultZone in the same branch.
   */
  private var fallbackSmsUserTelZoneKey: String =
      "user_tel_zone"
  private var fallbackSmsUserTelZoneKeyState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4147)
  fun getFallbackSmsUserTelZoneKey(): String {
    if (!isLiveLiteralsEnabled) {
      return fallbackSmsUserTelZoneKey
    }
    var state = fallbackSmsUserTelZoneKeyState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          fallbackSmsUserTelZoneKey)
      fallbackSmsUserTelZoneKeyState = state
    }
    return state.value
  }

  /**
   * Three fields share this toast text: branch-2 and branch-1 of the observe lambda's when, and
   * the setOnClickListener-2 listener. Each is passed to showToast, and each can be changed
   * without affecting the others.
   */
  private var bindFailedPhoneEmptyToast: String =
      "手机号不能为空"
  private var bindFailedPhoneEmptyToastState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4534)
  fun getBindFailedPhoneEmptyToast(): String {
    if (!isLiveLiteralsEnabled) {
      return bindFailedPhoneEmptyToast
    }
    var state = bindFailedPhoneEmptyToastState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          bindFailedPhoneEmptyToast)
      bindFailedPhoneEmptyToastState = state
    }
    return state.value
  }

  /**
   * Toast text passed to showToast in branch-1, under an if whose key differs from
   * bindFailedPhoneEmptyToast's by one branch segment.
   */
  private var fallbackSmsPhoneEmptyToast: String =
      "手机号不能为空"
  private var fallbackSmsPhoneEmptyToastState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3651)
  fun getFallbackSmsPhoneEmptyToast(): String {
    if (!isLiveLiteralsEnabled) {
      return fallbackSmsPhoneEmptyToast
    }
    var state = fallbackSmsPhoneEmptyToastState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          fallbackSmsPhoneEmptyToast)
      fallbackSmsPhoneEmptyToastState = state
    }
    return state.value
  }

  /**
   * showToast argument in the else path of observe-1, the path whose EQEQ key holds
   * bindSuccessResult.
   */
  private var bindSuccessToast: String =
      "绑定成功"
  private var bindSuccessToastState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5549)
  fun getBindSuccessToast(): String {
    if (!isLiveLiteralsEnabled) {
      return bindSuccessToast
    }
    var state = bindSuccessToastState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          bindSuccessToast)
      bindSuccessToastState = state
    }
    return state.value
  }

  /**
   * Passed to showToast in the if-1 branch of the setOnClickListener-2 listener, where
   * invalidPhoneMessage serves the if-2 branch.
   */
  private var phoneEmptyToast: String =
      "手机号不能为空"
  private var phoneEmptyToastState: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7607)
  fun getPhoneEmptyToast(): String {
    if (!isLiveLiteralsEnabled) {
      return phoneEmptyToast
    }
    var state = phoneEmptyToastState
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity",
          phoneEmptyToast)
      phoneEmptyToastState = state
    }
    // Returns the text set under this key if one has been set, and otherwise the seed held in
    // phoneEmptyToast.
    return state.value
  }
}
