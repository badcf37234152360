/*
 * Navigation action from the campaign list to the details screen. It carries no arguments, so the
 * "campaign" argument CampaignDetailsFragment reads is supplied separately.
 */
package com.mitalix.goodpack.ui.dashboard.ui.campaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitalix.goodpack.R

class CampaignFragmentDirections private constructor() {
  companion object {
    fun actionCampaignFragmentToCampaignDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignFragment_to_campaignDetailsFragment)
  }
}
