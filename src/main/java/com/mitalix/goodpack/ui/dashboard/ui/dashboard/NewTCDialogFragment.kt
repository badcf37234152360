/*
 * Shows a modal terms dialog that loads the language list on creation, downloads the chosen
 * language's terms file and submits acceptance. Three LiveData streams drive it: the language list
 * fills the spinner, the download reply names a file that BaseActivity saves and opens, and the
 * submit reply closes the dialog on success. The downloaded flag links the two buttons, so submit
 * is refused until a download reply has named a file.
 */
package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentNewTcDialogBinding
import com.mitalix.goodpack.model.LanguageRequest
import com.mitalix.goodpack.model.LstAttributesDetailLanguage
import com.mitalix.goodpack.model.TermDownloadRequest
import com.mitalix.goodpack.model.TermSubmitRequest
import com.mitalix.goodpack.ui.baseClass.BaseActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.internet.Internet

/**
 * The updated terms popup: pick a language, download that terms document, accept and submit. It stays until submitted.
 */
class NewTCDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentNewTcDialogBinding
    /**
     * Scoped to this fragment, so its data lives only as long as the dialog.
     */
    private lateinit var viewModel: NewTCViewModel
    /**
     * Kept parallel to the spinner's entries, so a spinner position indexes this list directly.
     */
    private var languages: List<LstAttributesDetailLanguage> = emptyList()
    /**
     * Set once a download reply names a file, before the file itself is saved; nothing here resets
     * it.
     */
    private var downloaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[NewTCViewModel::class.java]
        binding = FragmentNewTcDialogBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close it; only a successful submit calls dismiss.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    private fun snackBar(message: String, color: Int) = (activity as BaseActivity).snackBar(message, color)

    /**
     * Null when the list is empty or nothing is selected, since getOrNull returns null for the
     * position -1 that means no selection.
     */
    private fun languageId() = languages.getOrNull(binding.languageSpinner.selectedItemPosition)?.attributeId?.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes stored login details with at least one user; the !! and [0] throw otherwise.
        val userId = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
        (activity as BaseActivity).downloadFilesInit()

        viewModel.languageLiveData.observe(viewLifecycleOwner) {
            // A null reply gives an empty list and therefore an empty spinner.
            languages = it?.lstAttributesDetails.orEmpty()
            binding.languageSpinner.adapter = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, languages.map { l -> l.attributeValue })
        }
        viewModel.termDownloadLiveData.observe(viewLifecycleOwner) {
            val fileName = it?.objCustomerDashboardList?.firstOrNull()?.termsAndConditionsFileName
            // A missing reply or file name ends the progress the download button started.
            if (fileName == null) {
                ProgressDialogue.dismissDialog()
                snackBar("Something went wrong try later", R.color.red)
                return@observe
            }
            downloaded = true
            (activity as BaseActivity).downloadFile(getString(R.string.base_url) + "UploadFiles/TermsAndConditions/" + fileName,
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(), fileName)
        }
        viewModel.termSubmitLiveData.observe(viewLifecycleOwner) {
            ProgressDialogue.dismissDialog()
            // Only a returnValue of 1 counts as accepted; anything else, a null reply included,
            // keeps the dialog open.
            if (it?.returnValue == 1) {
                snackBar("Thank you for accepting the updated Terms & Conditions.", R.color.green)
                dismiss()
            } else snackBar("Something went wrong try later", R.color.red)
        }

        binding.downloadTerm.setOnClickListener {
            // A tap that BlockMultipleClick treats as a repeat is ignored.
            if (BlockMultipleClick.click()) return@setOnClickListener
            if (!Internet.isNetworkConnected) return@setOnClickListener snackBar("No internet connection !!", R.color.red)
            // With no languages loaded the tap does nothing and shows no message.
            val languageId = languageId() ?: return@setOnClickListener
            ProgressDialogue.showDialog(requireContext())
            viewModel.getTermDownloadData(TermDownloadRequest("1", languageId))
        }
        binding.submitTerm.setOnClickListener {
            if (BlockMultipleClick.click()) return@setOnClickListener
            when {
                // Checks run in this order, so only the first unmet condition is reported.
                !downloaded -> snackBar("Please download the Terms & Conditions to proceed further.", R.color.red)
                !binding.tcBtn.isChecked -> snackBar("Please accept Terms and Conditions.", R.color.red)
                !Internet.isNetworkConnected -> snackBar("No internet connection !!", R.color.red)
                else -> {
                    ProgressDialogue.showDialog(requireContext())
                    // Sends the language selected now, which may differ from the one whose file
                    // was downloaded.
                    viewModel.getTermSubmitData(TermSubmitRequest("1", userId, languageId()))
                }
            }
        }
        // Requested last, after all observers are attached.
        viewModel.getLanguageData(LanguageRequest("1", userId))
    }
}
