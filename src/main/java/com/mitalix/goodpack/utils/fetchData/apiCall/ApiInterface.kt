/*
 * Declares the backend calls as Retrofit methods. Each takes one request model, which Moshi writes
 * as the JSON body of a POST to the path in its annotation, and returns a Deferred holding the raw
 * Response. Callers await that Deferred: a network or conversion failure makes await throw, while
 * an HTTP error status still arrives as a Response whose body is null and whose errorBody holds
 * the server's text. Kotlin names only identify methods; the annotation string alone chooses the
 * endpoint.
 */
package com.mitalix.goodpack.utils.fetchData.apiCall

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
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * One POST per backend call; the path is the method name without a trailing "Async".
 */
interface ApiInterface {
    /**
     * The call starts as soon as the method is invoked, not at await, and cancelling the Deferred
     * cancels the HTTP request.
     */
    @POST("fetchLoginData")
    fun fetchLoginDataAsync(@Body request: LoginRequest): Deferred<Response<LoginResponse>>

    /**
     * fetchDashBoard and fetchDashBoardDetails take different request models, DashboardRequest and
     * DashboardCustomerRequest, and answer with different response types.
     */
    @POST("fetchDashBoard")
    fun fetchDashBoardAsync(@Body request: DashboardRequest): Deferred<Response<DashboardResponse>>

    @POST("fetchDashBoardDetails")
    fun fetchDashBoardDetailsAsync(@Body request: DashboardCustomerRequest): Deferred<Response<DashboardCustomerResponse>>

    /**
     * The path keeps "Api" at its end; only the Kotlin name adds the Async suffix.
     */
    @POST("setAppOpenedApi")
    fun setAppOpenedApiAsync(@Body request: AppOpenedRequest): Deferred<Response<AppOpenedResponse>>

    @POST("getOTP")
    fun getOTPAsync(@Body request: OTPRequest): Deferred<Response<OTPResponse>>

    /**
     * getEmailExist and getEmailExistSingup are separate endpoints with separate models. A request
     * built for one does not compile against the other, so the pair cannot be swapped by mistake.
     */
    @POST("getEmailExist")
    fun getEmailExistAsync(@Body request: EmailCheckRequest): Deferred<Response<EmailCheckResponse>>

    @POST("getEmailExistSingup")
    fun getEmailExistSingupAsync(@Body request: EmailRequest): Deferred<Response<EmailResponse>>

    @POST("getEmailDomainCheck")
    fun getEmailDomainCheckAsync(@Body request: EmailDomainCheckRequest): Deferred<Response<EmailDomainCheckResponse>>

    /**
     * The path names a device id lookup, but the body is the RegistrationRequest model and the
     * answer a RegistrationResponse. This model is unrelated to the
     * RegistrationAsyncTask.RegistrationResponse callback interface, despite the shared name.
     */
    @POST("getCustomerDetailsByDeviceID")
    fun getCustomerDetailsByDeviceIDAsync(@Body request: RegistrationRequest): Deferred<Response<RegistrationResponse>>

    /**
     * SaveCustomerRequest and SaveCustomerResponse are the types ScreenFourViewModel sends and
     * observes for the registration save.
     */
    @POST("saveCustomerData")
    fun saveCustomerDataAsync(@Body request: SaveCustomerRequest): Deferred<Response<SaveCustomerResponse>>

    /**
     * AttributeResponse is the type ScreenFourViewModel keeps in pdfUrl.
     */
    @POST("getAttributeDetails")
    fun getAttributeDetailsAsync(@Body request: AttributeRequest): Deferred<Response<AttributeResponse>>

    @POST("getCountryDetails")
    fun getCountryDetailsAsync(@Body request: CountryDetailsRequest): Deferred<Response<CountryDetailResponse>>

    @POST("getBankDetails")
    fun getBankDetailsAsync(@Body request: GetBankDetailsRequest): Deferred<Response<GetBankDetailsResponse>>

    @POST("getBranchDetails")
    fun getBranchDetailsAsync(@Body request: BranchRequest): Deferred<Response<BranchResponse>>

    /**
     * Branch and bank lookups have their own request models; this call uses the generic
     * LookUpRequest and LookUpResponse.
     */
    @POST("getAccountType")
    fun getAccountTypeAsync(@Body request: LookUpRequest): Deferred<Response<LookUpResponse>>

    @POST("saveScanCodeResponse")
    fun saveScanCodeResponseAsync(@Body request: ScanRequest): Deferred<Response<ScanResponse>>

    @POST("getUserList")
    fun getUserListAsync(@Body request: MyUserRequest): Deferred<Response<MyUserResponse>>

    /**
     * The path spells "qet" and has no Async suffix, and changing the string changes the URL that
     * is called. QueryListingResponse is the type SupportAdapter binds, and that adapter requires
     * objCustomerAllQueryJsonList to be non-null.
     */
    @POST("qetQueryListingQueryResponse")
    fun qetQueryListingQueryResponse(@Body request: QueryListingRequest): Deferred<Response<QueryListingResponse>>

    /**
     * GetHelpTopicResponse is what SupportViewModel posts to topicListLiveData.
     */
    @POST("getHelpTopicHeadersResponse")
    fun getHelpTopicHeadersResponse(@Body request: HelpTopicRetrieveRequest): Deferred<Response<GetHelpTopicResponse>>

    /**
     * QueryChatElementResponse is the type QueryChatAdapter is built from; that adapter
     * dereferences objQueryResponseJsonList with !! in every method.
     */
    @POST("getQueryChatElementResponse")
    fun getQueryChatElementResponse(@Body request: QueryChatElementRequest): Deferred<Response<QueryChatElementResponse>>

    @POST("getTransactionHistoryResponse")
    fun getTransactionHistoryResponse(@Body request: TransactionHistoryRequest): Deferred<Response<TransactionHistoryResponse>>

    @POST("getSOAResponse")
    fun getSOAResponse(@Body request: SOAMonthDetailRequest): Deferred<Response<SOAMonthDetailResponse>>

    /**
     * Request model names differ from the paths here: getSaveChildMapping takes
     * AddNewOperatorRequest, so searching by one name will not find the other.
     */
    @POST("getSaveChildMapping")
    fun getSaveChildMapping(@Body request: AddNewOperatorRequest): Deferred<Response<AddNewOperatorResponse>>

    @POST("getUpdateOperatorPassword")
    fun getUpdateOperatorPassword(@Body request: UpdateOperatorPasswordRequest): Deferred<Response<UpdateOperatorPasswordResponse>>

    @POST("getDeactivateActiveOperator")
    fun getDeactivateActiveOperator(@Body request: DeactivateOperatorRequest): Deferred<Response<DeactivateOperatorResponse>>

    /**
     * getScanCodeHistory takes GetScanCodeHistoryDetailsRequest; saving a scan goes through
     * saveScanCodeResponse instead.
     */
    @POST("getScanCodeHistory")
    fun getScanCodeHistory(@Body request: GetScanCodeHistoryDetailsRequest): Deferred<Response<GetScanCodeHistoryDetailsResponse>>

    /**
     * The promotion list and a single promotion's detail both answer with GetPromotionResponse, so
     * the same parsing serves both.
     */
    @POST("getPromotionDetailsMobileApp")
    fun getPromotionDetailsMobileApp(@Body request: GetWhatsNewRequest): Deferred<Response<GetPromotionResponse>>

    /**
     * The GetPromotionDetailsRequest built in WhatsNewDetailFragment carries the first stored
     * user's id and the promotion id.
     */
    @POST("getCustomerPromotionDetailsByPromotionID")
    fun getCustomerPromotionDetailsByPromotionID(@Body request: GetPromotionDetailsRequest): Deferred<Response<GetPromotionResponse>>

    /**
     * SaveNewTicketQueryResponse is what SupportViewModel posts to saveNewTicketQueryLiveData.
     */
    @POST("getSaveNewTicketQueryResponse")
    fun getSaveNewTicketQueryResponse(@Body request: SaveNewTicketQueryRequest): Deferred<Response<SaveNewTicketQueryResponse>>

    @POST("getOperatorProfile")
    fun getOperatorProfile(@Body request: MyOperatorProfileRequest): Deferred<Response<MyOperatorProfileResponse>>

    /**
     * PostChatStatusResponse is what SupportViewModel posts for a reply.
     */
    @POST("getPostReplyHelpTopicStatus")
    fun getPostReplyHelpTopicStatus(@Body request: PostChatStatusRequest): Deferred<Response<PostChatStatusResponse>>

    /**
     * Both notification paths spell "Notifiation" and share HistoryNotificationResponse; the list
     * call and the detail by id differ only in their request model.
     */
    @POST("getHistoryNotifiation")
    fun getHistoryNotifiation(@Body request: HistoryNotificationRequest): Deferred<Response<HistoryNotificationResponse>>

    @POST("getHistoryNotifiationDetailByID")
    fun getHistoryNotifiationDetailByID(@Body request: HistoryNotificationDetailsRequest): Deferred<Response<HistoryNotificationResponse>>

    @POST("getForgotPasswordResponse")
    fun getForgotPasswordResponse(@Body request: ForgotPasswordRequest): Deferred<Response<ForgotPasswordResponse>>

    @POST("getBonusCampaignDetails")
    fun getBonusCampaignDetails(@Body request: CampaignRequest): Deferred<Response<CampaignResponse>>

    /**
     * Like every call here, a non-2xx answer still completes the Deferred normally, with a null
     * body.
     */
    @POST("fetchSkuList")
    fun fetchSkuListAsync(@Body request: SkuListRequest): Deferred<Response<SkuListResponse>>

    @POST("fetchReturnDetailsList")
    fun fetchReturnDetailsListAsync(@Body request: ReturnDetailsListRequest): Deferred<Response<ReturnDetailsListResponse>>

    @POST("fetchReturnSubmit")
    fun fetchReturnSubmitAsync(@Body request: ReturnSubmitRequest): Deferred<Response<ReturnSubmitResponse>>

    @POST("fetchReturnReportList")
    fun fetchReturnReportListAsync(@Body request: ReturnReportRequest): Deferred<Response<ReturnReportResponse>>

    /**
     * fetchDeactivateAccount uses DeactivateRequest, which is distinct from
     * getDeactivateActiveOperator's DeactivateOperatorRequest, so account and operator
     * deactivation cannot be mixed up at compile time.
     */
    @POST("fetchDeactivateAccount")
    fun fetchDeactivateAccountAsync(@Body request: DeactivateRequest): Deferred<Response<DeactivateResponse>>

    @POST("fetchLanguage")
    fun fetchLanguageAsync(@Body request: LanguageRequest): Deferred<Response<LanguageResponse>>

    @POST("fetchPopupShow")
    fun fetchPopupShowAsync(@Body request: PopupShowRequest): Deferred<Response<PopupShowResponse>>

    @POST("fetchTermDownload")
    fun fetchTermDownloadAsync(@Body request: TermDownloadRequest): Deferred<Response<TermDownloadResponse>>

    @POST("fetchTermSubmit")
    fun fetchTermSubmitAsync(@Body request: TermSubmitRequest): Deferred<Response<TermSubmitResponse>>

    /**
     * requestAccountDeletion and cancelAccountDeletion have no Async suffix, so their paths equal
     * their names; one takes DeleteAccountRequest and the other CancelRequest.
     */
    @POST("requestAccountDeletion")
    fun requestAccountDeletion(@Body request: DeleteAccountRequest): Deferred<Response<DeleteAccountResponse>>

    @POST("cancelAccountDeletion")
    fun cancelAccountDeletion(@Body request: CancelRequest): Deferred<Response<CancelResponse>>
}
