/*
 * Shows the user accounts linked to the logged-in user and lets the user open one or add a new
 * one. onViewCreated logs a screen view to Firebase Analytics, shows a progress dialog and asks
 * MyUserViewModel for the list. The view model publishes the result through myUserResponse, which
 * observers() watches: it dismisses the dialog, counts active entries and binds MyUserAdapter. A
 * row tap returns through onClickResponse, which passes the tapped entry and the active count to
 * the password update screen.
 */
package com.mitalix.goodpack.ui.dashboard.ui.myUser

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentMyUserBinding
import com.mitalix.goodpack.model.LstCustParentChildMapping
import com.mitalix.goodpack.model.MyUserRequest
import com.mitalix.goodpack.ui.dashboard.ui.myUser.adapter.MyUserAdapter
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class MyUserFragment : Fragment(), MyUserAdapter.OnClickCallBack {

    private lateinit var viewModel: MyUserViewModel
    private lateinit var binding: FragmentMyUserBinding
    /**
     * Count of entries with IsActive == 1, rebuilt on each non-empty response; an empty or null
     * response leaves the previous value in place.
     */
    private var activeCounts = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(MyUserViewModel::class.java)
        binding = FragmentMyUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*Firebase analytics screen start*/
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_MyUser")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_MyUser")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        /*Firebase analytics screen end*/
        binding.addBtn.setOnClickListener {
            view.findNavController()
                .navigate(R.id.action_myUserFragment_to_addNewOperatorFragment)
        }
        // Only the observer dismisses this dialog, on both the empty and the filled branch.
        ProgressDialogue.showDialog(requireContext())
        // The stored login details, their userList and its first element must all exist, or the !!
        // operators throw.
        val requestInput = MyUserRequest(
            1,
            PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
        )
        viewModel.getUserList(requestInput)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The request starts in onViewCreated before this observer exists; LiveData still delivers
        // the latest value once the observer becomes active, so an early response is not lost.
        observers()
    }

    private fun observers() {
        viewModel.myUserResponse.observe(viewLifecycleOwner) {
            // A null response and an empty or null mapping list both show the error hint instead
            // of the list.
            if (it == null || (it.lstCustParentChildMapping.isNullOrEmpty())) {
                ProgressDialogue.dismissDialog()
                binding.myUserRecycler?.isVisible = false
                binding.queryErrorHint?.isVisible = true
                return@observe
            }
            ProgressDialogue.dismissDialog()
            activeCounts = 0
            for (child in it.lstCustParentChildMapping) {
                if (child.IsActive == 1) {
                    activeCounts++
                }
            }
            // Five or more active entries hide the add button and show the note, so 5 of 7 active
            // hides it and 4 keeps it.
            if (activeCounts >= 5) {
                binding.addBtn.visibility = View.GONE
                binding.noteText.visibility = View.VISIBLE
            } else {
                binding.addBtn.visibility = View.VISIBLE
                binding.noteText.visibility = View.GONE
            }
            Log.d("BaseActivity", "activeCounts: $activeCounts")
            // The adapter gets the whole response and the count and calls back into this fragment
            // on clicks.
            val adapter = MyUserAdapter(it, activeCounts, this)
            binding.myUserRecycler?.adapter = adapter
            binding.myUserRecycler?.isVisible = true
            binding.queryErrorHint?.isVisible = false
        }
    }

    override fun onClickResponse(position: Int, mappedChild: List<LstCustParentChildMapping>?) {
        Log.d("BaseActivity", "activeCountsOnClick: $activeCounts")
        val bundle = Bundle()
        // The position must be a valid index into mappedChild; the entry goes in as a Serializable
        // under "Datas", with the count under "Count".
        bundle.putSerializable("Datas", mappedChild!![position])
        bundle.putInt("Count", activeCounts)
        // If the view is already gone, the tap is ignored rather than navigating.
        view?.let {
            it.findNavController()
                .navigate(
                    R.id.action_nav_myUserFragment_to_updatePasswordFragment, bundle
                )
        }
    }
}
