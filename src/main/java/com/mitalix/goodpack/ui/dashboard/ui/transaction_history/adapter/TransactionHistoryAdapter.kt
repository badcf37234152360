/*
 * Shows one row per entry of lstRewardTransJsonDetails in a RecyclerView, filling five text fields
 * from the entry and colouring them by behaviour. onCreateViewHolder inflates the row binding, and
 * ViewHolder keeps the row's views, so onBindViewHolder only looks up the entry and applies text,
 * text colour and background. Colours are read from string resources and parsed with
 * Color.parseColor. Each of inbound, damage, pink and pickup must therefore hold a colour string
 * such as #RRGGBB, or binding throws IllegalArgumentException.
 */
package com.mitalix.goodpack.ui.dashboard.ui.transaction_history.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowTransactionHistoryLayoutBinding
import com.mitalix.goodpack.model.TransactionHistoryResponse

/**
 * transactionListingResponse is a plain var: assigning a new response does not refresh the list by
 * itself, so callers must also notify the adapter.
 */
class TransactionHistoryAdapter(var transactionListingResponse: TransactionHistoryResponse) :
    RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowTransactionHistoryLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both the list and the entry at this position must be non-null; a null list or entry
        // throws NullPointerException here, and getItemCount needs the list as well.
        val item = transactionListingResponse.lstRewardTransJsonDetails!![position]!!

        holder.transaction_type.text = item.TransactionType
        // The template turns the value into text, so if InvoiceNo, SkuName or JTranDate is null
        // the row shows the word null.
        holder.container_id.text = "${item.InvoiceNo}"
        holder.sku.text = "${item.SkuName}"
        holder.referenceNumber.text = item.SerialNumber
        holder.date.text = "${item.JTranDate}"

        // Behaviour 2 and 3 have fixed styles; everything else is styled as pickup,
        // except behaviour 1 with notional id 3, which is styled pink.
        when (item.LtyBehaviourId) {
            // Every branch sets both the text colour and the background of all five views, because
            // a recycled holder would otherwise keep the style of the row it last showed.
            2 -> {

                holder.transaction_type.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
                holder.container_id.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
                holder.sku.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
                holder.date.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))
                holder.referenceNumber.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.inbound)))

                // Inbound-coloured text is paired with the rectangle_success background.
                holder.transaction_type.setBackgroundResource(R.drawable.rectangle_success)
                holder.container_id.setBackgroundResource(R.drawable.rectangle_success)
                holder.sku.setBackgroundResource(R.drawable.rectangle_success)
                holder.date.setBackgroundResource(R.drawable.rectangle_success)
                holder.referenceNumber.setBackgroundResource(R.drawable.rectangle_success)

            }
            3 -> {

                // Behaviour 3 pairs the damage colour with the rectangle_duplicate background.
                holder.transaction_type.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
                holder.container_id.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
                holder.sku.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
                holder.date.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))
                holder.referenceNumber.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.damage)))

                holder.transaction_type.setBackgroundResource(R.drawable.rectangle_duplicate)
                holder.container_id.setBackgroundResource(R.drawable.rectangle_duplicate)
                holder.sku.setBackgroundResource(R.drawable.rectangle_duplicate)
                holder.date.setBackgroundResource(R.drawable.rectangle_duplicate)
                holder.referenceNumber.setBackgroundResource(R.drawable.rectangle_duplicate)

            }
            else -> {

                // This when has no subject so its test can combine LtyBehaviourId with
                // IsNotionalId. The behaviour check is still needed because this branch receives
                // every id other than 2 and 3.
                when {

                    // Example: behaviour 1 with IsNotionalId 3 lands here, while behaviour 1 with
                    // IsNotionalId 2, or behaviour 4 with IsNotionalId 3, falls through to the
                    // pickup style below.
                    item.LtyBehaviourId == 1 && item.IsNotionalId == 3 -> {

                        holder.transaction_type.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
                        holder.container_id.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
                        holder.sku.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
                        holder.date.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))
                        holder.referenceNumber.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pink)))

                        holder.transaction_type.setBackgroundResource(R.drawable.rectangle_pink)
                        holder.container_id.setBackgroundResource(R.drawable.rectangle_pink)
                        holder.sku.setBackgroundResource(R.drawable.rectangle_pink)
                        holder.date.setBackgroundResource(R.drawable.rectangle_pink)
                        holder.referenceNumber.setBackgroundResource(R.drawable.rectangle_pink)

                    }
                    else -> {
                        // Pickup-coloured text is paired with the plain rectangle background.
                        holder.transaction_type.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pickup)))
                        holder.container_id.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pickup)))
                        holder.sku.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pickup)))
                        holder.date.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pickup)))
                        holder.referenceNumber.setTextColor(Color.parseColor(holder.itemView.context.getString(R.string.pickup)))

                        holder.transaction_type.setBackgroundResource(R.drawable.rectangle)
                        holder.container_id.setBackgroundResource(R.drawable.rectangle)
                        holder.sku.setBackgroundResource(R.drawable.rectangle)
                        holder.date.setBackgroundResource(R.drawable.rectangle)
                        holder.referenceNumber.setBackgroundResource(R.drawable.rectangle)
                    }
                }

            }

        }

    }

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return transactionListingResponse.lstRewardTransJsonDetails!!.size
    }

    /**
     * Holds the row's views, taken from the binding once when the holder is created, so binding a
     * recycled holder needs no view lookups.
     */
    class ViewHolder(binding: RowTransactionHistoryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val transaction_type: TextView = binding.transactionType
        val container_id: TextView = binding.containerId
        val sku: TextView = binding.sku
        val date: TextView = binding.date
        val referenceNumber: TextView = binding.referenceNumber
        val cardView: CardView = binding.cardView
    }
}
