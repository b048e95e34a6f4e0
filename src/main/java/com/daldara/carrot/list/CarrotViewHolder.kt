/*
 * Holds the bound item layout for one carrot row in the RecyclerView.
 */
package com.daldara.carrot.list

import androidx.recyclerview.widget.RecyclerView
import com.daldara.carrot.databinding.ItemCarrotBinding

class CarrotViewHolder(val binding: ItemCarrotBinding) :
    RecyclerView.ViewHolder(binding.root)
