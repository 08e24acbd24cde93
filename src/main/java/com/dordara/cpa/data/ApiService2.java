package com.dordara.cpa.data;

import com.dordara.cpa.httpbean.ADBean;
import com.dordara.cpa.httpbean.AgreementBean;
import com.dordara.cpa.httpbean.AlertGuangGaoBean;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ErrorOrCollectBean;
import com.dordara.cpa.httpbean.PlaySubjectBean;
import com.dordara.cpa.httpbean.ZYDeleteAppPaperBean;
import com.dordara.cpa.httpbean.ZYDeleteShiTiShouCangBean;
import com.dordara.cpa.httpbean.ZYDryCompeBeanExanListBean;
import com.dordara.cpa.httpbean.ZYKaoDianPaperBean;
import com.dordara.cpa.httpbean.ZYPaperQuestionListBean;
import com.dordara.cpa.httpbean.ZYShiTiShouCangBean;
import com.dordara.cpa.httpbean.ZYSubjectLanMuBean;
import com.dordara.cpa.httpbean.ZYUploadExamAnswersBean;
import com.dordara.cpa.httpbean.ZYZhenTiExamListBean;
import com.dordara.cpa.net.ApiCall;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The backend's methods as Retrofit sees them. Each one is a POST to the base URL: the form fields
 * method, v, timestamp (where the caller passes one) and req, or the same names as multipart parts.
 * The server tells the calls apart by method, so one Retrofit method may serve several.
 */
public interface ApiService2 {
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYShiTiShouCangBean>> addFavorite(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<AgreementBean>> agreement(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYDeleteAppPaperBean> deleteAppPaper(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYDeleteShiTiShouCangBean>> deleteFavorite(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<AlertGuangGaoBean> getAlertAd(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ErrorOrCollectBean>> getErrorOrCollectList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYPaperQuestionListBean>> getExamPaperQuestionList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYSubjectLanMuBean>> getLanMuList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYDryCompeBeanExanListBean>> getMockExamList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<PlaySubjectBean>> getPaperListByLesson(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYKaoDianPaperBean> getSmartPaper(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ADBean>> getStartupImage(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<JsonObject> getUnfinished(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYZhenTiExamListBean>> getZhenTiExamList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<EmptyBean>> registerMockExam(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @Multipart
    @POST(".")
    ApiCall<List<ZYUploadExamAnswersBean>> uploadExamAnswer(@PartMap Map<String, RequestBody> parts);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<EmptyBean>> uploadSubjectError(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);
}
