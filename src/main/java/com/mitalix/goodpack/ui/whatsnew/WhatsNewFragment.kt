/*
 * Shows promotions in a two-column grid. onViewCreated logs a Firebase screen view, shows a
 * progress dialog and asks WhatsNewViewModel for the list for the logged-in user.
 * onActivityCreated observes the result and either sets a WhatsNewAdapter or shows the empty
 * message, dismissing the dialog in both cases. LiveData hands its latest value to a new observer,
 * so a result posted before observation still arrives. A tapped promotion is put in a bundle and
 * passed with navigation to the detail screen.
 */
package com.mitalix.goodpack.ui.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentWhatsNewBinding
import com.mitalix.goodpack.model.GetWhatsNewRequest
import com.mitalix.goodpack.model.LstPromotionList
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class WhatsNewFragment : Fragment(), WhatsNewAdapter.OnItemClickListener {


    private lateinit var viewModel: WhatsNewViewModel
    private lateinit var binding: FragmentWhatsNewBinding
    companion object {
        fun newInstance() = WhatsNewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same ViewModel is kept across configuration changes.
        viewModel = ViewModelProvider(this).get(WhatsNewViewModel::class.java)
        binding = FragmentWhatsNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,"AD_WhatsNew"
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "AD_WhatsNew"
        )
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        ProgressDialogue.showDialog(requireContext())
        // Requires stored login details whose userList is non-null and has at least one entry; the
        // first user's id is sent as a string.
        viewModel.getWhatsNew(GetWhatsNewRequest("99", PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.getPromotionListLiveData.observe(viewLifecycleOwner){offersPromotions->
            if (offersPromotions!=null&&offersPromotions.LstPromotionJsonList!=null&&offersPromotions.LstPromotionJsonList!!.isNotEmpty()){
                val layoutManager = GridLayoutManager(activity, 2)
                binding.promoRv.layoutManager = layoutManager
                // This fragment receives row clicks through onItemClicked.
                binding.promoRv.adapter = WhatsNewAdapter(offersPromotions,this)
                ProgressDialogue.dismissDialog()
            }else{
                binding.noPromotion.visibility=View.VISIBLE
                binding.promoRv.visibility=View.GONE
                ProgressDialogue.dismissDialog()
            }
        }


    }

    /**
     * Puts the promotion under the key "WHATSNEW" as a Serializable.
     */
    override fun onItemClicked(offersPromotions: LstPromotionList) {

        val args = Bundle()
        args.putSerializable("WHATSNEW", offersPromotions)

        // If the view is already gone, the safe calls skip navigation.
        view?.findNavController()?.navigate(
            R.id.action_nav_whatsNewFragment_to_whatsNewDetailFragment,args
        )
    }
}
