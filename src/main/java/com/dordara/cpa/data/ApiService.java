/*
 * Retrofit turns each declared method into a POST whose relative URL "." resolves to the base URL
 * itself, which Retrofit requires to end in a slash, so every call reaches one address. The Java
 * method name is never sent; it only fixes which payload type the ApiCall is declared to yield.
 * Form fields are percent-encoded, so a req of {"a":1} travels as %7B%22a%22%3A1%7D, and a field
 * whose value is null is left out of the body. Returning ApiCall instead of Call needs a matching
 * call adapter factory on the Retrofit instance, or Retrofit throws when the method is first used.
 */
package com.dordara.cpa.data;

import com.dordara.cpa.httpbean.ADBean;
import com.dordara.cpa.httpbean.AgreementBean;
import com.dordara.cpa.httpbean.AlertGuangGaoBean;
import com.dordara.cpa.httpbean.AllModeRankBean;
import com.dordara.cpa.httpbean.BackTimeBean;
import com.dordara.cpa.httpbean.CreateOrderId;
import com.dordara.cpa.httpbean.EmptyBean;
import com.dordara.cpa.httpbean.ErrorOrCollectBean;
import com.dordara.cpa.httpbean.IsCreateOrderBean;
import com.dordara.cpa.httpbean.MessageNewListBean;
import com.dordara.cpa.httpbean.ModeShareBean;
import com.dordara.cpa.httpbean.MsgCountBean;
import com.dordara.cpa.httpbean.MyModeRankBean;
import com.dordara.cpa.httpbean.PlaySubjectBean;
import com.dordara.cpa.httpbean.StudyInfoBean;
import com.dordara.cpa.httpbean.StudyItemBean;
import com.dordara.cpa.httpbean.StudyReportUrlBean;
import com.dordara.cpa.httpbean.YouHuiQBean;
import com.dordara.cpa.httpbean.ZYAddAddress;
import com.dordara.cpa.httpbean.ZYAddFeedBack;
import com.dordara.cpa.httpbean.ZYAddressDelete;
import com.dordara.cpa.httpbean.ZYCollection;
import com.dordara.cpa.httpbean.ZYCollectionDetails;
import com.dordara.cpa.httpbean.ZYConsultation;
import com.dordara.cpa.httpbean.ZYConsultationHistroy;
import com.dordara.cpa.httpbean.ZYCurriculumBean;
import com.dordara.cpa.httpbean.ZYDeleteAppPaperBean;
import com.dordara.cpa.httpbean.ZYDeleteShiTiShouCangBean;
import com.dordara.cpa.httpbean.ZYDryCompeBeanExanListBean;
import com.dordara.cpa.httpbean.ZYErrorSubject;
import com.dordara.cpa.httpbean.ZYFragmentConsultation;
import com.dordara.cpa.httpbean.ZYFreeAuditionsBean;
import com.dordara.cpa.httpbean.ZYFreeClassBean;
import com.dordara.cpa.httpbean.ZYGetAddressList;
import com.dordara.cpa.httpbean.ZYGetCity;
import com.dordara.cpa.httpbean.ZYGetOrderState;
import com.dordara.cpa.httpbean.ZYGetUserInfo;
import com.dordara.cpa.httpbean.ZYHistoricalTest;
import com.dordara.cpa.httpbean.ZYHomePage;
import com.dordara.cpa.httpbean.ZYInformationCarousel;
import com.dordara.cpa.httpbean.ZYInformationDetails;
import com.dordara.cpa.httpbean.ZYIsTranslate;
import com.dordara.cpa.httpbean.ZYKaoDianPaperBean;
import com.dordara.cpa.httpbean.ZYLiveClass;
import com.dordara.cpa.httpbean.ZYLoginBean;
import com.dordara.cpa.httpbean.ZYMessageList;
import com.dordara.cpa.httpbean.ZYMyLiveClassBean;
import com.dordara.cpa.httpbean.ZYMyOrder;
import com.dordara.cpa.httpbean.ZYOrderDetails;
import com.dordara.cpa.httpbean.ZYOrderPayAliInfo;
import com.dordara.cpa.httpbean.ZYOrderPayWxInfo;
import com.dordara.cpa.httpbean.ZYPackage;
import com.dordara.cpa.httpbean.ZYPaperQuestionListBean;
import com.dordara.cpa.httpbean.ZYPayBean;
import com.dordara.cpa.httpbean.ZYPhoneCodeBean;
import com.dordara.cpa.httpbean.ZYPlayLuBoBean;
import com.dordara.cpa.httpbean.ZYRecommendation;
import com.dordara.cpa.httpbean.ZYRecordingBean;
import com.dordara.cpa.httpbean.ZYRegisterBean;
import com.dordara.cpa.httpbean.ZYSFLogin;
import com.dordara.cpa.httpbean.ZYSaveImageBean;
import com.dordara.cpa.httpbean.ZYSaveUserInfo;
import com.dordara.cpa.httpbean.ZYShiTiShouCangBean;
import com.dordara.cpa.httpbean.ZYShouYeListBean;
import com.dordara.cpa.httpbean.ZYSingleSubmit;
import com.dordara.cpa.httpbean.ZYSmsBean;
import com.dordara.cpa.httpbean.ZYStudyTime;
import com.dordara.cpa.httpbean.ZYSubjectLanMuBean;
import com.dordara.cpa.httpbean.ZYUpdateVersion;
import com.dordara.cpa.httpbean.ZYUploadExamAnswersBean;
import com.dordara.cpa.httpbean.ZYWeiXinPayParms;
import com.dordara.cpa.httpbean.ZYZhangJieExamListBean;
import com.dordara.cpa.httpbean.ZYZhaoHuiPassword;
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
public interface ApiService {
    /**
     * Yields a single ZYAddAddress object, the type AddressAddContract's callback expects.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddAddress> addEditAddress(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ZYShiTiShouCangBean, unlike the ZYAddressDelete that
     * FavoriteContract.addFavorite reports.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYShiTiShouCangBean>> addFavorite(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * One of six methods here declared to yield ZYAddressDelete; the type alone does not tell
     * their replies apart.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddressDelete> addShouCang(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Also yields ZYAddressDelete, the same type StudyRecordContract.addStudyRecord hands to its
     * callback.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddressDelete> addStudyTime(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYAddFeedBack with updateUserMobile, so both replies have one Java shape.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddFeedBack> addYiJianFanKui(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of AgreementBean rather than a single object.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<AgreementBean>> agreement(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Has no order-id field of its own; the reply type matches what
     * AliPayInfoContract.loadAliPayInfo delivers.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYOrderPayAliInfo> aliPayKey(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields one MessageNewListBean per call; MessageContract's paged and first-page notice
     * loaders both expect this type.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<MessageNewListBean> appNoticeList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Takes no timestamp parameter, so the body always has exactly three fields: method, v and
     * req. Its payload type is ZYZhaoHuiPassword, the one PasswordResetContract reports, while
     * updateUserPwd yields ZYSaveUserInfo.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYZhaoHuiPassword> changePassword(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    /**
     * Shares ZYKaoDianPaperBean with getSmartPaper; ChapterPaperContract reports that type too.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYKaoDianPaperBean> chapterPaper(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYUpdateVersion, the type AppUpdateContract.checkAppUpdate passes to its callback.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYUpdateVersion> checkAppUpdate(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * One of eight methods declared with a bare EmptyBean payload; two more wrap it in a List.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> claimFreePackage(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYAddressDelete, the same type PasswordConfirmService.confirmPassword delivers.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddressDelete> confirmPassword(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Every field here is a String, so a numeric input such as the int gold of
     * OrderService.createOrder must become text before it can be passed. Yields CreateOrderId, as
     * that call does.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<CreateOrderId> createOrderInfo(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYAddressDelete, the type AddressDeleteContract hands to its callback.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddressDelete> deleteAddress(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYDeleteAppPaperBean, matching PaperDeleteService, whose int paperId likewise needs
     * formatting for a String field.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYDeleteAppPaperBean> deleteAppPaper(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYAddressDelete, as ErrorRecordDeleteService does.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddressDelete> deleteErrorRecord(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ZYDeleteShiTiShouCangBean, a different element type from the list
     * addFavorite yields.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYDeleteShiTiShouCangBean>> deleteFavorite(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYSaveUserInfo with updateUserPwd; UserInfoContract.editUserInfo reports the same
     * type.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYSaveUserInfo> editUserInfo(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields one ZYGetAddressList object rather than a Java List.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYGetAddressList> getAddressList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields a single AlertGuangGaoBean, unlike getStartupImage, which yields a List of ADBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<AlertGuangGaoBean> getAlertAd(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYCurriculumBean, the type LiveClassService.getCurriculumList delivers.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYCurriculumBean> getAllCourses(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYPackage, matching ProductExamService.getProductExams.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYPackage> getAllProductExam(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Like changePassword and getWeiXinParam, this method has no timestamp field, so the body is
     * method, v and req only. It yields ZYSmsBean, as AuthKeyContract does, whose int Level must
     * be sent as text.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYSmsBean> getAuthKey(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    /**
     * Yields a single BackTimeBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<BackTimeBean> getBackTime(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYShouYeListBean; the BySubject variant below yields StudyItemBean instead.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYShouYeListBean> getChapterExerciseList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<StudyItemBean> getChapterExerciseListBySubject(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYGetCity as one object.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYGetCity> getCityData(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYConsultation, the type ConsultationCollectionService delivers.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYConsultation> getConsultationCollection(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYFragmentConsultation, which ConsultationListService.getConsultationPage reports. No
     * parameter here accepts a Context, and its pageIndex and pageSize are already strings.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYFragmentConsultation> getConsultationData(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields a single ZYConsultationHistroy.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYConsultationHistroy> getConsultationHistory(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYPayBean, a type no other method here uses.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYPayBean> getCoursePackageDetail(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ErrorOrCollectBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ErrorOrCollectBean>> getErrorOrCollectList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYErrorSubject, matching ErrorSubjectService; its int subjectId and typeId must
     * become text for a String field.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYErrorSubject> getErrorSubjects(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ZYPaperQuestionListBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYPaperQuestionListBean>> getExamPaperQuestionList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYHistoricalTest, the type ExamCollectionService.getExamRecordList delivers.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYHistoricalTest> getExamRecordList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYFreeAuditionsBean, distinct from the ZYFreeClassBean of getFreeClass.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYFreeAuditionsBean> getFreeAuditions(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYFreeClassBean with getMyCourses; MyCourseContract.getMyFreeClasses reports this
     * type too.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYFreeClassBean> getFreeClass(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields a single ZYHomePage.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYHomePage> getHomePage(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYInformationCarousel; getInformationDetails below has its own type.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYInformationCarousel> getInformationCarousel(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYInformationDetails> getInformationDetails(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYPhoneCodeBean, the type both PhoneCodeContract interfaces deliver.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYPhoneCodeBean> getJiaoYanMa(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ZYSubjectLanMuBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYSubjectLanMuBean>> getLanMuList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYPlayLuBoBean, the type both LessonPlaybackContract calls deliver.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYPlayLuBoBean> getLessonDetail(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of MsgCountBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<MsgCountBean>> getMessageCount(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYMessageList with messageList below; MessageListContract and
     * MessageContract.loadConsultMessages both report this type.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYMessageList> getMessageList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of MyModeRankBean; the All variant below uses AllModeRankBean elements.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<MyModeRankBean>> getMoKaoOrder(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<List<AllModeRankBean>> getMoKaoOrderAll(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ZYDryCompeBeanExanListBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYDryCompeBeanExanListBean>> getMockExamList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYFreeClassBean, the same type as getFreeClass.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYFreeClassBean> getMyCourses(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Shares ZYRecordingBean with recordingReplay; MyCourseContract and RecordingContract report
     * that type.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYRecordingBean> getMyRecordings(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYGetOrderState, separate from the IsCreateOrderBean of isUserInsertOrder.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYGetOrderState> getOrderState(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYCollectionDetails, as ExamCollectionService.getPaperCollection does;
     * getThreeLevelDirectories uses the similarly named ZYCollection.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYCollectionDetails> getPaperCollection(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of PlaySubjectBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<PlaySubjectBean>> getPaperListByLesson(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYRecommendation, matching ConsultationListService.getRecommendations.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYRecommendation> getRecommendations(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYKaoDianPaperBean, the same type as chapterPaper.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYKaoDianPaperBean> getSmartPaper(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ADBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ADBean>> getStartupImage(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields a single StudyInfoBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<StudyInfoBean> getStudyInfo(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields StudyReportUrlBean, the type StudyTimeContract.getStudyReportUrl delivers.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<StudyReportUrlBean> getStudyReportUrl(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYStudyTime, matching StudyTimeContract.getStudyTime. The contract call takes no
     * inputs, but this method still needs method, v and req values.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYStudyTime> getStudyTime(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYCollection, the type DirectoryListService delivers for a parentId.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYCollection> getThreeLevelDirectories(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields Gson's untyped JsonObject instead of a bean, so callers read its members by name.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<JsonObject> getUnfinished(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields a single ZYGetUserInfo.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYGetUserInfo> getUserInfo(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * The third method without a timestamp field. It yields ZYWeiXinPayParms, as
     * PayParamsContract.loadPayParams does.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYWeiXinPayParms> getWeiXinParam(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    /**
     * Declared as a List of YouHuiQBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<YouHuiQBean>> getYouHuiJuanList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ZYZhangJieExamListBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYZhangJieExamListBean>> getZhangJieLianXiList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ZYZhenTiExamListBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ZYZhenTiExamListBean>> getZhenTiExamList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * EmptyBean payload; AppUpdateContract.getCouponList reports the same type.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> insertCoupon(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * EmptyBean payload, like the two LiveClassService calls that take a liveClassId and an int.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> insertLiveClassRecord(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * EmptyBean payload, matching MessageContract.loadInsertMessage.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> insertMessage(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYIsTranslate, the type ViewStatusContract.loadViewStatus delivers.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYIsTranslate> isChaKan(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields IsCreateOrderBean, as OrderService.getOrderStatus does.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<IsCreateOrderBean> isUserInsertOrder(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYLiveClass, matching LiveClassListContract.loadLiveClasses.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYLiveClass> liveClassData(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYLoginBean, the type SignInExample casts the password sign-in reply to before
     * copying its user fields into UserSession.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYLoginBean> login(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYMessageList> messageList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYMyLiveClassBean, matching MyLiveClassContract; its int examId must be sent as text.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYMyLiveClassBean> myLiveClass(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYOrderDetails, as OrderDetailContract.loadOrderDetails does.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYOrderDetails> orderDetail(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * EmptyBean payload; StudyRecordContract.reportPlayProgress reports the same type for its sign
     * and three int values.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> playOnline(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * EmptyBean payload.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> postAdClick(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> postLiveClass(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Same ZYRecordingBean type as getMyRecordings.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYRecordingBean> recordingReplay(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYRegisterBean, the type both RegisterContract interfaces deliver; SignInExample
     * awaits this reply before signing in.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYRegisterBean> register(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of EmptyBean, unlike the bare EmptyBean methods above.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<EmptyBean>> registerMockExam(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Multipart: the map is the whole request, so method, v and any timestamp must be entries too.
     * Each key names a part, and a null key or value makes Retrofit throw before anything is sent.
     */
    @Multipart
    @POST(".")
    ApiCall<List<ZYSaveImageBean>> saveUserHeadImage(@PartMap Map<String, RequestBody> parts);

    /**
     * Yields ZYAddressDelete, as DefaultAddressContract.setDefaultAddress does.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddressDelete> setDefaultAddress(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Declared as a List of ModeShareBean.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<ModeShareBean>> share(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYSingleSubmit, matching SingleSubmitContract.submitSingleAnswer.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYSingleSubmit> submitAnswer(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYSFLogin, the type LoginContract.loginByThirdParty delivers, distinct from the
     * ZYLoginBean of login.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYSFLogin> thirdPartyLogin(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * EmptyBean payload, as OrderService.trackAdOrder reports.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<EmptyBean> trackAdOrder(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYAddFeedBack, the type UpdateMobileService delivers for a code and newPhone.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYAddFeedBack> updateUserMobile(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYSaveUserInfo, the type ChangePasswordContract.changePassword reports, not the
     * ZYZhaoHuiPassword of changePassword above.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYSaveUserInfo> updateUserPwd(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Multipart like saveUserHeadImage. Using RequestBody values lets a part carry bytes or text,
     * sent with the media type each body was built with. Declared as a List of
     * ZYUploadExamAnswersBean.
     */
    @Multipart
    @POST(".")
    ApiCall<List<ZYUploadExamAnswersBean>> uploadExamAnswer(@PartMap Map<String, RequestBody> parts);

    /**
     * Same multipart shape as saveUserHeadImage, but declared with one ZYSaveImageBean instead of
     * a List; UserInfoContract.saveUserHeadImage reports the single form.
     */
    @Multipart
    @POST(".")
    ApiCall<ZYSaveImageBean> uploadHeadImage(@PartMap Map<String, RequestBody> parts);

    /**
     * Declared as a List of EmptyBean, like registerMockExam.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<List<EmptyBean>> uploadSubjectError(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYMyOrder, matching OrderListContract.loadUserOrders.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYMyOrder> userOrderList(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYOrderPayWxInfo, as WxPayInfoContract does; this differs from the ZYWeiXinPayParms
     * and timestamp-free form of getWeiXinParam.
     */
    @FormUrlEncoded
    @POST(".")
    ApiCall<ZYOrderPayWxInfo> weiXinPay(@Field("method") String method, @Field("v") String v,
            @Field("timestamp") String timestamp, @Field("req") String req);
}
