/*
 * Lists the attribute details of an AttributeResponse, one row each showing its attributeType. A
 * tap on a row passes that detail to the LanguageSelected callback given at construction.
 */
package com.mitalix.goodpack.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.databinding.LanguageItemBinding
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.LstAttributesDetail

/**
 * One row per terms and conditions document, named by its language; a tap hands the document back.
 */
class LanguageDialogueAdapter(private val attributeResponse: AttributeResponse, private val selected: LanguageSelected) :
    RecyclerView.Adapter<LanguageDialogueAdapter.ViewHolder>() {

    /**
     * Implemented by the caller, which receives the whole tapped LstAttributesDetail and not only
     * its label.
     */
    interface LanguageSelected {
        fun onLanguageSelected(lstAttributesDetail: LstAttributesDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, which reports 0 for a null list, so this line runs
        // only when a list is present.
        val document = attributeResponse.lstAttributesDetails!![position]
        holder.binding.languageName.text = document.attributeType
        // Each bind sets a new listener that captures this row's detail, so a recycled holder
        // never reports its previous item.
        holder.binding.root.setOnClickListener { selected.onLanguageSelected(document) }
    }

    override fun getItemCount() = attributeResponse.lstAttributesDetails?.size ?: 0

    class ViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
