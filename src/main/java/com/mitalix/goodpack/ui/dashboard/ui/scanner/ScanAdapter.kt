/*
 * Lists scanned QR code requests, using a ListAdapter so that each newly submitted list is
 * compared with the current one by DiffUtil instead of being redrawn whole. Each row shows the
 * item's QRCode text and a remove control. Tapping that control passes the item's position and the
 * item itself to the OnScanClick callback; removing the item and submitting the changed list is
 * left to the callback.
 */
package com.mitalix.goodpack.ui.dashboard.ui.scanner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mitalix.goodpack.databinding.ScanChildLayoutBinding
import com.mitalix.goodpack.model.QRCodeSaveRequest

class ScanAdapter(
    private val onScanClick: OnScanClick
) : ListAdapter<QRCodeSaveRequest, ScanAdapter.ViewHolder>(WORDS_COMPARATOR) {
    companion object {
        private val WORDS_COMPARATOR = object : DiffUtil.ItemCallback<QRCodeSaveRequest>() {
            // Items count as the same only when they are the same object instance, so an equal but
            // newly created item counts as a removal followed by an insertion.
            override fun areItemsTheSame(
                oldItem: QRCodeSaveRequest,
                newItem: QRCodeSaveRequest
            ) = oldItem === newItem

            // Only QRCode is compared, so a change to any other field does not rebind the row.
            override fun areContentsTheSame(
                oldItem: QRCodeSaveRequest,
                newItem: QRCodeSaveRequest
            ) = oldItem.QRCode == newItem.QRCode
        }
    }

    interface OnScanClick {
        fun onRemoveCode(position: Int, qrCodeSaveRequest: QRCodeSaveRequest)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ScanChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.scanCode.text = item.QRCode
        // The listener captures the position and item as they were at this bind.
        holder.removeScanCode.setOnClickListener {
            onScanClick.onRemoveCode(position, item)
        }
    }

    class ViewHolder(binding: ScanChildLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val scanCode = binding.scanCde
        val removeScanCode = binding.removeScanCode
    }
}
