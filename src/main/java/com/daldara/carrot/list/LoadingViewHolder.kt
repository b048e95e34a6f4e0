/*
 * Holds the bound load-more layout for one row in the RecyclerView.
 */
package com.daldara.carrot.list

import androidx.recyclerview.widget.RecyclerView
import com.daldara.carrot.databinding.ItemLoadMoreBinding

class LoadingViewHolder(val binding: ItemLoadMoreBinding) :
    RecyclerView.ViewHolder(binding.root)
