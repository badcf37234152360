/*
 * Runs the fourth registration step. The user attaches a bank letter image and a second document
 * image, fetches and downloads a Terms & Conditions PDF, ticks acceptance and submits the customer
 * record. A SaveCustomerRequest read from preferences is held for the whole screen, changed in
 * place as images are picked, and written back to preferences after each pick. ScreenFourViewModel
 * answers the save call through saveCustomer and the PDF lookup through pdfUrl, and observers()
 * handles both. The T&C id must be known, from the stored record or from downloadPDF, before a
 * save is sent; a successful save stores login details and moves on to screen five.
 */
package com.mitalix.goodpack.ui.registration.screen4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentRegistrationScreenFourBinding
import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.model.LstAttributesDetail
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.UserList
import com.mitalix.goodpack.model.adapter.LanguageDialogueAdapter
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.bitmapToBase64Convert
import com.mitalix.goodpack.utils.dialogBox.LanguageDialogue
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.dialogBox.TooltipsDialogue
import com.mitalix.goodpack.utils.internet.Internet
import com.vmb.fileSelect.FileSelector
import com.vmb.fileSelect.FileSelectorCallBack
import com.vmb.fileSelect.FileSelectorData
import com.vmb.fileSelect.FileType

/**
 * Implements PreferenceCallBack so that PreferenceHelper.getCustomerDetails can hand the stored
 * record to customerDetails, which restores previews and the T&C id.
 */
class ScreenFourFragment : Fragment(), PreferenceHelper.PreferenceCallBack {
    private lateinit var binding: FragmentRegistrationScreenFourBinding
    private lateinit var viewModel: ScreenFourViewModel
    private lateinit var saveCustomerRequest: SaveCustomerRequest
    /**
     * Tracks the acceptance tick and is forced to false while no T&C id is known; the save button
     * reads the checkbox itself.
     */
    private var isCheckboxChecked: Boolean = false

    companion object {
        /**
         * Companion fields are shared by every instance and outlive view recreation. ImageType is
         * 1 for the bank letter, 2 for the other document and 0 for no slot. termsAndConditionId
         * is -1 until a T&C document is known. downloadTCIsTrue decides whether downloadPDF really
         * fetches the file or only records its id.
         */
        private var ImageType: Int = 0
        private var termsAndConditionId: Int = -1
        private var downloadTCIsTrue: Boolean = false

    }

    /**
     * Resets the shared companion state. Without this, a later instance would inherit the previous
     * image slot, T&C id and download flag.
     */
    override fun onDestroy() {
        ImageType = 0
        termsAndConditionId = -1
        downloadTCIsTrue = false
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so requests in flight and their LiveData results survive a
        // configuration change.
        viewModel = ViewModelProvider(this)[ScreenFourViewModel::class.java]
        binding = FragmentRegistrationScreenFourBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Observers are attached after onCreateView has run, so viewLifecycleOwner is available for
     * them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the screen name and class
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_RegistrationScreenFour")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_RegistrationScreenFour")
        }
        // Log the event with the screen parameters
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        (activity as RegistrationActivity).downloadFilesInit()

        // This fragment is passed as the callback through which customerDetails receives the
        // record. The checkbox setup below reads termsAndConditionId after this call, and the !!
        // throws if nothing is stored.
        saveCustomerRequest = PreferenceHelper.getCustomerDetails(requireContext(), this@ScreenFourFragment)!!

        binding.bankImage.setOnClickListener {
            if (BlockMultipleClick.click()) return@setOnClickListener
            // The slot is chosen before the picker opens so that saveImageLocally knows which
            // field the returned bitmap fills.
            ImageType = 1
            openCapture()
        }

        binding.otherImage.setOnClickListener {
            if (BlockMultipleClick.click()) return@setOnClickListener
            ImageType = 2
            openCapture()
        }

        binding.downloadPDF.setOnClickListener {
            if (BlockMultipleClick.click()) return@setOnClickListener
            if (Internet.isNetworkConnected()) {
                // Set before the request so that, when the pdfUrl result arrives, downloadPDF
                // starts a real download instead of only recording the chosen id.
                downloadTCIsTrue = true
                ProgressDialogue.showDialog(requireContext())
                callTCPDF()
            } else {
                (activity as RegistrationActivity).snackBar(
                    "No internet connection !!",
                    R.color.red
                )
            }
        }

        binding.uploadDoucmentTooltips.setOnClickListener {
            val message =
                context?.resources?.getString(R.string.member_information_tooltips) // Tooltip message
            // If the fragment has no context the message is null and no tooltip is shown.
            message?.let { it1 -> TooltipsDialogue.showPopUpDialog(requireContext(), it1) }
        }

        // Checked only when the Terms & Conditions were already downloaded
        isCheckboxChecked = termsAndConditionId != -1
        binding.termsConditions.isChecked = isCheckboxChecked

        // Handle checkbox interaction
        binding.termsConditions.setOnCheckedChangeListener { _, isChecked ->
            if (termsAndConditionId == -1) {
                // Reverts the tick while no T&C id exists, so the box can only stay checked after
                // a document has been chosen.
                isCheckboxChecked = false
                binding.termsConditions.isChecked = false
                (activity as RegistrationActivity).snackBar("Please download the Terms & Conditions to proceed further.", R.color.red)
            } else {
                isCheckboxChecked = isChecked
            }

        }

        binding.saveButton.setOnClickListener {
            if (BlockMultipleClick.click()) return@setOnClickListener
            // The checkbox and the id are checked separately.
            if (!binding.termsConditions.isChecked) {
                (activity as RegistrationActivity).snackBar("Please accept Terms and Conditions.", R.color.red)
                return@setOnClickListener
            }
            // The checkbox can also be set by onTCEventResponse, so the id is checked separately.
            if (termsAndConditionId == -1) {
                (activity as RegistrationActivity).snackBar("Please download the Terms & Conditions to proceed further.", R.color.red)
                return@setOnClickListener
            }
            // Without a connection the request is neither sent nor rebuilt; only the snackbar
            // appears.
            if(Internet.isNetworkConnected()){
            ProgressDialogue.showDialog(requireContext())
            val saveCustomerData = saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest

            // Only a name ending in ".png" or ".jpg" gives 0, while a base64 string or any other
            // name gives 1. For example "letter.PNG" gives 0 and "letter.gif" gives 1. A string
            // with no dot yields the whole string as its last segment.
            saveCustomerData?.OfficialBankletter?.let {
                val extension = saveCustomerData.OfficialBankletter?.split(".")?.last()
                if (extension.equals("png", ignoreCase = true) || extension.equals("jpg", ignoreCase = true)) {
                    saveCustomerData.IsBankNewImg = 0
                } else {
                    saveCustomerData.IsBankNewImg = 1
                }
            }

            // Same extension rule as above, applied to the second document and its IsOtherNewImg
            // flag.
            saveCustomerData?.PanTan?.let {
                val extension = saveCustomerData.PanTan?.split(".")?.last()
                if (extension.equals("png", ignoreCase = true) || extension.equals("jpg", ignoreCase = true)) {
                    saveCustomerData.IsOtherNewImg = 0
                } else {
                    saveCustomerData.IsOtherNewImg = 1
                }
            }


            saveCustomerData?.AccountStatus = "1"// while registering setting the account status equal to 1


            // Picks RegStatus. With the "OPTINs" preference equal to "true", both RegStatus and
            // IsActive become "0". Otherwise RegStatus is "0" unless "AccountPending" is true, and
            // then it is "4". Because a successful save sets AccountPending to true, a second
            // submission from the same install sends "4".
            if (PreferenceHelper.getStringValue(requireContext(), "OPTINs") == "true") {
                saveCustomerRequest.RegStatus = "0"
                saveCustomerRequest.IsActive = "0"
            } else {
                if (!PreferenceHelper.getBooleanValue(
                        requireContext(), "AccountPending"
                    )
                ) {
                    saveCustomerRequest.RegStatus = "0"
                } else {
                    saveCustomerRequest.RegStatus = "4"
                }
            }

            saveCustomerRequest.CustomerType = "1"
            // Never -1 here, because of the check above; an id of 12 is sent as "12".
            saveCustomerData?.TermsAndConditionsId = termsAndConditionId.toString()
            // The reply arrives in the saveCustomer observer, which dismisses the progress dialog
            // shown above.
            viewModel.saveCustomerData(saveCustomerRequest)
            }else{
                (activity as RegistrationActivity).snackBar("Saved in local because no Internet!!", R.color.green)
            }
        }

    }
    /**
     * Setting the checkbox goes through its change listener, which forces it back to false while
     * termsAndConditionId is still -1.
     */
    private fun onTCEventResponse(isUserAcceptedTerms:Boolean) {
        binding.termsConditions.isChecked = isUserAcceptedTerms

    }

    private fun callTCPDF() {
        val userId = saveCustomerRequest.UserId.toString()
        // The attribute list for the current user comes back through the pdfUrl observer.
        viewModel.getPDFURL(AttributeRequest("52", userId))
    }

    /**
     * For each of the two documents, a stored value ending in png or jpg is shown as a text label
     * with its preview hidden. Any other value is handed to loadImageToPreview, which tells base64
     * data from a server file name. A stored T&C id is also restored into the shared companion
     * field.
     */
    override fun customerDetails(saveCustomerRequest: SaveCustomerRequest) {
        if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter != null) {
            val extension =
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter?.split(".")
                    ?.last()

            if (extension.equals("png", ignoreCase = true) || extension.equals(
                    "jpg", ignoreCase = true
                )
            ) {
                binding.BankImagePreview.visibility = View.GONE
                binding.BchooseImage.visibility = View.VISIBLE
                binding.BchooseImage.text =
                    saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter
            } else {
                loadImageToPreview(
                    saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter!!,
                    binding.BankImagePreview, 1
                )
            }
        }
        if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan != null) {
            val extension = saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan?.split(".")
                ?.last()
            if (extension.equals("png", ignoreCase = true) || extension.equals(
                    "jpg", ignoreCase = true
                )
            ) {
                binding.OtherImagePreview.visibility = View.GONE
                binding.OchooseImage.visibility = View.VISIBLE
                binding.OchooseImage.text =
                    saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan
            } else {
                loadImageToPreview(
                    saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan!!,
                    binding.OtherImagePreview, 2
                )
            }
        }

        if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.TermsAndConditionsId != null) {
            // toInt throws for a non-numeric value; "7" becomes 7.
            termsAndConditionId =
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.TermsAndConditionsId?.toInt()!!
        }

    }

    private fun observers() {

        viewModel.saveCustomer.observe(this.viewLifecycleOwner) {
            // Dismissed for every reply before the lifecycle check, so the spinner cannot stay on
            // screen when the reply is ignored.
            ProgressDialogue.dismissDialog()
            // LiveData already delivers only while the view is started. This check further ignores
            // replies that arrive while it is started but not resumed, so no preference write or
            // navigation happens then.
            if (this.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it != null && !it.saveCustomerDetailsFromOpenIdResult.isNullOrEmpty()) {
                    // The reply is a "~"-separated list: field 0 equal to "1" means success, field
                    // 2 is the user id and field 6 the card GUID. For example, "1~a~42~b~c~d~g7"
                    // gives user id 42 and GUID "g7". A success reply needs at least seven fields,
                    // and field 2 must be numeric, or this throws.
                    val strResult = it.saveCustomerDetailsFromOpenIdResult.toString().split("~")
                    if (strResult[0] == "1") {

                        // saving the required data in the preferences to the login
                        PreferenceHelper.clearCustomerDetails(requireContext())
                        // A single-user LoginResponse marked with isLoginExist = 1 is stored so
                        // that later login checks find this account.
                        val userLists = arrayListOf<UserList>()
                        userLists.add(
                            UserList(
                                userId = strResult[2].toInt(),
                                cardGUID = strResult[6],
                                isLoginExist = 1
                            )
                        )
                        PreferenceHelper.setLoginDetails(
                            requireContext(), LoginResponse(
                                userList = userLists.toList()
                            )
                        )
                        Log.d("decrecdtre", "rss1 : $userLists")
                        Log.d(
                            "decrecdtre",
                            "rss2 : ${PreferenceHelper.getLoginDetails(requireContext())}"
                        )
                        // AccountPending set here makes any later submission send RegStatus "4".
                        PreferenceHelper.setBooleanValue(requireContext(), "IsLoggedIn", true)
                        PreferenceHelper.setBooleanValue(
                            requireContext(), "AccountPending", true
                        )

                        // navigating to the screen 5
                        view?.findNavController()
                            ?.navigate(R.id.action_screenFourFragment_to_screenFiveFragment)
                    }
                    else {
                        // AccountStatus was set to "1" before sending; it is reverted and the
                        // record persisted so the local copy does not keep the submitted status
                        // after a failed save.
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AccountStatus =
                            "0"
                        PreferenceHelper.setCustomerDetails(
                            requireContext(), saveCustomerRequest
                        )
                        (activity as RegistrationActivity).snackBar(
                            "Something went wrong try later", R.color.red
                        )
                    }
                } else {
                    // Same rollback when the reply is null or has an empty result.
                    saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AccountStatus = "0"
                    PreferenceHelper.setCustomerDetails(requireContext(), saveCustomerRequest)
                    (activity as RegistrationActivity).snackBar(
                        "Something went wrong try later", R.color.red
                    )
                }
            }
        }
        viewModel.pdfUrl.observe(this.viewLifecycleOwner) {
            ProgressDialogue.dismissDialog()

            if (it != null && !it.lstAttributesDetails.isNullOrEmpty()) {
                // When a T&C id is already known and the bank letter value ends in png or jpg, the
                // matching document is downloaded directly. Every other case asks the user to pick
                // a language version.
                if (termsAndConditionId != -1 && saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter != null) {
                    val extension =
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter?.split(
                            "."
                        )
                            ?.last()
                    if (extension.equals("png", ignoreCase = true) || extension.equals(
                            "jpg", ignoreCase = true
                        )
                    ) {
                        val data =
                            it.lstAttributesDetails?.find { it.attributeId == termsAndConditionId }
                        // Throws if no returned attribute has the stored id.
                        downloadPDF(data!!)
                    } else {
                        displayLanguagePopUp(it)
                    }
                } else {
                    displayLanguagePopUp(it)
                }
            } else {
                (activity as RegistrationActivity).snackBar(
                    "Something went wrong try later", R.color.red
                )
            }
        }

    }

    /**
     * Shows each returned document as a language option; picking one closes the dialog and passes
     * that entry on to downloadPDF.
     */
    private fun displayLanguagePopUp(termsDocuments: AttributeResponse) {
        LanguageDialogue.showDialog(requireContext(), termsDocuments,
            object : LanguageDialogueAdapter.LanguageSelected {
                override fun onLanguageSelected(lstAttributesDetail: LstAttributesDetail) {
                    LanguageDialogue.dismissDialog()
                    downloadPDF(lstAttributesDetail)
                }

            })
    }

    /**
     * Records the chosen id even when no download follows, which is what lets the save button
     * proceed. The URL is base_url plus the TermsAndConditions folder plus attributeValue, so a
     * value of "tc_en.pdf" gives "<base_url>UploadFiles/TermsAndConditions/tc_en.pdf".
     */
    private fun downloadPDF(data: LstAttributesDetail) {
        termsAndConditionId = data.attributeId!!
        val pdfUrl =
            "${getString(R.string.base_url)}UploadFiles/TermsAndConditions/${data.attributeValue}"
        Log.d("PDFUri", "observers: $pdfUrl")
        // Stays false unless the download button has been pressed since the last onDestroy.
        if (downloadTCIsTrue) {
            // Now it is time to download the file
            val downloadDir = activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
            ProgressDialogue.showDialog(requireContext())
            (activity as RegistrationActivity).downloadFile(pdfUrl, downloadDir, " ${data.attributeValue}")
        }
    }

    /**
     * Encodes the picked bitmap to base64 and stores it in the slot named by ImageType; with
     * ImageType 0 no field changes, but the record is still persisted.
     */
    private fun saveImageLocally(imageBitmap: Bitmap) {
        if (ImageType == 1) {
            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter = bitmapToBase64Convert(imageBitmap)
            loadImageToPreview(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter!!, binding.BankImagePreview, ImageType)
        } else if (ImageType == 2) {
            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan = bitmapToBase64Convert(imageBitmap)
            loadImageToPreview(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan!!, binding.OtherImagePreview, ImageType)
        }

        // while picking the image also storing the data in the local preferences
        PreferenceHelper.setCustomerDetails(requireContext(), saveCustomerRequest)
    }

    // imagePath is either a base64 encoded image or a file name on the server
    private fun loadImageToPreview(imagePath: String, imageView: ImageView, type: Int) {
        // The type picks which preview and label pair to toggle, while imageView is the view that
        // receives the image; any other type changes no visibility.
        when (type) {
            1 -> {
                binding.BankImagePreview.visibility = View.VISIBLE
                binding.BchooseImage.visibility = View.GONE
            }

            2 -> {
                binding.OtherImagePreview.visibility = View.VISIBLE
                binding.OchooseImage.visibility = View.GONE
            }
        }

        // A string that decodes to a bitmap is shown straight from memory. Anything else is
        // fetched by name from the IdentificationProof folder under base_url.
        if (isBase64Image(imagePath)) {
            // base64 encoded image
            Glide.with(requireContext()).asBitmap()
                .load(Base64.decode(imagePath, Base64.DEFAULT)).into(imageView)
        } else {
            // file name of an image stored on the server
            Glide.with(requireContext()).asBitmap()
                .load("${getString(R.string.base_url)}UploadFiles/IdentificationProof/${imagePath}").into(imageView)
        }

    }

    /**
     * The picker is limited to images. Only a non-null bitmap reaches saveImageLocally, so a
     * result without a bitmap leaves the record and previews unchanged.
     */
    fun openCapture() {
        val fileSelector: FileSelector =
            FileSelector.requiredFileTypes(FileType.IMAGES)
        fileSelector.open(requireActivity(), object : FileSelectorCallBack {
            override fun onResponse(fileSelectorData: FileSelectorData) {
                val imageBitmap = fileSelectorData.imageBitmap
                if (imageBitmap != null) {
                    saveImageLocally(imageBitmap)
                }
            }
        })
    }

    /**
     * Decides by fully decoding the string and then trying to build a bitmap, so the cost grows
     * with image size. A string that is valid base64 but does not hold an image also returns
     * false.
     */
    fun isBase64Image(base64String: String?): Boolean {
        if (base64String.isNullOrEmpty()) {
            return false // Empty or null strings can't be valid base64
        }

        try {
            // Decode the base64 string
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            // Check if decoded bytes can be parsed into an Image (e.g., using android's Bitmap)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            return bitmap != null // If a valid bitmap is created, it's an image
        } catch (e: IllegalArgumentException) {
            return false // Not a valid base64 string
        } catch (e: Exception) {
            return false // Catch any other unexpected errors
        }
    }


}
