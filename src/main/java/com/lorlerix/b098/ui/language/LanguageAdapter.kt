/*
 * Shows the language rows and tracks which one is chosen. A row tap only reports its item through
 * the callback set by setOnItemSelected. A row is marked only when selectedItem is called, which
 * flips choose on the shared items and redraws every row.
 */
package com.lorlerix.b098.ui.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorlerix.b098.R
import com.lorlerix.b098.databinding.B098ItemLfoLanguageBinding

class LanguageAdapter : ListAdapter<LanguageItem, LanguageAdapter.LanguageViewHolder>(object :
    DiffUtil.ItemCallback<LanguageItem>() {
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
        oldItem.code == newItem.code

    /**
     * Data-class equality covers only code, name and flagId, so choose and default are compared
     * separately.
     */
    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
        oldItem == newItem && oldItem.choose == newItem.choose && oldItem.default == newItem.default
}) {

    // The callback is read at click time, so one set after rows are bound still gets their taps;
    // until one is set, taps do nothing.
    private var onItemSelected: (LanguageItem) -> Unit = {}

    fun setOnItemSelected(callback: (LanguageItem) -> Unit) {
        onItemSelected = callback
    }

    /** Marks [item] as the only chosen language and redraws the rows. */
    @SuppressLint("NotifyDataSetChanged")
    fun selectedItem(item: LanguageItem) {
        // Rows are matched by identity, so an equal copy of a row's item leaves every row
        // unchosen.
        currentList.forEach { it.choose = it === item }
        // choose changes in place without a new list being submitted, so no diff would find it; a
        // full redraw rebinds every row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            B098ItemLfoLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) =
        holder.bindView(getItem(position))

    inner class LanguageViewHolder(val binding: B098ItemLfoLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Both states set each image and background, so a recycled holder keeps nothing from its
        // last row.
        fun bindView(item: LanguageItem) = with(binding) {
            imgItemFlag.setImageResource(item.flagId)
            tvItemName.text = item.name
            imgItemSelect.setImageResource(
                if (item.choose) R.drawable.b098_ic_language_selected else R.drawable.b098_ic_language_unselected
            )
            llItemLanguage.setBackgroundResource(
                if (item.choose) R.drawable.b098_bg_item_language_selected
                else R.drawable.b098_bg_item_language_unselected
            )
            // The hand animation hints at a tap on the marked default row.
            lavClick.isVisible = item.default
            root.setOnClickListener { onItemSelected(item) }
        }
    }
}
