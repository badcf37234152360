/*
 * Robolectric tests that drive RegistrationActivity through its steps, from account type, e-mail
 * and mailed code to address, bank, terms and the thank-you screen, then check what the fake
 * server's Store and PreferenceHelper hold afterwards. Each registration activity is built through
 * open, which records its controller so that closeRegistration tears it down after the test. The
 * current step is read from the nav host's primary navigation fragment. Input helpers advance the
 * main looper themselves: tap waits 1.1 s of looper time before clicking, and select idles after
 * changing a spinner. A test can start at a later step by pairing a Store member from newMember
 * with a stored draft and a Form_ID extra.
 */
package com.mitalix.goodpack.registration

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mitalix.goodpack.AppTestBase
import com.mitalix.goodpack.R
import com.mitalix.goodpack.apiserver.ApiServer
import com.mitalix.goodpack.apiserver.Member
import com.mitalix.goodpack.apiserver.Store
import com.mitalix.goodpack.model.ObjSaveCustomerDetailsOpenIdRequest
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.profile.ProfileViewModel
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.ui.registration.screen5.ScreenFiveFragment
import com.mitalix.goodpack.utils.PreferenceHelper
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class RegistrationTest : AppTestBase() {
    /**
     * Every controller built by open is added here, and all are paused, stopped and destroyed
     * after each test in the order they were opened. Activities built directly with
     * Robolectric.buildActivity, such as LoginActivity, are not in this list.
     */
    private val opened = ArrayList<ActivityController<RegistrationActivity>>()

    /** Registration keeps some state in companion objects until its screens are destroyed. */
    @After
    fun closeRegistration() = opened.forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before setup(), so it is torn down even if setup throws. setup()
     * takes the activity through create, start and resume before get() returns it.
     */
    private fun open(intent: Intent): RegistrationActivity =
        Robolectric.buildActivity(RegistrationActivity::class.java, intent).also { opened.add(it) }.setup().get()

    /**
     * The step on screen is the primary navigation fragment of the nav host's child manager. The
     * !! throws a NullPointerException if no primary fragment is set at the time of the call.
     */
    private fun screen(a: RegistrationActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_registration_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Both conditions must hold: the class's simple name must match and the fragment must be
     * resumed, so a test does not act on a step that is still being entered.
     */
    private fun waitForScreen(a: RegistrationActivity, name: String) = waitUntil(name) { screen(a).javaClass.simpleName == name && screen(a).isResumed }

    /** A tap as the user makes it, a moment after the last one (the screens drop taps within a second). */
    private fun tap(a: Activity, id: Int) {
        // Advancing the looper clock by 1100 ms puts the click just past the screens' one-second
        // window, and it also runs any tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        click(a, id)
    }

    private fun select(a: Activity, id: Int, position: Int) {
        // The spinner's selection callback runs on the main looper, so the looper is idled to let
        // the screen react before the next step.
        a.findViewById<Spinner>(id)!!.setSelection(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Key by key at the cursor, as typed (the screens' filters drop refused characters as they come). */
    private fun typeKeys(a: Activity, id: Int, keys: String) {
        val e = a.findViewById<EditText>(id)!!
        // Moving the cursor to the end makes each key append, as a user typing into the field
        // would.
        e.setSelection(e.length())
        // Inserting one character at a time runs the field's input filters once per key. For
        // example, "Crate 9 Makers" becomes "Crate  Makers" because the digit is refused on its
        // own.
        keys.forEach { e.text.insert(e.selectionStart, it.toString()) }
    }

    /** The next start of [cls], passing over other starts (a downloaded file being opened). */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil(cls.simpleName) {
            // Each poll drains started activities until it finds one for cls, and the ones it
            // passes over are discarded. firstOrNull stops at the match, so starts queued after it
            // stay for the next call. The sequence ends when nextStartedActivity returns null.
            found = generateSequence { shadowOf(app as Application).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        // Safe to unwrap, because waitUntil only returns after the block has set found to a
        // matching intent.
        return found!!
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    /**
     * Returns null when the field has no error set.
     */
    private fun error(a: Activity, id: Int) = a.findViewById<EditText>(id)!!.error?.toString()
    /**
     * Reads only the most recent toast, so a check has to follow the action that shows it before
     * any other toast appears.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Step one up to the code: account type, company, e-mail, then "Send OTP". */
    private fun requestCode(a: RegistrationActivity, type: Int, company: String, email: String) {
        // The account type is chosen first, since stepOneChecksEmailAndCode shows that the missing
        // type is reported before any field error.
        select(a, R.id.account_type_spinner, type)
        type(a, R.id.userName, company)
        type(a, R.id.emailID, email)
        tap(a, R.id.sendOTPBtn)
    }

    private fun enterCode(a: Activity, code: String) {
        // The code is set on the OTP view as a whole, and tap then waits the usual 1.1 s before
        // pressing verify.
        a.findViewById<OtpTextView>(R.id.otp_view)!!.setOTP(code)
        tap(a, R.id.verifyBtn)
    }

    /**
     * Uses the last message to that address, so a resend gives the newest code. toString() turns a
     * missing "OTP" entry into the text "null", which never passes as a code.
     */
    private fun mailedCode(email: String) = Store.outbox.last { it["To"] == email }["OTP"].toString()

    /** A new registration's step one through the mailed code. */
    private fun signUp(type: Int, company: String, email: String) = open(Intent(app, RegistrationActivity::class.java)).also { a ->
        requestCode(a, type, company, email)
        // The code can only be read from the outbox once sending has finished, and the code field
        // appearing marks that.
        waitUntil("the code field") { a.findViewById<View>(R.id.OTP_layout)!!.isShown }
        enterCode(a, mailedCode(email))
    }

    /** The picker's answer: a small picture file. */
    private fun pickPicture(a: Activity) {
        val file = File(a.cacheDir, "letter.png")
        // Writes an 8×8 PNG into the cache directory, a real file for the screen to read back
        // through its Uri.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Takes the startActivityForResult request made by the preceding tap on the picker. If no
        // request was made, this is null and the next line throws.
        val request = shadowOf(a).nextStartedActivityForResult
        // Answers that request with RESULT_OK and the file's Uri, then idles so the screen handles
        // the result before the test continues.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The default object is created fresh on each call. apply sets AccountStatus on whichever
     * object is passed in, so a caller's object is changed. The e-mail and name match those
     * newMember gives the Store member.
     */
    private fun draft(type: String, userId: Int?, status: String, obj: ObjSaveCustomerDetailsOpenIdRequest = ObjSaveCustomerDetailsOpenIdRequest()) =
        PreferenceHelper.setCustomerDetails(app, SaveCustomerRequest(CustomerType = type, EmailId = "draft@boxline.com", Name = "Boxline Ltd",
            SourceDevice = "3", UserId = userId, objSaveCustomerDetailsOpenIdRequest = obj.apply { AccountStatus = status }))

    /**
     * Creates a Store member with its registration and activity flags at 0 and FormStatus "0". Its
     * userId links it to the draft written by draft.
     */
    private fun newMember(type: Int): Member = Store.newMember(mapOf("Email" to "draft@boxline.com", "UserName" to "draft@boxline.com",
        "CustomerTypeID" to type, "FirstName" to "Boxline Ltd", "RegStatus" to 0, "AccountComStatus" to 0, "IsActive" to 0,
        "FormStatus" to "0"))

    /** Step three (bank in Singapore, letter picked), then step four's terms, to the thank-you screen. */
    private fun bankAndTerms(a: RegistrationActivity) {
        // Each spinner holds one entry before its list loads, so a count above 1 means the list
        // has arrived. Index 1 is the first loaded entry.
        waitUntil("bank countries and account types") {
            a.findViewById<Spinner>(R.id.d_BankCountrySpinner)!!.count > 1 && a.findViewById<Spinner>(R.id.bankAccountTypeSpinner)!!.count > 1 }
        select(a, R.id.d_BankCountrySpinner, 1)
        // Choosing the first bank country fills the currency on its own. The test waits for "SGD"
        // before going on, so that the account type is picked with the currency already set.
        waitUntil("the currency") { text(a, R.id.d_currencys) == "SGD" }
        select(a, R.id.bankAccountTypeSpinner, 1)
        type(a, R.id.edittext_rv, "Crate Makers Ltd"); type(a, R.id.bankName, "DBS Bank"); type(a, R.id.BankAccountNumber, "0123456789")
        // The tap opens the picker whose request pickPicture answers, so these two lines must stay
        // in this order.
        tap(a, R.id.bank_image)
        pickPicture(a)
        tap(a, R.id.saveBtn)
        terms(a)
    }

    /** Step four: the terms (in a chosen language, or those the member signed), accepted. */
    private fun terms(a: RegistrationActivity, chooseLanguage: Boolean = true) {
        waitForScreen(a, "ScreenFourFragment")
        // The terms must be downloaded before the checkbox counts. laterStepsCheckTheirFields
        // shows the box being cleared when it is ticked without a download.
        tap(a, R.id.downloadPDF)
        if (chooseLanguage) {
            // Passing false skips the language dialog for a member whose terms the server already
            // holds, as in updateProfileShowsTheStoredBankLetter.
            waitUntil("the language choice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.languageRecyclerview) != null }
            // The dialog's first text is dropped before comparing, so only the three language rows
            // are checked, in their order.
            assertEquals(listOf("English", "Chinese", "Malay"), dialogTexts().drop(1))
            // Clicks the first row, English.
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.languageRecyclerview)!!.getChildAt(0).performClick()
        }
        a.findViewById<CheckBox>(R.id.termsConditions)!!.isChecked = true
        tap(a, R.id.saveButton)
        waitForScreen(a, "ScreenFiveFragment")
        waitForText(a, "Thank you for registering!")
    }

    @Test
    fun newMemberSignsUpThroughAllStepsAndIsPending() {
        // LoginActivity is built directly, so it is not in opened and is not torn down by
        // closeRegistration.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.signup)
        // The sign-up tap starts the registration activity by intent, and started returns that
        // intent so the flow runs through what LoginActivity actually sent.
        val a = open(started(RegistrationActivity::class.java))
        requestCode(a, 1, "Crate Makers Ltd", "ops@cratemakers.com")
        waitForText(a, "We have sent the One Time Password to ops@cratemakers.com")
        enterCode(a, mailedCode("ops@cratemakers.com"))
        waitForScreen(a, "ScreenTwoFragment")

        // Waits until the countries have loaded, shown by more than one spinner entry, before
        // choosing index 1.
        waitUntil("countries") { a.findViewById<Spinner>(R.id.countrySpinner)!!.count > 1 }
        select(a, R.id.countrySpinner, 1)
        type(a, R.id.city, "Singapore"); type(a, R.id.zipCode, "117439"); type(a, R.id.address1, "1 Depot Road")
        type(a, R.id.name, "Jane Lee"); type(a, R.id.telephoneNumber, "61234567"); type(a, R.id.mobileNumber, "91234567")
        tap(a, R.id.save)
        waitForScreen(a, "ScreenThreeFragment")

        bankAndTerms(a)

        val m = Store.members.last()
        // Each expected value is paired by position with the field read on the next line, so both
        // lists must keep the same order.
        assertEquals(listOf("ops@cratemakers.com", 1, 0, 1, "1", 1, "0123456789", "DBS Bank", 101, 2),
            listOf(m.email, m.type, m.regStatus, m.accountComStatus, m["FormStatus"], m["CountryId"], m["AccountNumber"], m["BankName"], m["CurrencyId"], m["TcAccepted"]))
        // The picked bank letter has to appear as a row in the documents table for this member's
        // userId.
        assertTrue(Store.table("documents").any { it["UserId"] == m.userId })
        assertTrue(PreferenceHelper.getBooleanValue(app, "AccountPending"))
        // Once step four is accepted, the stored draft is gone.
        assertNull(PreferenceHelper.getCustomerDetails(app))
        tap(a, R.id.okBtn)
        val next = started(DashboardActivity::class.java)
        // The thank-you screen's OK button leads to the pre-dashboard of a pending account.
        assertEquals("PreDashBoard", next.getStringExtra("DashBoardFragment"))
        waitForText(launch<DashboardActivity>(next), "Pending")
    }

    @Test
    fun returnOnlyMemberRegisters() {
        val a = signUp(2, "Pallet Return Co", "desk@palletreturn.com")
        // For account type 2, the address block appears on step one once the code is verified, and
        // no separate address step follows.
        waitUntil("the address block") { a.findViewById<View>(R.id.romSubmitBtn)!!.isShown }
        tap(a, R.id.romSubmitBtn)
        // Submitting with no country is refused with a message before any other field is checked.
        waitForText(a, "Please select country!")
        select(a, R.id.country_spinner_rom, 2)
        type(a, R.id.city_rom, "Port Klang"); type(a, R.id.zipCode_rom, "42000")
        type(a, R.id.address_rom, "8 Jalan Kastam"); type(a, R.id.name_rom, "Siti Rahman")
        tap(a, R.id.romSubmitBtn)
        waitUntil("the thank-you screen") { screen(a) is ScreenFiveFragment }

        val m = Store.members.last()
        // Spinner position 2 ends up stored as member type 40, and country position 2 as CountryId
        // 2.
        assertEquals(listOf("desk@palletreturn.com", 40, 0, "1", 2, "Port Klang", "42000", "8 Jalan Kastam", "Siti Rahman"),
            listOf(m.email, m.type, m.regStatus, m["FormStatus"], m["CountryId"], m["CityName"], m["Zip"], m["Address1"], m["OwnerName"]))
        assertTrue(PreferenceHelper.getBooleanValue(app, "IsLoggedIn") && PreferenceHelper.getBooleanValue(app, "AccountPending"))
        assertNull(PreferenceHelper.getCustomerDetails(app))
        // The return-only member ends up logged in, with its own userId first in the stored login
        // details.
        assertEquals(m.userId, PreferenceHelper.getLoginDetails(app)!!.userList!![0].userId)
    }

    @Test
    fun storedDraftResumesAtItsStep() {
        val m = newMember(1)
        // An AccountStatus of "0" with address data stored resumes at step two (Form_ID "2").
        // CountryName "2" selects Malaysia.
        draft("1", m.userId, "0", ObjSaveCustomerDetailsOpenIdRequest(City = "Penang", CountryName = "2", BankCountry = "0"))
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Building LoginActivity with a draft stored starts registration on its own, so the test
        // takes that intent rather than tapping sign-up.
        val resume = nextStarted()
        assertEquals("2", resume.getStringExtra("Form_ID"))
        val a = open(resume)
        waitForScreen(a, "ScreenTwoFragment")
        assertEquals("Penang", text(a, R.id.city))
        waitUntil("the stored country") { a.findViewById<Spinner>(R.id.countrySpinner)!!.selectedItem == "Malaysia" }

        // a return-only member's draft opens step one at its address block, a submitted one the thank-you page
        draft("40", newMember(40).userId, "0")
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val rom = open(nextStarted())
        assertTrue(rom.findViewById<View>(R.id.romSubmitBtn)!!.isShown)
        // On resume the e-mail is locked, so the address block is filled against the e-mail
        // already on record.
        assertFalse(rom.findViewById<View>(R.id.emailID)!!.isEnabled)
        // Same type-"40" draft, now with AccountStatus "1", which resumes at Form_ID "5", the
        // thank-you screen.
        draft("40", m.userId, "1")
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val done = nextStarted()
        assertEquals("5", done.getStringExtra("Form_ID"))
        assertTrue(screen(open(done)) is ScreenFiveFragment)
    }

    @Test
    fun optInFromTheDrawerSignsUpThroughStepFour() {
        // The member "rommember" starts with address data on the server; the city "Port Klang" and
        // owner "Chandra Rao" checked below come from it.
        val d = openDashboard("rommember", "Rom@2024")
        click(d, R.id.nav_optinSignup)
        // The opt-in asks for confirmation in a dialog, and registration starts only after yes.
        clickInDialog(R.id.yes_btn)
        val intent = started(RegistrationActivity::class.java)
        assertEquals("2", intent.getStringExtra("Form_ID"))
        val a = open(intent)
        waitForScreen(a, "ScreenTwoFragment")
        // This button reads "Next" here.
        assertEquals("Next", text(a, R.id.save))
        assertEquals("Port Klang", text(a, R.id.city))
        // the owner's name is labelled as a person's name
        val name = a.findViewById<View>(R.id.name)!!
        val form = name.parent as ViewGroup
        // The label is found as the sibling just before the name field in the same parent, so this
        // depends on the form's layout order.
        assertEquals(listOf("Name", "Chandra Rao"), listOf((form.getChildAt(form.indexOfChild(name) - 1) as TextView).text.toString(), text(a, R.id.name)))
        // The opt-in flag is stored as the string "true", not as a boolean.
        assertEquals("true", PreferenceHelper.getStringValue(app, "OPTINs"))
        // The draft carries the logged-in member's id, 1003, so the bank and terms steps update
        // that member and not a new one.
        assertEquals(1003, PreferenceHelper.getCustomerDetails(app)!!.UserId)
        tap(a, R.id.save)
        waitForScreen(a, "ScreenThreeFragment")
        bankAndTerms(a)
        val m = Store.member(1003)!!
        assertEquals(listOf("0123456789", 101, "1"), listOf(m["AccountNumber"], m["CurrencyId"], m["FormStatus"]))
    }

    /** Opting in again from the same dashboard opens registration once, on the answer to that request. */
    @Test
    fun optingInAgainOpensRegistrationOnce() {
        val d = openDashboard("rommember", "Rom@2024")
        // ViewModelProvider on the activity returns the same ProfileViewModel instance the
        // dashboard uses, so its LiveData reflects the dashboard's requests.
        val profile = ViewModelProvider(d)[ProfileViewModel::class.java].myProfileResponse
        repeat(2) {
            val before = profile.value
            click(d, R.id.nav_optinSignup)
            clickInDialog(R.id.yes_btn)
            // Uses a reference comparison, so a new response counts even if it equals the old one.
            waitUntil("the profile") { profile.value !== before }
            // Each round drains all started activities and expects exactly one registration start.
            // Opting in a second time must not add another start for the earlier request.
            assertEquals(1, generateSequence { shadowOf(app as Application).nextStartedActivity }.count { it.component?.className == RegistrationActivity::class.java.name })
        }
    }

    /** A member the back office asks to resubmit (RegStatus 3) updates its profile; step four shows the bank letter the server holds. */
    @Test
    fun updateProfileShowsTheStoredBankLetter() {
        val m = Store.member(1006)!!
        // The member's row is edited in the Store before the dashboard starts, so the pending
        // screen shows the update button and step three loads these bank fields.
        m.regStatus = 3
        m.row.putAll(mapOf("OfficialBankletter" to "1006_officialbankletter.png", "BankCountryId" to 1, "CurrencyId" to 101, "AccountTypeID" to "1",
            "AccountNumber" to "0123456789", "AcountHolderName" to "New Crates Pte Ltd", "BankName" to "DBS Bank"))
        val d = startPending(1006)
        waitUntil("update profile") { d.findViewById<View>(R.id.profileDataUpdateBtn)!!.isShown }
        tap(d, R.id.profileDataUpdateBtn)
        val a = open(started(RegistrationActivity::class.java))
        waitForScreen(a, "ScreenTwoFragment")
        tap(a, R.id.save)
        waitForScreen(a, "ScreenThreeFragment")
        // Waits for the stored bank country's currency before saving, so the step saves the stored
        // bank details without any typing.
        waitUntil("the stored bank") { text(a, R.id.d_currencys) == "SGD" }
        tap(a, R.id.saveBtn)
        waitForScreen(a, "ScreenFourFragment")
        // Step four shows the file name the server holds in place of a picked file.
        assertEquals("1006_officialbankletter.png", text(a, R.id.BchooseImage))
        terms(a, chooseLanguage = false)
        // Passing step four in this state sets FormStatus to "1" and tcAccepted to 2, and leaves
        // the stored letter name unchanged.
        assertEquals(listOf("1", 2, "1006_officialbankletter.png"), listOf(m["FormStatus"], m.tcAccepted, m["OfficialBankletter"]))
    }

    /** Signing up again with the e-mail of a registration under review opens its pre-dashboard. */
    @Test
    fun signingUpAgainUnderReviewOpensThePreDashboard() {
        // This e-mail belongs to a registration already under review, so once the code is verified
        // the app opens the dashboard instead of step two.
        signUp(1, "New Crates Pte Ltd", "pending@newcrates.com")
        assertEquals("PreDashBoard", started(DashboardActivity::class.java).getStringExtra("DashBoardFragment"))
    }

    @Test
    fun stepOneChecksEmailAndCode() {
        val a = open(Intent(app, RegistrationActivity::class.java))
        // Each refusal below comes from a separate tap, and the order shows the order of the
        // checks: account type, company name, e-mail present, e-mail format.
        tap(a, R.id.sendOTPBtn)
        waitForText(a, "Please select account type!")
        select(a, R.id.account_type_spinner, 1)
        tap(a, R.id.sendOTPBtn)
        assertEquals("Enter Company Legal Name", error(a, R.id.userName))
        typeKeys(a, R.id.userName, "Crate 9 Makers")
        assertEquals("Crate  Makers", text(a, R.id.userName))
        tap(a, R.id.sendOTPBtn)
        assertEquals("Enter your Corporate Email ID", error(a, R.id.emailID))
        type(a, R.id.emailID, "ops@cratemakers")
        tap(a, R.id.sendOTPBtn)
        assertEquals("Invalid Corporate Email ID", error(a, R.id.emailID))
        // None of the checks so far reached the server.
        assertTrue(ApiServer.calls.isEmpty())

        type(a, R.id.emailID, "someone@gmail.com")
        tap(a, R.id.sendOTPBtn)
        waitForText(a, "Invalid Corporate Email ID")
        // A well-formed address passes the local checks and goes to the domain check. The name
        // sent is the part after "@" and before the first dot, here "gmail", and the refusal
        // reuses the format message.
        assertEquals("getEmailDomainCheck {\"DomainName\":\"gmail\"}", ApiServer.calls.single())

        // a GRS member's e-mail, asked for as a return-only member
        val rom = open(Intent(app, RegistrationActivity::class.java))
        requestCode(rom, 2, "Acme", "alice@acmepack.com")
        // The e-mail already belongs to a member of another account type, so the request is
        // refused and no code is mailed.
        waitForText(rom, "Selected Account Type is incorrect")
        assertTrue(Store.outbox.none { it["To"] == "alice@acmepack.com" })

        val c = open(Intent(app, RegistrationActivity::class.java))
        requestCode(c, 1, "Crate Makers", "ops@cratemakers.com")
        waitUntil("the code field") { c.findViewById<View>(R.id.OTP_layout)!!.isShown }
        val code = mailedCode("ops@cratemakers.com")
        // The three bad codes are empty, too short (the first four digits of the real code) and a
        // six-digit code chosen to differ from the mailed one. Each is checked through its toast
        // right after the tap.
        enterCode(c, "")
        assertEquals("Please enter One Time Password", toast())
        enterCode(c, code.take(4))
        assertEquals("Error! Please enter a valid One Time Password", toast())
        enterCode(c, if (code == "111111") "222222" else "111111")
        assertEquals("Error! Please enter a valid One Time Password", toast())
        // Two seconds of looper time let any delayed work run before the test confirms that
        // nothing was saved and step one is still showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ApiServer.calls.none { it.startsWith("saveCustomerData") })
        assertTrue(screen(c).javaClass.simpleName == "ScreenOneFragment")
    }

    @Test
    fun laterStepsCheckTheirFields() {
        val m = newMember(1)
        // CountryName and BankCountry "0" leave both spinners on their first entry, so the country
        // check fails first.
        draft("1", m.userId, "0", ObjSaveCustomerDetailsOpenIdRequest(CountryName = "0", BankCountry = "0"))
        val a = open(Intent(app, RegistrationActivity::class.java).putExtra("Form_ID", "2"))
        waitUntil("countries") { a.findViewById<Spinner>(R.id.countrySpinner)!!.count > 1 }
        // Each round taps save, expects the message for the first field still missing, then fills
        // that field. The list therefore has to follow the order in which the screen checks its
        // fields.
        for ((message, fill) in listOf<Pair<String, () -> Unit>>(
            "Please select country" to { select(a, R.id.countrySpinner, 1) },
            "Enter city" to { typeKeys(a, R.id.city, "Sing4pore") },
            "Enter Postal code" to { type(a, R.id.zipCode, "117439") },
            "Enter Address1" to { type(a, R.id.address1, "1 Depot Road") },
            "Enter Name" to { type(a, R.id.name, "Jane Lee") },
            "Enter Telephone Number" to { type(a, R.id.telephoneNumber, "61234567") },
            "Enter Mobile Number" to { type(a, R.id.mobileNumber, "91234567") })) {
            tap(a, R.id.save)
            waitForText(a, message)
            fill()
        }
        // The city filter dropped the "4", and the filtered text is what the next save stores on
        // the member.
        assertEquals("Singpore", text(a, R.id.city))
        tap(a, R.id.save)
        waitForScreen(a, "ScreenThreeFragment")
        assertEquals("Singpore", m["CityName"])

        waitUntil("bank countries and account types") {
            a.findViewById<Spinner>(R.id.d_BankCountrySpinner)!!.count > 1 && a.findViewById<Spinner>(R.id.bankAccountTypeSpinner)!!.count > 1 }
        select(a, R.id.d_BankCountrySpinner, 1)
        select(a, R.id.bankAccountTypeSpinner, 1)
        type(a, R.id.edittext_rv, "Jane Lee"); type(a, R.id.BankAccountNumber, "0123456789")
        tap(a, R.id.saveBtn)
        // Saving without a bank letter is refused with an offer to skip, and skip_btn moves on to
        // step four without one.
        waitForText(a, "Bank information is not uploaded! Please upload the Bank information or Skip for now!")
        tap(a, R.id.skip_btn)
        waitForScreen(a, "ScreenFourFragment")

        tap(a, R.id.saveButton)
        waitForText(a, "Please accept Terms and Conditions.")
        a.findViewById<CheckBox>(R.id.termsConditions)!!.isChecked = true
        waitForText(a, "Please download the Terms & Conditions to proceed further.")
        // Ticking the box before downloading the terms shows a message and clears the tick again.
        assertFalse(a.findViewById<CheckBox>(R.id.termsConditions)!!.isChecked)
        // Nothing on step four was accepted, so FormStatus is still "0".
        assertEquals("0", m["FormStatus"])
    }

    @Test
    fun dynamicBankFormChecksItsFields() {
        val m = newMember(1)
        draft("1", m.userId, "0", ObjSaveCustomerDetailsOpenIdRequest(CountryName = "4", City = "London", PostalCode = "E14", Address1 = "1 Dock Road",
            CompanyLegalName = "Jane Lee", TelephoneNumber = "2071234567", MobilePhoneNumber = "7700900123", BankCountry = "0"))
        val a = open(Intent(app, RegistrationActivity::class.java).putExtra("Form_ID", "2"))
        // The stored CountryName "4" selects spinner position 4, and saving moves on with the
        // stored address.
        waitUntil("the stored country") { a.findViewById<Spinner>(R.id.countrySpinner)!!.selectedItemPosition == 4 }
        tap(a, R.id.save)
        waitForScreen(a, "ScreenThreeFragment")
        waitUntil("bank countries") { a.findViewById<Spinner>(R.id.d_BankCountrySpinner)!!.count > 1 }
        val rows = a.findViewById<RecyclerView>(R.id.dynamicform_rv)!!
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // is not scrolled.
        fun row(i: Int) = rows.getChildAt(i)
        fun pick(i: Int, position: Int) { row(i).findViewById<Spinner>(R.id.spinner_rv)!!.setSelection(position); shadowOf(Looper.getMainLooper()).idle() }
        fun fill(i: Int, value: String) = row(i).findViewById<EditText>(R.id.edittext_rv)!!.setText(value)

        // United Kingdom (GBP): picking a bank brings its branches
        select(a, R.id.d_BankCountrySpinner, 4)
        // Bank country position 4 builds a form of nine rows. Choosing a bank in row 2 loads that
        // bank's branches into row 3.
        waitUntil("the GBP form") { rows.childCount == 9 }
        pick(2, 1)
        // Three entries: a placeholder and two branches, as the dialog check below confirms.
        waitUntil("Barclays' branches") { row(3).findViewById<Spinner>(R.id.spinner_rv)!!.adapter.count == 3 }
        assertTrue(ApiServer.calls.any { it == "getBranchDetails {\"BankCode\":\"BARC\",\"Currency\":\"GBP\"}" })
        row(3).findViewById<View>(R.id.spinner_rv)!!.performClick()
        waitUntil("the branch list") { dialogTexts().size > 3 }
        assertEquals(listOf("Please select", "Barclays London Piccadilly", "Barclays Manchester"), dialogTexts().drop(1))
        ShadowDialog.getLatestDialog().dismiss()

        // Germany (EUR)
        select(a, R.id.d_BankCountrySpinner, 3)
        // Switching the bank country to position 3 rebuilds the form with six rows.
        waitUntil("the EUR form") { rows.childCount == 6 }
        // Counts the saves made so far, so the test can show that no refused tap saves anything.
        val saves = ApiServer.calls.count { it.startsWith("saveCustomerData") }
        // Each round taps save and reads the toast at once, then enters the fix for that message.
        // Row 2 is refused first as too short ("DE8937040044"), then as lowercase. Only after the
        // last round are the IBAN, city, street and postcode all filled.
        for ((message, enter) in listOf<Pair<String, () -> Unit>>(
            "Please Select Recipient type" to { pick(0, 2) },
            "Please Enter Full name of the account holder" to { fill(1, "J") },
            "Enter Valid Full name of the account holder" to { fill(1, "Jane Lee") },
            "Please Enter IBAN" to { fill(2, "DE8937040044") },
            "Enter Valid IBAN" to { fill(2, "de89370400440532013000") },
            "Enter Valid IBAN" to { fill(2, "DE89370400440532013000"); fill(3, "Berlin"); fill(4, "Hafenstrasse 1"); fill(5, "10115") })) {
            tap(a, R.id.DynamicsaveBtn)
            assertEquals(message, toast())
            enter()
        }
        assertEquals(saves, ApiServer.calls.count { it.startsWith("saveCustomerData") })
        tap(a, R.id.DynamicsaveBtn)
        waitForScreen(a, "ScreenFourFragment")
        // Recipient type position 2 is stored as "BUSINESS", and bank country position 3 as
        // BankCountryId 3 with CurrencyId 103.
        assertEquals(listOf("DE89370400440532013000", "BUSINESS", "Berlin", 3, 103),
            listOf(m["IBANNumber"], m["RecipientType"], m["BankCity"], m["BankCountryId"], m["CurrencyId"]))
    }

    @Test
    fun bankStepWithoutAStoredBankCountryOrAFieldForm() {
        val m = newMember(1)
        // The draft has no BankCountry, so step three starts with no bank country chosen.
        draft("1", m.userId, "0", ObjSaveCustomerDetailsOpenIdRequest(CountryName = "3", City = "Berlin", PostalCode = "10115", Address1 = "Hafenstrasse 1",
            CompanyLegalName = "Jane Lee", TelephoneNumber = "3012345678", MobilePhoneNumber = "1512345678"))
        // Sets PayOut to 2 for country 3 in the Store's countries table. After that, choosing this
        // bank country fills the currency, and DynamicsaveBtn goes on to step four with no field
        // to fill.
        Store.table("countries").first { it["CountryId"] == 3 }["PayOut"] = 2
        val a = open(Intent(app, RegistrationActivity::class.java).putExtra("Form_ID", "2"))
        waitUntil("the stored country") { a.findViewById<Spinner>(R.id.countrySpinner)!!.selectedItemPosition == 3 }
        tap(a, R.id.save)
        waitForScreen(a, "ScreenThreeFragment")
        waitUntil("bank countries") { a.findViewById<Spinner>(R.id.d_BankCountrySpinner)!!.count > 1 }
        select(a, R.id.d_BankCountrySpinner, 3)
        waitUntil("the currency") { text(a, R.id.d_currencys) == "EUR" }
        tap(a, R.id.DynamicsaveBtn)
        waitForScreen(a, "ScreenFourFragment")
        // Only the bank country and its currency are saved.
        assertEquals(listOf(3, 103), listOf(m["BankCountryId"], m["CurrencyId"]))
    }
}
