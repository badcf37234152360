/*
 * Shows a scan-code history response as a RecyclerView list. Each row binds one entry's name, code
 * and reformatted accessed date, then styles all four text views according to the entry's
 * CodeStatus. The adapter reads the list inside the response passed to its constructor; that
 * property is a public var. getItemCount and onBindViewHolder both index that same list, which
 * must be non-null. ViewHolder keeps the four text views from the row binding so each bind does
 * not have to look them up again.
 */
package com.mitalix.goodpack.ui.dashboard.ui.scanner_history.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowScanCodeHistoryLayoutBinding
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsResponse
import com.mitalix.goodpack.utils.AppController

class ScanCodeHistoryAdapter(
    var scanCodeHistoryListingResponse: GetScanCodeHistoryDetailsResponse,
) :
    RecyclerView.Adapter<ScanCodeHistoryAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view

        val binding =
            RowScanCodeHistoryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // RecyclerView adds the row to the parent itself, so attachToParent is false. The parent
        // is still passed so the row's layout params are built for it.
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // The !! throws NullPointerException if the list is null. Position runs from 0 to
            // getItemCount() - 1, so with three entries positions 0, 1 and 2 are bound.
            val lstScanCodeHistory = (scanCodeHistoryListingResponse.lstScanCodeHistory)!![position]

            // Turned into text so AppController.dateUIFormat can reformat it for display, both
            // here and in the log line below.
            val dateString = lstScanCodeHistory.AccessedDate.toString()

            holder.name.text = lstScanCodeHistory.Name
            holder.container_id.text = lstScanCodeHistory.Code.toString()
            holder.date.text = AppController.dateUIFormat(dateString)

            Log.d("TAG", "onBindViewHolder: "+ AppController.dateUIFormat(dateString))

            // The match is exact and case-sensitive, including the space in "IN VALID". There is
            // no else branch, so any other status sets no text, colour or background. A recycled
            // holder then keeps whatever styling it had from the row it showed before.
            when(lstScanCodeHistory.CodeStatus) {
                "SUCCESS" -> {
                    // Only SUCCESS uses this colour and the rectangle_success background, applied
                    // to all four views.
                    holder.status.text = "Success"
                    holder.name.setTextColor(Color.parseColor("#20AC4A"))
                    holder.container_id.setTextColor(Color.parseColor("#20AC4A"))
                    holder.status.setTextColor(Color.parseColor("#20AC4A"))
                    holder.date.setTextColor(Color.parseColor("#20AC4A"))
                    holder.date.setBackgroundResource(R.drawable.rectangle_success)
                    holder.status.setBackgroundResource(R.drawable.rectangle_success)
                    holder.container_id.setBackgroundResource(R.drawable.rectangle_success)
                    holder.name.setBackgroundResource(R.drawable.rectangle_success)
                }
                "DUPLICATE" -> {
                    // DUPLICATE, IN VALID and VOID share one text colour and the
                    // rectangle_duplicate background; only the status label differs between them.
                    holder.status.text = "Duplicate"
                    holder.name.setTextColor(Color.parseColor("#f87272"))
                    holder.container_id.setTextColor(Color.parseColor("#f87272"))
                    holder.status.setTextColor(Color.parseColor("#f87272"))
                    holder.date.setTextColor(Color.parseColor("#f87272"))
                    holder.date.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.status.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.container_id.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.name.setBackgroundResource(R.drawable.rectangle_duplicate)
                }
                "IN VALID" -> {
                    // The CodeStatus value is "IN VALID" with a space, but the label shown is
                    // "Invalid".
                    holder.status.text = "Invalid"
                    holder.name.setTextColor(Color.parseColor("#f87272"))
                    holder.container_id.setTextColor(Color.parseColor("#f87272"))
                    holder.status.setTextColor(Color.parseColor("#f87272"))
                    holder.date.setTextColor(Color.parseColor("#f87272"))
                    holder.date.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.status.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.container_id.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.name.setBackgroundResource(R.drawable.rectangle_duplicate)
                }
                "VOID" -> {
                    holder.status.text = "Void"
                    holder.name.setTextColor(Color.parseColor("#f87272"))
                    holder.container_id.setTextColor(Color.parseColor("#f87272"))
                    holder.status.setTextColor(Color.parseColor("#f87272"))
                    holder.date.setTextColor(Color.parseColor("#f87272"))
                    holder.date.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.status.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.container_id.setBackgroundResource(R.drawable.rectangle_duplicate)
                    holder.name.setBackgroundResource(R.drawable.rectangle_duplicate)
                }
                "PENDING" -> {
                    // PENDING gets its own colour and the rectangle_pending background on all four
                    // views.
                    holder.status.text = "Pending"
                    holder.name.setTextColor(Color.parseColor("#ffac4c"))
                    holder.container_id.setTextColor(Color.parseColor("#ffac4c"))
                    holder.status.setTextColor(Color.parseColor("#ffac4c"))
                    holder.date.setTextColor(Color.parseColor("#ffac4c"))
                    holder.date.setBackgroundResource(R.drawable.rectangle_pending)
                    holder.status.setBackgroundResource(R.drawable.rectangle_pending)
                    holder.container_id.setBackgroundResource(R.drawable.rectangle_pending)
                    holder.name.setBackgroundResource(R.drawable.rectangle_pending)
                }
            }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        // Has the same non-null requirement as onBindViewHolder. An empty list gives 0 rows, so
        // onBindViewHolder is never called.
        return scanCodeHistoryListingResponse.lstScanCodeHistory!!.size
    }

    // Holds the text views of a history row
    class ViewHolder(binding: RowScanCodeHistoryLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        val name: TextView = binding.name
        /**
         * Although the field is named container_id, onBindViewHolder fills it with the entry's
         * Code value.
         */
        val container_id: TextView = binding.containerId
        val status: TextView = binding.status
        val date: TextView = binding.date
    }
}
