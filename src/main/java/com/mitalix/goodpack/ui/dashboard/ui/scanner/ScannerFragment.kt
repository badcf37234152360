/*
 * Takes container codes either from the camera scanner or from manual typing, validates them and
 * stores the valid ones through ScannerViewModel. Both sources go through checkSaveQrCode, which
 * checks for exactly nine characters and a correct check digit, records the code in scanCodes and
 * asks the view model for the stored-code count. The count observer may trigger an upload or block
 * the save, then asks whether the code already exists, and the existence observer either rejects
 * it as a duplicate or inserts it. Because these steps run through LiveData callbacks, scanCodes
 * carries the pending code between them. The ScanAdapter list mirrors the stored codes, and
 * removing a row deletes that code.
 */
package com.mitalix.goodpack.ui.dashboard.ui.scanner

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentScannerBinding
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.model.ShowCaseDialogModel
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.WordViewModelFactory
import com.mitalix.goodpack.utils.Keyboard
import com.mitalix.goodpack.utils.MediaPlayerPool
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog
import com.mitalix.goodpack.utils.internet.Internet
import com.vmb.scanner.Scanner
import com.vmb.scanner.ScannerListener

class ScannerFragment : Fragment(), ScannerListener, ScanAdapter.OnScanClick {

    private lateinit var binding: FragmentScannerBinding
    /**
     * Read from the "ScanFrom" argument: 101 restores the last used mode and 102 forces manual
     * entry with auto-submit. Any other value, including the default 0 when no arguments are
     * passed, runs neither branch in onViewCreated.
     */
    private var scanFrom = 0
    /**
     * The last code that passed validation. The two observers read it later, and while it is empty
     * the existence observer inserts nothing.
     */
    private var scanCodes = ""
    /**
     * True while the back camera is selected; each tap on flipCamera inverts it.
     */
    private var cameraMode = true
    /**
     * Chooses which analytics screen name is logged. If the argument is missing, calling toString
     * on the null String gives the text "null".
     */
    private var pageName = ""
    /**
     * Assigned inside a try block, so it may stay uninitialized; every playSound call is wrapped
     * in its own try so a failed sound never breaks the flow.
     */
    private lateinit var mediaPlayer: MediaPlayerPool

    private lateinit var scanAdapter: ScanAdapter
    /**
     * Built lazily with the repository from ApplicationClass, so the fragment must be attached to
     * an activity when it is first used.
     */
    private val viewModel: ScannerViewModel by viewModels {
        WordViewModelFactory((activity?.application as ApplicationClass).repository)
    }

    /**
     * Errors from destroyScanner are swallowed so that super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            Scanner.destroyScanner()
        }catch (e: Exception){}

        super.onDestroy()
    }

    /**
     * The arguments are read here, before onViewCreated uses scanFrom and pageName.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (arguments != null) {
            scanFrom = requireArguments().getInt("ScanFrom")
            pageName = requireArguments().getString("PageName").toString()
        }

        binding = FragmentScannerBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only these two page names log a screen-view event; any other name logs nothing.
        if (pageName == "Scan Container") {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_GRSScannerContainer")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_GRSScannerContainer")
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }else if (pageName == "Return by Scan") {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_ROMReturnByScan")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_ROMReturnByScan")
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        (activity as DashboardActivity).hideNoInternetDialog(true)

        try {
            mediaPlayer = MediaPlayerPool(requireContext(), 1)
        } catch (e: Exception) {}

        // The allWords observer uses scanAdapter, which is assigned further down. LiveData
        // delivers to viewLifecycleOwner observers only once the owner is started, which happens
        // after onViewCreated returns.
        observers()

        // The three tutorial pages are shown once here and reused by the help icon below.
        val images = ArrayList<ShowCaseDialogModel>()
        images.add(
            ShowCaseDialogModel(
                R.drawable.scan1,
                "Aim your camera at the white tag and let it read the barcode."
            )
        )
        images.add(
            ShowCaseDialogModel(
                R.drawable.scan2,
                "Switch to manual entry if the barcode is not readable."
            )
        )
        images.add(
            ShowCaseDialogModel(
                R.drawable.scan3,
                "Manually enter the barcode figures and click submit."
            )
        )
        // The first showing passes false and the help icon passes true; in both cases the callback
        // simply dismisses the dialog.
        ShowCaseDialog.showCaseDialog(
            requireContext(),
            ShowCaseDialog.scanner,
            images,
            false,
            object :
                DialogueCallBack {
                override fun onResponse(response: String) {
                    ShowCaseDialog.dismissShowCaseDialog()
                }
            })

        binding.flipCamera.setOnClickListener {
            if (cameraMode) {
                cameraMode = false
                Scanner.cameraSelect(Scanner.frontCamera)
            } else {
                cameraMode = true
                Scanner.cameraSelect(Scanner.backCamera)
            }
        }

        // On selects camera scanning and off selects manual entry; both paths save the choice
        // under "LastOpenedScreen".
        binding.toggleSwitch.setOnToggledListener { toggleableView, isOn ->

            if (isOn) {
                enableScanner(view)
            } else {
                enableEditLayout()
            }
        }

        // For 101, the saved mode is restored, and any value other than "Scanner" or "EditLayout",
        // including none, falls back to the scanner.
        when (scanFrom) {
            101 -> {
                val lastOpenedScreen =
                    PreferenceHelper.getStringValue(requireContext(), "LastOpenedScreen")
                if (lastOpenedScreen == "Scanner") {
                    binding.toggleSwitch.setOn(true)
                    enableScanner(view)
                } else if (lastOpenedScreen == "EditLayout") {
                    binding.toggleSwitch.setOn(false)
                    enableEditLayout()
                } else {
                    binding.toggleSwitch.setOn(true)
                    enableScanner(view)
                }
            }


            102 -> {

                // Manual-only mode: the switch and camera area are hidden, and without a submit
                // button, entry relies on the nine-character auto-submit.
                binding.titleName.text = ("Scan/Enter Code")
                binding.toggleSwitch.visibility = (View.GONE)
                binding.scanLayout.visibility = (View.GONE)
                binding.editLayout.visibility = (View.VISIBLE)
                binding.submitBtn.visibility = (View.GONE)
                binding.enterBarcode.requestFocus()

                // Splits the vertical space between the entry area and the list in a 2.5 to 6.5
                // ratio of layout weights.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0, 2.5f
                )
                val params2 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0, 6.5f
                )
                binding.RelativeScanLayout.layoutParams = (params)
                binding.RelativeScanListLayout.layoutParams = (params2)

                // Whenever the field loses focus, it takes focus back. Posting the request lets
                // the current focus change finish first.
                binding.enterBarcode.setOnFocusChangeListener { v, hasFocus ->
                    v.post {
                        if (!hasFocus) {
                            v.requestFocus()
                        }
                    }
                }

            }
        }

        // This fragment is the click target, so row removals arrive in onRemoveCode.
        scanAdapter = ScanAdapter(this)
        binding.statusRecyclerView.setAdapter(scanAdapter)


        binding.submitBtn.setOnClickListener {
            codeSubmitOnClick(it)
        }

        binding.enterBarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Auto-submits when the text reaches exactly nine characters. Saves and duplicates
            // clear the field, but a code rejected by the check digit is left in place, so further
            // typing goes past nine and no longer triggers a submit.
            override fun afterTextChanged(s: Editable?) {
                if (binding.enterBarcode.text.length == 9) {
                    codeSubmitOnClick(view)
                }
            }
        })

        binding.helpIcon.setOnClickListener {
            ShowCaseDialog.showCaseDialog(
                requireContext(),
                ShowCaseDialog.scanner,
                images,
                true,
                object : DialogueCallBack {
                    override fun onResponse(response: String) {
                        ShowCaseDialog.dismissShowCaseDialog()
                    }
                })
        }
    }

    /**
     * The camera scanner is stopped before the manual layout is shown, and "EditLayout" is stored
     * for the 101 restore path.
     */
    private fun enableEditLayout() {

        binding.toggleSwitch.setColorOn(Color.RED)
        binding.titleName.text="Enter barcode"
        Scanner.destroyScanner()
        binding.editLayout.visibility = (View.VISIBLE)
        binding.scanLayout.visibility = (View.GONE)
        binding.editLayout.requestFocus()
        PreferenceHelper.setStringValue(
            requireContext(),
            "LastOpenedScreen",
            "EditLayout"
        )

    }


    /**
     * The scanner is restarted every time this mode is chosen, and the keyboard is hidden using
     * the passed view.
     */
    private fun enableScanner(view: View) {


        binding.toggleSwitch.setColorOn(requireContext().resources.getColor(R.color.green))
        binding.titleName.text="Scan barcode"
        scannerCameraInit()
        binding.editLayout.visibility = (View.GONE)
        binding.scanLayout.visibility = (View.VISIBLE)
        Keyboard.hideKeyboard(requireContext(), view)
        PreferenceHelper.setStringValue(requireContext(), "LastOpenedScreen", "Scanner")


    }

    /**
     * Typed codes go through the same validation as camera scans; an empty field only shows a
     * message and plays the failure sound.
     */
    private fun codeSubmitOnClick(view: View) {

        if (!TextUtils.isEmpty(binding.enterBarcode.text)) {

            checkSaveQrCode(binding.enterBarcode.text.toString())

        } else {
            (activity as DashboardActivity).snackBar(
                "Please enter the container code",
                R.color.red
            )
            try {
                mediaPlayer.playSound(R.raw.failure)
            } catch (e: Exception) {}
        }

    }

    private fun scannerCameraInit() {

        // The scanner is started with this fragment as listener, so decoded codes arrive in
        // onSuccess; the chained calls configure that same scanner.
        Scanner.startScanner(requireContext(), binding.scannerPreView, this)
            .checkCodeExists(false)
            .setResolution(Scanner.low_Resolution)
            .logPrint(true)
            .muteBeepSound(true)
            .scanDelayTime(1000)
    }


    private fun observers() {

        viewModel.allWords.observe(viewLifecycleOwner, Observer { words ->
            scanAdapter.submitList(words)
        })

        // At 100 or more stored codes, the observer returns before the existence check, so the
        // pending code is not saved. At 15 or more with a network connection, an upload is started
        // and the check still runs. For example, a count of 20 while online uploads and continues,
        // while a count of 100 shows only the limit message.
        viewModel.codeCount.observe(viewLifecycleOwner, Observer { count ->

            if (count >= 100) {
                (activity as DashboardActivity).snackBar(
                    "Scan container limit exceeded, turn on internet to upload code",
                    R.color.red
                )
                return@Observer
            }

            if (count >= 15 && Internet.isNetworkConnected()) {
                (activity as DashboardActivity).saveScanCodeApi()

            }
            viewModel.codeExistCheck(scanCodes)
        })

        // A count above zero means the code is already stored, so it is rejected and the field
        // cleared. Otherwise the code is inserted with a null first field and the field is
        // cleared.
        viewModel.codeExistCheck.observe(viewLifecycleOwner, Observer { count ->

            if (count > 0) {
                (activity as DashboardActivity).snackBar(
                    "The container code is already scanned for return by scan",
                    R.color.red
                )
                binding.enterBarcode.text.clear()

                try {
                    mediaPlayer.playSound(R.raw.failure)
                } catch (e: Exception) {
                }

            } else {
                if (scanCodes.isNotEmpty()) {
                    viewModel.insert(QRCodeSaveRequest(null, scanCodes))
                    (activity as DashboardActivity).snackBarMultiline(
                        "We have registered your return by scan. Your incentive status will be updated shortly",
                        R.color.green
                    )
                    binding.enterBarcode.text.clear()
                    try {
                        mediaPlayer.playSound(R.raw.beep)
                    }catch (e: Exception){}
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When request 10 is granted, the scanner is started again, but without the option chain
        // that scannerCameraInit applies.
        if (requestCode == 10) {
            if (Scanner.allPermissionsGranted(requireContext())) {
                Scanner.startScanner(requireContext(), binding.scannerPreView, this)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onSuccess(scanCode: String) {
        checkSaveQrCode(scanCode)

    }

    override fun onFailed(response: String) {
    }

    /**
     * Codes that are not nine characters long and codes with a bad check digit get the same
     * message and failure sound. A valid code only starts the count query, and the save itself
     * happens later in the observers.
     */
    private fun checkSaveQrCode(scanCode: String) {

        if (scanCode.length == 9) {

            if (qrCheckDigit(scanCode.toCharArray())) {
                scanCodes = scanCode
                viewModel.codeCount()

            } else {

                (activity as DashboardActivity).snackBarMultiline(
                    "The container code scanned is not a valid Goodpack container, please check the Container ID",
                    R.color.red
                )
                try {
                    mediaPlayer.playSound(R.raw.failure)
                }catch (e: Exception){}
            }

        } else {

            (activity as DashboardActivity).snackBarMultiline(
                "The container code scanned is not a valid Goodpack container, please check the Container ID",
                R.color.red
            )
            try {
                mediaPlayer.playSound(R.raw.failure)
            }catch (e: Exception){}
        }

    }

    override fun onRemoveCode(position: Int, qrCodeSaveRequest: QRCodeSaveRequest) {
        // Deletion is keyed by the code text, not the list position, and the non-null assertion
        // throws if QRCode is null.
        viewModel.deleteCode(qrCodeSaveRequest.QRCode!!)
    }

    // Check digit: all digits but the last are summed, those at even (1-based) positions weighted 3;
    // the last digit must bring that sum up to a multiple of 10
    private fun qrCheckDigit(qrCode: CharArray): Boolean {

        // Rejecting empty input or any non-digit here keeps the toInt calls below from throwing.
        if (qrCode.isEmpty() || !qrCode.all { it in '0'..'9' })
            return false
        var evenSum = 0
        var oddSum = 0
        var position = 0
        // Positions are 1-based, and the last character is left out of both sums because its
        // position equals the array size.
        qrCode.forEach { charValue ->
            position++
            if (position < qrCode.size) {
                if (position % 2 == 0) evenSum += charValue.toString().toInt()
                else oddSum += charValue.toString().toInt()
            }
        }

        // Worked example for "123456784": the digits at even positions 2, 4, 6 and 8 give evenSum =
        // 20, and the digits at odd positions 1, 3, 5 and 7 give oddSum = 16. That makes 20*3 + 16 =
        // 76, with remainder 6.
        val remainder = (evenSum * 3 + oddSum) % 10

        // A remainder of 0 maps to check digit 0 instead of 10. In the worked example, a remainder
        // of 6 gives 10 − 6 = 4, which matches the final digit 4, so "123456784" is accepted.
        val checkDigit = when (remainder) { 0 -> 0 else -> 10 - remainder }
        val lastCharValue = qrCode.last().toString().toInt()
        return checkDigit == lastCharValue
    }

}
