/*
 * Builds the profile editing screen from a view binding and links it to an activity-scoped
 * EditProfileViewModel in both directions. Click and text listeners push edits into the view
 * model, and LiveData observers copy its values back into the views. onCreate runs configView and
 * then configViewData on the same binding. The image and city screens are opened for a result, and
 * onActivityResult either reloads the profile or sets the chosen city. Saving runs as a coroutine
 * in lifecycleScope behind a loading dialog and reports the outcome with a toast.
 */
package com.module.me.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.statusbar.StatusBarUtils
import com.daldara.core.widget.LoadingDialog
import com.daldara.core.widget.RadioBottomSheetDialog
import com.module.me.databinding.ActivityEditProfileBinding
import com.module.me.ui.activity.EditUserImagesActivity
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path, so other modules open the screen by path instead of by
 * class.
 */
@Route(path = "/Me/EditPersonalDataActivity")
class EditProfileActivity : AppCompatActivity() {

    companion object {

        /**
         * Both the avatar and the cover editor return with this code, so either one leads to the
         * same full profile reload.
         */
        const val REQUEST_IMAGE = 601
        const val REQUEST_CITY = 602
    }

    /**
     * Obtained through viewModels(), so the same instance and its edited values outlive
     * configuration changes of this activity.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each configure step returns the binding through also, which lets the calls chain in this
        // fixed order.
        ActivityEditProfileBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
            .configView()
            .configViewData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the view model untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {

            REQUEST_IMAGE -> { //更改了Avatar 或者Cover
                viewModel.loadProfile()
            }
            REQUEST_CITY -> { //选择了新的城市

                // A city result without extras is ignored.
                val extras = data?.extras ?: return

                // A missing "cityid" is read as 0 and a missing "cityname" as null.
                viewModel.setCity(
                    extras.getInt("cityid"),
                    extras.getString("cityname")
                )
            }
        }
    }

    private fun ActivityEditProfileBinding.configView() = this.also {

        StatusBarUtils.setRootViewFitsSystemWindows(this@EditProfileActivity, true)

        // The load can start before the observers exist, because LiveData hands its latest value
        // to an observer when that observer becomes active.
        viewModel.loadProfile()

        exitButton.setOnClickListener {
            finish()
        }
        saveButton.setOnClickListener {

            // saveProfile suspends, so the loading dialog stays up until it returns and is
            // dismissed only after the toast.
            lifecycleScope.launch {

                val loading = LoadingDialog.create(
                    false,
                    "正在保存"
                ).also {
                    it.show(supportFragmentManager, "loading")
                }
                val isSuccess = viewModel.saveProfile()

                when (isSuccess) {
                    true -> ToastUtils.showTextToast("保存成功!")
                    false -> ToastUtils.showTextToast("保存失败")
                }

                loading.dismiss()
            }
        }
        avatar.setOnClickListener {

            // An avatar that has not loaded yet is passed as an empty string.
            navigate(
                path = "/Me/EditUserImageActivity",
                options = {
                    it.withSerializable(
                        "param",
                        EditUserImagesActivity.LaunchParam.Avatar(
                            viewModel.avatar.value ?: ""
                        )
                    )
                },
                requestCode = REQUEST_IMAGE
            )
        }
        nickname.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each keystroke writes the whole current text into the view model, and null text
                // becomes "".
                viewModel.setName(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) = Unit

        })
        genderContainer.setOnClickListener {

            // Items carry gender ids 1 and 2 at indexes 0 and 1. Any text other than "男",
            // including the empty text before loading, preselects index 1.
            RadioBottomSheetDialog.create(
                items = listOf(
                    RadioBottomSheetDialog.Item(1, "男"),
                    RadioBottomSheetDialog.Item(2, "女")
                ),
                selectedIndex = if (genderText.text != "男") 1 else 0,
                onItemSelected = {
                    viewModel.setGender(it.id)
                }
            ).show(supportFragmentManager, "gender")
        }
        // A picker the system recreated after a rotation or process restore comes back without
        // its callback.
        (supportFragmentManager.findFragmentByTag("gender") as? RadioBottomSheetDialog)?.onItemSelected = {
            viewModel.setGender(it.id)
        }
        // The chooser's "cityid" and "cityname" extras arrive in onActivityResult under
        // REQUEST_CITY.
        cityContainer.setOnClickListener {
            navigate(
                path = "/Comm/ChooseCityActivity",
                requestCode = REQUEST_CITY
            )
        }
        desc.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewModel.setAbout(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit

        })
        coverContainer.setOnClickListener {

            navigate(
                path = "/Me/EditUserImageActivity",
                options = {
                    it.withSerializable(
                        "param",
                        EditUserImagesActivity.LaunchParam.Cover(
                            viewModel.cover
                        )
                    )
                },
                requestCode = REQUEST_IMAGE
            )
        }
    }

    private fun ActivityEditProfileBinding.configViewData() = this.also {

        viewModel.avatar.observe(this@EditProfileActivity) {

            avatar.setImageURI(it)

        }

        viewModel.name.observe(this@EditProfileActivity) {

            nickname.setText(it)
            // The hint follows the stored name, so clearing the field still shows it.
            nickname.hint = it
        }

        viewModel.gender.observe(this@EditProfileActivity) {

            // Only 1 shows "男". For example, null becomes 0 and shows "女", and 2 also shows "女".
            val user = it ?: 0

            genderText.text = if (user == 1) "男" else "女"
        }

        viewModel.city.observe(this@EditProfileActivity) {

            // Only the second element, the name, is shown.
            userCityText.text = it.second
        }

        viewModel.about.observe(this@EditProfileActivity) {

            desc.setText(it)
            // A null or blank description shows a prompt as the hint in place of the text.
            desc.hint = when {
                it.isNullOrBlank() -> "介绍一下自己吧！"
                else -> it
            }
        }
    }
}
