/*
 * Shows a return report as a scrolling list, one row per entry of the response's objVendorList.
 * onCreateViewHolder inflates a row binding, ViewHolder keeps its seven text views, and
 * onBindViewHolder fills them from the entry at the given position. It then colours the whole row
 * from the entry's status: one scheme for "Success", one for "Pending", and a third for any other
 * value. getItemCount and onBindViewHolder read the same list, so that list must be non-null
 * before RecyclerView first asks for a count.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnReports.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowReturnReportLayoutBinding
import com.mitalix.goodpack.model.ReturnReportResponse

/**
 * Holds the whole response rather than a copied list, so replacing returnReportResponse changes
 * what later binds read.
 */
class ReturnReportAdapter(var returnReportResponse: ReturnReportResponse)
    : RecyclerView.Adapter<ReturnReportAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnReportAdapter.ViewHolder{

    // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
    // lets the row use the parent's layout params.
    val binding = RowReturnReportLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    return ViewHolder(binding)
}

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The !! throws a NullPointerException if objVendorList is null; position is the index
    // RecyclerView asks for, from 0 to getItemCount() - 1.
    val obj = returnReportResponse.objVendorList!![position]
    // The string template turns any value into text, and a null value shows as the word "null".
    holder.return_date.text = ("${obj.returnDate}")
    holder.sku.text = obj.skuName
    holder.qty_id.text = ("${obj.qty}")
    holder.dehire_no.text = ("${obj.returnNo}")
    holder.status.text = obj.status
    holder.remarks.text = obj.remarks

    // Set the username text if it has data, otherwise clear it
    if (!obj.firstName.isNullOrEmpty()) {
        holder.user_name.text = obj.firstName
    } else {
        // Clearing is needed because rows are recycled, and a name left over from an earlier entry
        // would otherwise stay visible.
        holder.user_name.text = ""
    }

    // Set colors based on status
    when (obj.status) {
        "Success" -> {
            // Green for success
            holder.return_date.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
            // Each colour is read as a string resource and parsed by Color.parseColor, which
            // throws IllegalArgumentException if the string is not a colour it accepts, such as
            // "#RRGGBB".
            holder.sku.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
            holder.qty_id.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
            holder.dehire_no.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
            holder.status.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
            holder.remarks.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
            holder.user_name.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))

            // Every branch sets both text colour and background on all seven views, so a recycled
            // row never keeps the scheme of its previous entry.
            holder.return_date.setBackgroundResource(R.drawable.rectangle_success)
            holder.sku.setBackgroundResource(R.drawable.rectangle_success)
            holder.qty_id.setBackgroundResource(R.drawable.rectangle_success)
            holder.dehire_no.setBackgroundResource(R.drawable.rectangle_success)
            holder.status.setBackgroundResource(R.drawable.rectangle_success)
            holder.remarks.setBackgroundResource(R.drawable.rectangle_success)
            holder.user_name.setBackgroundResource(R.drawable.rectangle_success)
        }
        "Pending" -> {
            // Pink for pending
            holder.return_date.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
            holder.sku.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
            holder.qty_id.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
            holder.dehire_no.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
            holder.status.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
            holder.remarks.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
            holder.user_name.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))

            holder.return_date.setBackgroundResource(R.drawable.rectangle_pink)
            holder.sku.setBackgroundResource(R.drawable.rectangle_pink)
            holder.qty_id.setBackgroundResource(R.drawable.rectangle_pink)
            holder.dehire_no.setBackgroundResource(R.drawable.rectangle_pink)
            holder.status.setBackgroundResource(R.drawable.rectangle_pink)
            holder.remarks.setBackgroundResource(R.drawable.rectangle_pink)
            holder.user_name.setBackgroundResource(R.drawable.rectangle_pink)
        }
        else -> {
            // Damage colors for all other statuses
            holder.return_date.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
            // The match is exact and case-sensitive, so "success", "PENDING" or a null status all
            // land in this branch.
            holder.sku.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
            holder.qty_id.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
            holder.dehire_no.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
            holder.status.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
            holder.remarks.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
            holder.user_name.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))

            // This branch pairs the damage text colour with the rectangle_duplicate background
            // rather than a background named for damage.
            holder.return_date.setBackgroundResource(R.drawable.rectangle_duplicate)
            holder.sku.setBackgroundResource(R.drawable.rectangle_duplicate)
            holder.qty_id.setBackgroundResource(R.drawable.rectangle_duplicate)
            holder.dehire_no.setBackgroundResource(R.drawable.rectangle_duplicate)
            holder.status.setBackgroundResource(R.drawable.rectangle_duplicate)
            holder.remarks.setBackgroundResource(R.drawable.rectangle_duplicate)
            holder.user_name.setBackgroundResource(R.drawable.rectangle_duplicate)
        }
    }
}

/**
 * The same !! applies here, so a null list fails when RecyclerView asks for the count, before any
 * row is bound.
 */
override fun getItemCount(): Int {
    return returnReportResponse.objVendorList!!.size
}

/**
 * Looks up each view once per row, so binding only assigns text and colours.
 */
class ViewHolder(binding: RowReturnReportLayoutBinding) : RecyclerView.ViewHolder(binding.root){
    val return_date=binding.returnDate
    val sku=binding.sku
    val qty_id=binding.qtyId
    val dehire_no=binding.dehireNo
    val status=binding.status
    val remarks=binding.remarks
    val user_name=binding.userName
}

}
