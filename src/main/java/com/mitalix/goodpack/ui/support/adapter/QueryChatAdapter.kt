/*
 * Chooses a left or right row layout per message and wraps either binding in a common Cell, so one
 * bind path fills both. The URL's extension decides whether an attachment shows as an image or as
 * a tappable file name. Image taps go out through ChatImageDisplay, and file taps start a download
 * through the hosting BaseActivity.
 */
package com.mitalix.goodpack.ui.support.adapter

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowLeftChatCellBinding
import com.mitalix.goodpack.databinding.RowRightChatCellBinding
import com.mitalix.goodpack.model.QueryChatElementResponse
import com.mitalix.goodpack.ui.baseClass.BaseActivity
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

/**
 * The messages of a ticket: the member's own on the right, the support team's on the left. An image
 * opens in the thread's own viewer; any other attachment is downloaded and opened like the app's other documents.
 */
class QueryChatAdapter(var queryChatElementResponse: QueryChatElementResponse, var chatImageDisplay: ChatImageDisplay) :
    RecyclerView.Adapter<QueryChatAdapter.ViewHolder>() {

    /**
     * Only a userType of exactly "Customer" gets the right layout; every other value, null
     * included, gets the left. The list must be non-null, because every method here dereferences
     * it with !!.
     */
    override fun getItemViewType(position: Int) =
        if (queryChatElementResponse.objQueryResponseJsonList!![position].userType == "Customer") RIGHT else LEFT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == RIGHT) ViewHolder(RowRightChatCellBinding.inflate(inflater, parent, false).let {
            Cell(it, it.rowQuerySender, it.rowQueryText, it.rowQueryTime, it.chatImage, it.rowQueryMissedCall, it.rowQueryPdfOther)
        }) else ViewHolder(RowLeftChatCellBinding.inflate(inflater, parent, false).let {
            Cell(it, it.rowQuerySender, it.rowQueryText, it.rowQueryTime, it.chatImage, it.rowQueryMissedCall, it.rowQueryPdfOther)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = queryChatElementResponse.objQueryResponseJsonList!![position]
        val cell = holder.cell
        cell.sender.text = chat.repliedBy
        cell.text.text = chat.queryResponseInfo
        cell.text.visibility = if (chat.queryResponseInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        cell.time.text = chat.jCreatedDate
        val url = chat.imageUrl.orEmpty()
        // The text after the last dot, lowercased, decides. "…/scan.JPG" gives "jpg" and shows as
        // an image, and "…/bill.pdf" gives "pdf" and shows as a file. An empty URL gives "" and
        // shows neither.
        val isImage = url.substringAfterLast('.').lowercase() in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
        cell.image.visibility = if (isImage) View.VISIBLE else View.GONE
        cell.fileIcon.visibility = if (url.isNotEmpty() && !isImage) View.VISIBLE else View.GONE
        // The file name shares the icon's visibility, so both appear only for a non-empty URL that
        // is not an image.
        cell.fileName.visibility = cell.fileIcon.visibility
        if (isImage) {
            Glide.with(holder.itemView).load(url).placeholder(R.drawable.logo).error(R.drawable.ic_default_img).into(cell.image)
            cell.image.setOnClickListener { chatImageDisplay.onClickChatImage(url) }
        } else if (url.isNotEmpty()) {
            // The label is the part after the last slash, and it is also the name the download is
            // saved under.
            cell.fileName.text = url.substringAfterLast('/')
            cell.fileName.setOnClickListener {
                // The row must live inside a BaseActivity; any other host context makes this cast
                // throw.
                val activity = it.context as BaseActivity
                ProgressDialogue.showDialog(activity)
                // Saves into the app's external downloads directory. The progress dialog opened
                // above is not closed in this adapter.
                activity.downloadFile(url, activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(), cell.fileName.text.toString())
            }
        }
    }

    override fun getItemCount() = queryChatElementResponse.objQueryResponseJsonList!!.size

    /**
     * Holds the views both row layouts have in common, so onBindViewHolder never needs to know
     * which binding it got.
     */
    class Cell(val binding: ViewBinding, val sender: TextView, val text: TextView, val time: TextView,
               val image: ImageView, val fileIcon: ImageView, val fileName: TextView)

    class ViewHolder(val cell: Cell) : RecyclerView.ViewHolder(cell.binding.root)

    interface ChatImageDisplay {
        fun onClickChatImage(imageUrl: String?)
    }

    companion object {
        const val LEFT = 0
        const val RIGHT = 1
    }
}
