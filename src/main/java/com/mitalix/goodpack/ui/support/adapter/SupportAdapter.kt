/*
 * Binds each ticket of the listing response into a holder with cached views and picks a status
 * icon. The click callback receives the whole list, so the receiver reads the tapped ticket
 * itself.
 */
package com.mitalix.goodpack.ui.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.QueryListingElementBinding
import com.mitalix.goodpack.model.ObjCustomerAllQueryList
import com.mitalix.goodpack.model.QueryListingResponse

/**
 * One row per ticket of objCustomerAllQueryJsonList: ref no, status, summary, date and time; a tap
 * hands the row's position and the list to [onClickCallBack].
 */
class SupportAdapter(var queryListingResponse: QueryListingResponse, var onClickCallBack: OnClickCallBack) :
    RecyclerView.Adapter<SupportAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QueryListingElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // objCustomerAllQueryJsonList must be non-null here and in getItemCount.
        val query = queryListingResponse.objCustomerAllQueryJsonList!![position]
        holder.refNo.text = query.customerTicketRefNo
        holder.status.text = query.ticketStatus
        holder.text.text = query.querySummary
        // JCreatedDate is "date time"; the two parts go to their own fields
        holder.date.text = query.jCreatedDate?.substringBefore(" ")
        // For "12/05/2024 10:30 AM" the date is "12/05/2024" and the time is "10:30 AM". With no
        // space, the whole value goes to date and time is empty.
        holder.time.text = query.jCreatedDate?.substringAfter(" ", "")
        // Only the exact strings "Closed" and "Resolved" get the check icon; every other status,
        // null included, shows as pending.
        holder.statusIcon.setImageResource(
            if (query.ticketStatus == "Closed" || query.ticketStatus == "Resolved") R.drawable.ic_check else R.drawable.rectangle_pending
        )
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later moves in the list rather
            // than the position this row was bound with.
            onClickCallBack.onQueryListItemClickResponse(it, holder.adapterPosition, queryListingResponse.objCustomerAllQueryJsonList)
        }
    }

    override fun getItemCount() = queryListingResponse.objCustomerAllQueryJsonList!!.size

    class ViewHolder(binding: QueryListingElementBinding) : RecyclerView.ViewHolder(binding.root) {
        val refNo = binding.rowQueryRefNo
        val status = binding.rowQueryStatus
        val text = binding.rowQueryText
        val date = binding.rowQueryDate
        val time = binding.rowQueryTime
        val statusIcon = binding.statusIcon
    }

    interface OnClickCallBack {
        fun onQueryListItemClickResponse(v: View, position: Int, support: List<ObjCustomerAllQueryList>?)
    }
}
