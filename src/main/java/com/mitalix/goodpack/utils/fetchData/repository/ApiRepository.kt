/*
 * Wraps each remote endpoint of ApiInterface in a suspend function that builds the call inside a
 * lambda, awaits it there, and passes that lambda plus a fixed error message to safeApiCall
 * inherited from BaseRepository. A caller hands in a request model. The matching ApiInterface
 * method runs only when safeApiCall invokes the lambda, and whatever safeApiCall returns comes
 * back as a nullable response model. The repository holds no state beyond the injected
 * ApiInterface, so it imposes no call order of its own. Every method can yield null, and callers
 * must handle that.
 */
package com.mitalix.goodpack.utils.fetchData.repository

import com.mitalix.goodpack.model.AddNewOperatorRequest
import com.mitalix.goodpack.model.AddNewOperatorResponse
import com.mitalix.goodpack.model.AppOpenedRequest
import com.mitalix.goodpack.model.AppOpenedResponse
import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.AttributeResponse
import com.mitalix.goodpack.model.BranchRequest
import com.mitalix.goodpack.model.BranchResponse
import com.mitalix.goodpack.model.CampaignRequest
import com.mitalix.goodpack.model.CampaignResponse
import com.mitalix.goodpack.model.CancelRequest
import com.mitalix.goodpack.model.CancelResponse
import com.mitalix.goodpack.model.CountryDetailResponse
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.DashboardCustomerRequest
import com.mitalix.goodpack.model.DashboardCustomerResponse
import com.mitalix.goodpack.model.DashboardRequest
import com.mitalix.goodpack.model.DashboardResponse
import com.mitalix.goodpack.model.DeactivateOperatorRequest
import com.mitalix.goodpack.model.DeactivateOperatorResponse
import com.mitalix.goodpack.model.DeactivateRequest
import com.mitalix.goodpack.model.DeactivateResponse
import com.mitalix.goodpack.model.DeleteAccountRequest
import com.mitalix.goodpack.model.DeleteAccountResponse
import com.mitalix.goodpack.model.EmailCheckRequest
import com.mitalix.goodpack.model.EmailCheckResponse
import com.mitalix.goodpack.model.EmailDomainCheckRequest
import com.mitalix.goodpack.model.EmailDomainCheckResponse
import com.mitalix.goodpack.model.EmailRequest
import com.mitalix.goodpack.model.EmailResponse
import com.mitalix.goodpack.model.ForgotPasswordRequest
import com.mitalix.goodpack.model.ForgotPasswordResponse
import com.mitalix.goodpack.model.GetBankDetailsRequest
import com.mitalix.goodpack.model.GetBankDetailsResponse
import com.mitalix.goodpack.model.GetHelpTopicResponse
import com.mitalix.goodpack.model.GetPromotionDetailsRequest
import com.mitalix.goodpack.model.GetPromotionResponse
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsRequest
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsResponse
import com.mitalix.goodpack.model.GetWhatsNewRequest
import com.mitalix.goodpack.model.HelpTopicRetrieveRequest
import com.mitalix.goodpack.model.HistoryNotificationDetailsRequest
import com.mitalix.goodpack.model.HistoryNotificationRequest
import com.mitalix.goodpack.model.HistoryNotificationResponse
import com.mitalix.goodpack.model.LanguageRequest
import com.mitalix.goodpack.model.LanguageResponse
import com.mitalix.goodpack.model.LoginRequest
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.model.LookUpRequest
import com.mitalix.goodpack.model.LookUpResponse
import com.mitalix.goodpack.model.MyOperatorProfileRequest
import com.mitalix.goodpack.model.MyOperatorProfileResponse
import com.mitalix.goodpack.model.MyUserRequest
import com.mitalix.goodpack.model.MyUserResponse
import com.mitalix.goodpack.model.OTPRequest
import com.mitalix.goodpack.model.OTPResponse
import com.mitalix.goodpack.model.PopupShowRequest
import com.mitalix.goodpack.model.PopupShowResponse
import com.mitalix.goodpack.model.PostChatStatusRequest
import com.mitalix.goodpack.model.PostChatStatusResponse
import com.mitalix.goodpack.model.QueryChatElementRequest
import com.mitalix.goodpack.model.QueryChatElementResponse
import com.mitalix.goodpack.model.QueryListingRequest
import com.mitalix.goodpack.model.QueryListingResponse
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.RegistrationResponse
import com.mitalix.goodpack.model.ReturnDetailsListRequest
import com.mitalix.goodpack.model.ReturnDetailsListResponse
import com.mitalix.goodpack.model.ReturnReportRequest
import com.mitalix.goodpack.model.ReturnReportResponse
import com.mitalix.goodpack.model.ReturnSubmitRequest
import com.mitalix.goodpack.model.ReturnSubmitResponse
import com.mitalix.goodpack.model.SOAMonthDetailRequest
import com.mitalix.goodpack.model.SOAMonthDetailResponse
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.SaveCustomerResponse
import com.mitalix.goodpack.model.SaveNewTicketQueryRequest
import com.mitalix.goodpack.model.SaveNewTicketQueryResponse
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.model.ScanResponse
import com.mitalix.goodpack.model.SkuListRequest
import com.mitalix.goodpack.model.SkuListResponse
import com.mitalix.goodpack.model.TermDownloadRequest
import com.mitalix.goodpack.model.TermDownloadResponse
import com.mitalix.goodpack.model.TermSubmitRequest
import com.mitalix.goodpack.model.TermSubmitResponse
import com.mitalix.goodpack.model.TransactionHistoryRequest
import com.mitalix.goodpack.model.TransactionHistoryResponse
import com.mitalix.goodpack.model.UpdateOperatorPasswordRequest
import com.mitalix.goodpack.model.UpdateOperatorPasswordResponse
import com.mitalix.goodpack.utils.fetchData.apiCall.ApiInterface

/**
 * The single ApiInterface passed at construction is shared by every method. All failure handling
 * is delegated to the BaseRepository superclass, so changing how errors surface means changing
 * safeApiCall, not these wrappers. A new endpoint is added by copying one wrapper, pointing the
 * lambda at the new ApiInterface method and giving it its own message.
 */
class ApiRepository(private val apiInterface: ApiInterface):BaseRepository() {

    /**
     * fetchLoginDataAsync sits inside the lambda rather than being called up front, so the request
     * starts only when safeApiCall runs the block, and anything it throws is raised inside
     * safeApiCall rather than in this method. The error string is the only other per-endpoint
     * input.
     */
    suspend fun getLoginData(loginRequest: LoginRequest): LoginResponse?{
        return safeApiCall(
            call = {apiInterface.fetchLoginDataAsync(loginRequest).await()},
            errorMessage = "Error fetching Login Details"
        )
    }

    /**
     * Uses DashboardRequest with fetchDashBoardAsync and returns DashboardResponse.
     */
    suspend fun getDashBoardData(dashboardRequest: DashboardRequest): DashboardResponse?{
        return safeApiCall(
            call = {apiInterface.fetchDashBoardAsync(dashboardRequest).await()},
            errorMessage = "Error fetching Dashboard Details"
        )
    }

    /**
     * Unlike getDashBoardData, this takes DashboardCustomerRequest, calls
     * fetchDashBoardDetailsAsync and returns DashboardCustomerResponse. The two are separate
     * endpoints with separate models, not two pages of one result.
     */
    suspend fun getDashBoardData2(dashboardCustomerRequest: DashboardCustomerRequest): DashboardCustomerResponse?{
        return safeApiCall(
            call = {apiInterface.fetchDashBoardDetailsAsync(dashboardCustomerRequest).await()},
            errorMessage = "Error fetching Dashboard Details 2"
        )
    }

    /**
     * This is the only wrapper whose ApiInterface method name begins with set. Its result is still
     * read back as a nullable AppOpenedResponse like the others.
     */
    suspend fun getAppOpened(appOpenedRequest: AppOpenedRequest): AppOpenedResponse?{
        return safeApiCall(
            call = {apiInterface.setAppOpenedApiAsync(appOpenedRequest).await()},
            errorMessage = "Error on call AppOpened Api"
        )
    }
    /**
     * Forwards the OTPRequest unchanged to getOTPAsync. No fields are added or checked here, so
     * the request must be complete before the call.
     */
    suspend fun getOTP(otpRequest: OTPRequest): OTPResponse?{
        return safeApiCall(
            call = {apiInterface.getOTPAsync(otpRequest).await()},
            errorMessage = "Error OTP trigger"
        )
    }
    /**
     * Checks existence through getEmailExistAsync with an EmailCheckRequest. getEmailExistSingUp
     * below uses a different endpoint and different models, so callers pick the method by which
     * request type they hold.
     */
    suspend fun getEmailExist(emailCheckRequest: EmailCheckRequest): EmailCheckResponse?{
        return safeApiCall(
            call = {apiInterface.getEmailExistAsync(emailCheckRequest).await()},
            errorMessage = "Error email check"
        )
    }
    /**
     * Calls getEmailExistSingupAsync and returns EmailResponse rather than EmailCheckResponse. Its
     * error message is identical to getEmailExist's, so only the stack or endpoint tells the two
     * apart in logs.
     */
    suspend fun getEmailExistSingUp(emailRequest: EmailRequest): EmailResponse?{
        return safeApiCall(
            call = {apiInterface.getEmailExistSingupAsync(emailRequest).await()},
            errorMessage = "Error email check"
        )
    }
    /**
     * Sends the domain check request to getEmailDomainCheckAsync and returns its
     * EmailDomainCheckResponse.
     */
    suspend fun getEmailDomain(emailDomainCheckRequest: EmailDomainCheckRequest): EmailDomainCheckResponse?{
        return safeApiCall(
            call = {apiInterface.getEmailDomainCheckAsync(emailDomainCheckRequest).await()},
            errorMessage = "Error email domain check"
        )
    }
    /**
     * Calls the same getCustomerDetailsByDeviceIDAsync endpoint as getProfile with the same
     * RegistrationRequest type. The two methods differ only in their error message.
     */
    suspend fun getCustomerDetailsByDeviceID(registrationRequest: RegistrationRequest): RegistrationResponse?{
        return safeApiCall(
            call = {apiInterface.getCustomerDetailsByDeviceIDAsync(registrationRequest).await()},
            errorMessage = "Error CustomerDetailsByDeviceID"
        )
    }
    /**
     * Saves customer data through saveCustomerDataAsync. Whether the save succeeded must be read
     * from the returned SaveCustomerResponse, or from null.
     */
    suspend fun saveCustomerData(saveCustomerRequest: SaveCustomerRequest): SaveCustomerResponse?{
        return safeApiCall(
            call = {apiInterface.saveCustomerDataAsync(saveCustomerRequest).await()},
            errorMessage = "Error SaveCustomerData"
        )
    }
    /**
     * Retrieves attribute details via getAttributeDetailsAsync.
     */
    suspend fun getAttributeDetails(attributeRequest: AttributeRequest): AttributeResponse?{
        return safeApiCall(
            call = {apiInterface.getAttributeDetailsAsync(attributeRequest).await()},
            errorMessage = "Error Customer Type"
        )
    }
    /**
     * Fetches country details. Note the request class is CountryDetailsRequest while the response
     * is CountryDetailResponse, singular.
     */
    suspend fun getCountryDetails(countryDetailsRequest: CountryDetailsRequest): CountryDetailResponse?{
        return safeApiCall(
            call = {apiInterface.getCountryDetailsAsync(countryDetailsRequest).await()},
            errorMessage = "Error Country details retrieve"
        )
    }
    /**
     * Wraps getBankDetailsAsync, pairing GetBankDetailsRequest with GetBankDetailsResponse.
     */
    suspend fun getBankDetails(getBankDetailsRequest: GetBankDetailsRequest): GetBankDetailsResponse?{
        return safeApiCall(
            call = {apiInterface.getBankDetailsAsync(getBankDetailsRequest).await()},
            errorMessage = "Error Bank details retrieve"
        )
    }
    /**
     * Wraps getBranchDetailsAsync with BranchRequest and BranchResponse.
     */
    suspend fun getBranchDetails(branchRequest: BranchRequest): BranchResponse?{
        return safeApiCall(
            call = {apiInterface.getBranchDetailsAsync(branchRequest).await()},
            errorMessage = "Error Branch details retrieve"
        )
    }
    /**
     * Uses the generic LookUpRequest and LookUpResponse models with getAccountTypeAsync, so the
     * request contents, not the model type, decide what is looked up.
     */
    suspend fun getAccountType(lookUpRequest: LookUpRequest): LookUpResponse?{
        return safeApiCall(
            call = {apiInterface.getAccountTypeAsync(lookUpRequest).await()},
            errorMessage = "Error AccountType"
        )
    }
    /**
     * Submits scan data through saveScanCodeResponseAsync. Repeating the call repeats the
     * submission, because nothing here guards against duplicates.
     */
    suspend fun saveScanCodeData(scanRequest: ScanRequest):ScanResponse?{
        return safeApiCall(
            call = {apiInterface.saveScanCodeResponseAsync(scanRequest).await()},
            errorMessage = "Error scan code save"
        )
    }

    /**
     * Lists users via getUserListAsync with MyUserRequest.
     */
    suspend fun getUserList(myUserRequest: MyUserRequest):MyUserResponse?{
        return safeApiCall(
            call = {apiInterface.getUserListAsync(myUserRequest).await()},
            errorMessage = "Error fetch user mapped list"
        )
    }


    /**
     * The ApiInterface method here, qetQueryListingQueryResponse, has no Async suffix but still
     * exposes await(), so it is handled exactly like the others.
     */
    suspend fun getQueryListData(queryListingRequest: QueryListingRequest):QueryListingResponse?{
        return safeApiCall(
            call = {apiInterface.qetQueryListingQueryResponse(queryListingRequest).await()},
            errorMessage = "Error Query List trigger"
        )
    }

    /**
     * Fetches help topic headers using a HelpTopicRetrieveRequest.
     */
    suspend fun getHelpTopic(topicListRequest: HelpTopicRetrieveRequest):GetHelpTopicResponse?{
        return safeApiCall(
            call = {apiInterface.getHelpTopicHeadersResponse(topicListRequest).await()},
            errorMessage = "Error help topic list trigger"
        )
    }

    /**
     * Returns the chat elements of a query via getQueryChatElementResponse.
     */
    suspend fun getChatQuery(chatQuery: QueryChatElementRequest):QueryChatElementResponse?{
        return safeApiCall(
            call = {apiInterface.getQueryChatElementResponse(chatQuery).await()},
            errorMessage = "Error Query Chat trigger"
        )
    }

    /**
     * Fetches transaction history through getTransactionHistoryResponse.
     */
    suspend fun getTansactionHistoryList(transactionHistoryRequest: TransactionHistoryRequest):TransactionHistoryResponse?{
        return safeApiCall(
            call = {apiInterface.getTransactionHistoryResponse(transactionHistoryRequest).await()},
            errorMessage = "Error Transaction History Trigger"
        )
    }

    /**
     * Despite its name, this returns the SOAMonthDetailResponse from getSOAResponse, not a request
     * object.
     */
    suspend fun getSOARequest(soaMonthDetailRequest: SOAMonthDetailRequest):SOAMonthDetailResponse?{
        return safeApiCall(
            call = {apiInterface.getSOAResponse(soaMonthDetailRequest).await()},
            errorMessage = "Error SOA Trigger"
        )
    }
    /**
     * Adds an operator by calling getSaveChildMapping with an AddNewOperatorRequest.
     */
    suspend fun getNewOperator(addNewOperatorRequest: AddNewOperatorRequest):AddNewOperatorResponse?{
        return safeApiCall(
            call = {apiInterface.getSaveChildMapping(addNewOperatorRequest).await()},
            errorMessage = "Error Add new operator Trigger"
        )
    }


    /**
     * Sends an UpdateOperatorPasswordRequest to getUpdateOperatorPassword. The password travels
     * only inside the request model and is not inspected here.
     */
    suspend fun getUpdatePassword(updateOperatorPasswordRequest: UpdateOperatorPasswordRequest):UpdateOperatorPasswordResponse?{
        return safeApiCall(
            call = {apiInterface.getUpdateOperatorPassword(updateOperatorPasswordRequest).await()},
            errorMessage = "Error Update operator pwd Trigger"
        )
    }

    /**
     * One method and one endpoint, getDeactivateActiveOperator, serve the operator status change.
     * Which change is applied depends entirely on the request contents.
     */
    suspend fun getDeactivateActivateOperator(deactivateOperatorRequest: DeactivateOperatorRequest):DeactivateOperatorResponse?{
        return safeApiCall(
            call = {apiInterface.getDeactivateActiveOperator(deactivateOperatorRequest).await()},
            errorMessage = "Error operator status Trigger"
        )
    }


    /**
     * Retrieves scan code history via getScanCodeHistory.
     */
    suspend fun getScanCodeHistoryList(scanCodeHistoryDetailsRequest: GetScanCodeHistoryDetailsRequest):GetScanCodeHistoryDetailsResponse?{
        return safeApiCall(
            call = {apiInterface.getScanCodeHistory(scanCodeHistoryDetailsRequest).await()},
            errorMessage = "Error  GetScanCodeHistoryDetails Trigger"
        )
    }



    /**
     * Takes a GetWhatsNewRequest but returns GetPromotionResponse, the same response type as
     * getPromotionDetail.
     */
    suspend fun getPromotionList(whatsNewRequest: GetWhatsNewRequest):GetPromotionResponse?{
        return safeApiCall(
            call = {apiInterface.getPromotionDetailsMobileApp(whatsNewRequest).await()},
            errorMessage = "Error  Promotion Trigger"
        )
    }

    /**
     * Calls getCustomerPromotionDetailsByPromotionID. It shares GetPromotionResponse with
     * getPromotionList, so both results can feed the same handling code.
     */
    suspend fun getPromotionDetail(promotionDetailsRequest: GetPromotionDetailsRequest):GetPromotionResponse?{
        return safeApiCall(
            call = {apiInterface.getCustomerPromotionDetailsByPromotionID(promotionDetailsRequest).await()},
            errorMessage = "Error  Promotion Detail Trigger"
        )
    }


    /**
     * Saves a new ticket query through getSaveNewTicketQueryResponse and returns its
     * SaveNewTicketQueryResponse.
     */
    suspend fun getSaveNewTicketQuery(saveNewTicketQueryRequest: SaveNewTicketQueryRequest):SaveNewTicketQueryResponse?{
        return safeApiCall(
            call = {apiInterface.getSaveNewTicketQueryResponse(saveNewTicketQueryRequest).await()},
            errorMessage = "Error  Promotion Detail Trigger"
        )
    }


    /**
     * Hits the same endpoint as getCustomerDetailsByDeviceID with a RegistrationRequest. Callers
     * get an identical response type; only the error message differs.
     */
    suspend fun getProfile(myProfileRequest:RegistrationRequest):RegistrationResponse?{
        return safeApiCall(
            call = {apiInterface.getCustomerDetailsByDeviceIDAsync(myProfileRequest).await()},
            errorMessage = "Error  Profile Trigger"
        )
    }

    /**
     * Fetches an operator profile with MyOperatorProfileRequest, a separate endpoint from the
     * customer profile above.
     */
    suspend fun getOperatorProfile(myOperatorProfileRequest: MyOperatorProfileRequest):MyOperatorProfileResponse?{
        return safeApiCall(
            call = {apiInterface.getOperatorProfile(myOperatorProfileRequest).await()},
            errorMessage = "Error  OperatorProfile Trigger"
        )
    }


    /**
     * Posts a reply status to getPostReplyHelpTopicStatus and returns PostChatStatusResponse.
     */
    suspend fun getPostReply(postChatStatusRequest: PostChatStatusRequest):PostChatStatusResponse?{
        return safeApiCall(
            call = {apiInterface.getPostReplyHelpTopicStatus(postChatStatusRequest).await()},
            errorMessage = "Error PostReplyHelpTopicStatus Trigger"
        )
    }

    /**
     * Lists notification history via getHistoryNotifiation.
     */
    suspend fun getHistoryNotificationList(historyNotificationRequest: HistoryNotificationRequest):HistoryNotificationResponse?{
        return safeApiCall(
            call = {apiInterface.getHistoryNotifiation(historyNotificationRequest).await()},
            errorMessage = "Error History Notification Trigger"
        )
    }

    /**
     * Fetches a notification by ID but returns HistoryNotificationResponse, the same type as the
     * list call. Code consuming either can treat both results alike.
     */
    suspend fun getHistoryNotificationDetailByIdList(historyNotificationDetailsRequest: HistoryNotificationDetailsRequest):HistoryNotificationResponse?{
        return safeApiCall(
            call = {apiInterface.getHistoryNotifiationDetailByID(historyNotificationDetailsRequest).await()},
            errorMessage = "Error History Notification Detail By ID Trigger"
        )
    }

    /**
     * Wraps getForgotPasswordResponse with ForgotPasswordRequest and ForgotPasswordResponse.
     */
    suspend fun getForgotPasswordData(forgotPasswordRequest: ForgotPasswordRequest): ForgotPasswordResponse?{
        return safeApiCall(
            call = {apiInterface.getForgotPasswordResponse(forgotPasswordRequest).await()},
            errorMessage = "Error Forgot Password Trigger"
        )
    }

    /**
     * Fetches bonus campaign details; the repository method and the ApiInterface method share the
     * name getBonusCampaignDetails.
     */
    suspend fun getBonusCampaignDetails(campaignRequest: CampaignRequest): CampaignResponse?{
        return safeApiCall(
            call = {apiInterface.getBonusCampaignDetails(campaignRequest).await()},
            errorMessage = "Error Campaign Listing"
        )
    }

    /**
     * Fetches the SKU list through fetchSkuListAsync.
     */
    suspend fun getSkuListData(skuListRequest: SkuListRequest): SkuListResponse?{
        return safeApiCall(
            call = {apiInterface.fetchSkuListAsync(skuListRequest).await()},
            errorMessage = "Error fetching SKU List"
        )
    }

    /**
     * Fetches the list of return details via fetchReturnDetailsListAsync.
     */
    suspend fun getReturnDetailsListData(returnDetailsListRequest: ReturnDetailsListRequest): ReturnDetailsListResponse?{
        return safeApiCall(
            call = {apiInterface.fetchReturnDetailsListAsync(returnDetailsListRequest).await()},
            errorMessage = "Error fetching Return Details List"
        )
    }

    /**
     * Submits a return through fetchReturnSubmitAsync. Like every wrapper here, it makes a single
     * attempt with no retry in this class.
     */
    suspend fun getReturnSubmitData(returnSubmitRequest: ReturnSubmitRequest): ReturnSubmitResponse?{
        return safeApiCall(
            call = {apiInterface.fetchReturnSubmitAsync(returnSubmitRequest).await()},
            errorMessage = "Error fetching Return Submit"
        )
    }

    /**
     * Fetches the return report list via fetchReturnReportListAsync.
     */
    suspend fun getReturnReportListData(returnReportRequest: ReturnReportRequest): ReturnReportResponse?{
        return safeApiCall(
            call = {apiInterface.fetchReturnReportListAsync(returnReportRequest).await()},
            errorMessage = "Error fetching Return Report List"
        )
    }

    /**
     * Sends a DeactivateRequest to fetchDeactivateAccountAsync. This endpoint is separate from
     * requestAccountDeletion and from operator deactivation.
     */
    suspend fun getDeactivateAccount(deactivateRequest: DeactivateRequest): DeactivateResponse?{
        return safeApiCall(
            call = {apiInterface.fetchDeactivateAccountAsync(deactivateRequest).await()},
            errorMessage = "Error fetching Deactivate Account"
        )
    }

    /**
     * Fetches language data with LanguageRequest through fetchLanguageAsync.
     */
    suspend fun getLanguageData(languageRequest: LanguageRequest): LanguageResponse?{
        return safeApiCall(
            call = {apiInterface.fetchLanguageAsync(languageRequest).await()},
            errorMessage = "Error fetching Language"
        )
    }

    /**
     * Queries fetchPopupShowAsync and returns PopupShowResponse.
     */
    suspend fun getPopupShowData(popupShowRequest: PopupShowRequest): PopupShowResponse?{
        return safeApiCall(
            call = {apiInterface.fetchPopupShowAsync(popupShowRequest).await()},
            errorMessage = "Error fetching Popup Show"
        )
    }

    /**
     * Calls fetchTermDownloadAsync and returns TermDownloadResponse; any file content arrives
     * inside that response model.
     */
    suspend fun getTermDownloadData(termDownloadRequest: TermDownloadRequest): TermDownloadResponse?{
        return safeApiCall(
            call = {apiInterface.fetchTermDownloadAsync(termDownloadRequest).await()},
            errorMessage = "Error fetching Term Download"
        )
    }

    /**
     * Submits terms via fetchTermSubmitAsync and returns TermSubmitResponse.
     */
    suspend fun getTermSubmitData(termSubmitRequest: TermSubmitRequest): TermSubmitResponse?{
        return safeApiCall(
            call = {apiInterface.fetchTermSubmitAsync(termSubmitRequest).await()},
            errorMessage = "Error fetching Term Submit"
        )
    }

    /**
     * Calls requestAccountDeletion on ApiInterface with a DeleteAccountRequest. The repository
     * method and the ApiInterface method share one name.
     */
    suspend fun requestAccountDeletion(deleteAccountRequest: DeleteAccountRequest): DeleteAccountResponse?{
        return safeApiCall(
            call = {apiInterface.requestAccountDeletion(deleteAccountRequest).await()},
            errorMessage = "Error fetching account deletion"
        )
    }

    /**
     * Wraps cancelAccountDeletion with CancelRequest and CancelResponse. The repository does not
     * check whether a deletion request was made first.
     */
    suspend fun cancelAccountDeletion(cancelRequest: CancelRequest): CancelResponse?{
        return safeApiCall(
            call = {apiInterface.cancelAccountDeletion(cancelRequest).await()},
            errorMessage = "Error fetching cancel account deletion"
        )
    }
}
