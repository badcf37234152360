/*
 * Shows a form that creates an operator account under the logged-in user. Pressing create sets
 * createClick and asks the view model whether the username exists. The emailExists observer then
 * either marks the name as taken or, when a create press started the check, runs validation(),
 * which shows a progress dialog and sends an AddNewOperatorRequest. The addNewOperatorResponse
 * observer reads the status code in ReturnMessage, shows a snackbar and pops the back stack.
 * createClick is shared between the click handler and that observer and is reset after every
 * existence response.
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
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentAddNewOperatorBinding
import com.mitalix.goodpack.model.AddNewOperatorRequest
import com.mitalix.goodpack.model.EmailCheckRequest
import com.mitalix.goodpack.model.Location
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import java.util.regex.Pattern

class AddNewOperatorFragment : Fragment() {
    private lateinit var viewModel: AddNewOperatorViewModel
    private lateinit var binding: FragmentAddNewOperatorBinding

    /**
     * True only between a create press and the next existence-check response, so validation runs
     * for a create press but not for a check started by losing focus.
     */
    var createClick =false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[AddNewOperatorViewModel::class.java]
        binding = FragmentAddNewOperatorBinding.inflate(layoutInflater)
        binding.createBtn.setOnClickListener {
            // When BlockMultipleClick.click() returns true the press is dropped, so no flag is set
            // and no check is sent.
            if (BlockMultipleClick.click()) return@setOnClickListener
            createClick=true
            // The form is not validated here; this only starts the existence check, with the
            // username as typed, and validation() runs later from the emailExists observer.
            CheckUserNameExist(binding.userName.text.toString())


        }

        return binding.root
    }

    /**
     * Checks the fields in order and stops at the first failure, putting the error and focus on
     * that field; only when all checks pass is a request sent.
     */
    private fun validation() {
        Log.d("wdrw","fteft : "+binding.userName.text.toString().trim())
        if (TextUtils.isEmpty(binding.name.text.toString().trim())) {
            binding.name.error = "Enter name"
            binding.name.requestFocus()
        } else if (TextUtils.isEmpty(binding.userName.text.toString().trim())) {
            binding.userName.error = "Enter username"
            binding.userName.requestFocus()
        } else if (!isAlphanumeric(binding.userName.text.toString().trim())) {
            binding.userName.error = "Enter valid username"
            binding.userName.requestFocus()

        } else if (TextUtils.isEmpty(binding.password.text.toString().trim())) {
            binding.password.error = "Enter password"
            binding.password.requestFocus()
        }
        else {
            // Safe calls here give null when login details or the user list are missing, and
            // null.toString() is "null", which takes the else branch.
            val customerTypeID =
                PreferenceHelper.getLoginDetails(requireContext())?.userList?.get(0)?.customerTypeID
            // Type "40" uses the longer constructor with the extra "0" and "GOODPACK" arguments,
            // and any other type uses the shorter one. In both branches the !! on login details
            // and userList throws if either is null.
            if(customerTypeID.toString() =="40") {
                ProgressDialogue.showDialog(requireContext())

                viewModel.setNewOperator(
                    AddNewOperatorRequest(
                        PreferenceHelper.getLoginDetails(requireContext())!!.userList!!.get(0).userId.toString(),
                        binding.userName.text.toString(), binding.name.text.toString().trim(),
                        binding.password.text.toString().trim(), "2", "0","GOODPACK"
                    )
                )
            }else{
                ProgressDialogue.showDialog(requireContext())

                viewModel.setNewOperator(
                    AddNewOperatorRequest(
                        PreferenceHelper.getLoginDetails(requireContext())!!.userList!!.get(0).userId.toString(),
                        binding.userName.text.toString(), binding.name.text.toString().trim(),
                        binding.password.text.toString().trim(), "2"
                    )
                )
            }
        }
    }
    /**
     * True only if the input has at least one ASCII letter and one digit: "abc1" gives true and
     * "abc" gives false.
     */
    fun containsLettersAndNumbers(input: String): Boolean {
        val containsLetter = input.contains(Regex("[a-zA-Z]"))
        val containsNumber = input.contains(Regex("[0-9]"))
        return containsLetter && containsNumber
    }
    fun isAlphanumeric(input: String): Boolean {
        // matches() has to cover the whole string and + needs at least one character, so an empty
        // input returns false.
        val alphanumericRegex = "^[a-zA-Z0-9]+\$"
        val pattern = Pattern.compile(alphanumericRegex)
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    fun isValidPassword(password: String?): Boolean {

        // Needs a digit, a lowercase letter, an uppercase letter, one of @#$%^&+=, no whitespace,
        // and at least 4 characters. "Ab1@" passes, and "ab1@" fails because it has no uppercase
        // letter.
        val PASSWORD_PATTERN = ("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$")
        return password != null && Regex(PASSWORD_PATTERN).find(password) != null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(resources.getColor(R.color.black_transperant))
        //Firebase
        val bundle = Bundle()
        bundle.putString("screen_name", "AD_AddNewOperator")
        bundle.putString("screen_class", "AD_AddNewOperator")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle)

        viewModel.addNewOperatorResponse.observe(viewLifecycleOwner, Observer {
            // The status is the text before the first "~": "1~…" means success and "-4~…" means
            // the limit was reached. Any other value counts as a failure, and every branch leaves
            // the screen. The !! throws if ReturnMessage is null.
            if (it.ReturnMessage!!.split("~")[0] == "1") {
                (activity as DashboardActivity).snackBar("Successfully added new operator",R.color.green)
                view.findNavController().popBackStack()
            } else if(it.ReturnMessage!!.split("~")[0] == "-4"){
                (activity as DashboardActivity).snackBar("Exceeded limit to add new operator",R.color.red)
                view.findNavController().popBackStack()
            }
            else {
                (activity as DashboardActivity).snackBar("Failed to add new operator",R.color.red)
                view.findNavController().popBackStack()
            }
        })
        // Closes any progress dialog still showing when the view is created.
        ProgressDialogue.dismissDialog()
        binding.password.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right-hand drawable. A release whose raw x falls within that
                // icon's width from the field's right edge counts as a tap on the eye icon.
                if (event.rawX >= binding.password.right - binding.password.compoundDrawables[2].bounds.width()) {
                    // Toggle password visibility
                    if (binding.password.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                        binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_eye,
                            0
                        )
                    } else {
                        binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.password.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_visibility_off,
                            0
                        )
                    }
                    // Returning true consumes the icon tap. Every other event returns false so the
                    // field handles it normally.
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are registered here with viewLifecycleOwner, after the view exists.
        observers()


        // A check started by losing focus leaves createClick as it is, so a free name creates
        // nothing and a taken name is only flagged.
        binding.userName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) when (v!!.id) {
                (R.id.userName)-> {
                    // checks whether the username is taken once focus is lost
                    if (binding.userName.text.toString().length>0) {
                        CheckUserNameExist(binding.userName.text.toString())
                    }
                }

            }
        }

    }
    /**
     * The result of the check arrives through viewModel.emailExists, which observers() handles.
     */
    private fun CheckUserNameExist(userName: String) {
        viewModel.getUserNameExistence(
            EmailCheckRequest(
                "13",
                Location(
                    userName,
                )
            )
        )
    }


    private fun observers() {
        viewModel.emailExists.observe(viewLifecycleOwner) { response ->
            ProgressDialogue.dismissDialog()
            response?.let {

                if (response?.CheckUserNameExistsResult?.returnValue != null) {
                    // A positive returnValue means the name is taken, so the field is cleared and
                    // marked with an error. Zero or a negative value continues to validation only
                    // when a create press started the check.
                    if (response?.CheckUserNameExistsResult?.returnValue?.toInt()!! > 0) {
                        binding.userName.setText("")
                        binding.userName.requestFocus()
                        binding.userName.error = "Already Username Exist"
                    } else if(createClick) {
                        validation()
                    }
                }
            }
            // Reset after every response, including a null one, so a later check started by losing
            // focus cannot trigger a create.
            createClick = false
        }
    }
}
