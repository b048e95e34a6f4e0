/*
 * Declares a view model that adds nothing of its own to BaseViewModel.
 */
package com.pelviza.daldara.helper

import com.comm.ui.base.model.BaseViewModel

class IndexViewModel : BaseViewModel()
