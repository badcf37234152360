/*
 * Fills a RecyclerView with campaign report rows in one of two layouts, chosen by actionType: 1
 * gives a summary card per campaign, and any other value gives a striped monthly row.
 * onCreateViewHolder inflates the matching binding, and the ViewHolder copies that binding's views
 * into its fields. onBindViewHolder then fills those views from the item at the same position, so
 * actionType must agree between creation and binding. Tapping a card's details view navigates to
 * the details destination with the whole item under the key "campaign".
 */
package com.mitalix.goodpack.ui.dashboard.ui.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.RowCampaignBinding
import com.mitalix.goodpack.databinding.RowCampaignDateListBinding
import com.mitalix.goodpack.model.LstCampaignReportDetail
import com.mitalix.goodpack.utils.AppController

class CampaignAdapter(
    val list: List<LstCampaignReportDetail>,
    val actionType: Int
) : RecyclerView.Adapter<CampaignAdapter.ViewHolder>() {

    /**
     * Holds the views for either layout. Only the group that matches the binding's type gets set,
     * and reading a field from the other group throws UninitializedPropertyAccessException.
     */
    class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        //Campaign Card
        lateinit var companyName: TextView
        lateinit var enrolledDate: TextView
        lateinit var campaignStartDate: TextView
        lateinit var campaignEndDate: TextView
        lateinit var monthlyTargetCampaign: TextView
        lateinit var activeStatus: TextView
        lateinit var bonusPoints: TextView
        lateinit var containersReturn: TextView
        lateinit var containersReturnYet: TextView
        lateinit var campaignCardMoreDetails: CardView

        //Campaign List
        lateinit var month: TextView
        lateinit var containersReturned: TextView
        lateinit var missed: TextView
        lateinit var pointsAwarded: TextView
        lateinit var layoutBg: LinearLayout

        init {
            // The is-checks smart-cast binding, which gives access to the generated view
            // properties of each layout.
            if (binding is RowCampaignBinding) {
                companyName = binding.companyName
                enrolledDate = binding.enrolledDate
                campaignStartDate = binding.campaignStartDate
                campaignEndDate = binding.campaignEndDate
                monthlyTargetCampaign = binding.monthlyTargetCampaign
                activeStatus = binding.activeStatus
                bonusPoints = binding.bonusPoints
                containersReturn = binding.containersReturn
                containersReturnYet = binding.containersReturnYet
                campaignCardMoreDetails = binding.campaignCardMoreDetails
            } else if (binding is RowCampaignDateListBinding) {
                month = binding.month
                containersReturned = binding.containersReturned
                missed = binding.missed
                pointsAwarded = binding.pointsAwarded
                layoutBg = binding.layoutBg
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, so every row in one adapter uses the same layout, decided by
        // actionType alone.
        return if (actionType == 1) {
            ViewHolder(RowCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ViewHolder(
                RowCampaignDateListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Both are assigned only in the card branch; the monthly branch never touches them.
        lateinit var startDate: String
        lateinit var endDate: String
        if (actionType == 1) {
            holder.apply {
                companyName.text = item.campaignName
                enrolledDate.text = item.enrolledDate
                // Keeps the text before the first space, dropping any time part; a value with no
                // space is kept whole. A null date throws NullPointerException because of !!.
                startDate = item.campaignStartDate!!.split(" ")[0]
                campaignStartDate.text = AppController.dateUIFormat(startDate)
                endDate = item.campaignEndDate!!.split(" ")[0]
                campaignEndDate.text = AppController.dateUIFormat(endDate)
                // Adds a unit suffix to the target, so for example 20 shows as "20 Containers".
                monthlyTargetCampaign.text = "${item.campaignTarget} Containers"
                activeStatus.text = item.campaignStatus
                bonusPoints.text = item.totalBonusPointsEarned.toString()
                containersReturn.text = item.containersReturned.toString()
                containersReturnYet.text = item.missedReturned.toString()
                // Each bind sets a new listener in place of the old one on a recycled holder, so
                // the captured item always matches the row being shown.
                campaignCardMoreDetails.setOnClickListener {
                    itemView.findNavController().navigate(
                        R.id.action_campaignFragment_to_campaignDetailsFragment,
                        bundleOf("campaign" to item)
                    )
                }
            }
        } else {
            holder.apply {
                month.text = item.monthYear
                containersReturned.text = item.containersReturned.toString()
                missed.text = item.missedReturned.toString()
                pointsAwarded.text = item.totalBonusPointsEarned.toString()

                // Rows alternate colours: positions 0 and 2 get lightest_blue_1, and 1 and 3 get
                // lightest_blue_2. Both branches set a colour, so a recycled row never keeps the
                // background of its earlier position.
                if (position % 2 == 0) {
                    layoutBg.setBackgroundResource(R.color.lightest_blue_1)
                } else {
                    layoutBg.setBackgroundResource(R.color.lightest_blue_2)
                }
            }
        }
    }

    /**
     * The count comes straight from list; the adapter never calls any notify method itself.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
