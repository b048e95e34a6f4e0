/*
 * Launches activities from a host Activity through one shared Intent: extras are put on it, then a
 * start method sets the target class by name, adds the animation type, starts it and plays the
 * matching transition. Every start method ends in startActivityByNameWithAnimation or
 * startForResultByName, where the animation defaults to 0, meaning no override. Construction fails
 * unless the application context is a BaseApp.
 */
package com.comm.ui.base.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.comm.core.base.BaseApp
import com.comm.ui.R
import java.io.Serializable
import m2.SubscribeCallback

/**
 * Activity跳转工具类
 */
class ActivityStarter(mContext: Activity) {
	private val activity: Activity
	/**
	 * Reused for every launch: each start overwrites the class name and AnimationType but keeps
	 * all extras put earlier, so they also reach later targets started from the same instance.
	 */
	private val intent = Intent()
	private var baseApp: BaseApp? = null


	fun putBundleExtra(key: String, value: Bundle) {
		intent.putExtra(key, value)
	}

	fun putSerializableExtra(key: String, value: Serializable) {
		intent.putExtra(key, value)
	}

	fun putStringExtra(key: String, value: String) {
		intent.putExtra(key, value)
	}

	/**
	 * 默认动画类型跳转
	 *
	 * @param clz
	 */
	fun startActivity(clz: Class<out Activity?>) {
		startActivityByNameWithAnimation(clz.name)
	}

	/**
	 * 指定动画类型跳转
	 *
	 * @param clz
	 * @param animationType
	 */
	fun startActivityWithAnimation(clz: Class<out Activity?>, animationType: Int) {
		startActivityByNameWithAnimation(clz.name, animationType)
	}

	/**
	 * 指定动画类型跳转
	 *
	 * @param name
	 * @param animationType
	 */
	@SubscribeCallback
	fun startActivityByNameWithAnimation(name: String, animationType: Int = 0) {
		intent.setClassName(activity!!, name!!)
		// The started screen can read the chosen type back from its Intent under the key
		// AnimationType.
		intent.putExtra("AnimationType", animationType)
		activity!!.startActivity(intent)
		// Runs right after the start call so the override applies to this launch: 1 slides, 2
		// pushes from the bottom, 3 fades, and 0 or any other value keeps the system default.
		when (animationType) {
			2 -> activity!!
					.overridePendingTransition(
							R.anim.anl_push_bottom_in,
							R.anim.anl_push_up_out)

			1 -> activity!!
					.overridePendingTransition(
							R.anim.anl_slide_right_in,
							R.anim.anl_slide_left_out)

			3 -> activity!!
					.overridePendingTransition(
							R.anim.anl_fade_in,
							R.anim.anl_fade_out)
			else -> {
			}
		}
	}

	/**
	 * 带requestCode的跳转
	 *
	 * @param requestCode
	 * @param clz
	 * @param animation
	 */
	@SubscribeCallback
	fun startForResult(
		requestCode: Int,
		clz: Class<out Activity?>,
		animation: Int = 0) {
		val name = clz.name
		startForResultByName(requestCode, name, animation)
	}

	/**
	 * 带requestCode的跳转
	 *
	 * @param requestCode
	 * @param name
	 * @param animation
	 */
	@SubscribeCallback
	fun startForResultByName(
		requestCode: Int,
		name: String,
		animation: Int = 0) {
		intent.setClassName(activity!!, name!!)
		intent.putExtra("AnimationType", animation)
		// The result comes back to the host Activity's onActivityResult with this requestCode.
		activity!!.startActivityForResult(intent, requestCode)
		when (animation) {
			2 -> activity!!
					.overridePendingTransition(
							R.anim.anl_push_bottom_in,
							R.anim.anl_push_up_out)

			1 -> activity!!
					.overridePendingTransition(
							R.anim.anl_slide_right_in,
							R.anim.anl_slide_left_out)

			3 -> activity!!
					.overridePendingTransition(
							R.anim.anl_fade_in,
							R.anim.anl_fade_out)
			else -> {
			}
		}
	}

	/**
	 * Reads the host Activity's own launch extras, not the outgoing Intent; returns null when it
	 * has no extras or the key is absent.
	 */
	fun getExtra(key: String): Any? {
		val b = activity!!.intent.extras
		return if (b == null) null else b[key]
	}

	@SubscribeCallback
	fun startActivityByName(name: String) {
		//默认的切换动画
		startActivityByNameWithAnimation(name)
	}

	@SubscribeCallback
	fun startForResultWithCode(requestCode: Int, clz: Class<out Activity?>) {
		//默认的切换动画
		startForResult(requestCode, clz)
	}

	@SubscribeCallback
	fun startForResultByNameWithCode(requestCode: Int, name: String) {
		//默认的切换动画
		startForResultByName(requestCode, name)
	}

	init {
		activity = mContext
		// Throws at construction when the application is not a BaseApp, so no starter can exist in
		// an app without it.
		if (mContext.getApplicationContext() !is BaseApp) {
			throw RuntimeException("Application需要集成Core包下的App")
		}
		baseApp = mContext.getApplicationContext() as BaseApp
	}

}
