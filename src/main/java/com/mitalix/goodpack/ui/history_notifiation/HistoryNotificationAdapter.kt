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
 * One row per notification: title, message, date, its image (logo when none) and an unread mark.
 */
class HistoryNotificationAdapter(var notifications: List<LstPushHistory>) :
    RecyclerView.Adapter<HistoryNotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowHistoryNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notifications[position]
        holder.binding.Ntitle.text = notification.title
        holder.binding.Ndesc.text = notification.description
        holder.binding.Ndate.text = notification.jCreatedDate
        Glide.with(holder.itemView).load(notification.imageUrl).error(R.drawable.logo)
            .placeholder(R.drawable.logo).into(holder.binding.NImage)
        holder.binding.NReadOrNot.visibility = if (notification.isRead == 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = notifications.size

    class ViewHolder(val binding: RowHistoryNotificationsBinding) : RecyclerView.ViewHolder(binding.root)
}
