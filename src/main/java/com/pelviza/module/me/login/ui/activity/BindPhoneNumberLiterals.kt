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
   * This plain value is what the getter returns while live literals are off. It is also the
   * default passed to liveLiteral on the first live read.
   */
  private var `String$arg-0$call-showToast$branch$if-2$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`: String = "请填写正确的手机号"
  /**
   * This stays null until the first read with live literals on. Nothing in this object resets it,
   * so that one State serves every later read.
   */
  private var `State$String$arg-0$call-showToast$branch$if-2$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`: State<String>? = null

  /**
   * The key in this annotation, the string passed to liveLiteral and the backtick name must match
   * character for character. The "\$" escapes keep the annotation and call strings equal to the
   * name, because an unescaped "$arg" would be read as a Kotlin string template and change the
   * text.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7810)
  fun `String$arg-0$call-showToast$branch$if-2$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`(): String {
    // With live literals off, no State is ever created and the field is returned unchanged.
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-showToast$branch$if-2$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`
    }
    // The cached State is read once into a local so the null check and the final read use the same
    // reference.
    var state = `State$String$arg-0$call-showToast$branch$if-2$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`
    if (state == null) {
      // The first live read registers this key, with the field's current value as its default.
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if-2\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity",
          `String$arg-0$call-showToast$branch$if-2$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`)
      // Caching here means liveLiteral runs only once per key. After this, the plain field is not
      // read again while live literals stay on, so changing it has no effect on this getter.
      `State$String$arg-0$call-showToast$branch$if-2$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity` = state
    }
    // The value comes from the State, so a value pushed under this key replaces the default
    // without touching the field.
    return state.value
  }

  /**
   * "success" has its own key and State, separate from the "false" literal below. A live edit to
   * one never reaches the other.
   */
  private var `String$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: String = "success"
  private var `State$String$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  /**
   * This key differs from the one below only by the "$else" segment. Merging or editing either one
   * so they become equal would tie two separate literals to one State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5506)
  fun `String$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-EQEQ\$cond\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This literal is the String "false", not the Boolean false, so its State is State<String>. Keep
   * it a String or the getter's return type no longer matches.
   */
  private var `String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: String = "false"
  private var `State$String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  /**
   * The key must stay distinct from the "$else" variant above, even though both keys point into
   * the same observer.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5380)
  fun `String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is a Boolean literal, so it goes through State<Boolean>. Its default is false, and that
   * is returned unchanged while live literals are off.
   */
  private var `Boolean$arg-1$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`: Boolean = false
  private var `State$Boolean$arg-1$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`: State<Boolean>? = null

  /**
   * The argument position in this key ("arg-1") separates this Boolean from the "isReplace" String
   * at "arg-0" of the same call. Each position needs its own key.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2717)
  fun `Boolean$arg-1$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-1$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`
    }
    var state = `State$Boolean$arg-1$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$arg-1\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          `Boolean$arg-1$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`)
      `State$Boolean$arg-1$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * The default is true here. With live literals off, every read returns true until the field
   * itself is changed.
   */
  private var `Boolean$fun-isRegisterEventBus$class-BindPhoneNumberActivity`: Boolean = true
  private var `State$Boolean$fun-isRegisterEventBus$class-BindPhoneNumberActivity`: State<Boolean>? = null

  @LiveLiteralInfo(key = "Boolean\$fun-isRegisterEventBus\$class-BindPhoneNumberActivity", offset = 2203)
  fun `Boolean$fun-isRegisterEventBus$class-BindPhoneNumberActivity`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$fun-isRegisterEventBus$class-BindPhoneNumberActivity`
    }
    var state = `State$Boolean$fun-isRegisterEventBus$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "Boolean\$fun-isRegisterEventBus\$class-BindPhoneNumberActivity",
          `Boolean$fun-isRegisterEventBus$class-BindPhoneNumberActivity`)
      `State$Boolean$fun-isRegisterEventBus$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is an Int literal with the default 1. Like every entry, it is read through its own
   * State<Int> once live literals are on.
   */
  private var `Int$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`: Int = 1
  private var `State$Int$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7024)
  fun `Int$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`
    }
    var state = `State$Int$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity",
          `Int$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`)
      `State$Int$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * The Int default 0 sits at "arg-1" of the same call as the "requestType" String at "arg-0". The
   * two are tracked under separate keys.
   */
  private var `Int$arg-1$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`: Int = 0
  private var `State$Int$arg-1$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$arg-1\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2661)
  fun `Int$arg-1$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`
    }
    var state = `State$Int$arg-1$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "Int\$arg-1\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          `Int$arg-1$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`)
      `State$Int$arg-1$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * The key of this Int literal carries only the class segment. It still has to differ from every
   * other key in this object so it gets its own State.
   */
  private var `Int$class-BindPhoneNumberActivity`: Int = 8
  private var `State$Int$class-BindPhoneNumberActivity`: State<Int>? = null

  @LiveLiteralInfo(key = "Int\$class-BindPhoneNumberActivity", offset = -1)
  fun `Int$class-BindPhoneNumberActivity`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-BindPhoneNumberActivity`
    }
    var state = `State$Int$class-BindPhoneNumberActivity`
    if (state == null) {
      // The default is the field's current value, 8, when this first live read happens.
      state = liveLiteral("Int\$class-BindPhoneNumberActivity", `Int$class-BindPhoneNumberActivity`)
      `State$Int$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * The single "+" is kept under its own key. It is separate from the three "+86" entries, so
   * editing it does not touch them.
   */
  private var `String$$this$call-plus$arg-0$call-setText$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`: String = "+"
  private var `State$String$$this$call-plus$arg-0$call-setText$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$\$this\$call-plus\$arg-0\$call-setText\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7286)
  fun `String$$this$call-plus$arg-0$call-setText$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$$this$call-plus$arg-0$call-setText$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`
    }
    var state = `State$String$$this$call-plus$arg-0$call-setText$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$\$this\$call-plus\$arg-0\$call-setText\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity",
          `String$$this$call-plus$arg-0$call-setText$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`)
      `State$String$$this$call-plus$arg-0$call-setText$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "+86" appears under three separate keys, one for each place it is used. A live edit to one of
   * them leaves the other two unchanged.
   */
  private var `String$arg-0$call-$set-verificationZone$$branch$if-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String = "+86"
  private var `State$String$arg-0$call-$set-verificationZone$$branch$if-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5010)
  fun `String$arg-0$call-$set-verificationZone$$branch$if-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-$set-verificationZone$$branch$if-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-$set-verificationZone$$branch$if-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-$set-verificationZone$$branch$if-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-$set-verificationZone$$branch$if-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the second "+86". It differs from the entry above only in its branch segments, and its
   * State is separate.
   */
  private var `String$arg-0$call-$set-verificationZone$$branch$if-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String = "+86"
  private var `State$String$arg-0$call-$set-verificationZone$$branch$if-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4095)
  fun `String$arg-0$call-$set-verificationZone$$branch$if-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-$set-verificationZone$$branch$if-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-$set-verificationZone$$branch$if-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-$set-verificationZone$$branch$if-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-$set-verificationZone$$branch$if-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the third "+86", the one reached from the click listener. Changing this field's
   * default does not change the two observer entries.
   */
  private var `String$arg-0$call-$set-verificationZone$$branch$if-3$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`: String = "+86"
  private var `State$String$arg-0$call-$set-verificationZone$$branch$if-3$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity", offset = 8091)
  fun `String$arg-0$call-$set-verificationZone$$branch$if-3$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-$set-verificationZone$$branch$if-3$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-$set-verificationZone$$branch$if-3$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-\$set-verificationZone\$\$branch\$if-3\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity",
          `String$arg-0$call-$set-verificationZone$$branch$if-3$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-$set-verificationZone$$branch$if-3$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "country_code_data" is read through its own State. Changing this field after the first live
   * read has no effect, because the cached State is used instead.
   */
  private var `String$arg-0$call-get$val-countryModel$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`: String =
      "country_code_data"
  private var `State$String$arg-0$call-get$val-countryModel$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-get\$val-countryModel\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7204)
  fun `String$arg-0$call-get$val-countryModel$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-get$val-countryModel$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-get$val-countryModel$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-get\$val-countryModel\$branch\$if\$branch\$if\$fun-\$anonymous\$\$arg-2\$call-startForResult\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-1\$fun-initListener\$class-BindPhoneNumberActivity",
          `String$arg-0$call-get$val-countryModel$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-get$val-countryModel$branch$if$branch$if$fun-$anonymous$$arg-2$call-startForResult$fun-$anonymous$$arg-0$call-setOnClickListener-1$fun-initListener$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "isReplace" is also stored under the putExtra key below. The two are independent, so a live
   * edit of one lets the strings diverge.
   */
  private var `String$arg-0$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`: String =
      "isReplace"
  private var `State$String$arg-0$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2706)
  fun `String$arg-0$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-getBooleanExtra\$arg-0\$call-\$set-isReplace\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          `String$arg-0$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-getBooleanExtra$arg-0$call-$set-isReplace$$fun-initArgument$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "requestType" appears under three keys: this getIntExtra one and two putExtra ones. Each has
   * its own State, so they can be edited apart.
   */
  private var `String$arg-0$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`: String =
      "requestType"
  private var `State$String$arg-0$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity", offset = 2648)
  fun `String$arg-0$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-getIntExtra\$arg-0\$call-\$set-requestType\$\$fun-initArgument\$class-BindPhoneNumberActivity",
          `String$arg-0$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-getIntExtra$arg-0$call-$set-requestType$$fun-initArgument$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the second "requestType", inside the else branch of the second observer. Its key is
   * independent of the other two.
   */
  private var `String$arg-0$call-putExtra$branch$if-1$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "requestType"
  private var `State$String$arg-0$call-putExtra$branch$if-1$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5921)
  fun `String$arg-0$call-putExtra$branch$if-1$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-putExtra$branch$if-1$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-putExtra$branch$if-1$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra\$branch\$if-1\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-putExtra$branch$if-1$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-putExtra$branch$if-1$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "tel" is the first of five putExtra keys in one branch. The "-1" to "-4" suffixes on the
   * following entries keep those calls' keys apart.
   */
  private var `String$arg-0$call-putExtra$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "tel"
  private var `State$String$arg-0$call-putExtra$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3119)
  fun `String$arg-0$call-putExtra$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-putExtra$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-putExtra$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-putExtra$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-putExtra$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * The "-1" suffix separates this "zone" literal from "tel" at the same argument position of the
   * neighbouring putExtra call.
   */
  private var `String$arg-0$call-putExtra-1$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "zone"
  private var `State$String$arg-0$call-putExtra-1$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-1\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3182)
  fun `String$arg-0$call-putExtra-1$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-putExtra-1$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-putExtra-1$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-1\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-putExtra-1$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-putExtra-1$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "type" is kept apart from its neighbours only by the "-2" suffix in its key.
   */
  private var `String$arg-0$call-putExtra-2$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "type"
  private var `State$String$arg-0$call-putExtra-2$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-2\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3245)
  fun `String$arg-0$call-putExtra-2$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-putExtra-2$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-putExtra-2$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-2\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-putExtra-2$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-putExtra-2$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the putExtra "isReplace". It holds the same text as the getBooleanExtra entry above
   * but has its own key and State.
   */
  private var `String$arg-0$call-putExtra-3$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "isReplace"
  private var `State$String$arg-0$call-putExtra-3$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-3\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3325)
  fun `String$arg-0$call-putExtra-3$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-putExtra-3$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-putExtra-3$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-3\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-putExtra-3$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-putExtra-3$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the third "requestType", told apart from the others only by the "-4" suffix and its
   * path segments.
   */
  private var `String$arg-0$call-putExtra-4$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "requestType"
  private var `State$String$arg-0$call-putExtra-4$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-putExtra-4\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3384)
  fun `String$arg-0$call-putExtra-4$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-putExtra-4$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-putExtra-4$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-putExtra-4\$branch\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-putExtra-4$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-putExtra-4$branch$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "user_tel" appears under two keys, one per when-branch. A live edit to this one does not reach
   * the "branch-1" entry below.
   */
  private var `String$arg-0$call-set$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "user_tel"
  private var `State$String$arg-0$call-set$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4866)
  fun `String$arg-0$call-set$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-set$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-set$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-set$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-set$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the "branch-1" copy of "user_tel". Its State is separate from the nested-if copy
   * above.
   */
  private var `String$arg-0$call-set$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "user_tel"
  private var `State$String$arg-0$call-set$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3959)
  fun `String$arg-0$call-set$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-set$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-set$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-set$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-set$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * "user_tel_zone" is paired with the "user_tel" key above through the "set-1" segment. It is
   * also kept apart from its "branch-1" twin below.
   */
  private var `String$arg-0$call-set-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "user_tel_zone"
  private var `State$String$arg-0$call-set-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5070)
  fun `String$arg-0$call-set-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-set-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-set-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set-1\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-set-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-set-1$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the "branch-1" copy of "user_tel_zone", independent of the copy above.
   */
  private var `String$arg-0$call-set-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "user_tel_zone"
  private var `State$String$arg-0$call-set-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-set-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4147)
  fun `String$arg-0$call-set-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-set-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-set-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-set-1\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-set-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-set-1$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This toast text appears under three keys, two in the observer and one in the click listener.
   * Each one can be changed live on its own.
   */
  private var `String$arg-0$call-showToast$branch$if$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "手机号不能为空"
  private var `State$String$arg-0$call-showToast$branch$if$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 4534)
  fun `String$arg-0$call-showToast$branch$if$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-showToast$branch$if$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-showToast$branch$if$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if\$branch\$if\$branch-2\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-showToast$branch$if$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-showToast$branch$if$branch$if$branch-2$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the second copy of the same toast text, reached through "branch-1" of the when. It has
   * its own key and State.
   */
  private var `String$arg-0$call-showToast$branch$if$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "手机号不能为空"
  private var `State$String$arg-0$call-showToast$branch$if$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 3651)
  fun `String$arg-0$call-showToast$branch$if$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-showToast$branch$if$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-showToast$branch$if$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if\$branch-1\$when\$fun-\$anonymous\$\$arg-1\$call-observe\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-showToast$branch$if$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-showToast$branch$if$branch-1$when$fun-$anonymous$$arg-1$call-observe$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This toast string sits in the "$else" branch of the second observer. Its key shares that path
   * with the "success" literal, but its State is separate.
   */
  private var `String$arg-0$call-showToast$branch$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: String =
      "绑定成功"
  private var `State$String$arg-0$call-showToast$branch$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity", offset = 5549)
  fun `String$arg-0$call-showToast$branch$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-showToast$branch$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-showToast$branch$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if\$else\$if\$fun-\$anonymous\$\$arg-1\$call-observe-1\$fun-initObserver\$class-BindPhoneNumberActivity",
          `String$arg-0$call-showToast$branch$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-showToast$branch$if$else$if$fun-$anonymous$$arg-1$call-observe-1$fun-initObserver$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }

  /**
   * This is the third copy of the same toast text, in the click listener. It is independent of the
   * two observer copies.
   */
  private var `String$arg-0$call-showToast$branch$if-1$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`: String =
      "手机号不能为空"
  private var `State$String$arg-0$call-showToast$branch$if-1$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`: State<String>? = null

  @LiveLiteralInfo(key = "String\$arg-0\$call-showToast\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity", offset = 7607)
  fun `String$arg-0$call-showToast$branch$if-1$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-showToast$branch$if-1$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`
    }
    var state = `State$String$arg-0$call-showToast$branch$if-1$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-0\$call-showToast\$branch\$if-1\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener-2\$fun-initListener\$class-BindPhoneNumberActivity",
          `String$arg-0$call-showToast$branch$if-1$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity`)
      `State$String$arg-0$call-showToast$branch$if-1$fun-$anonymous$$arg-0$call-setOnClickListener-2$fun-initListener$class-BindPhoneNumberActivity` = state
    }
    return state.value
  }
}
