/*
 * Logs a screen view and draws the promotion passed in at once. It then asks the server for the
 * same promotion and redraws with the first entry of the answer, while a progress dialog covers
 * the wait.
 */
package com.mitalix.goodpack.ui.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentWhatsNewDetailBinding
import com.mitalix.goodpack.model.GetPromotionDetailsRequest
import com.mitalix.goodpack.model.LstPromotionList
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

/**
 * One promotion, passed under "WHATSNEW"; shown from the argument, then from the server's detail.
 */
class WhatsNewDetailFragment : Fragment() {

    private lateinit var viewModel: WhatsNewDetailViewModel
    private lateinit var binding: FragmentWhatsNewDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(WhatsNewDetailViewModel::class.java)
        binding = FragmentWhatsNewDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_WhatsNewDetail")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_WhatsNewDetail")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The argument is required: a missing or differently typed "WHATSNEW" value makes this
        // cast throw.
        val promotion = arguments?.getSerializable("WHATSNEW") as LstPromotionList
        showPromotion(promotion)
        viewModel.getPromotionDetailLiveData.observe(viewLifecycleOwner) {
            // The dialog is dismissed on every answer, null included, so a failed request leaves
            // the passed-in promotion on screen.
            ProgressDialogue.dismissDialog()
            if (it != null && !it.LstPromotionJsonList.isNullOrEmpty()) {
                showPromotion(it.LstPromotionJsonList!![0])
            }
        }
        ProgressDialogue.showDialog(requireContext())
        // The user id comes from the first user of the stored login details, which must exist. The
        // promotion id comes from the argument.
        viewModel.getPromotionDetailByID(GetPromotionDetailsRequest(
            PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString(), promotion.promotionId))
    }

    private fun showPromotion(promotion: LstPromotionList) {
        // The image path is appended to base_url after every ".." is removed, so "../img/p.png"
        // becomes base_url followed by "/img/p.png".
        Glide.with(this)
            .load(getString(R.string.base_url) + promotion.proImage?.replace("..", ""))
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(binding.promoImg)
        binding.shortDescriptionTv.text = promotion.shortDescription
        // The HTML is loaded with no base URL, and a null long description loads an empty page.
        binding.longDescriptionWv.loadDataWithBaseURL(null, promotion.longDescription ?: "", "text/html", "UTF-8", null)
    }
}
