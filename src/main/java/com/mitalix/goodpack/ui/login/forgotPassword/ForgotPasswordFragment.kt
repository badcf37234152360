/*
 * Sends a forgot-password request for the entered Membership ID, but first asks
 * AddNewOperatorViewModel whether that username exists. The reset request goes through
 * ForgotPasswordViewModel only when that check returns 1. Two LiveData observers drive the flow,
 * and the checkPending flag links each existence reply to a button press. The progress dialog is
 * dismissed on every existence reply, shown again before the reset call, and dismissed once more
 * when the reset result arrives.
 */
package com.mitalix.goodpack.ui.login.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.FragmentForgotPasswordBinding
import com.mitalix.goodpack.model.EmailCheckRequest
import com.mitalix.goodpack.model.ForgotPasswordRequest
import com.mitalix.goodpack.model.Location
import com.mitalix.goodpack.ui.dashboard.ui.myUser.fragments.AddNewOperatorViewModel
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class ForgotPasswordFragment : Fragment() {

    private lateinit var viewModel: ForgotPasswordViewModel
    private lateinit var viewModelAddNewOperatorViewModel: AddNewOperatorViewModel

    private lateinit var binding: FragmentForgotPasswordBinding

    /**
     * Set on each submit that has text and cleared by the first non-null existence reply, so any
     * reply that arrives with no submit pending is ignored.
     */
    private var checkPending = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModelAddNewOperatorViewModel = ViewModelProvider(this)[AddNewOperatorViewModel::class.java]
        viewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        binding = FragmentForgotPasswordBinding.inflate(layoutInflater)

        binding.submit.setOnClickListener {
            // Only an empty field is rejected here, so text made only of spaces still goes on to
            // the existence check.
            if (binding.userName.text.toString().length == 0) {
                binding.userName.setError("Enter the valid Membership ID")
                binding.userName.requestFocus()
            } else {
                checkPending = true
                CheckUserNameExist(binding.userName.text.toString())
            }
        }

        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_ForgotPassword")
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_ForgotPassword")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the success text from the layout before any change, so the success branch can
        // restore it after a failure message has replaced it.
        val successText = binding.successMsg.text.toString()
        viewModel.forgotPasswordLiveData.observe(viewLifecycleOwner, Observer {

            // A null result and a false or null flag both go to the failure branch.
            if (it?.forgotPasswordMobileAppResult == true) {
                binding.userName.setText("")

                binding.successMsg.isVisible=true
                binding.successMsg.text = successText
                ProgressDialogue.dismissDialog()
            } else {
                binding.userName.setText("")

                binding.successMsg.isVisible=true
                binding.successMsg.text = "Something went wrong please try again later!"
                ProgressDialogue.dismissDialog()
            }
        })
        observers()
    }

    // Asks the server whether the entered username exists
    private fun CheckUserNameExist(username: String) {

        // The answer is not returned here; it arrives through emailExists and is handled in
        // observers().
        viewModelAddNewOperatorViewModel.getUserNameExistence(
            EmailCheckRequest("13", Location(username)))

    }


    private fun observers() {
        viewModelAddNewOperatorViewModel.emailExists.observe(viewLifecycleOwner, Observer { response ->

            ProgressDialogue.dismissDialog()
            // The flag is cleared before returnValue is checked, so a reply with a null
            // returnValue shows nothing and ends the pending check.
            if (response != null && checkPending) {
                checkPending = false
                if (response.CheckUserNameExistsResult?.returnValue != null) {
                    when(response.CheckUserNameExistsResult?.returnValue) {
                        // Only 1 leads to the reset call; any other value, such as 0, clears the
                        // field and shows a toast.
                        1 -> { forgotPasswordApi()
                        }
                        else -> {
                            binding.userName.setText("")
                            binding.userName.requestFocus()
                            Toast.makeText(context,"invalid Membership ID/Username", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
    }

    private fun forgotPasswordApi() {
        ProgressDialogue.showDialog(requireContext())
        // Re-reads the field now rather than reusing the checked value, so an edit made during the
        // check is what gets sent.
        val username: String = binding.userName.text.toString()
        val appId="Goodpackrewardsmerchant"
        viewModel.getForgotPwd(ForgotPasswordRequest(username,appId))
    }


}
