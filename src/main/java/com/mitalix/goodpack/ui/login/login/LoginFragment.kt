/*
 * Drives the login screen. Before the view exists, it checks the stored customer details and may
 * open the registration screen with a form number chosen by account status and customer type.
 * After the view is created, it logs a screen view and wires up sign-up, forgot-password, password
 * visibility and login; login checks both fields and the connection speed, shows a progress dialog
 * and asks the view model for login data. The login observer checks the first user's flags in a
 * fixed order and then the deletion status, which either saves the login and opens the dashboard
 * in a fresh task or starts a chain of dialogs. That chain can send a cancel-deletion request,
 * whose result a second observer handles, and loginResponse carries the same user through every
 * step.
 */
package com.mitalix.goodpack.ui.login.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentLoginBinding
import com.mitalix.goodpack.model.CancelRequest
import com.mitalix.goodpack.model.LoginRequest
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.Keyboard
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.CancelConfirmationDialog
import com.mitalix.goodpack.utils.dialogBox.CancelInfoDialog
import com.mitalix.goodpack.utils.dialogBox.CancelSuccessDialog
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class LoginFragment : Fragment() {
    private lateinit var binding: FragmentLoginBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Holds the latest login result that had a non-empty user list. The observer sets it before
     * any deletion check, dialog or dashboard step, and those steps read userList[0] from it.
     */
    var loginResponse = LoginResponse()

    companion object {
        // DashBoardFragment is the extra key and DashBoard its value in the intent that
        // LoginProcess sends to DashboardActivity.
        const val PreDashBoard = "PreDashBoard"
        const val DashBoard = "DashBoard"
        const val DashBoardFragment = "DashBoardFragment"
        private const val TAG = "LoginFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d(javaClass.simpleName, "logindata: ${Gson().toJson(PreferenceHelper.getCustomerDetails(requireContext()))}")

        // With stored AccountStatus "0", customer type "40" opens form 1 and any other type opens
        // form 2. Kotlin's equals on a null String returns false here, so a missing nested field
        // skips the branch. The fragment still inflates and returns its view after starting the
        // activity.
        if(PreferenceHelper.getCustomerDetails(requireContext())!=null && PreferenceHelper.getCustomerDetails(requireContext())?.objSaveCustomerDetailsOpenIdRequest?.AccountStatus.equals("0")){
            if(PreferenceHelper.getCustomerDetails(requireContext())?.CustomerType.equals("40")) {
                val intent = Intent(activity, RegistrationActivity::class.java)
                intent.putExtra("Form_ID", "1")
                activity?.startActivity(intent)
            }else {
                val intent = Intent(activity, RegistrationActivity::class.java)
                intent.putExtra("Form_ID", "2")
                activity?.startActivity(intent)
            }
        }else if(PreferenceHelper.getCustomerDetails(requireContext())!=null && PreferenceHelper.getCustomerDetails(requireContext())?.CustomerType.equals("40") && PreferenceHelper.getCustomerDetails(requireContext())?.objSaveCustomerDetailsOpenIdRequest?.AccountStatus.equals("1")){
            val intent = Intent(activity, RegistrationActivity::class.java)
            intent.putExtra("Form_ID", "5")
            activity?.startActivity(intent)
        }

        // The ViewModel is scoped to this fragment, so both observers and both requests
        // (getLoginData, cancelAccountDeletion) use this one instance.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Inflated without the container. The binding must exist before onViewCreated and the
        // observers touch it.
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Log the screen view.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_Login")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_Login")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding.signup.visibility = View.VISIBLE
        binding.forgotPassword.visibility = View.VISIBLE

        // The observers are tied to viewLifecycleOwner, so they can only be registered once the
        // view exists, and they stop when the view is destroyed.
        observers()

        binding.signup.setOnClickListener {
            // Sign-up repeats the onCreateView rules. With no stored details it opens form 1, and
            // with AccountStatus "0" it opens form 1 or 2 by customer type. In any other stored
            // state the tap does nothing.
            if(PreferenceHelper.getCustomerDetails(requireContext())==null){
                val intent = Intent(activity, RegistrationActivity::class.java)
                intent.putExtra("Form_ID", "1")
                activity?.startActivity(intent)
            }else if(PreferenceHelper.getCustomerDetails(requireContext())?.objSaveCustomerDetailsOpenIdRequest?.AccountStatus.equals("0")){
                if(PreferenceHelper.getCustomerDetails(requireContext())?.CustomerType.equals("40")) {
                    val intent = Intent(activity, RegistrationActivity::class.java)
                    intent.putExtra("Form_ID", "1")
                    activity?.startActivity(intent)
                }else {
                    val intent = Intent(activity, RegistrationActivity::class.java)
                    intent.putExtra("Form_ID", "2")
                    activity?.startActivity(intent)
                }
            }
        }

        // method to switch foroget pasword fargment
        binding.forgotPassword.setOnClickListener {
            view.findNavController().navigate(R.id.forgotPasswordFragment)
        }

        // for show/hide password
        binding.password.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_UP) {
                // A release counts as a tap on the eye icon when its raw X lies within the right
                // drawable's width of the field's right edge. For example, with right at 1000 and
                // a 48-pixel icon, a release at x 960 toggles and one at 940 passes through.
                if (event.rawX >= binding.password.right - binding.password.compoundDrawables[2].bounds.width()) {
                    // The current transformation decides the toggle. Visible text goes back to
                    // masked with the eye icon, and any other state, including the first tap,
                    // reveals the text and shows the visibility-off icon.
                    if (binding.password.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye, 0)
                    } else {
                        binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0)
                    }
                    // Consuming the release keeps the EditText from also handling the icon tap.
                    return@setOnTouchListener true
                }
            }
            // Touches outside the icon return false, so normal editing and cursor placement still
            // work.
            false
        }


        binding.login.setOnClickListener {
            Keyboard.hideKeyboard(requireContext(), it)

            // Only empty text fails, so input made of spaces passes. The user name is checked
            // first, so only one error shows at a time.
            if (binding.userName.text.toString().isEmpty()) {
                binding.userName.error = "Enter Membership ID / Username"
                binding.userName.requestFocus()
            } else if (binding.password.text.toString().isEmpty()) {
                binding.password.error = "Enter Password"
                binding.password.requestFocus()
            } else {
                // The request goes out only when AppController reports enough speed. Otherwise a
                // snackbar appears and no progress dialog is opened.
                if (AppController.isThereInternetSpeed(requireContext())) {
                    ProgressDialogue.showDialog(requireContext())
                    val userName: String = binding.userName.text.toString()
                    val password: String = binding.password.text.toString()
                    // Arguments are positional, with the password first and the user name second,
                    // followed by fixed strings.
                    viewModel.getLoginData(LoginRequest(password, userName, "GetPasswordDetails", "Android", "Android", "-", "Customer", "GOODPACK"))
                } else {
                    (activity as LoginActivity).snackBar(
                        getString(R.string.your_internet_speed_is_less_than),
                        R.color.red
                    )
                }
            }
        }
    }

    private fun observers(){
        viewModel.loginLiveData.observe(viewLifecycleOwner){loginData->
            // This runs for every result, also one that arrives while the screen is not resumed,
            // so the progress dialog is closed even when the result itself is not acted on.
            ProgressDialogue.dismissDialog()
            // A result is acted on only while the view is resumed. A result that arrives at any
            // other time is dropped, and the user has to tap login again.
            if(viewLifecycleOwner.lifecycle.currentState.equals(Lifecycle.State.RESUMED)){
                // A null result, or a null or empty user list, gets the generic message. After
                // this check the list has at least one entry for the !! reads below.
                if (loginData==null || loginData.userList.isNullOrEmpty()){
                    (activity as LoginActivity).snackBar(
                        getString(R.string.something_went_wrong),
                        R.color.blue
                    )
                }else{
                    loginResponse = loginData
                    // The result code picks the path: 1 goes on to the account checks, -1 means a
                    // wrong password and 6 an unknown user. Any other value, including null, gets
                    // the combined message.
                    when(loginData.userList!![0]?.result){
                        1 -> {
                            // The checks run in a fixed order: active, verified, not dormant, not
                            // on hold, not blacklisted. The first check that fails sets the
                            // message, so a user who is both dormant and blacklisted sees only
                            // "User Dormant".
                            if(loginData.userList!![0]?.isUserActive == 1){
                                if(loginData.userList!![0]?.verifiedStatus == 1){
                                    if(loginData.userList!![0]?.isDormant == 0){
                                        if (loginData.userList!![0]?.isOnHold == 0){
                                            if (loginData.userList!![0]?.isBlacklisted == 0){
                                                ProgressDialogue.dismissDialog()
                                                // Only a user who passes every check gets here.
                                                // loginResponse was assigned above, so the deletion
                                                // check reads this same user.
                                                checkAccountDeletionStatus()
                                            }else{
                                                (activity as LoginActivity).snackBar(
                                                    "User Blacklisted",
                                                    R.color.blue
                                                )
                                            }
                                        }else{
                                            (activity as LoginActivity).snackBar(
                                                "User On-Hold",
                                                R.color.blue
                                            )
                                        }
                                    }else{
                                        (activity as LoginActivity).snackBar(
                                            "User Dormant",
                                            R.color.blue
                                        )
                                    }
                                }else{
                                    (activity as LoginActivity).snackBar(
                                        "User Unverified",
                                        R.color.blue
                                    )
                                }
                            } else{
                                (activity as LoginActivity).snackBar(
                                    "User InActive",
                                    R.color.blue
                                )
                            }
                        }
                        -1 -> {
                            (activity as LoginActivity).snackBar(
                                "Invalid password",
                                R.color.blue
                            )

                        }
                        6 -> {
                            (activity as LoginActivity).snackBar(
                                "Invalid membership ID / username",
                                R.color.blue
                            )
                        }
                        else -> {
                            (activity as LoginActivity).snackBar(
                                "Invalid membership ID / username and password",
                                R.color.blue
                            )
                        }
                    }
                }
            }
        }

        viewModel.cancelDeleteLiveData.observe(viewLifecycleOwner){
            ProgressDialogue.dismissDialog()
            // The cancel result follows the same pattern as login: the dialog closes for every
            // result, but feedback appears only while resumed. Success needs returnMessage to be
            // exactly "1"; null or any other value shows the toast.
            if(viewLifecycleOwner.lifecycle.currentState.equals(Lifecycle.State.RESUMED)){
                if(it!=null && it.returnMessage.contentEquals("1")){
                    showCancelSuccessPopup()
                }else{
                    Toast.makeText(requireContext(), "Something went wrong Please Try again later!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun checkAccountDeletionStatus(){
        // isDelete is converted through its string form, and 0 means the user is logged in.
        // Otherwise accountStatus "0" or "1" offers to cancel the deletion and "2" reports a
        // missing user. Any other status leaves the screen unchanged with no message.
        if(loginResponse.userList!![0].isDelete.toString().toInt()==0){
            LoginProcess()
        }else if(loginResponse.userList!![0].accountStatus == "0" || loginResponse.userList!![0].accountStatus == "1"){
            showCancelDeleteRequestPopup()
        }else if(loginResponse.userList!![0].accountStatus == "2"){
            (activity as LoginActivity).snackBar(
                "Username Does not exist!",
                R.color.blue
            )
        }
    }

    private fun showCancelDeleteRequestPopup(){
        // The whole login response goes to the info dialog. Cancel moves on to the confirmation
        // dialog, and the cross button clears both fields so the user starts again.
        CancelInfoDialog.showDialog(requireContext(), loginResponse,object : CancelInfoDialog.dialogCallback{
            override fun OnCancelClick() {
                showCancelConfirmPopup()
            }

            override fun onCrossBtnClick() {
                binding.userName.setText("")
                binding.password.setText("")
            }
        })
    }

    private fun showCancelConfirmPopup(){
        // Yes sends the cancel request, and No reopens the info dialog. The user can go back and
        // forth between the two dialogs until they confirm or close.
        CancelConfirmationDialog.showDialog(requireContext(), object : CancelConfirmationDialog.dialogCallback{
            override fun OnYesClick() {
                cancelDeletionRequest()
            }

            override fun OnNoClick() {
                showCancelDeleteRequestPopup()
            }
        })
    }
    private fun showCancelSuccessPopup(){
        // Shown after a successful cancel. Going back only clears the fields; nothing here logs
        // the user in, so they must submit the form again.
        CancelSuccessDialog.showDialog(requireContext(),object : CancelSuccessDialog.dialogCallback{
            override fun OnBackClick() {
                binding.userName.setText("")
                binding.password.setText("")
            }
        })
    }


    private fun cancelDeletionRequest(){
        // The cancelDeleteLiveData observer closes this dialog when the result arrives.
        ProgressDialogue.showDialog(requireContext())
        // toString() on a null value gives the text "null", so a missing field is sent as that
        // string instead of failing.
        val userId = loginResponse.userList?.get(0)?.userId.toString()
        val email = loginResponse.userList?.get(0)?.email.toString()
        val name = loginResponse.userList?.get(0)?.name.toString()
        val userName = loginResponse.userList?.get(0)?.userName.toString()
        val requestType = "6"
        viewModel.cancelAccountDeletion(CancelRequest(requestType,email,name,userName,userId))
    }

    private fun LoginProcess() {
        // The logged-in flag and the full response are saved before the dashboard starts, so they
        // are stored by the time it opens.
        PreferenceHelper.setBooleanValue(requireContext(), "IsLoggedIn", true)
        PreferenceHelper.setLoginDetails(requireContext(), loginResponse)
        val intent = Intent(activity, DashboardActivity::class.java)
        intent.putExtra(DashBoardFragment, DashBoard)
        // CLEAR_TASK together with NEW_TASK removes the login activity from the task, so pressing
        // back on the dashboard does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity?.startActivity(intent)


    }

}
