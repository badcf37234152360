/*
 * Shows a list of vendor return records in a RecyclerView, one row per record, using the list
 * exactly as passed in and reading its size for the row count. Each ViewHolder holds the row's
 * bound views, and onBindViewHolder copies a record's fields into them, trims the return date and
 * colours the status text.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnRequest.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowReturnQuantityBinding
import com.mitalix.goodpack.model.ObjVendorReturnDetails

class ReturnQuantityAdapter(val objVendorReturnDetails: List<ObjVendorReturnDetails>) :
    RecyclerView.Adapter<ReturnQuantityAdapter.ViewHolder>() {
    class ViewHolder(binding: RowReturnQuantityBinding) : RecyclerView.ViewHolder(binding.root) {
        val sku = binding.skuReturn
        val quantity = binding.quantity
        val remarks = binding.remarks
        val return_no = binding.returnNo
        val status = binding.status
        val return_date = binding.returnDate
        val first_name = binding.firstName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowReturnQuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return objVendorReturnDetails.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = objVendorReturnDetails[position]
        holder.first_name.text = data.firstName
        holder.sku.text = data.skuName
        holder.status.text = data.status.toString()
        holder.quantity.text = data.qty.toString()
        holder.return_no.text = data.returnNo.toString()
        // A null or empty remark writes an empty string rather than skipping, so a recycled row
        // does not keep the previous record's remark.
        if (data.remarks.isNullOrEmpty()) holder.remarks.text = ""
        else holder.remarks.text = data.remarks!!.toString()
        // A null or empty return date leaves the date view's text as it already is.
        if (data.returnDate.isNullOrEmpty()) {
        } else {
            // Only the text before the first dot is shown, so a value such as "12.5" displays as
            // "12".
            if (data.returnDate!!.contains(".")) {
                val strs: List<String?> = data.returnDate!!.split(".")
                holder.return_date.text = strs.get(0).toString()
            } else {
                holder.return_date.text = data.returnDate!!.toString()
            }
        }
        // Matching is exact and case-sensitive: "Success" is green, "Pending" uses color1, and any
        // other value, including null, is red.
        if (data.status == "Success") {
            holder.status.setTextColor(holder.itemView.context.resources.getColor(R.color.green))
        } else if (data.status == "Pending") {
            holder.status.setTextColor(holder.itemView.context.resources.getColor(R.color.color1))
        } else {
            holder.status.setTextColor(holder.itemView.context.resources.getColor(R.color.red))
        }
    }
}
