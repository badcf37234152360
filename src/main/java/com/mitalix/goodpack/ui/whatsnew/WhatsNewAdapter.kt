/*
 * Binds each promotion in a GetPromotionResponse to a row that shows its name and image, and hands
 * clicked promotions to an OnItemClickListener. Every read of LstPromotionJsonList uses a non-null
 * assertion, so the list must be non-null before the adapter is used. WhatsNewFragment checks this
 * before it builds the adapter. The ViewHolder caches the row views, and onBindViewHolder fills
 * them and wires both clickable areas to the same listener call.
 */
package com.mitalix.goodpack.ui.whatsnew

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowWhatsnewBinding
import com.mitalix.goodpack.model.GetPromotionResponse
import com.mitalix.goodpack.model.LstPromotionList

class WhatsNewAdapter(var whatsNewResponse: GetPromotionResponse,var itemClickListener:OnItemClickListener) :
    RecyclerView.Adapter<WhatsNewAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowBinding = RowWhatsnewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(rowBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is in the range 0 until getItemCount(), so it indexes the same list that
        // getItemCount measures.
        val promotion = whatsNewResponse.LstPromotionJsonList!![position]

        try {
                // The URL is the base_url string resource followed by proImage with every ".."
                // removed, so "../img/a.png" becomes base_url + "/img/a.png". The logo is shown
                // while loading and on error.
                Glide.with(holder.itemView)
                    .asBitmap()

                    .error(R.drawable.logo)
                    .placeholder(R.drawable.logo)
                    .load(holder.itemView.context.getString(R.string.base_url) + promotion.proImage!!.replace("..",""))
                    .into(holder.offers_img)
                // This runs only if building the Glide request above did not throw.
                holder.offers_img.setPadding(0,0,0,0)
        }catch (ex:Exception){

        }

        if (holder.itemView.javaClass.simpleName=="DashBoardFragment"){
            holder.next_ll.visibility=View.GONE
        }

        holder.offer_tv.text=promotion.promotionName

        // The voucher area and the next control both pass the promotion at this position to the
        // same listener method.
        holder.voucher_ll.setOnClickListener {
            itemClickListener.onItemClicked(whatsNewResponse.LstPromotionJsonList!![position])
        }
        holder.next_ll.setOnClickListener {
            itemClickListener.onItemClicked(whatsNewResponse.LstPromotionJsonList!![position])
        }
    }

    override fun getItemId(position: Int): Long {
        Log.d("dfsasadf",""+position)
        return super.getItemId(position)
    }

    /**
     * Throws if the response list is null; an empty list gives zero rows.
     */
    override fun getItemCount() = whatsNewResponse.LstPromotionJsonList!!.size

    /**
     * Keeps the four row views from the binding so binding does not look them up again.
     */
    class ViewHolder(binding: RowWhatsnewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val offer_tv=binding.offerTv
        val offers_img=binding.offersImg
        val next_ll=binding.nextLl
        val voucher_ll=binding.voucherLl
                 }
    /**
     * The fragment implements this to receive the LstPromotionList behind a tapped row.
     */
    interface OnItemClickListener{
        fun onItemClicked(offersPromotions: LstPromotionList)
    }
}
