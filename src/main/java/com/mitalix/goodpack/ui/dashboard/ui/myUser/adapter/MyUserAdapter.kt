/*
 * Shows each parent-child mapping in a MyUserResponse as a card row with first name, loyalty ID
 * and an active or deactivated status, and passes taps on the row's edit area to a caller-supplied
 * callback. onCreateViewHolder inflates one row binding per holder, onBindViewHolder fills it by
 * position, and getItemCount reads the same list. Both require lstCustParentChildMapping to be
 * non-null, or they throw.
 */
package com.mitalix.goodpack.ui.dashboard.ui.myUser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowMappedchildLayoutBinding
import com.mitalix.goodpack.model.LstCustParentChildMapping
import com.mitalix.goodpack.model.MyUserResponse

class MyUserAdapter(
    var myUserResponse: MyUserResponse,
    val userActiveCounts: Int,
    var onItemClickListener: OnClickCallBack,
    ) :
        RecyclerView.Adapter<MyUserAdapter.ViewHolder>() {


    /**
     * Keeps references to the row's views, taken once from the binding, so each bind reuses them.
     */
    class ViewHolder(binding: RowMappedchildLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.name
        val userName: TextView = binding.userName
        val edit: LinearLayout = binding.edit
        val cardView: CardView = binding.cardView
        val status: TextView = binding.status
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyUserAdapter.ViewHolder {
        val binding = RowMappedchildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws NullPointerException when the list is null; position always lies below
        // getItemCount.
        val mapping = myUserResponse.lstCustParentChildMapping!![position]
        holder.name.text = mapping.FirstName
        holder.userName.text = mapping.LoyaltyID

        // Update UI based on the isActive value
        val isActive = mapping.IsActive
        // A null IsActive counts as active, so only an exact 0 is shown as deactivated: 1 or null
        // gives green "Active", 0 gives red "Deactivated".
        if (isActive == null || isActive != 0) {
            // User is active
            holder.cardView.setCardBackgroundColor(holder.itemView.resources.getColor(R.color.white))
            holder.edit.setBackgroundColor(holder.itemView.resources.getColor(R.color.lightest_blue))
            // Every branch sets background, enabled state, text and colour, so a recycled holder
            // keeps nothing from the row it showed before.
            holder.edit.isEnabled = true
            holder.status.text = "Active"
            holder.status.setTextColor(holder.itemView.context.resources.getColor(R.color.green))
        } else {
            // User is deactivated
            if (userActiveCounts >= 5) {
                holder.cardView.setCardBackgroundColor(holder.itemView.resources.getColor(R.color.white))
                holder.edit.setBackgroundColor(holder.itemView.resources.getColor(R.color.lightest_blue))
                holder.edit.isEnabled = true
                holder.status.text = "Deactivated"
                holder.status.setTextColor(holder.itemView.context.resources.getColor(R.color.red))
            } else {
                holder.cardView.setCardBackgroundColor(holder.itemView.resources.getColor(R.color.white))
                holder.edit.setBackgroundColor(holder.itemView.resources.getColor(R.color.lightest_blue))
                holder.edit.isEnabled = true
                holder.status.text = "Deactivated"
                holder.status.setTextColor(holder.itemView.context.resources.getColor(R.color.red))
            }
        }

        // The click passes the bound position together with the whole list, so the callback reads
        // the entry itself by indexing.
        holder.edit.setOnClickListener {
            onItemClickListener.onClickResponse(position,myUserResponse.lstCustParentChildMapping)
        }


    }

    /**
     * Uses the same list as binding, so the row count and the indexes used in onBindViewHolder
     * always agree.
     */
    override fun getItemCount() = myUserResponse.lstCustParentChildMapping!!.size

    /**
     * Implemented by the screen that owns the adapter to handle edit taps.
     */
    interface OnClickCallBack{
        fun onClickResponse(position: Int, mappedChild: List<LstCustParentChildMapping>?)
    }
}
