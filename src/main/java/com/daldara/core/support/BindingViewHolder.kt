package com.daldara.core.support

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

/* ViewHolder that binds to ViewBinding */
class BindingViewHolder<T : ViewBinding>(val binding: T) : BaseViewHolder(binding.root)
