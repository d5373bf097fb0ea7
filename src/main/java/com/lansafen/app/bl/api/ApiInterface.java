/*
 * Declares the Retrofit service contract the app uses to reach its HTTP backend. Each abstract
 * method binds one endpoint path, resolved against the base URL set where the interface is built,
 * to a typed response model. Retrofit generates the implementation at runtime. Callers get either
 * a Call, which they execute or enqueue, or an RxJava Observable that sends the request when
 * subscribed and emits one parsed reply or an error. Request data travels as path segments, query
 * strings, form-encoded fields, multipart parts or a converted body object, chosen per method by
 * its annotations. Several endpoints are declared more than once with different arguments or
 * response types, so the caller picks the overload that matches what it sends and how the reply
 * should be parsed.
 */
package com.lansafen.app.bl.api;

import com.lansafen.app.bl.model.AchievementViewDataModal;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.CoachModel;
import com.lansafen.app.bl.model.ConnectionCheck;
import com.lansafen.app.bl.model.CorporateTypeApiResponse;
import com.lansafen.app.bl.model.CreatePostModel;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.FitnessDashboardModel;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.JobModel;
import com.lansafen.app.bl.model.LikersModel;
import com.lansafen.app.bl.model.ManagerServiceModel;
import com.lansafen.app.bl.model.MobileNumberCheckModel;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.model.MyJobsModel;
import com.lansafen.app.bl.model.OfficeBearerAssModel;
import com.lansafen.app.bl.model.PackageDataListModel;
import com.lansafen.app.bl.model.PlayerModel;
import com.lansafen.app.bl.model.PrivacySettingModel;
import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.bl.model.RegisterFollowingModel;
import com.lansafen.app.bl.model.RegisterInterestModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.bl.model.SponsorAssModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.bl.model.SupportStaffModel;
import com.lansafen.app.bl.model.TeamListDataModal;
import com.lansafen.app.bl.model.TeamMemberDataModal;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.TeamsTournamentModal;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TipsUpdateModel;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.bl.model.retrofit.AllContributersApiResponse;
import com.lansafen.app.bl.model.retrofit.AmmenitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.AnnoncementApiResponse;
import com.lansafen.app.bl.model.retrofit.AwardApiResponse;
import com.lansafen.app.bl.model.retrofit.AwardConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.BasicInfoApiResponse;
import com.lansafen.app.bl.model.retrofit.BoardTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageListApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageOderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageReviewApiResponse;
import com.lansafen.app.bl.model.retrofit.CommentApiResponse;
import com.lansafen.app.bl.model.retrofit.CommentLikeApiResponse;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDateValidationApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationListApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationSelectionDateApiResponse;
import com.lansafen.app.bl.model.retrofit.ContributeListApiResponse;
import com.lansafen.app.bl.model.retrofit.CountryCodeApiResponse;
import com.lansafen.app.bl.model.retrofit.CreatedEventsiApiResponse;
import com.lansafen.app.bl.model.retrofit.EventBookCalculationsApiResponse;
import com.lansafen.app.bl.model.retrofit.EventBookProceedApiResponse;
import com.lansafen.app.bl.model.retrofit.EventHistoryApiResponse;
import com.lansafen.app.bl.model.retrofit.EventLocationResponse;
import com.lansafen.app.bl.model.retrofit.EventOrderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.EventParticipationListFormApiResponse;
import com.lansafen.app.bl.model.retrofit.EventStatusTypesApiResponse;
import com.lansafen.app.bl.model.retrofit.EventTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.FitnessCenterTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.FitnessDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.FitnessPaymentPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.FollowSuggestionsApiResponse;
import com.lansafen.app.bl.model.retrofit.ForgotPasswordMobileApiResponse;
import com.lansafen.app.bl.model.retrofit.FulfilledApiResponse;
import com.lansafen.app.bl.model.retrofit.GalleryApiResponse;
import com.lansafen.app.bl.model.retrofit.GetSupportSponsorPaymentApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsBudgetEndorseMentApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsBudgetEventsAndMentorshipApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiry224EditApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryCountApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryEditApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGalleryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGetOrganisedbyApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsMasterResponse;
import com.lansafen.app.bl.model.retrofit.GigsProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsSectorApiResponse;
import com.lansafen.app.bl.model.retrofit.GuestUserApiResponse;
import com.lansafen.app.bl.model.retrofit.HelpAndSupportApiResponse;
import com.lansafen.app.bl.model.retrofit.IDProofApiResponse;
import com.lansafen.app.bl.model.retrofit.IdProofTypeConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileFacilitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.InterestConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.InviteUsersApiResponse;
import com.lansafen.app.bl.model.retrofit.LocationResponse;
import com.lansafen.app.bl.model.retrofit.LoginApiResponse;
import com.lansafen.app.bl.model.retrofit.LoginStatusApiResponse;
import com.lansafen.app.bl.model.retrofit.ManagersApiResponse;
import com.lansafen.app.bl.model.retrofit.MemberApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingTechSupportStaffApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingsHistoryDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingsUpcomingApiResponse;
import com.lansafen.app.bl.model.retrofit.MyCreationApiResponse;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponse;
import com.lansafen.app.bl.model.retrofit.NotificationApiResponse;
import com.lansafen.app.bl.model.retrofit.NotificationCountApiResponse;
import com.lansafen.app.bl.model.retrofit.NotificationsSettingsApiResponse;
import com.lansafen.app.bl.model.retrofit.OtherUserProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.PageCirclesApiResponse;
import com.lansafen.app.bl.model.retrofit.PageManagementApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.PlayLevelApiResponse;
import com.lansafen.app.bl.model.retrofit.PlayerDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.PlaygroundApiResponse;
import com.lansafen.app.bl.model.retrofit.PlaygroundListApiResponse;
import com.lansafen.app.bl.model.retrofit.PostApiResponse;
import com.lansafen.app.bl.model.retrofit.PostEditApiResponse;
import com.lansafen.app.bl.model.retrofit.PostLikeApiResponse;
import com.lansafen.app.bl.model.retrofit.PrivacySettingApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileTalentMembersApiResponse;
import com.lansafen.app.bl.model.retrofit.RecentSearchesApiResponse;
import com.lansafen.app.bl.model.retrofit.RecommendationNearMeApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterKycApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterProfessionalApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterSPQuestionSupportStaffApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterUserApirespone;
import com.lansafen.app.bl.model.retrofit.RemoveTeamMemberApiResponse;
import com.lansafen.app.bl.model.retrofit.ReportConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ReportPostConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.RequirementTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.ServiceModuleEveryOneApiResponse;
import com.lansafen.app.bl.model.retrofit.SignupTempApiResponse;
import com.lansafen.app.bl.model.retrofit.SignupUserTypeOtherApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleAwardDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleCertificateApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleEventDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleExperienceApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleTeamApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleTournamentDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleVenueDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.SocialLoginTokenCheckApiResponse;
import com.lansafen.app.bl.model.retrofit.SponsorApiResponse;
import com.lansafen.app.bl.model.retrofit.SponsorPaymentApiResponse;
import com.lansafen.app.bl.model.retrofit.SportSubCategoryApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsCategoryApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsInterestApiResponse;
import com.lansafen.app.bl.model.retrofit.SubCommentApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessMessageModelApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessUpdateStatusAPIResponse;
import com.lansafen.app.bl.model.retrofit.SupportStaffTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportStaffTypesApiResponse;
import com.lansafen.app.bl.model.retrofit.TagListApiResponse;
import com.lansafen.app.bl.model.retrofit.TagStatusApiResponse;
import com.lansafen.app.bl.model.retrofit.TeamsTournamentmentDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.TestApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsCategoryApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsLanguageApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsPostApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsUpdateApiResponse;
import com.lansafen.app.bl.model.retrofit.TournamentApiResponse;
import com.lansafen.app.bl.model.retrofit.TournamentConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.UpdateAttendeeDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadCoverImageApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadProfileCoverImageApiResponse;
import com.lansafen.app.bl.model.retrofit.UserProfileTypesApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueAmenitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueBookingPageApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueOrderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueSportTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path here lacks a leading slash, so Retrofit resolves it relative to the base URL's own
 * path; Retrofit also refuses a base URL that does not end in "/", which keeps these relative
 * paths appended rather than replacing its last segment.
 */
public interface ApiInterface {

    /**
     * Unlike most methods here this returns a Call, so nothing is sent until the caller runs
     * execute off the main thread or enqueue with a callback; a Call runs only once, and a retry
     * needs clone().
     */
    @GET("connection_check")
    Call<ConnectionCheck> checkConnection();

    /**
     * Returns a Call as well; a null profile_id makes Retrofit throw IllegalArgumentException
     * while building the request, because path values may not be null. How the reply becomes a
     * String depends on the converter registered with Retrofit.
     */
    @GET("notification/update/{profile_id}")
    Call<String> updateNotificationSeenStatus(@Path("profile_id") String profile_id);

    /**
     * The Observable is cold: each subscription sends a fresh GET, so subscribing twice fetches
     * the list twice.
     */
    @GET("corporatesector")
    Observable<CorporateTypeApiResponse> getCorSector();

    /**
     * The two ints are written as decimal text under accept_id and connection_id in a form body.
     * ignoreInvitation below instead carries its two ids in the URL path.
     */
    @FormUrlEncoded
    @POST("connection/accept")
    Observable<BaseApiResponse> acceptInvitation(
            @Field("accept_id") int accept_id,
            @Field("connection_id") int connection_id);


    @POST("registerinterest")
    Observable<BaseApiResponse> registerInterest(
            @Body RegisterInterestModel registerInterestModel
    );

    @POST("registerfollowing")
    Observable<BaseApiResponse> registerFollowing(
            @Body RegisterFollowingModel registerFollowingModel
    );

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException on a null
     * key or value in a FieldMap, so callers must leave absent fields out of the map rather than
     * put null in it. An empty map gives an empty form.
     */
    @FormUrlEncoded
    @POST("sociallogin")
    Observable<LoginApiResponse> socialLogin(
            @FieldMap Map<String, String> map);

    /**
     * The field names are set entirely by whoever builds the map, so this signature enforces none
     * of them.
     */
    @FormUrlEncoded
    @POST("registerkyc")
    Observable<RegisterKycApiResponse> registerKyc(
            @FieldMap Map<String, String> map);


    /**
     * All three ids are primitive ints, so every one is always sent; a zero goes out as "0" and is
     * not dropped.
     */
    @FormUrlEncoded
    @POST("insert/report")
    Observable<BaseApiResponse> reportUser(
            @Field("profile_id") int profile_id,
            @Field("report_id") int report_id,
            @Field("report_profile_id") int report_profile_id
    );

    /**
     * Same form-map pattern as socialLogin, but the reply is parsed as a token-check response
     * rather than a login response.
     */
    @FormUrlEncoded
    @POST("socialnumbersave")
    Observable<SocialLoginTokenCheckApiResponse> socialNumberSave(
            @FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("forgot_email")
    Observable<ForgotPasswordMobileApiResponse> forgotPasswordByEmail(
            @Field("email") String email
    );

    /**
     * Email and password go as form fields in the POST body, not in the URL. On a non-2xx status
     * the Observable errors with an HttpException rather than emitting a LoginApiResponse.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<LoginApiResponse> login(

            @Field("email") String email,
            @Field("password") String password);


    /**
     * Both ids go into the path in the order declared, so requesterId 12 and my_id 5 give
     * connection/ignore/12/5; swapping the arguments silently targets the other direction.
     */
    @GET("connection/ignore/{requesterId}/{my_id}")
    Observable<BaseApiResponse> ignoreInvitation(
            @Path("requesterId") int requesterId,
            @Path("my_id") int my_id
    );

    @GET("venue/searchsports")
    Observable<VenueSportTypeApiResponse> getSportTypeVenues();


    /**
     * The no-argument form requests venue/filter with no query string; the overload below adds
     * filters.
     */
    @GET("venue/filter")
    Observable<PaginateApiResponse<VenueModel>> getUpcomingVenues();

    /**
     * Each map entry is appended as a query parameter, so {"page":"2"} gives venue/filter?page=2.
     * Parameters appear in the map's iteration order, and null keys or values throw.
     */
    @GET("venue/filter")
    Observable<PaginateApiResponse<VenueModel>> getUpcomingVenues(@QueryMap Map<String, String> map);

    /**
     * Parses into the same VenueOrderPreviewApiResponse type as getVenueBookingPreview, which
     * reaches the shared paymentorder endpoint.
     */
    @FormUrlEncoded
    @POST("venue/venuebookingcal")
    Observable<VenueOrderPreviewApiResponse> getVenueBookingCalculations(@FieldMap Map<String, String> map);

    /**
     * A POST with form fields even though it only reads details; what is sent is whatever the
     * caller puts in the map.
     */
    @FormUrlEncoded
    @POST("venue/showdetails")
    Observable<VenueBookingPageApiResponse> getVenueBookingPageDetails(@FieldMap Map<String, String> map);

    /**
     * Its reply type, VenueBookingApiResponse, is also used by getFitnessPayment.
     */
    @FormUrlEncoded
    @POST("venue/booking")
    Observable<VenueBookingApiResponse> venueBooking(@FieldMap Map<String, String> map);

    /**
     * The slug is percent-encoded before it is placed in the path, so "city arena" becomes
     * city%20arena.
     */
    @GET("venue/singlevenue/{slug_name}")
    Observable<SingleVenueDetailApiResponse> getSingleVenueDetails(@Path("slug_name") String slug_name);

    /**
     * Explicit encoded = false is the Retrofit default, so the slug is encoded just as in the
     * one-argument form. A null orderId or bookingId is left out of the query, so passing both
     * null sends the same URL as the overload above.
     */
    @GET("venue/singlevenue/{slug_name}")
    Observable<SingleVenueDetailApiResponse> getSingleVenueDetails(@Path(value = "slug_name", encoded = false) String slug_name, @Query("order_id") String orderId, @Query("booking_id") String bookingId);

    /**
     * The version id is a String placed in the path; null throws before any request is made.
     */
    @GET("versions/android/{version_id}")
    Observable<SuccessMessageModelApiResponse> getVersion(@Path("version_id") String version_id);

    /**
     * Still sent as a POST; the _method value is only one more form field chosen by the caller.
     * booking_id travels in the path and is not repeated in the form. eventRating and
     * packageRating share this shape.
     */
    @FormUrlEncoded
    @POST("venue/review/{booking_id}")
    Observable<BaseApiResponse> venueRating(@Path("booking_id") int booking_id,
                                            @Field("user_id") int user_id,
                                            @Field("profile_id") int profile_id,
                                            @Field("_method") String methodName,
                                            @Field("venue_id") int venue_id,
                                            @Field("rating") int rating,
                                            @Field("review") String review);

    /**
     * Takes no arguments, so every subscription sends the same GET.
     */
    @GET("get/getamenities")
    Observable<VenueAmenitiesApiResponse> venuefilteramenities();

    /**
     * The reply is parsed as EventLocationResponse, while the next call uses a different
     * LocationResponse type.
     */
    @GET("location")
    Observable<EventLocationResponse> eventfilterLocation();

    @GET("city")
    Observable<LocationResponse> eventfiltercity();


    /**
     * A GET keyed by a String id in the path; the id is percent-encoded like any other path value.
     */
    @GET("viewignore/{id}")
    Observable<SuccessMessageModelApiResponse> getWithDrawOnFieldEnquiry(@Path("id") String id);

    /**
     * Event Filter
     */
    @GET("event/upcomingevent")
    Observable<PaginateApiResponse<EventModel>> getUpcomingEvents(@QueryMap Map<String, String> map);

    /*
     * Single Event
     */
    @GET("event/singleevent/{slug_name}")
    Observable<SingleEventDetailApiResponse> getSingleEventDetails(@Path("slug_name") String slug_name);

    /**
     * A null order_id is dropped from the query, so this overload then sends exactly what the
     * single-argument form sends.
     */
    @GET("event/singleevent/{slug_name}")
    Observable<SingleEventDetailApiResponse> getSingleEventDetails(@Path("slug_name") String slug_name, @Query("order_id") String order_id);

    /*
     * Event History
     * */
    @GET("event/eventhistory")
    Observable<EventHistoryApiResponse> getEventHistory(@QueryMap Map<String, String> map);

    /**
     * Event Order Preview Calculations
     */
    @FormUrlEncoded
    @POST("event/paidplancal/{event_id}")
    Observable<EventBookCalculationsApiResponse> getOrderPreviewCalculations(
            @Path("event_id") int event_id,
            @FieldMap Map<String, Integer> map);

    /**
     * Path placeholder event_id is bound to the parameter event_Id. Unlike the calculation call
     * before it, whose map holds Integer values turned to text, this map carries String values.
     */
    @FormUrlEncoded
    @POST("event/eventpaidbook/{event_id}")
    Observable<EventBookProceedApiResponse> eventBookProceed(
            @Path("event_id") int event_Id,
            @FieldMap Map<String, String> map
    );


    /**
     * Same layout as venueRating, with event_id in the form in place of venue_id; the
     * caller-chosen _method goes as an ordinary field on a POST.
     */
    @FormUrlEncoded
    @POST("event/rating/{booking_id}")
    Observable<BaseApiResponse> eventRating(@Path("booking_id") int booking_id,
                                            @Field("user_id") int user_id,
                                            @Field("profile_id") int profile_id,
                                            @Field("_method") String methodName,
                                            @Field("event_id") int event_id,
                                            @Field("rating") int rating,
                                            @Field("review") String review);

    /**
     * No parameters; the event type list comes back in a single response.
     */
    @GET("get/eventtype")
    Observable<EventTypeApiResponse> getEventType();


    @GET("playground")
    Observable<PlaygroundListApiResponse> getPlayGroundList();


    /**
     * order_id is sent as a String field, so an id that is not numeric reaches the server
     * unchanged.
     */
    @FormUrlEncoded
    @POST("cancelorder")
    Observable<BaseApiResponse> getCancelRequest(
            @Field("order_id") String order_id);

    /**
     * Multipart request: each named RequestBody becomes a form-data part called purpose, base64 or
     * profile_id, while the MultipartBody.Part carries its own name and filename set when it was
     * built, which is why it takes no name here. Parts are written in parameter order, and
     * Retrofit skips a null part.
     */
    @Multipart
    @POST("imagefileupload")
    Observable<UploadImageApiResponse> uploadFile(@Part("purpose") RequestBody purpose, @Part("base64") RequestBody base64, @Part MultipartBody.Part file, @Part("profile_id") RequestBody profileId);

    /**
     * Same endpoint and parts as the overload above, minus profile_id.
     */
    @Multipart
    @POST("imagefileupload")
    Observable<UploadImageApiResponse> uploadFile(@Part("purpose") RequestBody purpose, @Part("base64") RequestBody base64, @Part MultipartBody.Part file);

    /**
     * Form-encoded alternative to the multipart overloads: the image travels as a text field
     * instead of a file part. Java picks this overload when all three arguments are Strings.
     */
    @FormUrlEncoded
    @POST("imagefileupload")
    Observable<UploadImageApiResponse> uploadFile(@Field("purpose") String purpose, @Field("base64") String base64, @Field("image") String image);


    /**
     * Team Tournament Detail Page
     */
    @GET("team/tournament/{id}/edit")
    Observable<TeamsTournamentmentDetailApiResponse> getTeamTournamentDetail(@Path("id") int id, @Query("all") String all);

    /**
     * All filters and paging come from the map as query parameters; an empty map requests
     * event/eventcreated with no query.
     */
    @GET("event/eventcreated")
    Observable<CreatedEventsiApiResponse> getCreatedEvents(@QueryMap Map<String, String> map);

    /**
     * Create Coach
     */
    @POST("team")
    Observable<BaseApiResponse> createCoach(@Body CoachModel coachModel);

    /**
     * Updates use POST to team/{id} with the model as body. The same resource is removed with
     * DELETE by deleteCoach and read for editing through team/{id}/edit.
     */
    @POST("team/{id}")
    Observable<BaseApiResponse> updateCoach(@Path("id") int id, @Body CoachModel coachModel);

    /**
     * Identical in path, verb and arguments to updateTeam further down; only the Java name
     * differs.
     */
    @FormUrlEncoded
    @POST("professional/{id}")
    Observable<BaseApiResponse> updateAcademy(@Path("id") int id, @FieldMap Map<String, String> map);

    /**
     * Certificates apis
     */
    @FormUrlEncoded
    @POST("certificates")
    Observable<BaseApiResponse> createCertificate(@FieldMap Map<String, String> map);

    /**
     * Its editing data comes from getSingleCertificate at certificates/{id}/edit; here the changes
     * go as form fields to certificates/{id}.
     */
    @FormUrlEncoded
    @POST("certificates/{id}")
    Observable<BaseApiResponse> updateCertificate(@Path("id") int id, @FieldMap Map<String, String> map);

    /**
     * DELETE carries no body, only the id in the path. The reply is parsed as SuccessApiResponse,
     * while deletePost below uses BaseApiResponse.
     */
    @DELETE("certificates/{id}")
    Observable<SuccessApiResponse> deleteCertificate(@Path("id") int id);

    @DELETE("posts/{post_id}")
    Observable<BaseApiResponse> deletePost(@Path("post_id") int post_id);

    /**
     * profile/{id} is also reached by checkProfile, getOtherUserProfile and viewProfile, each
     * parsing into its own type; this variant sends no appversion query.
     */
    @GET("profile/{id}")
    Observable<ProfileApiResponse> getNewProfileById(@Path("id") String id);

    /**
     * Reads one award for editing at awards/{id}/edit, the counterpart of updateAward.
     */
    @GET("awards/{id}/edit")
    Observable<SingleAwardDetailApiResponse> getAwardById(@Path("id") int id);

    /**
     * A POST with no form and no body: every map entry goes into the URL query string and Retrofit
     * sends an empty request body, so long values lengthen the URL.
     */
    @POST("awards")
    Observable<BaseApiResponse> createAward(@QueryMap Map<String, String> map);

    /**
     * PUT with fields in the query string, not a body; the id is a String here while getAwardById
     * and deleteAward take an int.
     */
    @PUT("awards/{id}")
    Observable<BaseApiResponse> updateAward(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * Same path as updateAward, but with the DELETE verb and an int id.
     */
    @DELETE("awards/{id}")
    Observable<SuccessApiResponse> deleteAward(@Path("id") int id);

    /**
     * Experience
     */
    @FormUrlEncoded
    @POST("experience")
    Observable<BaseApiResponse> createExperience(@FieldMap Map<String, String> map);

    /**
     * Delete Manager Details
     */
    @DELETE("usermanager/{id}")
    Observable<SuccessMessageModelApiResponse> getDeleteManager(@Path("id") int id, @Query("type") String type);

    /**
     * Shares the experience/{id} path with deleteExperience, told apart only by POST versus
     * DELETE.
     */
    @FormUrlEncoded
    @POST("experience/{id}")
    Observable<BaseApiResponse> updateExperience(@Path("id") int id, @FieldMap Map<String, String> map);

    @DELETE("experience/{id}")
    Observable<SuccessApiResponse> deleteExperience(@Path("id") int id);

    /**
     * Basic Info
     */
    @FormUrlEncoded
    @POST("updateuserprofile/{id}")
    Observable<BaseApiResponse> updateProfile(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * Same endpoint and form as updateProfile; this overload exists only to parse the reply as an
     * UploadProfileCoverImageApiResponse.
     */
    @FormUrlEncoded
    @POST("updateuserprofile/{id}")
    Observable<UploadProfileCoverImageApiResponse> updateProfileCoverimage(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * image is an int, so the caller passes a numeric value and not image data; all three fields
     * are always sent.
     */
    @FormUrlEncoded
    @POST("profileimageupdate")
    Observable<BaseApiResponse> updateProfilImage(@Field("profile_id") int profile_id,
                                                  @Field("orginal_image_id") int orginal_image_id,
                                                  @Field("image") int image);

    /**
     * Differs from the overload above by having no orginal_image_id and adding a String convert
     * field; a null convert is dropped from the form. Because both first two arguments are ints,
     * Java picks an overload by the third argument's type.
     */
    @FormUrlEncoded
    @POST("profileimageupdate")
    Observable<BaseApiResponse> updateProfilImage(@Field("profile_id") int profile_id, @Field("image") int image, @Field("convert") String convert);

    /**
     * Takes no arguments; the Observable emits the parsed status object.
     */
    @GET("updatestatus")
    Observable<SuccessUpdateStatusAPIResponse> getUpdateStatus();


    @GET("profile/stakeholder")
    Observable<RegisterProfessionalApiResponse> getRegisterProfesssional();

    @GET("event/getcategory")
    Observable<SportsInterestApiResponse> getSportsInterestCategory();

    /**
     * sub_cat_id is an int, so the path is always numeric, such as sports/subcategory/4.
     */
    @GET("sports/subcategory/{sub_cat_id}")
    Observable<SportSubCategoryApiResponse> getSportSubCategory(@Path("sub_cat_id") int sub_cat_id);

    /**
     * The int typeId fills type_id in the path. getSpQuestions reaches a different path,
     * spquestions/sub/{id}, but parses the same response type.
     */
    @GET("getsignupquestions/{type_id}")
    Observable<RegisterSPQuestionSupportStaffApiResponse> getTypeSpQuestions(@Path("type_id") int typeId);

    /**
     * Professional Service Create API for Everyone
     */
    @POST("consultation/enquiry")
    Observable<SuccessApiResponse> CreateOnfieldEnquiry(@QueryMap Map<String, String> map);

    /**
     * Edits go as form fields, whereas CreateOnfieldEnquiry sends its values in the query string
     * of the same base path.
     */
    @FormUrlEncoded
    @POST("consultation/enquiry/{enquiryid}")
    Observable<SuccessApiResponse> editOnfieldEnquiry(
            @Path("enquiryid") String enquiryid, @FieldMap Map<String, String> params);

    /**
     * A GET on consultation/enquiry with the map as query; one enquiry is fetched by
     * getMyBookingTechSupportEnquiry at consultation/enquiry/{enquiryid}.
     */
    @GET("consultation/enquiry")
    Observable<PaginateApiResponse<ProfessionalServiceEnquiryModel>> getServiceEnquiry(@QueryMap Map<String, String> map);

    @GET("needsmaster")
    Observable<RequirementTypeApiResponse> getGetSupportRequirementType();

    /**
     * Like createAward, this POST puts every map entry in the query string and sends an empty
     * body.
     */
    @POST("gigs")
    Observable<SuccessApiResponse> CreateProfessionalService(@QueryMap Map<String, String> map);

    /**
     * Reuses RegisterInterestModel as its body, the same model that registerInterest and
     * addInterest send to other paths.
     */
    @POST("ammenities")
    Observable<SuccessApiResponse> createAmmenities(@Body RegisterInterestModel registerInterestModel);

    /**
     * Same GET search endpoint and result type as peopleSearch; only the Java name differs.
     */
    @GET("search")
    Observable<PaginateApiResponse<SearchPeopleResultModel>> getProfessionalService(@QueryMap Map<String, String> map);

    /**
     * Paging and filters are whatever the map holds; nothing here fixes page or limit names.
     */
    @GET("givesupport")
    Observable<PaginateApiResponse<SupportAthleteModel>> giveSupport(@QueryMap Map<String, String> map);


    /**
     * The Java parameter named type is sent under the form name num, so the name in code does not
     * match the name on the wire.
     */
    @FormUrlEncoded
    @POST("basicinfo")
    Observable<BasicInfoApiResponse> getBasicInfo(@Field("profile_id") String profile_id,
                                                  @Field("num") String type);


    @GET("tipsconfig")
    Observable<TipsCategoryApiResponse> getTipsCategory();

    @GET("language")
    Observable<TipsLanguageApiResponse> getTipsLanguage();

    /**
     * The reply type, PlaygroundApiResponse, is the same one createChallenge returns.
     */
    @FormUrlEncoded
    @POST("tips")
    Observable<PlaygroundApiResponse> postCreateTips(@FieldMap Map<String, String> map);

    /**
     * Paged list whose page size and filters come from the map as query parameters.
     */
    @GET("tips/list/view")
    Observable<PaginateApiResponse<TipsListModel>> getOverallTipsList(@QueryMap Map<String, String> map);

    /**
     * Reads one tip by int id; postUpdateTips and deleteTips use the same tips/{tips_id} path with
     * POST and DELETE.
     */
    @GET("tips/{tips_id}")
    Observable<TipsUpdateApiResponse> getUpdateTipsData(@Path("tips_id") int tips_id);

    @FormUrlEncoded
    @POST("tips/{tips_id}")
    Observable<SuccessApiResponse> postUpdateTips(@Path("tips_id") int tips_id, @FieldMap Map<String, String> map);

    @DELETE("tips/{tips_id}")
    Observable<BaseApiResponse> deleteTips(@Path("tips_id") int tips_id);

    /**
     * Unpublishing is done with a GET, so no body is sent; the id is only in the path.
     */
    @GET("unpublished/{tips_id}")
    Observable<BaseApiResponse> unpublishTips(@Path("tips_id") int tips_id);

    /**
     * Sends only the current password, as crt_password in a form body.
     */
    @FormUrlEncoded
    @POST("crtpwscheck")
    Observable<BaseApiResponse> checkCurrentPassword(
            @Field("crt_password") String crt_password
    );

    /**
     * Sends one con_password field; a null value is omitted and an empty form is posted.
     */
    @FormUrlEncoded
    @POST("update/password")
    Observable<BaseApiResponse> updatePassword(
            @Field("con_password") String con_password
    );

    /**
     * profile_id is a String here, so any text the caller passes is percent-encoded into the path.
     */
    @GET("fulfilledneeds/{profile_id}")
    Observable<FulfilledApiResponse> getViewFulfilledProfileid(
            @Path("profile_id") String profile_id
    );

    /**
     * Same path as getProductContributeFullfilled; the two differ only in the placeholder's name,
     * so an id sent through either reaches the same URL.
     */
    @GET("productcontribute/{profile_id}")
    Observable<AllContributersApiResponse> getViewAllcontributersProfileid(
            @Path("profile_id") int profile_id
    );

    @GET("productcontribute/{needs_id}")
    Observable<AllContributersApiResponse> getProductContributeFullfilled(
            @Path("needs_id") int needs_id
    );

    /**
     * Same response type as getSponsorbyProfileid but a different path, viewsponsor versus
     * sponsorship.
     */
    @GET("viewsponsor/{profile_id}")
    Observable<SponsorApiResponse> getViewSponsorbyProfileid(
            @Path("profile_id") String profile_id
    );

    @GET("sponsorship/{profile_id}")
    Observable<SponsorApiResponse> getSponsorbyProfileid(
            @Path("profile_id") String profile_id
    );

    /**
     * sp_id is an int and always present in the path.
     */
    @GET("sponsormoney/{sp_id}")
    Observable<SponsorPaymentApiResponse> getSponsorPaymentbySponsorId(
            @Path("sp_id") int sp_id
    );

    /**
     * Eight form fields; the three ints are always sent, while null Strings such as custom_message
     * are dropped.
     */
    @FormUrlEncoded
    @POST("sponsor")
    Observable<UpdateAttendeeDetailsApiResponse> getSponsorPayment(
            @Field("profile_id") String profile_id,
            @Field("user_id") int user_id,
            @Field("sponsor_mode") int sponsor_mode,
            @Field("sp_id") int sp_id,
            @Field("sp_needs_id") int sp_needs_id,
            @Field("anonymous_contributor") String anonymous_contributor,
            @Field("contribution_value") String contribution_value,
            @Field("custom_message") String custom_message
    );

    /**
     * Same endpoint as the overload above minus custom_message. Java picks this one when seven
     * arguments are given.
     */
    @FormUrlEncoded
    @POST("sponsor")
    Observable<UpdateAttendeeDetailsApiResponse> getSponsorPayment(
            @Field("profile_id") String profile_id,
            @Field("user_id") int user_id,
            @Field("sponsor_mode") int sponsor_mode,
            @Field("sp_id") int sp_id,
            @Field("sp_needs_id") int sp_needs_id,
            @Field("anonymous_contributor") String anonymous_contributor,
            @Field("contribution_value") String contribution_value
    );

    /**
     * Keyed by need id rather than profile id, and parsed into its own payment response type.
     */
    @GET("sponsorpayment/{need_id}")
    Observable<GetSupportSponsorPaymentApiResponse> getSponsorPaymentbyNeedId(
            @Path("need_id") int need_id
    );

    @GET("tournamentconfig")
    Observable<TournamentConfigApiResponse> getTournamentConfig();

    /**
     * Form map sent to sponsorship; the same word used as a GET path in getSponsorbyProfileid
     * reads data instead.
     */
    @FormUrlEncoded
    @POST("sponsorship")
    Observable<SuccessApiResponse> createGetSupport(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("sponsee")
    Observable<SuccessApiResponse> addSponsee(@FieldMap Map<String, String> map);

    /**
     * The id in the path is a String; addSponsee above posts to sponsee without an id.
     */
    @FormUrlEncoded
    @POST("sponsee/{id}")
    Observable<SuccessApiResponse> editSponsee(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * limit and page are ints, so both are always in the query, for example
     * sponsee/42?limit=10&page=1.
     */
    @GET("sponsee/{profile_id}")
    Observable<PaginateApiResponse<SponseeModel>> getSponsee(@Path("profile_id") String profile_id,
                                                             @Query("limit") int limit,
                                                             @Query("page") int page
    );

    /**
     * A delete request made with GET; the booking id is the only data sent.
     */
    @GET("event/userdeleterequest/{booking_id}")
    Observable<BaseApiResponse> getDeleteRequest(@Path("booking_id") int booking_id);

    @GET("gigs/{profile_id}")
    Observable<GigsApiResponse> getGigsApi(@Path("profile_id") String profile_id);

    /**
     * Both values are Strings; either one that is null is left out of the form.
     */
    @FormUrlEncoded
    @POST("gigsprofile")
    Observable<GigsProfileApiResponse> getGigsProfile(@Field("gig_profile") String gig_profile,
                                                      @Field("own_id") String own_id);

    @GET("gigsdetail")
    Observable<GigsDetailApiResponse> gigsDetailApi();

    @GET("gigsector")
    Observable<GigsSectorApiResponse> getGigsSector();

    /**
     * Reads an enquiry for editing at editenquiry/{gigs_id}, a different path from
     * gigsEnquiry224EditApi.
     */
    @GET("editenquiry/{gigs_id}")
    Observable<GigsEnquiryApiResponse> gigsEditEnquiry(@Path("gigs_id") int gigs_id);

    /**
     * gigsenquiry/{id} is also declared as gigsEditEnquiryApi below; the two differ only in the
     * type the reply is parsed into.
     */
    @GET("gigsenquiry/{id}")
    Observable<GigsEnquiryApiResponse> gigsEnquiryApi(@Path("id") int id);

    /**
     * Same GET as gigsEnquiryApi, parsed as GigsEnquiryEditApiResponse instead.
     */
    @GET("gigsenquiry/{id}")
    Observable<GigsEnquiryEditApiResponse> gigsEditEnquiryApi(@Path("id") int id);

    /**
     * Path ends in /edit, distinct from editenquiry/{gigs_id} used by gigsEditEnquiry.
     */
    @GET("editgigsenquiry/{id}/edit")
    Observable<GigsEnquiry224EditApiResponse> gigsEnquiry224EditApi(@Path("id") int id);

    /*budget endorsement gigs */
    @FormUrlEncoded
    @POST("gigsbudget")
    Observable<GigsBudgetEndorseMentApiResponse> gigsEndorsementApi(@Field("profile_id") int profile_id,
                                                                    @Field("gigs_id") int gigs_id,
                                                                    @Field("service_id") int service_id);

    /*budget mentorship events gigs */
    @FormUrlEncoded
    @POST("gigsbudget")
    Observable<GigsBudgetEventsAndMentorshipApiResponse> gigsBudgetApi(@Field("profile_id") int profile_id,
                                                                       @Field("gigs_id") int gigs_id,
                                                                       @Field("service_id") int service_id);

    /**
     * One enquiry by int id; its status is changed through the enquirystatus calls below.
     */
    @GET("enquiryone/{id}")
    Observable<ServiceModuleEveryOneApiResponse> gigsEnquiryOneApi(@Path("id") int id);

    /**
     * Sends status and verifier without a reason; the next method adds one on the same endpoint.
     */
    @FormUrlEncoded
    @POST("enquirystatus")
    Observable<BaseApiResponse> gigsEnquiryOneStatusApi(
            @Field("id") int id,
            @Field("enquire_status") String enquire_status,
            @Field("verified_by") int verified_by);

    /**
     * Same endpoint as gigsEnquiryOneStatusApi plus a reason field; a null reason is dropped,
     * which makes the request match the shorter form.
     */
    @FormUrlEncoded
    @POST("enquirystatus")
    Observable<BaseApiResponse> gigsEnquiryOneStatusReasonApi(
            @Field("id") int id,
            @Field("enquire_status") String enquire_status,
            @Field("verified_by") int verified_by,
            @Field("reason") String reason);

    /*for available events*/
    @FormUrlEncoded
    @POST("gigsenquiry")
    Observable<BaseApiResponse> gigsAvilEvntsSendData(@FieldMap Map<String, String> map);

    /**
     * Payment completion is triggered with a GET whose only data is pay_id in the path.
     */
    @GET("paymentupdate/{pay_id}")
    Observable<BaseApiResponse> completePayment(@Path("pay_id") String pay_id);

    /**
     * The profile id is a String placed under gigs/gigsenquirycount/.
     */
    @GET("gigs/gigsenquirycount/{profile_id}")
    Observable<GigsEnquiryCountApiResponse> getGigsEnquiryCountApi(@Path("profile_id") String profile_id);

    /**
     * Invitation details are set entirely by the caller's map.
     */
    @FormUrlEncoded
    @POST("coachsendinvite")
    Observable<BaseApiResponse> createCoachSendInvite(@FieldMap Map<String, String> map);

    /**
     * userId is sent under the query name id, while getRecommendationAll uses profile_id for the
     * same kind of value. A null appversion is dropped, and page is always sent.
     */
    @GET("nearby")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getRecommendationNearMe(@Query("id") int userId,
                                                                                        @Query("page") int page,
                                                                                        @Query("appversion") String appversion);

    /**
     * Map form of the same nearby endpoint, letting the caller choose any query names, including
     * id, page and appversion.
     */
    @GET("nearby")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getRecommendationNearMeList(@QueryMap Map<String, String> map);

    /**
     * Fixed profile_id and page query; the List variant below takes a free-form map.
     */
    @GET("recommendation")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getRecommendationAll(@Query("profile_id") int userId,
                                                                                     @Query("page") int page);

    @GET("recommendation")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getRecommendationAllList(@QueryMap Map<String, String> map);

    /**
     * Fixed-argument form; getFollowersList reaches the same endpoint with a map.
     */
    @GET("follower/list")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getFollowers(@Query("profile_id") int userId,
                                                                             @Query("page") int page);

    @GET("follower/list")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getFollowersList(@QueryMap Map<String, String> map);

    /**
     * Fixed-argument form of following/list; both forms parse into the same paged model.
     */
    @GET("following/list")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getFollowing(@Query("profile_id") int userId,
                                                                             @Query("page") int page);

    @GET("following/list")
    Observable<PaginateApiResponse<RecommendationAllDataModel>> getFollowingList(@QueryMap Map<String, String> map);

    /**
     * The Java parameter user_id is sent under the form name following_id.
     */
    @FormUrlEncoded
    @POST("follow")
    Observable<BaseApiResponse> followUser(@Field("following_id") int user_id);

    /**
     * Same field as followUser; only the path differs.
     */
    @FormUrlEncoded
    @POST("unfollow")
    Observable<BaseApiResponse> unfollowUser(@Field("following_id") int user_id);

    @GET("profiledetails")
    Observable<UserProfileTypesApiResponse> getUserProfileTypes();

    /**
     * Asks for an OTP by mobile number; getEmailOtp posts to the same registersendotp endpoint
     * with an email field instead.
     */
    @FormUrlEncoded
    @POST("registersendotp")
    Observable<SuccessApiResponse> getOtp(@Field("mobile_number") String mobile_number);

    /**
     * The path placeholder id is bound to a parameter called skillId; its value is the only data
     * sent.
     */
    @GET("connection/send/{id}")
    Observable<BaseApiResponse> sendConnectionRequest(@Path("id") int skillId);

    /**
     * Both values are Strings; a null user_id is dropped from the form.
     */
    @FormUrlEncoded
    @POST("resetpassword")
    Observable<BaseApiResponse> resetPassword(@Field("con_password") String con_password,
                                              @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("registersendotp")
    Observable<SuccessApiResponse> getEmailOtp(@Field("email") String email);

    /**
     * notverifysendotp is also used by sendOtpEditProfile, which sends mobile_number instead of
     * email and parses the reply differently.
     */
    @FormUrlEncoded
    @POST("notverifysendotp")
    Observable<SuccessApiResponse> getEmailVerify(@Field("email") String email);

    @FormUrlEncoded
    @POST("notverifysendotp")
    Observable<BaseApiResponse> sendOtpEditProfile(@Field("mobile_number") String mobile_number);

    /**
     * Checks an OTP against a mobile number; verifyEmailOtp below uses the same endpoint with
     * email in place of mobile_number.
     */
    @FormUrlEncoded
    @POST("verifyotp")
    Observable<BaseApiResponse> verifyOtp(@Field("mobile_number") String mobile_number, @Field("verifiotp") String verifiOtp);

    @FormUrlEncoded
    @POST("verifyotp")
    Observable<BaseApiResponse> verifyEmailOtp(@Field("email") String email, @Field("verifiotp") String verifiOtp);

    /**
     * The username is percent-encoded in the path, so spaces or symbols cannot split the path.
     */
    @GET("usernamecheck/{username}")
    Observable<BaseApiResponse> checkUsernameAvailability(@Path("username") String username);

    @FormUrlEncoded
    @POST("mobilenumbercheck")
    Observable<MobileNumberCheckModel> mobileValidation(@Field("mobile_number") String mobile_number);

    /**
     * Same emailcheck endpoint as emailValidation, which parses the reply as BaseApiResponse
     * instead of MobileNumberCheckModel.
     */
    @FormUrlEncoded
    @POST("emailcheck")
    Observable<MobileNumberCheckModel> signUpEmailValidation(@Field("email") String email);

    @FormUrlEncoded
    @POST("emailcheck")
    Observable<BaseApiResponse> emailValidation(@Field("email") String email);

    /**
     * A null status is left out of the query, making the request the same as getFetchCirclesPage.
     */
    @GET("fetchpage/{profile_id}")
    Observable<PageCirclesApiResponse> getFetchCirclesProfile(@Path("profile_id") String profile_id,
                                                              @Query("status") String one);

    @GET("fetchpage/{profile_id}")
    Observable<PageCirclesApiResponse> getFetchCirclesPage(@Path("profile_id") String profile_id);

    /**
     * Reply type UploadCoverImageApiResponse differs from the profile cover call below.
     */
    @FormUrlEncoded
    @POST("updateinstprofile/{id}")
    Observable<UploadCoverImageApiResponse> updatePageProfileCoverimage(
            @Path("id") String id,
            @FieldMap Map<String, String> map
    );

    /**
     * The field order is image, orginal_image_id, profile_id, and profile_id is a String here
     * although updateProfilImage takes it as an int.
     */
    @FormUrlEncoded
    @POST("profilecoverupdate")
    Observable<UploadProfileCoverImageApiResponse> profileCoverUpdateimage(
            @Field("image") int image,
            @Field("orginal_image_id") int orginal_image_id,
            @Field("profile_id") String profile_id);


    /**
     * Manager data comes from the map; deleteAddManager and getDeleteManager remove managers at
     * usermanager/{id}.
     */
    @FormUrlEncoded
    @POST("usermanager")
    Observable<BaseApiResponse> addManager(
            @FieldMap Map<String, String> map
    );

    /**
     * count and user_id are ints and always sent; null description or image Strings are dropped.
     */
    @FormUrlEncoded
    @POST("usergallery")
    Observable<BaseApiResponse> uploadGalleryImage(
            @Field("profile_id") String profile_id,
            @Field("image") String image,
            @Field("description") String description,
            @Field("count") int count,
            @Field("user_id") int user_id);

    /**
     * Push Tokens
     */
    @FormUrlEncoded
    @POST("createpushnotification")
    Observable<BaseApiResponse> registerPushToken(
            @Field("device_id") String device_id,
            @Field("push_tokent") String push_tokent
    );

    /**
     * Takes no arguments, so the request itself carries no device id or token.
     */
    @GET("expirypushnotification")
    Observable<BaseApiResponse> unRegisterPushToken();

    @GET("user/services")
    Observable<MyPageApiResponse> getMyPage();

    /**
     * Username goes in the path and paging or filters in the query map.
     */
    @GET("manager/managinglist/{username}")
    Observable<PaginateApiResponse<ManagerServiceModel>> getMyManagersList(@Path("username") String username, @QueryMap Map<String, String> map);

    @GET("moneycontribute/{needs_id}")
    Observable<ContributeListApiResponse> getMoneyContributeFullfilled(@Path("needs_id") int needs_id);

    /**
     * Same response type as getMoneyContributeFullfilled, reached by a different path.
     */
    @GET("showninterest/{needs_id}")
    Observable<ContributeListApiResponse> getShownContributeFullfilled(@Path("needs_id") int needs_id);

    @GET("eventstatusconfig")
    Observable<EventStatusTypesApiResponse> getEventStatusTypes();

    /**
     * corporatecontribute/{x} is also used by getContributers, which takes fixed limit and page
     * instead of a map.
     */
    @GET("corporatecontribute/{username}")
    Observable<PaginateApiResponse<MyContributionModel>> getCorporateContribute(@Path("username") String username, @QueryMap Map<String, String> map);

    @GET("corporatecontribute/{profile_id}")
    Observable<PaginateApiResponse<MyContributionModel>> getContributers(@Path("profile_id") String profile_id, @Query("limit") int limit, @Query("page") int page);

    /**
     * Same path as getDeleteManager but without the type query and parsed as SuccessApiResponse.
     */
    @DELETE("usermanager/{id}")
    Observable<SuccessApiResponse> deleteAddManager(@Path("id") int id);

    /**
     * The post id fills the path and the map supplies the query, for example
     * challenge/list/view/9?page=2.
     */
    @GET("challenge/list/view/{post_id}")
    Observable<PaginateApiResponse<TipsUpdateModel>> getChallengePost(@Path("post_id") int post_id, @QueryMap Map<String, String> map);

    /**
     * A null type is dropped from the query.
     */
    @GET("fitness/details/{slugname}")
    Observable<FitnessDetailsApiResponse> getFitnessDetails(@Path("slugname") String slugname, @Query("type") String type);

    /**
     * Parsed as VenueBookingApiResponse, the same type venueBooking returns.
     */
    @FormUrlEncoded
    @POST("fitness/plan/booking")
    Observable<VenueBookingApiResponse> getFitnessPayment(@FieldMap Map<String, String> map);

    @GET("fitness/center/type")
    Observable<FitnessCenterTypeApiResponse> getFitnessCenterType();

    @GET("fitness/list/view")
    Observable<PaginateApiResponse<FitnessDashboardModel>> getFitness(@QueryMap Map<String, String> map);

    /**
     * The profile model is sent whole as the body through the registered converter; null throws
     * IllegalArgumentException.
     */
    @POST("updatebasicprofile/{id}")
    Observable<BaseApiResponse> updateBasicProfile(@Path("id") String id, @Body ProfileDetailModel profileDetailModel);

    /**
     * source_type is always given separately; if the map also holds a source_type key, Retrofit
     * appends both and the query carries the name twice.
     */
    @GET("mybooking")
    Observable<MyBookingsUpcomingApiResponse> myBookingsUpcoming(@Query("source_type") String sourceType, @QueryMap Map<String, String> map);

    /**
     * encoded = false is the default; the booking id is percent-encoded into the path.
     */
    @GET("bookingdetails/{id}")
    Observable<MyBookingsHistoryDetailsApiResponse> myBookingsDetailsHistory(@Path(value = "id", encoded = false) String booking_id);

    @GET("payment/guest/user")
    Observable<GuestUserApiResponse> GetGuestDataFitness();

    /**
     * Like other map-backed POSTs here without a form, the guest data goes in the query string
     * with an empty body.
     */
    @POST("payment/guest/user")
    Observable<SuccessApiResponse> CreateGuestFitness(@QueryMap Map<String, String> map);

    /**
     * Settings go as a converted body object; getPrivacySettings reads them back.
     */
    @POST("privacyupdate")
    Observable<BaseApiResponse> updatePrivacySettings(@Body PrivacySettingModel request);

    @GET("getprivacy")
    Observable<PrivacySettingApiResponse> getPrivacySettings();

    @GET("reportconfig")

    Observable<ReportConfigApiResponse> getReportConfig();

    /**
     * The profile id is an int here, though most profile-keyed paths take a String.
     */
    @GET("connection/notification/{profile_id}")
    Observable<NotificationCountApiResponse> getNotificationCounts(
            @Path("profile_id") int id);


    /**
     * A form POST whose reply is parsed as SignupTempApiResponse.
     */
    @FormUrlEncoded
    @POST("user/landing/signup")
    Observable<SignupTempApiResponse> getSignUpTemp(
            @FieldMap Map<String, String> map);

    /**
     * An int id in the path selects which interest configuration is returned.
     */
    @GET("interestsconfig/{id}")
    Observable<InterestConfigApiResponse> getInterestConfig(@Path("id") int id);

    @GET("get/usertype")
    Observable<SignupUserTypeOtherApiResponse> getOtherUserType();

    @GET("idproofconfig")
    Observable<IdProofTypeConfigApiResponse> getIdProofTypes();

    @GET("announcement/{profile_id}")
    Observable<AnnoncementApiResponse> getAnnouncement(
            @Path("profile_id") String id);

    /**
     * Reads ID proof data for editing; updates go through updateIdProof or updateKYC.
     */
    @GET("editidproof/{profile_id}")
    Observable<IDProofApiResponse> getIdProofEditData(
            @Path("profile_id") int profile_id);

    /**
     * Member List Api
     */
    @FormUrlEncoded
    @POST("member/list")
    Observable<BaseApiResponse> memberlist(@FieldMap Map<String, String> map);

    /**
     * Identical to deleteAcademy further down: DELETE professional/{id} with the same reply type.
     */
    @DELETE("professional/{id}")
    Observable<SuccessApiResponse> deleteTeam(@Path("id") int id);

    /**
     * viewtalent/{profile_id} is also declared as getOwnTalentByProfileId, which sends only page
     * and no limit.
     */
    @GET("viewtalent/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getAthletesAss(
            @Path("profile_id") String profile_id,
            @Query("limit") int limit,
            @Query("page") int page);

    @GET("facility/{profile_id}")
    Observable<InstitutionProfileFacilitiesApiResponse> getInstitutionFacilities(
            @Path("profile_id") String profile_id);

    /**
     * Both ints are always in the query; deletion of one amenity is done by GET below.
     */
    @GET("ammenities/{profile_id}")
    Observable<PaginateApiResponse<AmmenitiesModel>> getAmmenitiesAca(
            @Path("profile_id") String profile_id,
            @Query("limit") int limit,
            @Query("page") int page);

    @GET("ammenities/delete/{id}")
    Observable<SuccessMessageModelApiResponse> getAmmenitiesDelete(
            @Path("id") int id);

    /**
     * A paged reply, though no page or limit is sent; the two ids go into the path in the order
     * declared.
     */
    @GET("viewteamprofiles/{profile_id}/{id}")
    Observable<PaginateApiResponse<TeamMemberDataModal>> getOtherTeamMemberListbyProfileid(@Path("profile_id") int profile_id, @Path("id") int id);

    /**
     * Same shape as the viewteamprofiles call, but under the teamprofiles path.
     */
    @GET("teamprofiles/{profile_id}/{id}")
    Observable<PaginateApiResponse<TeamMemberDataModal>> getOwnTeamMemberListbyProfileid(@Path("profile_id") int profile_id, @Path("id") int id);

    /**
     * limit and page are always sent since both are primitive ints.
     */
    @GET("teamlist/{profile_id}")
    Observable<PaginateApiResponse<TeamListDataModal>> getTeamListbyProfileid(
            @Path("profile_id") String profile_id,
            @Query("limit") int limit,
            @Query("page") int page);

    @GET("team/tournament/{profile_id}")
    Observable<PaginateApiResponse<TeamsTournamentModal>> getTeamsTournament(
            @Path("profile_id") String profile_id,
            @Query("limit") int limit,
            @Query("page") int page);


    @GET("usergallery/{profile_id}")
    Observable<GalleryApiResponse> getMyGallery(
            @Path("profile_id") String profile_id);

    /**
     * Identical to getOwnAcademyByProfileId below; only the Java name differs.
     */
    @GET("viewacademy/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOtherUserAcademyByProfileId(
            @Path("profile_id") String profile_id,
            @Query("page") int page);

    @GET("viewacademy/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOwnAcademyByProfileId(
            @Path("profile_id") String profile_id,
            @Query("page") int page);

    /**
     * The same request as getOwnSchoolByProfileId; only the name differs.
     */
    @GET("viewschool/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOtherUserSchoolByProfileId(
            @Path("profile_id") String profile_id,
            @Query("page") int page);

    @GET("viewschool/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOwnSchoolByProfileId(
            @Path("profile_id") String profile_id,
            @Query("page") int page);

    /**
     * Identical to getOwnCollegeByProfileId.
     */
    @GET("viewcollege/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOtherUserCollegeByProfileId(@Path("profile_id") String profile_id,
                                                                              @Query("page") int page);


    @GET("viewcollege/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOwnCollegeByProfileId(@Path("profile_id") String profile_id,
                                                                        @Query("page") int page);

    /**
     * Verified tournaments for an int profile id; the page query name is "page" even though the
     * annotation spans two lines.
     */
    @GET("verifiedtournament/{profile_id}")
    Observable<PaginateApiResponse<TournamentDetailsModel>> getOtherUserTournamentsByProfileId(@Path("profile_id") int profile_id,
                                                                                               @Query(
                                                                                                       "page") int page);

    /**
     * Uses tournaments/{profile_id}, while the other-user form reads verifiedtournament.
     */
    @GET("tournaments/{profile_id}")
    Observable<PaginateApiResponse<TournamentDetailsModel>> getOwnTournamentsByProfileId(@Path("profile_id") int profile_id,
                                                                                         @Query("page") int page);

    @GET("viewtalent/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOwnTalentByProfileId(
            @Path("profile_id") String profile_id,
            @Query("page") int page);

    /**
     * othertalent path, distinct from viewtalent used for the own list.
     */
    @GET("othertalent/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOtherUserTalentByProfileId(@Path(
            "profile_id") String profile_id, @Query("page") int page);

    @GET("invite/members/{profile_id}")
    Observable<ProfileTalentMembersApiResponse> getTalentMembers(
            @Path("profile_id") int profile_id);

    /**
     * Same endpoint and arguments as getOwnTeamsByProfileId.
     */
    @GET("viewteam/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOtherUserTeamsByProfileId(@Path(
            "profile_id") String profile_id, @Query("page") int page);

    @GET("viewteam/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOwnTeamsByProfileId(@Path("profile_id") String profile_id, @Query("page") int page);

    /**
     * The path id is bound to booking_id, and the form's profile_id is bound to the Java parameter
     * named id, so the names in code and on the wire differ.
     */
    @FormUrlEncoded
    @POST("review/{id}")
    Observable<BaseApiResponse> consultation(@Path("id") int booking_id, @Field("profile_id") int id, @Field("rating") int rating, @Field("review") String review);

    /**
     * Both ids fill the path in order, for example package/dashboard/3/8 for profile 3 seen by
     * user 8.
     */
    @GET("package/dashboard/{profile_id}/{login_user_profile_id}")
    Observable<CoachPackageListApiResponse> coachPackageList(
            @Path("profile_id") int profile_id,
            @Path("login_user_profile_id") int login_user_profile_id);

    @GET("package/details/{id}")
    Observable<CoachPackageDetailsApiResponse> coachPackageDetails(
            @Path("id") String id);

    /**
     * Adds bookingfor_guestid as a query parameter, always sent since it is an int; the next
     * method omits it.
     */
    @GET("package/booking/{session_id}/{package_id}")
    Observable<UpdateAttendeeDetailsApiResponse> coachPackagePayment(
            @Path("session_id") int session_id,
            @Path("package_id") int pakage_id,
            @Query("bookingfor_guestid") int bookingfor_guestid);

    /**
     * Same path as coachPackagePayment but with no guest query, used when the booking is not for a
     * guest.
     */
    @GET("package/booking/{session_id}/{package_id}")
    Observable<UpdateAttendeeDetailsApiResponse> coachPackagePaymentMyself(
            @Path("session_id") int session_id,
            @Path("package_id") int pakage_id);

    @GET("package/review/{id}")
    Observable<CoachPackageReviewApiResponse> coachPackageReviewDetails(@Path("id") int pakage_id);

    /**
     * Same form layout as the venue and event ratings, with package_id as the item field.
     */
    @FormUrlEncoded
    @POST("package/rating/{booking_id}")
    Observable<BaseApiResponse> packageRating(@Path("booking_id") int booking_id, @Field("user_id") int user_id, @Field(
            "profile_id") int profile_id, @Field("_method") String method, @Field("package_id") int package_id, @Field(
            "rating") int rating, @Field("review") String review);

    /**
     * Placeholder tpv_usernae is bound to tpv_username; own_username is an int in the path.
     */
    @GET("consultation/dashboard/{tpv_usernae}/{own_username}")
    Observable<ConsultationListApiResponse> getConsultationlist(@Path("tpv_usernae") String tpv_username, @Path("own_username") int own_username);

    /**
     * Peoples near me Search API
     */
    @GET("search")
    Observable<PaginateApiResponse<SearchPeopleResultModel>> peopleSearch(@QueryMap Map<String, String> map);

    /**
     * A null ss_type is dropped, leaving a bare supportstaff GET.
     */
    @GET("supportstaff")
    Observable<SupportStaffTypeApiResponse> getSupportStaffType(@Query("ss_type") String ss_type);

    /**
     * The path id is bound to eventId, and a null allCondition is omitted from the query.
     */
    @GET("team/player/{id}/edit")
    Observable<PlayerDetailApiResponse> getPlayerDetailView(@Path("id") int eventId,@Query("all") String allCondition);

    @POST("sportsinterest")
    Observable<SuccessApiResponse> addInterest(@Body RegisterInterestModel registerInterestModel);

    /**
     * Both profile ids are ints and always sent.
     */
    @FormUrlEncoded
    @POST("user/block")
    Observable<BaseApiResponse> blockUser(@Field("profile_id") int profile_id, @Field("block_profile_id") int block_profile_id);

    /**
     * The token is percent-encoded into the path; null throws before sending.
     */
    @GET("validuser/{token}")
    Observable<BaseApiResponse> checkEmailValidUser(@Path("token") String token);

    @FormUrlEncoded
    @POST("userexistmobile")
    Observable<BaseApiResponse> checkMobileNoExists(@Field("mobile_number") String mobile_number);

    /**
     * Same profile/{profile_id} path as viewProfile with appversion; only the reply type differs.
     */
    @GET("profile/{profile_id}")
    Observable<TestApiResponse> checkProfile(@Path("profile_id") String profile_id, @Query("appversion") String appversion);

    @GET("packageothers/dashboard/{profile_id}")
    Observable<CoachPackageListApiResponse> coachPackageOthersList(@Path("profile_id") int profile_id);

    /**
     * Same declaration as createTeam further down.
     */
    @FormUrlEncoded
    @POST("professional")
    Observable<BaseApiResponse> createAcademy(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("challenge")
    Observable<PlaygroundApiResponse> createChallenge(@FieldMap Map<String, String> map);

    /**
     * The post model is sent as the converted body; updatePost sends the same model to
     * posts/{post_id}.
     */
    @POST("posts")
    Observable<BaseApiResponse> createPost(@Body CreatePostModel createPostModel);

    @FormUrlEncoded
    @POST("professional")
    Observable<BaseApiResponse> createTeam(@FieldMap Map<String, String> map);

    /**
     * Created with POST form fields; editTournament changes it with a form-encoded PUT.
     */
    @FormUrlEncoded
    @POST("tournaments")
    Observable<SuccessApiResponse> createTournament(@FieldMap Map<String, String> map);

    @DELETE("professional/{id}")
    Observable<SuccessApiResponse> deleteAcademy(@Path("id") int id);

    @DELETE("team/{id}")
    Observable<SuccessApiResponse> deleteCoach(@Path("id") int id);

    /**
     * The comment id is a String here, while the like and sub-comment calls use ints.
     */
    @DELETE("posts/comment/{post_comment_id}")
    Observable<SuccessApiResponse> deleteComment(@Path("post_comment_id") String post_comment_id);

    /**
     * Gallery images are removed with a GET on galleryimagedelete, not DELETE.
     */
    @GET("galleryimagedelete/{id}")
    Observable<BaseApiResponse> deleteGalleryImage(@Path("id") int id);

    @DELETE("sportsinterest/{id}")
    Observable<SuccessApiResponse> deleteInterest(@Path("id") int id);

    @DELETE("posts/share/{post_id}")
    Observable<BaseApiResponse> deleteSharedPost(@Path("post_id") int post_id);

    /**
     * Member removal is a GET whose reply is parsed as RemoveTeamMemberApiResponse.
     */
    @GET("remove/{id}")
    Observable<RemoveTeamMemberApiResponse> deleteTeamMember(@Path("id") int id);

    @DELETE("tournaments/{id}")
    Observable<SuccessApiResponse> deleteTournament(@Path("id") int id);

    /**
     * A PUT carrying a form body, unlike updateAward's PUT, which uses the query string.
     */
    @FormUrlEncoded
    @PUT("tournaments/{id}")
    Observable<SuccessApiResponse> editTournament(@Path("id") String id, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("forgotsendotp")
    Observable<ForgotPasswordMobileApiResponse> forgotPasswordByMobile(@Field("mobile_number") String mobile_number);

    /**
     * Accepts by connection id alone; acceptInvitation at the top posts two ids instead.
     */
    @GET("invitations/accept/{connection_id}")
    Observable<BaseApiResponse> getAcceptInvitations(@Path("connection_id") int connection_id);

    /**
     * Own view at achievement/; the other-user form reads viewachievement.
     */
    @GET("achievement/{profile_id}")
    Observable<PaginateApiResponse<AchievementViewDataModal>> getAchievementsOwnViewbyProfileId(@Path("profile_id") String profile_id,
                                                                                                @Query("limit") int limit,
                                                                                                @Query("page") int page);

    @GET("viewachievement/{profile_id}")
    Observable<PaginateApiResponse<AchievementViewDataModal>> getAchievementsViewbyProfileId(@Path("profile_id") String profile_id,
                                                                                             @Query("limit") int limit,
                                                                                             @Query("page") int page);

    /**
     * All three values fill the path, so getAllComments(3, 7, 20) requests posts/comments/3/7/20.
     */
    @GET("posts/comments/{postId}/{my_id}/{limit}")
    Observable<CommentApiResponse> getAllComments(@Path("postId") int postId, @Path("my_id") int my_id, @Path("limit") int limit);

    /**
     * Same path and reply type as getBasicComments below.
     */
    @GET("posts/comment/{postId}/{my_id}")
    Observable<CommentApiResponse> getAllFirstComments(@Path("postId") int postId, @Path("my_id") int my_id);

    /**
     * Sub-comments use the same three-segment path layout as getAllComments, keyed by comment id.
     */
    @GET("posts/subcomments/{commentId}/{my_id}/{limit}")
    Observable<SubCommentApiResponse> getAllSubComments(@Path("commentId") int commentId, @Path("my_id") int my_id,
                                                        @Path("limit") int limit);

    @GET("ammenitiesconfig/{profile_id}")
    Observable<AmmenitiesApiResponse> getAmmenitiesPage(@Path("profile_id") String profile_id);

    /**
     * Both query values are Strings; a null category is dropped.
     */
    @GET("mycreation")
    Observable<MyCreationApiResponse> getAnnouncements(@Query("profile_id") String profile_id, @Query("category") String category);

    /**
     * Username in the path, filters and paging from the map.
     */
    @GET("team/job/appliedjoblist/{username}")
    Observable<PaginateApiResponse<MyJobsModel>> getAppliedJobList(@Path("username") String username,
                                                                   @QueryMap Map<String, String> map);

    @GET("event/participationlistshow/{participation_id}")
    Observable<EventParticipationListFormApiResponse> getAttendeeFormsList(@Path("participation_id") int participation_id);

    @GET("awardconfig")
    Observable<AwardConfigApiResponse> getAwardConfig();

    /**
     * Verified awards are selected by profile_id in the query, while getOwnAward uses the award
     * path.
     */
    @GET("awardverified")
    Observable<AwardApiResponse> getAwardVerifiedbyProfileid(@Query("profile_id") String profile_id);

    @GET("posts/comment/{postId}/{my_id}")
    Observable<CommentApiResponse> getBasicComments(@Path("postId") int postId, @Path("my_id") int my_id);

    @GET("board/type")
    Observable<BoardTypeApiResponse> getBoardType();

    @GET("invitations/cancel/{connection_id}")
    Observable<BaseApiResponse> getCancelInvitations(@Path("connection_id") int connection_id);

    /**
     * paymentorder/{id} with these three fields is also declared by getFitnessBookingPreview,
     * getPaymentOrderPreview and getVenueBookingPreview; the return type alone decides which model
     * the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("paymentorder/{id}")
    Observable<CoachPackageOderPreviewApiResponse> getCoachBookingPreview(@Path("id") String id,
                                                                          @Field("promo_code") String promo_code,
                                                                          @Field("payment_mode") String payment_mode,
                                                                          @Field("pay") String pay);

    @GET("configdata")
    Observable<ConfigApiResponse> getConfiguration();

    @GET("invitation/list")
    Observable<PaginateApiResponse<InvitationModel>> getConnectedUsers(@Query("page") int page);

    /**
     * booking_id and bookingfor_guestid are ints and always sent; null slot_id or start_date are
     * dropped.
     */
    @FormUrlEncoded
    @POST("ss/booking")
    Observable<ConsultationBookingApiResponse> getConsultationBooking(@Field("booking_id") int booking_id,
                                                                      @Field("slot_id") String slot_id,
                                                                      @Field("start_date") String start_date,
                                                                      @Field("bookingfor_guestid") int bookingfor_guestid);

    /**
     * Both values are Strings sent as form fields.
     */
    @FormUrlEncoded
    @POST("ss/bookingdatechange")
    Observable<ConsultationSelectionDateApiResponse> getConsultationDateChange(@Field("consultation_id") String consultation_id,
                                                                               @Field("booking_date") String booking_date);

    @GET("consultation/ts/{id}")
    Observable<ConsultationDateValidationApiResponse> getConsultationDateValidation(@Path("id") int id);

    @GET("ss/bookingdetails/{username}")
    Observable<ConsultationDetailsApiResponse> getConsultationDetails(@Path("username") String username);

    @GET("countrycode")
    Observable<CountryCodeApiResponse> getCountryCode();

    /**
     * Same request as getCoachBookingPreview, parsed as a fitness preview.
     */
    @FormUrlEncoded
    @POST("paymentorder/{id}")
    Observable<FitnessPaymentPreviewApiResponse> getFitnessBookingPreview(@Path("id") String id,
                                                                          @Field("promo_code") String promo_code,
                                                                          @Field("payment_mode") String payment_mode,
                                                                          @Field("pay") String pay);

    @GET("signup/followers/{id}")
    Observable<FollowSuggestionsApiResponse> getFollowingSuggestion(@Path("id") String id);

    @GET("gigs/gigsmaster/{type_id}")
    Observable<GigsMasterResponse> getGigsMaster(@Path("type_id") int type_id);

    /**
     * Form fields come only from the caller's map.
     */
    @FormUrlEncoded
    @POST("admin/inactiveuser")
    Observable<SuccessApiResponse> getInactive(@FieldMap Map<String, String> map);

    /**
     * The id is a String in the path; page is always sent.
     */
    @GET("sportsinterest/{id}")
    Observable<PaginateApiResponse<SportsCategoryModel>> getInterestsByProfileId(@Path("id") String id,
                                                                                 @Query("page") int page);

    /**
     * Both search values are Strings; nulls are omitted.
     */
    @FormUrlEncoded
    @POST("inviteusers")
    Observable<InviteUsersApiResponse> getInviteUsers(@Field("search") String search, @Field("typeid") String typeid);

    @GET("status")
    Observable<LoginStatusApiResponse> getLoginStatus();

    @GET("manager/details/{profile_id}")
    Observable<ManagersApiResponse> getManagersByProfileId(@Path("profile_id") String profile_id);

    @GET("member/page/{profile_id}")
    Observable<PageManagementApiResponse> getMangingPage(@Path("profile_id") int profile_id);

    @GET("fetchmember/page/{profile_id}")
    Observable<MemberApiResponse> getMembersPage(@Path("profile_id") String profile_id);

    /**
     * created_by is an int and always sent with the enquiry id.
     */
    @GET("consultation/enquiry/{enquiryid}")
    Observable<MyBookingTechSupportStaffApiResponse> getMyBookingTechSupportEnquiry(@Path("enquiryid") String enquiryid,
                                                                                    @Query("created_by") int created_by);

    @GET("get/notification")
    Observable<NotificationsSettingsApiResponse> getNotificationsSettings();

    /**
     * Only page is sent; the reply is NotificationApiResponse, not a paged wrapper.
     */
    @GET("notification/list")
    Observable<NotificationApiResponse> getNotificstions(@Query("page") int page);

    @GET("member/{profile_id}")
    Observable<PaginateApiResponse<OfficeBearerAssModel>> getOfficeBearersAss(@Path("profile_id") String profile_id,
                                                                              @Query("limit") int limit,
                                                                              @Query("page") int page);

    /**
     * othercoach/{profile_id} is also declared as getOtherUserCoachByProfileId, which sends only
     * page and parses into TeamModel.
     */
    @GET("othercoach/{profile_id}")
    Observable<PaginateApiResponse<CoachModel>> getOtherForInstitutionCoach(@Path("profile_id") int profile_id,
                                                                            @Query("limit") int limit,
                                                                            @Query("page") int page);

    @GET("facility/others/{profile_id}")
    Observable<InstitutionProfileFacilitiesApiResponse> getOtherInstitutionFacilities(@Path("profile_id") String profile_id);

    /**
     * The id is an int and page always goes in the query.
     */
    @GET("verifiedaward/{id}")
    Observable<PaginateApiResponse<AwardDetailsModel>> getOtherUserAwardsByProfileId(@Path("id") int id,
                                                                                     @Query("page") int page);

    @GET("verifiedcertificates/{profile_id}")
    Observable<PaginateApiResponse<CertificateModel>> getOtherUserCertificateByProfileId(@Path("profile_id") String profile_id,
                                                                                         @Query("page") int page);

    @GET("othercoach/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOtherUserCoachByProfileId(@Path("profile_id") String profile_id,
                                                                            @Query("page") int page);

    /**
     * Both ids fill the path in order, other user first, then my_id.
     */
    @GET("viewconnection/list/{other_user_id}/{my_id}")
    Observable<PaginateApiResponse<InvitationModel>> getOtherUserConnectedUsers(@Path("other_user_id") int other_user_id,
                                                                                @Path("my_id") int my_id,
                                                                                @Query("page") int page);

    @GET("viewexperience/{profile_id}")
    Observable<PaginateApiResponse<ExperienceModel>> getOtherUserExperienceByProfileId(@Path("profile_id") String profile_id,
                                                                                       @Query("page") int page);

    /**
     * Three path values plus a query map; for example (4, 7, 10, {"page":"2"}) gives
     * posts/userposts/4/7/10?page=2.
     */
    @GET("posts/userposts/{other_user_id}/{my_id}/{limit}")
    Observable<PostApiResponse> getOtherUserPosts(@Path("other_user_id") int other_user_id, @Path("my_id") int my_id,
                                                  @Path("limit") int limit, @QueryMap Map<String, String> map);

    @GET("profile/{profile_id}")
    Observable<OtherUserProfileApiResponse> getOtherUserProfile(@Path("profile_id") String profile_id);

    @GET("award")
    Observable<AwardApiResponse> getOwnAward(@Query("profile_id") String profile_id);

    /**
     * Shares awards/{id} with deleteAward; this is the GET form, with page.
     */
    @GET("awards/{id}")
    Observable<PaginateApiResponse<AwardDetailsModel>> getOwnAwardsByProfileId(@Path("id") int id,
                                                                               @Query("page") int page);

    @GET("certificates/{profile_id}")
    Observable<PaginateApiResponse<CertificateModel>> getOwnCertificateByProfileId(@Path("profile_id") String profile_id,
                                                                                   @Query("page") int page);

    @GET("viewcoach/{profile_id}")
    Observable<PaginateApiResponse<TeamModel>> getOwnCoachByProfileId(@Path("profile_id") String profile_id,
                                                                      @Query("page") int page);

    @GET("experience/{profile_id}")
    Observable<PaginateApiResponse<ExperienceModel>> getOwnExperienceByProfileId(@Path("profile_id") String profile_id,
                                                                                 @Query("page") int page);

    /**
     * viewcoach/{profile_id} is also declared as getOwnCoachByProfileId with a String id and no
     * limit.
     */
    @GET("viewcoach/{profile_id}")
    Observable<PaginateApiResponse<CoachModel>> getOwnForInstitutionCoach(@Path("profile_id") int profile_id,
                                                                          @Query("limit") int limit,
                                                                          @Query("page") int page);

    /**
     * A null all is left out of the query, while limit and page are always sent.
     */
    @GET("team/player/{profile_id}")
    Observable<PaginateApiResponse<PlayerModel>> getPLayers(@Path("profile_id") String profile_id,
                                                            @Query("limit") int limit,
                                                            @Query("all") String all,
                                                            @Query("page") int page);

    @GET("package/dashboard")
    Observable<PackageDataListModel> getPackagesList();

    /**
     * Same request as the other paymentorder declarations, with pay_id as the placeholder name;
     * parsed as an event preview.
     */
    @FormUrlEncoded
    @POST("paymentorder/{pay_id}")
    Observable<EventOrderPreviewApiResponse> getPaymentOrderPreview(@Path("pay_id") String pay_id,
                                                                    @Field("promo_code") String promo_code,
                                                                    @Field("payment_mode") String payment_mode,
                                                                    @Field("pay") String pay);

    @GET("admin/playlevel")
    Observable<PlayLevelApiResponse> getPlayLevels();

    /**
     * A null type is omitted; limit and page are always present.
     */
    @GET("posts/viewdetails/{post_id}")
    Observable<PaginateApiResponse<LikersModel>> getPostLikers(@Path("post_id") int post_id, @Query("type") String type,
                                                               @Query("limit") int limit, @Query("page") int page);

    @GET("post/reportconfig")
    Observable<ReportPostConfigApiResponse> getPostReportConfig();

    /**
     * my_id and postsCount fill the path and the map adds the query, so getPosts(7, 10,
     * {"page":"2"}) requests posts/7/10?page=2.
     */
    @GET("posts/{my_id}/{postsCount}")
    Observable<PostApiResponse> getPosts(@Path("my_id") int my_id, @Path("postsCount") int postsCount,
                                         @QueryMap Map<String, String> map);

    /**
     * The profile is fetched with a form POST, while other profile reads use GET on profile/{id}.
     */
    @FormUrlEncoded
    @POST("user/profile")
    Observable<ProfileApiResponse> getProfileById(@Field("profile_id") String profile_id);

    @GET("invitation/received")
    Observable<PaginateApiResponse<InvitationModel>> getReceivedInvitations(@Query("page") int page);

    @GET("recentsearch")
    Observable<RecentSearchesApiResponse> getRecentSearches();

    @GET("invitation/send")
    Observable<PaginateApiResponse<InvitationModel>> getSentInvitations(@Query("page") int page);

    /**
     * Same request as getSingleTeam below.
     */
    @GET("professional/{id}/edit")
    Observable<SingleTeamApiResponse> getSingleAcademy(@Path("id") int id);

    @GET("certificates/{id}/edit")
    Observable<SingleCertificateApiResponse> getSingleCertificate(@Path("id") int id);

    @GET("team/{id}/edit")
    Observable<SingleCertificateApiResponse> getSingleCoach(@Path("id") int id);

    @GET("experience/{id}/edit")
    Observable<SingleExperienceApiResponse> getSingleExperience(@Path("id") int id);

    /**
     * The int form sends no query; the String overload below adds profile_id.
     */
    @GET("posts/singleposts/{post_id}")
    Observable<PostApiResponse> getSinglePost(@Path("post_id") int post_id);

    /**
     * A null profile_id is dropped from the query, which reduces this to the int overload's URL.
     */
    @GET("posts/singleposts/{post_id}")
    Observable<PostApiResponse> getSinglePost(@Path("post_id") String post_id, @Query("profile_id") String profile_id);

    @GET("posts/{post_id}/edit")
    Observable<PostEditApiResponse> getSinglePostForEdit(@Path("post_id") int post_id);

    @GET("professional/{id}/edit")
    Observable<SingleTeamApiResponse> getSingleTeam(@Path("id") int id);

    @GET("tournaments/{tournament_id}/edit")
    Observable<SingleTournamentDetailApiResponse> getSingleTournament(@Path("tournament_id") int tournament_id);

    @GET("spquestions/sub/{id}")
    Observable<RegisterSPQuestionSupportStaffApiResponse> getSpQuestions(@Path("id") int id);

    @GET("association/sponsor/{profile_id}")
    Observable<PaginateApiResponse<SponsorAssModel>> getSponsorsAss(@Path("profile_id") String profile_id,
                                                                    @Query("limit") int limit,
                                                                    @Query("page") int page);

    @GET("sportsnameconfig")
    Observable<SportsCategoryApiResponse> getSportsCategory();

    @GET("team/supportstaff/{profile_id}")
    Observable<PaginateApiResponse<SupportStaffModel>> getSupportStaff(@Path("profile_id") String profile_id,
                                                                       @Query("limit") int limit,
                                                                       @Query("page") int page);

    @GET("spquestions")
    Observable<SupportStaffTypesApiResponse> getSupportStaffTypes();

    @GET("posts/atsearch")
    Observable<TagListApiResponse> getTagList(@Query("username") String username);

    @GET("posts/tagstatus")
    Observable<TagStatusApiResponse> getTagStatus(@Query("username") String username);

    @GET("member/remove/{invite_id}")
    Observable<BaseApiResponse> getTalentInviteMembers(@Path("invite_id") int invite_id);

    /**
     * Same path as getSinglePost, parsed as TipsPostApiResponse.
     */
    @GET("posts/singleposts/{post_id}")
    Observable<TipsPostApiResponse> getTipsSinglePost(@Path("post_id") int post_id);

    @GET("tournament")
    Observable<TournamentApiResponse> getTournamentInGroups(@Query("profile_id") int profile_id);

    @GET("view/tournament/{profile_id}")
    Observable<TournamentApiResponse> getTournamentbyProfileId(@Path("profile_id") String profile_id);

    /**
     * Reply type is a paged PackageDataListModel, while getPackagesList reads an unpaged one.
     */
    @GET("all/packages")
    Observable<PaginateApiResponse<PackageDataListModel>> getUpcomingPackages(@QueryMap Map<String, String> map);

    /**
     * The fourth paymentorder declaration, parsed as a venue preview.
     */
    @FormUrlEncoded
    @POST("paymentorder/{id}")
    Observable<VenueOrderPreviewApiResponse> getVenueBookingPreview(@Path("id") String id,
                                                                    @Field("promo_code") String promo_code,
                                                                    @Field("payment_mode") String payment_mode,
                                                                    @Field("pay") String pay);

    @GET("venue/venuehistory")
    Observable<SingleVenueDetailApiResponse> getVenueHistory();

    @GET("team/job/{profile_id}")
    Observable<PaginateApiResponse<JobModel>> getViewJobs(@Path("profile_id") String profile_id,
                                                          @Query("limit") int limit,
                                                          @Query("page") int page);

    @GET("gigs/gigsgallery/{id}")
    Observable<GigsGalleryApiResponse> gigsGalleryApi(@Path("id") int id);

    @GET("gigsorganisedby/{profile_id}")
    Observable<GigsGetOrganisedbyApiResponse> gigsOrganisedBy(@Path("profile_id") int profile_id);

    @GET("admin/transactionservice")
    Observable<HelpAndSupportApiResponse> helpAndSupportApi();

    /**
     * Feedback fields come only from the caller's map.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseApiResponse> helpAndSupportFeedbackApi(@FieldMap Map<String, String> map);

    /**
     * Both ids are always sent; likeSubComment adds sub_cmt_id and like_type on the same endpoint.
     */
    @FormUrlEncoded
    @POST("posts/comment/like")
    Observable<CommentLikeApiResponse> likeComment(@Field("profile_id") int profile_id, @Field("like_cmt_id") int like_cmt_id);

    /**
     * Unliking uses DELETE posts/like/{likeId}, so the caller keeps the like id from the reply.
     */
    @FormUrlEncoded
    @POST("posts/like")
    Observable<PostLikeApiResponse> likePost(@Field("profile_id") int profile_id, @Field("like_post_id") int like_post_id);

    @FormUrlEncoded
    @POST("posts/comment/like")
    Observable<CommentLikeApiResponse> likeSubComment(@Field("profile_id") int profile_id, @Field("like_cmt_id") int like_cmt_id,
                                                      @Field("sub_cmt_id") int sub_cmt_id, @Field("like_type") int like_type);

    /**
     * Logout is a GET whose reply is parsed as LoginApiResponse.
     */
    @GET("logout")
    Observable<LoginApiResponse> logout();

    /**
     * my_id and limit fill the path, the map adds the query.
     */
    @GET("posts/getactivity/{my_id}/{limit}")
    Observable<PostApiResponse> myActivity(@Path("my_id") int my_id, @Path("limit") int limit,
                                           @QueryMap Map<String, String> map);

    @GET("posts/ownposts/{my_id}/{limit}")
    Observable<PostApiResponse> myPosts(@Path("my_id") int my_id, @Path("limit") int limit, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("consultation/technicalstatus")
    Observable<SuccessApiResponse> myServiceIgnoreOrAccept(@FieldMap Map<String, String> map);

    /**
     * comment_type is an int and always sent; a null comment is omitted.
     */
    @FormUrlEncoded
    @POST("posts/comment")
    Observable<CommentApiResponse> newComment(@Field("profile_id") int profile_id, @Field("post_id") int post_id,
                                              @Field("comment") String comment, @Field("comment_type") int comment_type);

    /**
     * Same endpoint as newComment plus comment_id; fields are written as profile_id, post_id,
     * comment_id, comment, comment_type.
     */
    @FormUrlEncoded
    @POST("posts/comment")
    Observable<CommentApiResponse> newCommentReply(@Field("profile_id") int profile_id, @Field("post_id") int post_id,
                                                   @Field("comment_id") int comment_id, @Field("comment") String comment,
                                                   @Field("comment_type") int comment_type);

    @FormUrlEncoded
    @POST("register")
    Observable<RegisterUserApirespone> registerUser(@FieldMap Map<String, String> map);

    /**
     * Order is my_id then other_user_id in the path.
     */
    @GET("connection/disconnect/{my_id}/{other_user_id}")
    Observable<BaseApiResponse> removeUser(@Path("my_id") int my_id, @Path("other_user_id") int other_user_id);

    /**
     * Java chooses this overload when profile_id is an int and three arguments are given.
     */
    @FormUrlEncoded
    @POST("post/report")
    Observable<BaseApiResponse> reportPost(@Field("profile_id") int profile_id, @Field("post_report_id") int post_report_id,
                                           @Field("post_id") int post_id);

    /**
     * Chosen when profile_id is a String; it also sends user_id, which the int overload lacks.
     */
    @FormUrlEncoded
    @POST("post/report")
    Observable<BaseApiResponse> reportPost(@Field("profile_id") String profile_id, @Field("post_report_id") int post_report_id,
                                           @Field("post_id") int post_id, @Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("add/view")
    Observable<SuccessApiResponse> setViewCount(@FieldMap Map<String, String> map);

    /**
     * A null share_content is omitted; both ids are always sent.
     */
    @FormUrlEncoded
    @POST("posts/share")
    Observable<BaseApiResponse> sharePost(@Field("profile_id") int profile_id, @Field("share_post_id") int share_post_id,
                                          @Field("share_content") String share_content);

    @FormUrlEncoded
    @POST("team/jobapply")
    Observable<SuccessApiResponse> teamsandclubapplyjob(@Field("id") int id);

    /**
     * Same DELETE path as unLikeSubComment; both remove a like by its id.
     */
    @DELETE("posts/comment/like/{id}")
    Observable<BaseApiResponse> unLikeComment(@Path("id") int id);

    /**
     * Parsed as PostLikeApiResponse, the same type likePost returns.
     */
    @DELETE("posts/like/{likeId}")
    Observable<PostLikeApiResponse> unLikePost(@Path("likeId") int likeId);

    @DELETE("posts/comment/like/{id}")
    Observable<BaseApiResponse> unLikeSubComment(@Path("id") int id);

    /**
     * The path id is a String; _method and updatecomment travel as form fields on a POST.
     */
    @FormUrlEncoded
    @POST("posts/comment/{post_comment_id}")
    Observable<SuccessApiResponse> updateComment(@Path("post_comment_id") String post_comment_id, @Field("_method") String method,
                                                 @Field("updatecomment") String updatecomment);

    @FormUrlEncoded
    @POST("event/participationlistupdate/{participation_id}")
    Observable<UpdateAttendeeDetailsApiResponse> updateEventAttendeeDetails(@Path("participation_id") int participation_id,
                                                                            @FieldMap Map<String, String> map);

    /**
     * The int profile_id is always sent; null String fields are dropped.
     */
    @FormUrlEncoded
    @POST("idproofupdate")
    Observable<BaseApiResponse> updateIdProof(@Field("idproof_type") String idproof_type, @Field("idproof_number") String idproof_number,
                                              @Field("image") String image, @Field("profile_id") int profile_id);

    /**
     * Same idproofupdate endpoint as updateIdProof, with fields from the map instead.
     */
    @FormUrlEncoded
    @POST("idproofupdate")
    Observable<BaseApiResponse> updateKYC(@FieldMap Map<String, String> map);

    /**
     * Six String flags; any that is null is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("update/notification")
    Observable<BaseApiResponse> updateNotificationsSettings(@Field("post_comment") String post_comment,
                                                            @Field("send_connection_request") String send_connection_request,
                                                            @Field("accepts_connection_request") String accepts_connection_request,
                                                            @Field("promotional_related_activities") String promotional_related_activities,
                                                            @Field("email_notification") String email_notification,
                                                            @Field("mobile_notification") String mobile_notification);

    /**
     * The id is an int here, while updatePageProfileCoverimage takes a String.
     */
    @FormUrlEncoded
    @POST("updateinstcontact/{id}")
    Observable<BaseApiResponse> updatePageProfileContact(@Path("id") int id, @FieldMap Map<String, String> map);

    /**
     * Same model as createPost, sent to posts/{post_id}.
     */
    @POST("posts/{post_id}")
    Observable<BaseApiResponse> updatePost(@Path("post_id") int post_id, @Body CreatePostModel createPostModel);

    /**
     * Same request as updateAcademy.
     */
    @FormUrlEncoded
    @POST("professional/{id}")
    Observable<BaseApiResponse> updateTeam(@Path("id") int id, @FieldMap Map<String, String> map);

    /**
     * A null appversion is omitted from the query.
     */
    @GET("profile/{profile_id}")
    Observable<ViewProfileApiResponse> viewProfile(@Path("profile_id") String profile_id, @Query("appversion") String appversion);

    /**
     * Both ids go into the path, my_id first; the reply is parsed as
     * RecommendationNearMeApiResponse.
     */
    @GET("connection/cancel/{my_id}/{other_user_id}")
    Observable<RecommendationNearMeApiResponse> withdrawConnectionRequest(@Path("my_id") int my_id,
                                                                          @Path("other_user_id") int other_user_id);


}     // end interface
