/*
 * Shows FeatureItem rows whose selection is stored on the items themselves and flipped by tapping
 * a row. DiffUtil matches rows by title and compares their contents by equality. Each bound row
 * repaints from its item and sets a click listener that toggles the item and then reports the new
 * selected total, plus the position and new state when onItemChecked is given. selectedCount and
 * hasSelectedItem scan currentList, so they see in-place flips without a new list being submitted.
 */
package com.lorlerix.b098.ui.feature

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorlerix.b098.databinding.ItemB098FeatureBinding
import com.lorlerix.b098.model.FeatureItem

class FeatureAdapter(
    private val onSelectedChanged: (selected: Int) -> Unit,
    private val onItemChecked: ((position: Int, isChecked: Boolean) -> Unit)? = null
) : ListAdapter<FeatureItem, FeatureAdapter.FeatureViewHolder>(object :
    DiffUtil.ItemCallback<FeatureItem>() {
    /**
     * Title is the identity key, so two items with the same title are treated as one row during
     * diffing.
     */
    override fun areItemsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean =
        oldItem.title == newItem.title


    /**
     * A row with a matching title is rebound only when this equality check fails.
     */
    override fun areContentsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean =
        oldItem == newItem


}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val view = ItemB098FeatureBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FeatureViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) =
        holder.bindView(getItem(position), position)

    // Recounted on every read. For example, five items with two selected gives 2.
    val selectedCount: Int
        get() = currentList.count { it.isSelected }

    fun hasSelectedItem() = currentList.any { it.isSelected }


    inner class FeatureViewHolder(val binding: ItemB098FeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Selected rows get black title and emoji text, and unselected rows get white, alongside
         * the selected background and checkbox state.
         */
        private fun updateSelection(selected: Boolean) {
            binding.apply {
                llItemFeature.isSelected = selected
                imgCheckbox.isSelected = selected
                val textColor = if (selected) Color.BLACK else Color.WHITE
                tvTitle.setTextColor(textColor)
                tvEmoji.setTextColor(textColor)

            }


        }

        /**
         * The listener captures the position from this bind, so onItemChecked reports that index
         * until the row is bound again.
         */
        fun bindView(item: FeatureItem, position: Int) = with(binding) {
            tvEmoji.text = item.emoji
            tvTitle.text = item.title

            updateSelection(item.isSelected)
            root.setOnClickListener {
                // The shared item is flipped in place, so selectedCount already includes this
                // change; the callback then gets the bound position and the new state.
                item.isSelected = !item.isSelected
                updateSelection(item.isSelected)
                // Example: with two of five selected, tapping an unselected row flips it first, so
                // 3 is reported.
                onSelectedChanged.invoke(selectedCount)
                onItemChecked?.invoke(position, item.isSelected)
            }

        }

    }
}
