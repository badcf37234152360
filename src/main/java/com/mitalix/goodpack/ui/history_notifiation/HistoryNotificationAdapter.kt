/*
 * Adapts notification records to list rows. Filling a row lives in the companion bind, so the
 * activity can draw an opened notification with the same code; onBindViewHolder adds only the tap
 * handler.
 */
package com.mitalix.goodpack.ui.history_notifiation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowHistoryNotificationsBinding
import com.mitalix.goodpack.model.LstPushHistory

/**
 * One row per notification: title, message, date, its image (logo when none) and an unread mark; a tap hands the
 * notification to [onClick].
 */
class HistoryNotificationAdapter(var notifications: List<LstPushHistory>, val onClick: (LstPushHistory) -> Unit) :
    RecyclerView.Adapter<HistoryNotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowHistoryNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notifications[position]
        bind(holder.binding, notification)
        // The listener captures this position's record and is replaced each time a recycled holder
        // is rebound.
        holder.itemView.setOnClickListener { onClick(notification) }
    }

    override fun getItemCount() = notifications.size

    class ViewHolder(val binding: RowHistoryNotificationsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Shows [notification] in a row's views (the list's rows and the opened notification). */
        fun bind(binding: RowHistoryNotificationsBinding, notification: LstPushHistory) {
            binding.Ntitle.text = notification.title
            binding.Ndesc.text = notification.description
            binding.Ndate.text = notification.jCreatedDate
            // Glide shows the logo while loading and when the image URL is null or fails to load.
            Glide.with(binding.root).load(notification.imageUrl).error(R.drawable.logo)
                .placeholder(R.drawable.logo).into(binding.NImage)
            // Only isRead equal to 1 hides the unread mark; any other value, null included, shows
            // it.
            binding.NReadOrNot.visibility = if (notification.isRead == 1) View.GONE else View.VISIBLE
        }
    }
}
