/*
 * Registers returned containers from either a camera scan or a typed code, and both paths end in
 * checkSaveQrCode. That method checks the code's length and check digit, keeps the code in
 * scanCodes and asks the view model for the stored count. The codeCount observer then asks for an
 * existence check, and the codeExistCheck observer either reports a duplicate or inserts
 * scanCodes. scanCodes is the only hand-off between the check and the observers, so the insert
 * uses whichever code last passed validation. The input mode is saved under "LastOpenedScreen" and
 * restored the next time the screen opens.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnRequest

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentReturnbyScanBinding
import com.mitalix.goodpack.model.QRCodeSaveRequest
import com.mitalix.goodpack.model.ShowCaseDialogModel
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.WordViewModelFactoryROM
import com.mitalix.goodpack.ui.dashboard.ui.scanner.ScanAdapter
import com.mitalix.goodpack.utils.Keyboard
import com.mitalix.goodpack.utils.MediaPlayerPool
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog
import com.mitalix.goodpack.utils.internet.Internet
import com.vmb.scanner.Scanner
import com.vmb.scanner.ScannerListener

/**
 * Implements ScannerListener so the Scanner delivers decoded codes to onSuccess, and
 * ScanAdapter.OnScanClick so row removals reach onRemoveCode.
 */
class ReturnbyScanFragment : Fragment(), ScannerListener, ScanAdapter.OnScanClick {

    private lateinit var binding: FragmentReturnbyScanBinding
    private var scanFrom: Int = 0
    /**
     * Holds the last code that passed validation. While it is empty, the codeExistCheck observer
     * inserts nothing.
     */
    private var scanCodes: String = ""
    /**
     * True while the back camera is selected; flipCamera flips it on each tap.
     */
    private var cameraMode = true
    private lateinit var scanAdapter: ScanAdapter
    /**
     * Built lazily with the repository taken from the application object, so the hosting
     * activity's application must be an ApplicationClass.
     */
    private val viewModel: ScannerViewModelROM by viewModels {
        WordViewModelFactoryROM((activity?.application as ApplicationClass).repositoryROM)
    }

    /**
     * Its creation is wrapped in try, so it may stay uninitialised; each playSound call is wrapped
     * too, and the resulting access exception is swallowed there.
     */
    private lateinit var mediaPlayer: MediaPlayerPool

    /**
     * Any error from destroying the scanner is ignored, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            Scanner.destroyScanner()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReturnbyScanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a screen_view event in which screen_name and screen_class carry the same label.
        val bundle = Bundle()
        bundle.putString("screen_name", "AD_ReturnByScan")
        bundle.putString("screen_class", "AD_ReturnByScan")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle)

        (activity as DashboardActivity).hideNoInternetDialog(true)

        try {
            mediaPlayer = MediaPlayerPool(requireContext(), 1)
        } catch (e: Exception) {

        }

        // The observers use scanAdapter, which is assigned further down. LiveData only delivers
        // once the view lifecycle has started, which is after this method returns.
        observers()

        val showCaseList = ArrayList<ShowCaseDialogModel>()
        showCaseList.add(
            ShowCaseDialogModel(
                R.drawable.scan1,
                "Place the mobile scanner on the barcode displayed on the container to scan and submit"
            )
        )
        showCaseList.add(
            ShowCaseDialogModel(
                R.drawable.scan2,
                "You can switch to upload option where you can type the barcode of the container and submit"
            )
        )
        showCaseList.add(
            ShowCaseDialogModel(
                R.drawable.scan3,
                "Please enter the barcode of the container and click on submit"
            )
        )
        // On first open it shows the three intro pages; any response from the dialog just
        // dismisses it.
        ShowCaseDialog.showCaseDialog(
            requireContext(),
            ShowCaseDialog.scanner,
            showCaseList,
            false,
            object : DialogueCallBack {
                override fun onResponse(response: String) {
                    ShowCaseDialog.dismissShowCaseDialog()
                }
            })

        // Each tap switches between the front and back cameras, and cameraMode records which one
        // is now active.
        binding.flipCamera.setOnClickListener {
            if (cameraMode) {
                cameraMode = false
                Scanner.cameraSelect(Scanner.getFrontCamera())
            } else {
                cameraMode = true
                Scanner.cameraSelect(Scanner.getBackCamera())
            }
        }

        // On selects camera scanning and off selects manual entry; each mode saves itself as the
        // last opened screen.
        binding.toggleSwitch.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                enableScanner(view)
            } else {
                enableEditLayout()
            }
        }

        // Restores the saved mode. Any other stored value, including none, falls back to the
        // scanner.
        when (PreferenceHelper.getStringValue(requireContext(), "LastOpenedScreen")) {
            "Scanner" -> {
                binding.toggleSwitch.isOn = true
                enableScanner(view)
            }
            "EditLayout" -> {
                binding.toggleSwitch.isOn = false
                enableEditLayout()
            }
            else -> {
                binding.toggleSwitch.isOn = true
                enableScanner(view)
            }
        }

        // Passes this fragment as the click callback, so removing a row calls onRemoveCode.
        scanAdapter = ScanAdapter(this)
        binding.statusRecyclerView.adapter = scanAdapter

        binding.submitBtn.setOnClickListener(View.OnClickListener {
            codeSubmitOnClick(it)
        })

        binding.enterBarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Submits automatically once 9 characters are typed, the only length
                // checkSaveQrCode accepts. Clearing the field after a save fires this again with
                // length 0, which does not resubmit.
                if (binding.enterBarcode.text.length == 9) {
                    codeSubmitOnClick(view)
                }
            }
        })

        binding.helpIcon.setOnClickListener {
            ShowCaseDialog.showCaseDialog(
                requireContext(),
                ShowCaseDialog.scanner,
                showCaseList,
                true,
                object : DialogueCallBack {
                    override fun onResponse(response: String) {
                        ShowCaseDialog.dismissShowCaseDialog()
                    }
                })
        }
    }

    /**
     * Manual mode shuts down the camera scanner, turns the toggle red and moves focus to the entry
     * layout.
     */
    private fun enableEditLayout() {
        binding.toggleSwitch.colorOn = (Color.RED)
        binding.titleName.text = "Enter code"
        Scanner.destroyScanner()
        binding.editLayout.visibility = View.VISIBLE
        binding.scanLayout.visibility = View.GONE
        binding.editLayout.requestFocus()
        PreferenceHelper.setStringValue(requireContext(), "LastOpenedScreen", "EditLayout")
    }

    /**
     * Restarts the camera through scannerCameraInit every time this mode is chosen, and hides the
     * soft keyboard.
     */
    private fun enableScanner(view: View) {
        binding.toggleSwitch.colorOn = resources.getColor(R.color.green)
        binding.titleName.text = "Scan code"
        scannerCameraInit()
        binding.editLayout.visibility = View.GONE

        binding.scanLayout.visibility = View.VISIBLE
        Keyboard.hideKeyboard(requireContext(), view)
        PreferenceHelper.setStringValue(requireContext(), "LastOpenedScreen", "Scanner")
    }

    private fun codeSubmitOnClick(view: View) {
        // An empty field gets an error and the failure sound; otherwise the typed text goes
        // through the same validation as a camera scan.
        if (TextUtils.isEmpty(binding.enterBarcode.text)) {
            (activity as DashboardActivity).snackBar(
                "Please enter the container code",
                R.color.red
            )
            try {
                mediaPlayer.playSound(R.raw.failure)
            } catch (e: Exception) {

            }
        } else {
            checkSaveQrCode(binding.enterBarcode.text.toString())
        }
    }

    /**
     * startScanner returns a Scanner that each setting call returns in turn.
     * checkCodeExists(false) leaves duplicate detection to the database check in the observers.
     */
    private fun scannerCameraInit() {
        // For Camera init & it's return the instance of Scanner
        Scanner.startScanner(requireContext(), binding.scannerPreView, this)

            /**
             * For QR code duplication check
             * @param true = duplication Check is On
             * @param false = duplication Check is OFF
             */
            .checkCodeExists(false)

            /**
             *  CameraResolution
             */
            .setResolution(Scanner.getLow_Resolution())

            /**
             * logPrint
             * Logs the scanned QR code output
             */
            .logPrint(true)

            /**
             * MuteBeepSound
             * for disable/enable the Beep sound actions
             */
            .muteBeepSound(true)

            /**
             * ScanDelayTime
             * Set time for scan next QR code
             *   @param Long value
             */
            .scanDelayTime(1000)

    }

    /**
     * Forms the save chain: codeCount result, then codeExistCheck result, then insert.
     */
    private fun observers() {
        viewModel.allWords.observe(viewLifecycleOwner) { words ->
            scanAdapter.submitList(words)
        }

        // Once 100 or more codes are stored, the code in scanCodes is neither checked nor
        // inserted; only a message is shown.
        viewModel.codeCount.observe(viewLifecycleOwner) {
            if (it >= 100)
                (activity as DashboardActivity).snackBar(
                    "Scan container limit exceeded, turn on internet to upload code",
                    R.color.red
                )
            else {
                if (it >= 15) {
                    Internet.isNetworkConnected()
                }
                // Below the limit, this asks whether the code just validated is already stored.
                viewModel.codeExistCheck(scanCodes)
            }
        }

        viewModel.codeExistCheck.observe(viewLifecycleOwner) {
            // A count above zero means the code is already stored. The field is cleared so the
            // next code can be typed.
            if (it > 0) {
                (activity as DashboardActivity).snackBar(
                    "The container code is already scanned for pick up request",
                    R.color.red
                )
                binding.enterBarcode.text.clear()
                try {
                    mediaPlayer.playSound(R.raw.failure)
                } catch (e: Exception) {

                }
            } else {
                // Guards against a result arriving before any code has passed validation.
                if (scanCodes.isNotEmpty()) {
                    // Saves the code with a null first field.
                    viewModel.insert(QRCodeSaveRequest(null, scanCodes))
                    (activity as DashboardActivity).snackBar(
                        "We have registered your pick up request. Your incentive status will be updated shortly",
                        R.color.green
                    )
                    binding.enterBarcode.text.clear()
                    try {
                        mediaPlayer.playSound(R.raw.beep)
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10 is handled. The scanner starts on the preview when the library
        // reports every permission granted, and a toast is shown otherwise.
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

    /**
     * Scan failures give the user no feedback.
     */
    override fun onFailed(response: String) {
    }

    /**
     * Camera results go through the same validation as typed codes.
     */
    override fun onSuccess(scanCode: String) {
        checkSaveQrCode(scanCode)
    }

    private fun checkSaveQrCode(scanCode: String) {
        // Codes that are not exactly 9 characters are rejected with the failure sound.
        if (scanCode.length != 9) {
            (activity as DashboardActivity).snackBar(
                "The container code scanned is not a valid Goodpack container, please check the Container ID",
                R.color.red
            )
            try {
                mediaPlayer.playSound(R.raw.failure)
            } catch (e: Exception) {

            }
        } else {
            // A passing code is stored in scanCodes before codeCount is requested, because the
            // observers read it from there.
            if (qrCheckDigit(scanCode.toCharArray())) {
                scanCodes = scanCode
                viewModel.codeCount()
            } else {
                (activity as DashboardActivity).snackBar(
                    "The container code scanned is not a valid Goodpack container, please check the Container ID",
                    R.color.red
                )
                try {
                    mediaPlayer.playSound(R.raw.failure)
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun onRemoveCode(position: Int, qrCodeSaveRequest: QRCodeSaveRequest) {
        // Deletes by the row's QRCode; a null QRCode throws at the not-null assertion.
        viewModel.deleteCode(qrCodeSaveRequest.QRCode!!)
    }

    /**
     * Weighted check digit over all characters except the last. With 1-based positions, even
     * positions are weighted 3 and odd positions 1. Example for 12345678?: the odd positions sum
     * to 1+3+5+7=16 and the even positions to 2+4+6+8=20, so sum is 60+16=76, remainder 6 and
     * check digit 4. The code 123456784 therefore passes.
     */
    private fun qrCheckDigit(qrCode: CharArray): Boolean {
        if (qrCode.isEmpty()) return false
        // Any non-digit rejects the code, so the per-character parsing below cannot throw.
        if (!qrCode.all { it in '0'..'9' }) return false

        var i = 0
        var oddSum = 0
        var evenSum = 0

        qrCode.forEach { c ->
            i++
            if (i < qrCode.size) {
                if (i % 2 == 0) {
                    // Non-digit characters are rejected before this loop, so toInt() always
                    // parses here.
                    evenSum += c.toString().toInt()
                } else {
                    oddSum += c.toString().toInt()
                }
            }
        }
        val sum = evenSum * 3 + oddSum
        val remainder = sum % 10
        // A remainder of 0 gives check digit 0 rather than 10, keeping the result a single digit.
        val checkDigit = if (remainder == 0) 0 else 10 - remainder
        // Valid only when the computed digit matches the code's final digit.
        return checkDigit == qrCode.last().toString().toInt()
    }

}
