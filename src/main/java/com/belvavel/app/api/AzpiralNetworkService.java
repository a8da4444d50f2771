/*
 * Retrofit interface mapping the loyalty REST calls, with every path resolved against the base URL
 * that MyApplication supplies. The three token methods are form-encoded POSTs to one endpoint and
 * differ only in the fields sent and the reply type. Every other call takes its Authorization
 * header value from the caller and exchanges JSON through the Gson converter. The Observable
 * methods depend on the call adapter that MyApplication registers.
 */
package com.belvavel.app.api;

import com.belvavel.app.model.azpiral.AddMemberRequest;
import com.belvavel.app.model.azpiral.AddMemberResponse;
import com.belvavel.app.model.azpiral.CustomField;
import com.belvavel.app.model.azpiral.ForgotPasswordRequest;
import com.belvavel.app.model.azpiral.GetAccessTokenResponse;
import com.belvavel.app.model.azpiral.LoginResponse;
import com.belvavel.app.model.azpiral.Member;
import com.belvavel.app.model.azpiral.MemberSummary;
import com.belvavel.app.model.azpiral.Offer;
import com.belvavel.app.model.azpiral.OfferDetail;
import com.belvavel.app.model.azpiral.PointsRequest;
import com.belvavel.app.model.azpiral.PointsResponse;
import com.belvavel.app.model.azpiral.RedeemRewardResponse;
import com.belvavel.app.model.azpiral.Reward;
import com.belvavel.app.model.azpiral.SaveMemberDetailsRequest;
import com.belvavel.app.model.azpiral.Store;
import com.belvavel.app.model.azpiral.ValidateResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The loyalty platform's REST API. The token calls live under "authentication", the one path
 * AuthInterceptor does not refresh; loginSync and getAccessToken return a Call because
 * AuthInterceptor runs them on a Retrofit without call adapters.
 */
public interface AzpiralNetworkService {

    /**
     * Password grant: grant_type, username and password are sent in an
     * application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST("authentication/token")
    Observable<LoginResponse> login(@Field("grant_type") String grantType, @Field("username") String username,
                                    @Field("password") String password);

    /**
     * Same request as login, but returns a Call, which runs with execute() for a blocking reply or
     * enqueue() for a callback.
     */
    @FormUrlEncoded
    @POST("authentication/token")
    Call<LoginResponse> loginSync(@Field("grant_type") String grantType, @Field("username") String username,
                                  @Field("password") String password);

    /**
     * Sends only grant_type, without username or password, and reads the reply as
     * GetAccessTokenResponse rather than LoginResponse.
     */
    @FormUrlEncoded
    @POST("authentication/token")
    Call<GetAccessTokenResponse> getAccessToken(@Field("grant_type") String grantType);

    /**
     * The body is written by the Gson that MyApplication configures, so it goes through
     * AddMemberRequestAdapter.
     */
    @POST("members")
    Observable<AddMemberResponse> addMember(@Header("Authorization") String auth, @Body AddMemberRequest request);

    @POST("members/password-reset")
    Observable<ValidateResponse> forgotPassword(@Header("Authorization") String auth, @Body ForgotPasswordRequest request);

    /**
     * memberUid is URL-encoded into the path; Retrofit throws when building the request if the
     * value is null.
     */
    @GET("members/{memberUid}/summary")
    Observable<MemberSummary> getMemberSummary(@Header("Authorization") String auth, @Path("memberUid") String memberUid);

    @GET("members/{memberUid}")
    Observable<Member> getMemberInfo(@Header("Authorization") String auth, @Path("memberUid") String memberUid);

    /**
     * Same path as getMemberInfo, but sends the request body with PUT and reads the reply as
     * ValidateResponse.
     */
    @PUT("members/{memberUid}")
    Observable<ValidateResponse> saveMemberDetails(@Header("Authorization") String auth, @Path("memberUid") String memberUid,
                                                   @Body SaveMemberDetailsRequest request);

    @GET("members/{memberUid}/customfields")
    Observable<List<CustomField>> getCustomFields(@Header("Authorization") String auth, @Path("memberUid") String memberUid);

    /**
     * The list is serialized as a JSON array of the same element type that getCustomFields reads.
     */
    @PUT("members/{memberUid}/customfields")
    Observable<ValidateResponse> saveCustomFields(@Header("Authorization") String auth, @Path("memberUid") String memberUid,
                                                  @Body List<CustomField> customFields);

    @POST("members/{memberUid}/points")
    Observable<PointsResponse> addPoints(@Header("Authorization") String auth, @Path("memberUid") String memberUid,
                                         @Body PointsRequest request);

    @GET("members/{memberUid}/rewards")
    Observable<List<Reward>> getRewards(@Header("Authorization") String auth, @Path("memberUid") String memberUid);

    @POST("members/{memberUid}/rewards/{rewardId}/redeem")
    Observable<RedeemRewardResponse> redeemReward(@Header("Authorization") String auth, @Path("rewardId") String rewardId,
                                                  @Path("memberUid") String memberUid);

    /**
     * The only data call without a memberUid in its path.
     */
    @GET("stores")
    Observable<List<Store>> getStores(@Header("Authorization") String auth);

    /**
     * As with redeemReward, storeId comes before memberUid in the parameters even though it
     * follows memberUid in the path.
     */
    @GET("members/{memberUid}/stores/{storeId}/offers")
    Observable<List<Offer>> getCurrentOffers(@Header("Authorization") String auth, @Path("storeId") String storeId,
                                             @Path("memberUid") String memberUid);

    /**
     * offerId comes before memberUid in the parameters, and the reply is a single OfferDetail, not
     * a list.
     */
    @GET("members/{memberUid}/offers/{offerId}")
    Observable<OfferDetail> getCurrentOffersDetails(@Header("Authorization") String auth, @Path("offerId") String offerId,
                                                    @Path("memberUid") String memberUid);
}
