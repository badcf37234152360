/*
 * Shows one operator's name and loyalty ID from the navigation arguments, then lets the user
 * either submit a new password or flip the operator's active state. Both actions build a request
 * from the signed-in user's first userId and hand it to UpdatePasswordViewModel. The two response
 * observers registered in onViewCreated read the result, show a snackbar and pop back. The mode
 * depends on the operator's IsActive flag: 0 hides the password field and offers Activate, and 1
 * shows it and offers Deactivate.
 */
package com.mitalix.goodpack.ui.dashboard.ui.myUser.fragments

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentUpdatePasswordBinding
import com.mitalix.goodpack.model.DeactivateOperatorRequest
import com.mitalix.goodpack.model.LstCustParentChildMapping
import com.mitalix.goodpack.model.UpdateOperatorPasswordRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class UpdatePasswordFragment : Fragment() {
    private lateinit var viewModel: UpdatePasswordViewModel
    private lateinit var binding: FragmentUpdatePasswordBinding
    /**
     * Sent as the requested state: 1 when the operator is inactive and the button reads Activate,
     * 0 when active. It stays 0 if no operator data arrived.
     */
    var activateType = 0

    /**
     * Taken from the "Count" argument and checked against 5 before an Activate request is allowed.
     */
    var count = 0
    var actionType = ""

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        viewModel = ViewModelProvider(this).get(UpdatePasswordViewModel::class.java)
        binding = FragmentUpdatePasswordBinding.inflate(layoutInflater)

        val args  = arguments
        if (args != null) {
            val data = args.getSerializable("Datas") as LstCustParentChildMapping?
            if(count>0){
                count = 0
            }
            // Bundle.getInt returns 0 when "Count" is absent, so a missing count never blocks
            // activation.
            count = args.getInt("Count")
            Log.d("BaseActivity", "onCreateView: $count")
            if (data != null) {
                // The dialog is dismissed a few lines below in the same synchronous block, because
                // filling the fields needs no waiting.
                ProgressDialogue.showDialog(requireContext())
                binding.name.setText(data.FirstName)
                binding.userName.setText(data.LoyaltyID)
                if (data.IsActive == 0) {
                    binding.deactivate?.text = "Activate"
                    activateType = 1
                    binding.password.isEnabled = true
                    binding.title.text = "Activate User"
                    binding.pwdLayout.visibility = View.GONE
                } else if (data.IsActive == 1) {
                    binding.deactivate?.text = "Deactivate"
                    activateType = 0
                    binding.password.isEnabled = true
                    binding.title.text = "Update Password"
                    binding.pwdLayout.visibility = View.VISIBLE
                }
                ProgressDialogue.dismissDialog()
            }
        }

        binding.update.setOnClickListener {
            if(BlockMultipleClick.click()){
                return@setOnClickListener
            }
            validation()
        }
        binding.deactivate.setOnClickListener {
            if(BlockMultipleClick.click()){
                return@setOnClickListener
            }
            Log.d("BaseActivity", "ButtonTxt: ${binding.deactivate.text}")
            // Decides from the button label set in onCreateView. Deactivate always proceeds, and
            // Activate proceeds only while count is 0–4. With count = 5 or any other label, the
            // user sees the limit message and leaves the screen.
            if(binding.deactivate.text.toString().equals("Deactivate",ignoreCase = true)){
                activateDeactivate()
            }else if(binding.deactivate.text.toString().equals("Activate",ignoreCase = true) && count<5){
                activateDeactivate()
            }else{
                (activity as DashboardActivity).snackBar("Exceeded limit to activate operator",R.color.red)
                findNavController().popBackStack()
            }
        }
        return binding.root
    }

    /**
     * Opens a progress dialog that only getActivateDeactivateObserver closes, so a response must
     * arrive to dismiss it.
     */
    private fun activateDeactivate() {
        ProgressDialogue.showDialog(requireContext())
        // Throws if the stored login details or their userList are null, or if the list is empty.
        // A signed-in user is required.
        val roleId = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
        val userName = binding.userName.text.toString()
        val request= DeactivateOperatorRequest(roleId,userName,activateType,1 )
        viewModel.setOperatorActiveState(request)
    }

    /**
     * Checks the fields in order and stops at the first failure, putting the error and focus on
     * that field. The length rule counts characters, so "abc12" (5) fails and "abc123" (6) passes.
     */
    private fun validation() {
        if (TextUtils.isEmpty(binding.name.text.toString())) {
            binding.name.error = "Enter name"
            binding.name.requestFocus()
        } else if (TextUtils.isEmpty(binding.userName.text.toString())) {
            binding.userName.error = "Enter userName"
            binding.userName.requestFocus()
        } else if (TextUtils.isEmpty(binding.password.text.toString())) {
            binding.password.error = "Enter Password"
            binding.password.requestFocus()
        } else if (binding.password.text.toString().length < 6) {
            binding.password.error = "Enter Minimum 6 Digit Password"
            binding.password.requestFocus()
        }else {
            val roleId = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
            val userName = binding.userName.text.toString()
            val password = binding.password.text.toString()
            val request=UpdateOperatorPasswordRequest(roleId,userName,password,2 )
            // No progress dialog is shown for this request, and the update observer dismisses
            // none.
            viewModel.setUpdateOperatorPassword(request)
        }
    }

    //at least 4 characters
    //at least one digit
    //at least one upper case alphabet
    //at least one lower case alphabet
    //at least one special character out of @#$%^&+=
    //doesn't contain any white space
    fun isValidPassword(password: String?): Boolean {
        // The lookaheads each demand one character class anywhere in the string, and `(?=\S+$)`
        // rejects any whitespace. The anchors make find() match the whole string, so "Ab1@" passes
        // and "Ab1@ x" fails.
        val PASSWORD_PATTERN =  "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$"
        return password != null && Regex(PASSWORD_PATTERN).find(password) != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_UpdatePassword")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_UpdatePassword")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        view.setBackgroundColor(resources.getColor(R.color.black_transperant))

        // Observers use viewLifecycleOwner and receive the fragment's root view so they can
        // navigate back through it.
        getUpdateObserver(view)
        getActivateDeactivateObserver(view)



        // Toggles password visibility when a finger lifts inside a strip at the field's right edge
        // that is as wide as the right drawable.
        binding.password.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // index 2 is the right-hand compound drawable (the eye icon)
                if (event.rawX >= binding.password.right - binding.password.compoundDrawables[2].bounds.width()) {
                    // HideReturnsTransformationMethod means the text is currently readable. So
                    // this branch masks it again and shows the ic_eye icon, while the else branch
                    // reveals it and shows ic_visibility_off.
                    if (binding.password.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_eye, //right
                            0 //bottom
                        )
                    } else {
                        binding.password.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_visibility_off, //right
                            0 //bottom
                        )
                    }
                    // Consumes the tap on the icon. Returning false below lets the EditText handle
                    // all other touches normally, such as focus and cursor placement.
                    return@OnTouchListener true
                }
            }
            false
        })
    }

    private fun getActivateDeactivateObserver(view:View) {
        viewModel.deactivateOperatorResponse.observe(viewLifecycleOwner) {
            // ReturnMessage is split on "~", and only the first token decides the outcome.
            val result = it.ReturnMessage.toString()
                .split("~")
            // This is a lexicographic string comparison against "0". "1" and "12" count as
            // success, while "0", "" and "-1" fail because '-' sorts before '0'.
            if (result[0] > 0.toString()) {
                (activity as DashboardActivity).snackBar("Successfully updated operator status", R.color.green)
                view.findNavController().popBackStack()
            }
            else{
                (activity as DashboardActivity).snackBar("Failed to update operator status", R.color.red)
                view.findNavController().popBackStack()
            }
            // Closes the dialog opened by activateDeactivate after either outcome. Both branches
            // also leave the screen.
            ProgressDialogue.dismissDialog()
        }
    }

    private fun getUpdateObserver(view: View) {
        viewModel.updateOperatorPasswordResponse.observe(viewLifecycleOwner) {
            val result = it.ReturnMessage.toString()
                .split("~")
            // Uses the same string test as the status observer, so "1~..." reports success and
            // "0~..." or "-1~..." reports failure.
            if (result[0] > 0.toString()) {
                (activity as DashboardActivity).snackBar("Successfully update password", R.color.green)
                view.findNavController().popBackStack()
            }
            else{
                (activity as DashboardActivity).snackBar("Failed to update password", R.color.red)
                view.findNavController().popBackStack()
            }
        }
    }
}
