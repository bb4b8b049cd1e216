/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so Retrofit can generate the
 * client code that builds each request from the annotations. Every method only describes a
 * request: the URL path, the HTTP verb, and where each argument goes (URL query, form body, path
 * segment or raw body). Calling a method returns an RxJava Observable, and the request is sent
 * only when that Observable is subscribed to. Almost every response is read into the shared
 * BaseResponse wrapper with a typed payload; bookSeries is the one exception and returns a raw
 * Gson JsonObject. Several endpoints appear more than once with different argument sets or payload
 * types, and callers choose between them by the overload they invoke.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.addnote.uploadBookByUserBean;
import com.quavivik.snail.audio.AudioDialogUpBean;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.quavivik.snail.mine.buycourse.bean.CourseDetailsBean;
import com.quavivik.snail.mine.buycourse.bean.LastLessonBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.quavivik.snail.mine.havetobuy.bean.BookBagBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsPlanBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyNumBean;
import com.quavivik.snail.model.CreateRecordBean;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.been.AddAlbumBean;
import com.quavivik.snail.model.been.AdvertisingBeen;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.BagMoreBeen;
import com.quavivik.snail.model.been.BindBeen;
import com.quavivik.snail.model.been.BookListBeen;
import com.quavivik.snail.model.been.BookRackBean;
import com.quavivik.snail.model.been.ClassroomVideoBeen;
import com.quavivik.snail.model.been.CodeLoginBeen;
import com.quavivik.snail.model.been.CollectActivityBean;
import com.quavivik.snail.model.been.CollectAudioBean;
import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CollectNoteBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DefaultAudioBean;
import com.quavivik.snail.model.been.DeleteAlbumBean;
import com.quavivik.snail.model.been.DetailsBookBeen;
import com.quavivik.snail.model.been.DetailsBookMoreBeen;
import com.quavivik.snail.model.been.FansAndFocusBean;
import com.quavivik.snail.model.been.FeedBackBean;
import com.quavivik.snail.model.been.FollowBean;
import com.quavivik.snail.model.been.FootprintBean;
import com.quavivik.snail.model.been.Like;
import com.quavivik.snail.model.been.MyScanBeen;
import com.quavivik.snail.model.been.NoteBean;
import com.quavivik.snail.model.been.NoteDeleteBean;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.quavivik.snail.model.been.NoteDetailsCommentBean;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.NowReadAudioBeens;
import com.quavivik.snail.model.been.NowReadBeen;
import com.quavivik.snail.model.been.NowReadBeens;
import com.quavivik.snail.model.been.OneKeyBeen;
import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.ReadPlanList;
import com.quavivik.snail.model.been.ReadRecordBeen;
import com.quavivik.snail.model.been.ScanBeen;
import com.quavivik.snail.model.been.SearchBeen;
import com.quavivik.snail.model.been.SearchHotBeen;
import com.quavivik.snail.model.been.SilkBeen;
import com.quavivik.snail.model.been.UnCollectBean;
import com.quavivik.snail.model.been.UpAiBean;
import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.model.been.UpSequenceBean;
import com.quavivik.snail.model.been.UpUserInfoBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.model.been.VideoSpeekBean;
import com.quavivik.snail.model.been.WeCharLoginBeen;
import com.quavivik.snail.model.been.WxaCodeBean;
import com.quavivik.snail.model.been.uploadVideoSpeedBean;
import com.quavivik.snail.read.bean.BookTabBean;
import com.quavivik.snail.read.bean.HomeBookItemBookBean;
import com.quavivik.snail.read.bean.LabelsSelectAgeBean;
import com.quavivik.snail.read.bean.PlanTermBean;
import com.quavivik.snail.read.bean.UserReadplanTermBean;
import com.quavivik.snail.video.VideoDetailsList;
import com.google.gson.JsonObject;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyApi {

    @POST("v1/user/follow")
    Observable<BaseResponse<FollowBean>> setfocus(@Query("uid") String uid);


    /**
     * Paged like getFocusList, with the same page and size ints and the same FansAndFocusBean
     * elements, so one list adapter can show either result. The two differ only in path, and a
     * caller switching between fans and followed users only needs to change which method it calls.
     */
    @GET("v1/user/fans")
    Observable<BaseResponse<List<FansAndFocusBean>>> getFansList(@Query("page") int page,@Query("size") int size);

    /**
     * Same shape as getFansList. Both ints are written into the URL as decimal text, so page=1
     * with size=20 becomes page=1&size=20 on the query string.
     */
    @GET("v1/user/focus")
    Observable<BaseResponse<List<FansAndFocusBean>>> getFocusList(@Query("page") int page,@Query("size") int size);

    /**
     * Takes an id plus paging and returns the same NoteListBean elements as the recommended,
     * category and search note lists. One list view can show any of these sources without
     * converting their items.
     */
    @GET("v1/moment/selectedByUid")
    Observable<BaseResponse<List<NoteListBean>>> getAttentionList(@Query("id") int id, @Query("page") int page, @Query("size") int size);

    /**
     * The book_id fills the {book_id} segment, and a null book_id makes Retrofit throw
     * IllegalArgumentException before any request is made. Page and size are Strings here, unlike
     * most paged calls, so a null page or size is simply left off the query rather than failing.
     */
    @GET("v1/plan/getRecordListByBookId/{book_id}")
    Observable<BaseResponse<List<NoteListBean>>> getRecordListByBookId(@Path("book_id") String book_id,
                                                          @Query("page") String page,
                                                          @Query("size") String size);

    /**
     * 足迹列表
     */
    @GET("v1/bookNest/bookNestLog")
    Observable<BaseResponse<List<FootprintBean>>> getFootprintList(@Query("page") int page, @Query("size") int size);



    /**
     * 书包更多接口
     */
    @GET("v1/bag/more/{book_id}")
    Observable<BaseResponse<DetailsBookMoreBeen>> detailsMore(@Path("book_id") String book_id);

    /**
     * 书籍详情接口
     */
    @GET("v1/book/getBook/{book_id}")
    Observable<BaseResponse<DetailsBookBeen>> details(@Path("book_id") String book_id);
    /**
     * 获取书籍书架的列表
     */
    @GET("v3/book/getUserBookShelf")
    Observable<BaseResponse<BookRackBean>> getBookRackList(@Query("page") int page,@Query("size") int size, @Query("type") String type);

    /**
     * 获取音频浏览记录列表
     */

    @GET("v3/book/getUserViewBookLogAudio")
    Observable<BaseResponse<List<NowReadAudioBeens>>> getAudioReads();


    /**
     * 获取正在阅读的书列表
     */

    @POST("/v1/book/getUserBookLog")
    Observable<BaseResponse<List<NowReadBeen>>> getNowRead(@Query("page") int page, @Query("size") int size,
                                                           @Query("t") int t);
    /**
     * This v3 reading-history call takes only a page and no size, and returns one NowReadBeens
     * object rather than a list. The v1 getNowRead above takes page, size and t. Because the path
     * starts with "/", it resolves from the host root.
     */
    @GET("/v3/book/getUserViewBookLog")
    Observable<BaseResponse<NowReadBeens>> getNowReads(@Query("page") int page);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("v1/moment/like")
    Observable<BaseResponse<Like>> like(@Field("id") int id, @Field("type") String type);

    /**
     * Uses the same endpoint and the same form fields as like, but reads the payload into
     * CollectBeen instead of Like. The request is identical either way, and only the Java type the
     * response is mapped into differs. Callers pick the overload that matches the bean their
     * screen expects.
     */
    @FormUrlEncoded
    @POST("v1/moment/like")
    Observable<BaseResponse<CollectBeen>> likeNote(@Field("id") int id, @Field("type") String type);

    /**
     * 动态详情
     */
    @GET("v1/moment/{id}")
    Observable<BaseResponse<NoteDetailsBean>> getNoteDetails(@Path("id") int id);

    /**
     * 删除动态
     */
    @POST("v1/moment/delete")
    Observable<BaseResponse<NoteDeleteBean>> delete(@Query("id") int id, @Query("type") String type);

    /**
     * 推荐动态列表
     */
    @GET("v1/moment/getRecommendList")
    Observable<BaseResponse<List<NoteListBean>>> getNoteDetailsList(@Query("id") int id, @Query("page") int page, @Query("size") int size);

    /**
     * 获取动态分类
     */
    @GET("v1/plan/getRecordCategory")
    Observable<BaseResponse<List<NoteBean>>> getNote();

    /**
     * 获取分类列表
     */
    @GET("v1/plan/getRecordListByCategory")
    Observable<BaseResponse<List<NoteListBean>>> getNoteList(@Query("category_id") int category_id,
                                                             @Query("page") int page,
                                                             @Query("size") int size);

    /**
     * 获取评论列表
     */
    @GET("v1/moment/comment/{id}")
    Observable<BaseResponse<List<NoteDetailsCommentBean>>> getNoteDetailsCommentList(@Path("id") int id,
                                                                                     @Query("page") int page,
                                                                                     @Query("size") int size);

    /**
     * 评论
     */
    @POST("v1/moment/discuss")
    Observable<BaseResponse<CollectBeen>> comment(@Query("id") int id,
                                                                       @Query("comment") String comment,
                                                                       @Query("type") String type);

    /**
     * 获取七牛上传凭证
     */
    @GET("/v1/qn/token")
    Observable<BaseResponse<QnBean>> getQnToken(@Query("type") String type);

    /**
     * Every value is sent as a URL query parameter on this POST, so long notes or image lists end
     * up in the URL. A null argument is dropped from the query, which lets callers leave out
     * video, voice or book fields. All eight parameters are Strings, so swapping two arguments
     * still compiles and silently sends the wrong fields.
     */
    @POST("v1/moment")
    Observable<BaseResponse<CreateRecordBean>> createRecord(@Query("title") String title,
                                                            @Query("notes") String notes,
                                                            @Query("book_id") String book_id,
                                                            @Query("images") String images,
                                                            @Query("addtime") String addtime,
                                                            @Query("reading_time") String reading_time,
                                                            @Query("video") String video,
                                                            @Query("voice") String voice);

    /**
     * Posts to the same endpoint as createRecord but has no book_id or reading_time, and addtime
     * comes first instead of fifth. Since every argument is a String, callers must follow this
     * exact order; the compiler cannot catch a mix-up with createRecord's order.
     */
    @POST("v1/moment")
    Observable<BaseResponse<CreateRecordBean>> createLifeRecord(@Query("addtime") String addtime,
                                                                @Query("title") String title,
                                                                @Query("notes") String notes,
                                                                @Query("images") String images,
                                                                @Query("video") String video,
                                                               @Query("voice") String voice
    );

    /**
     * Edit counterpart of createRecord. It takes the record id and a type first, then the same
     * eight fields in createRecord's order, all as query parameters. Omitted (null) fields are not
     * sent at all, rather than being sent as empty values.
     */
    @POST("v1/moment/edit")
    Observable<BaseResponse<CreateRecordBean>> editRecord(@Query("id") String id,
                                                          @Query("type") String type,
                                                            @Query("title") String title,
                                                            @Query("notes") String notes,
                                                            @Query("book_id") String book_id,
                                                            @Query("images") String images,
                                                            @Query("addtime") String addtime,
                                                            @Query("reading_time") String reading_time,
                                                            @Query("video") String video,
                                                            @Query("voice") String voice);

    /**
     * Edit counterpart of createLifeRecord. It takes id and type, then createLifeRecord's order
     * with addtime before title. Keep the two edit methods' argument orders in step with their
     * create methods whenever either one changes.
     */
    @POST("v1/moment/edit")
        Observable<BaseResponse<CreateRecordBean>> editLifeRecord(@Query("id") String id,
                                                               @Query("type") String type,
                                                                @Query("addtime") String addtime,
                                                                @Query("title") String title,
                                                                @Query("notes") String notes,
                                                                @Query("images") String images,
                                                                @Query("video") String video,
                                                                @Query("voice") String voice
    );

    /**
     *  bookTab
     */
            @GET("/v1/book/getBookTag")
    Observable<BaseResponse<List<BookTabBean>>> getBookTab();

    /**
     * 首页book列表数据
     */
    @GET("v1/resources/getListData")
    Observable<BaseResponse<List<BookListBeen>>> getbooklist(@Query("id") int tabId,
                                                                            @Query("p_id") int p_id,
                                                                            @Query("type") int type,
                                                                            @Query("page") int page,
                                                                            @Query("size") int size);

    /**
     *标签推荐年龄分类  首页标签
     */
    @GET("/v1/resources/selectedWhere")
    Observable<BaseResponse<List<LabelsSelectAgeBean>>> getLastRearned();

    /**
     * 新首頁课程数据
     */
    @GET("/v3/home/getCourse")
    Observable<BaseResponse<List<ReadPlanList>>> getReadPlanList();

    /**
     *首页列表数据
     */
    @GET("/v1/resources/selectedAll")
    Observable<BaseResponse<List<HomeBookItemBookBean>>> getHomeBookFragmentBookList(@Query("page") int page,
                                                                                     @Query("size") int size,
                                                                                     @Query("where") String where,
                                                                                      @Query("tag") String tag);

    /**
     *课堂接口
     */
    @GET("v1/bag/classroom/{book_id}")
     Observable<BaseResponse<BagMoreBeen>> bagmore(@Path("book_id") String book_id);

    /**
     * Same book_id path pattern as bagmore, but it has a leading slash and so resolves from the
     * host root. Its payload is a ClassroomVideoBeen rather than a BagMoreBeen.
     */
    @GET("/v1/bag/classroom_video/{book_id}")
     Observable<BaseResponse<ClassroomVideoBeen>> classroomVideo(@Path("book_id") String book_id);
    /**
     * 课程详情
     */
    @GET("v1/course/{id}")
    Observable<BaseResponse<CourseDetailsBean>> coursedetails(@Path("id") String id);


    /**
     * Overloaded by parameter type with the later getScheduleAudioAll(String). The int version
     * requests the course lesson-audio list as ScheduleAudioAllBean, and the String version
     * requests the bag endpoint as BookBagBean. Passing an int or a String therefore selects an
     * entirely different request. Retrofit allows this because each overload is its own method.
     */
    @GET("v1/course/getLessonAudioAll/{course_id}")
    Observable<BaseResponse<List<ScheduleAudioAllBean>>> getScheduleAudioAll(@Path("course_id") int course_id);

    /**
     * 查看系列课程
     */
    @GET("v1/course/getLessonList/{id}")
    Observable<BaseResponse<List<BuyCourseDetailsScheduleBean>>> getCourseDetailsSchedule(@Path("id") int id);

    /**
     * 查看课时
     */
    @GET("v1/course/getLesson/{id}")
    Observable<BaseResponse<ScheduleBean>> getSchedule(@Path("id") int id);

    /**
     * 搜索可添加的书籍
     */
    @GET("v1/moment/book")
    Observable<BaseResponse<List<NoteBookCaseBean>>> getAddNoteBookCaseSearchList(@Query("key") String key,
                                                                                  @Query("tag") String tag,
                                                                                  @Query("page") int page,
                                                                                  @Query("size") int size,
                                                                                  @Query("is_bag") int is_bag);

    /**
     * 生活随记已读的书籍
     */
    @GET("v1/desk/deskBookList")
    Observable<BaseResponse<List<NoteBookCaseBean>>> getAddNoteBookCaseList(@Query("page") int page,
                                                                            @Query("size") int size,
                                                                            @Query("type") String type);

    /**
     * 书架扫描书
     */
    @GET("v1/book/getBookByIsbn/{sibn}/2")
    Observable<BaseResponse<List<NoteBookCaseBean>>> getAddBooksScanList(@Path("sibn") String sibn,
                                                                            @Query("is_bag") int is_bag);


    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("v3/token/verificationCode")
    Observable<BaseResponse<Object>> getcode(@Field("mobile") String mobile);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("v3/token/getAppOnekeyToken")
    Observable<BaseResponse<OneKeyBeen>> onKeylogin(@Field("AccessToken") String AccessToken,
                                                    @Field("appid") String appid,
                                                    @Field("device") String device);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("v3/token/getAppWxToken")
    Observable<BaseResponse<WeCharLoginBeen>> wxlogin(@Field("code") String code,
                                                      @Field("appid") String appid,
                                                      @Field("device") String device);

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("v3/token/getAppMobileToken")
    Observable<BaseResponse<CodeLoginBeen>> codelogin(@Field("mobile") String mobile,
                                                      @Field("code") String code,
                                                      @Field("appid") String appid,
                                                      @Field("device") String device);

    /**
     * 获取注册（或获取）用户信息
     */
    @FormUrlEncoded
    @POST("v3/user/index")
    Observable<BaseResponse<UserBeen>> getuser(@Field("user_id") String user_id,
                                               @Field("device") String device);

    /**
     * 带绑定手机号授权获取用户信息
     */
    @FormUrlEncoded
    @POST("v3/user/index")
    Observable<BaseResponse<UserBeen>> getuser(@Field("user_id") String user_id,
                                               @Field("bind_mobile_authorization") String bind_mobile_authorization,
                                               @Field("device") String device);

    /**
     * 获取绑定状态Bean
     */
    @POST("v1/ai/login")
    Observable<BaseResponse<AudioBindTypeBean>> getBindType();

    /**
     * banner广告图
     */
    @GET("v1/resources/vip_banner")
            Observable<BaseResponse<List<AdvertisingBeen>>> dvertising();

    /**
     * Logout
     */
    @POST("v3/user/del")
    Observable<BaseResponse<Object>> logout();

    /**
     * 获取已购书盒数量
     */
    @GET("/v3/book/getUserByBookCnt")
    Observable<BaseResponse<HaveToBuyNumBean>> getbuybookboxnum();

    /**
     * 获取已购课程列表
     */
    @GET("v1/desk")
    Observable<BaseResponse<List<BuyCourseListBean>>> getbuycourselisy(@Query("status") int status);


    /**
     * 获取上次学习的课时
     */
    @GET("/v1/course/getLastLearned")
    Observable<BaseResponse<LastLessonBean>> getLastRearned(@Query("term_id") int term_id, @Query("course_id") int course_id);


    /**
     * 获取已购书盒列表
     */
    @GET("v1/box/userBox")
    Observable<BaseResponse<List<HaveToBuyListBean>>> gethavetobuylist(@Query("type") int type);

    /**
     * 获取书盒详情
     */
    @GET("v1/box/detail/{id}")
    Observable<BaseResponse<HaveToBuyBoxDetailsBean>> gethavetobuyboxdetails(@Path("id") String id);

    /**
     * 获取书盒阅读计划详情
     */
    @GET("v1/plan/getReadPlanDetail/{id}")
    Observable<BaseResponse<HaveToBuyBoxDetailsPlanBean>> gethavetobuyboxplandetails(@Path("id") String id);

    /**
     * 新首頁 一起来阅读 课程详情
     */
    @GET("/v1/plan/getReadPlanDetail/{id}")
    Observable<BaseResponse<PlanTermBean>> getPlanTermDetails(@Path("id") String id);

    /**
     * 建议反馈
     */
      @POST("v3/log/feedback")
        Observable<BaseResponse<FeedBackBean>> feedback(@Query("type") String type,
                                                        @Query("content") String content,
                                                        @Query("uid") String uid,
                                                        @Query("image") String image,
                                                        @Query("mobile") String mobile);
    /**
     * 记录阅读书籍
     */
    @FormUrlEncoded
    @POST("/v1/book/userBookLog")
    Observable<BaseResponse<ReadRecordBeen>> readrecord(@Field("book_id") String book_id);

    /**
     * 检查音频设备是否在线
     */
    @GET("v1/ai/isOnLine")
    Observable<BaseResponse<AudioIsConnectBean>> getIsConnect();

    /**
     * 版本检测
     */
    @POST("/v3/app/version?app=android")
    Observable<BaseResponse<UpAppBean>> upApp();

    /**
     * 上传AI推送内容
     */
    @POST("v1/ai/open_push")
    Observable<BaseResponse<UpAiBean>> upAi(@Body RequestBody addprojectbody);

    /**
     * 圖書掃描
     */
    @GET("/v1/book/getBookByIsbn/{number}/2")
    Observable<BaseResponse<MyScanBeen>> scan(@Path("number") String number);

    /**
     * Requests exactly the same URL as scan. scan reads the payload as one MyScanBeen, while this
     * method reads it as a List<ScanBeen>, so which method works depends on the shape of the data
     * the server returns. getAddBooksScanList uses the same path without the leading slash and
     * adds an is_bag query.
     */
    @GET("/v1/book/getBookByIsbn/{number}/2")
    Observable<BaseResponse<List<ScanBeen>>> scanlist(@Path("number") String number);

    /**
     * 分享書籍圖片生成
     */
    @POST("v2/miniProgram/wxaCode")
    Observable<BaseResponse<WxaCodeBean>> wxaCode(@Query("scene") String scene,@Query("page") String page);

    /**
     * 热搜词
     */
    @POST("/v3/book/hotReadingList")
    Observable<BaseResponse<List<SearchHotBeen>>> searchHotlist();

    /**
     * 搜索结果
     */
    @GET("/v1/moment/book")
    Observable<BaseResponse<List<SearchBeen>>> searchlist(@Query("key") String bookName,
                                                          @Query("page") int page,
                                                          @Query("size") int size,
                                                          @Query("is_bag") int is_bag);

    /**
     * 搜索结果动态
     */
    @GET("/v1/moment/searchMoment")
    Observable<BaseResponse<List<NoteListBean>>> searchnotelist(@Query("keyword") String keyword,
                                                          @Query("page") int page,
                                                          @Query("size") int size);



    /**
     * 收藏
     */
    @GET("v1/book/starList")
    Observable<BaseResponse<List<CollectBooksBean>>> getCollectBooksList(@Query("page") int page, @Query("size") int size);

    /**
     * Takes no arguments and no paging, and returns the complete list of default audio entries in
     * one response.
     */
    @GET("v1/book/getStarBookAudioAll")
    Observable<BaseResponse<List<DefaultAudioBean>>> getDefaultAudioList();

    /**
     * The album id is a String query here. getCollectAlbumBooksList takes the album id as an int,
     * so callers holding one form need to convert it for the other call.
     */
    @GET("v3/book/getCollectionAudio")
    Observable<BaseResponse<List<CollectAudioBean>>> getCollectAudioList(@Query("id") String id);
    /**
     * Pages through the user's collection albums. Each CollectBooksAlbumBean is one album, and its
     * contents come from getCollectAlbumBooksList or getCollectAudioList.
     */
    @GET("v3/book/getCollection")
    Observable<BaseResponse<List<CollectBooksAlbumBean>>> getCollectOtherBooksList(@Query("page") int page, @Query("size") int size);
    /**
     * Returns CollectBooksBean elements, the same element type as getCollectBooksList. One adapter
     * can therefore list either all starred books or a single album's books.
     */
    @GET("v3/book/getCollectionDetail")
    Observable<BaseResponse<List<CollectBooksBean>>> getCollectAlbumBooksList(@Query("id") int id, @Query("page") int page, @Query("size") int size);
    /**
     * Shares the v3/book/collection endpoint with deleteAlbum. This method sends name and type,
     * while deleteAlbum also sends an id, so the request differs only by that id and whatever type
     * value the caller passes.
     */
    @POST("v3/book/collection")
    Observable<BaseResponse<CreateAlbumBean>> createAlbum(@Query("name") String name, @Query("type") String type);
    /**
     * Sends the same three query parameters to the same endpoint as unCollect2, in the same order.
     * The two methods differ only in whether the payload is read as AddAlbumBean or UnCollectBean.
     */
    @POST("v3/book/collectionBook")
    Observable<BaseResponse<AddAlbumBean>> addAlbum(@Query("type") String type, @Query("id") String id ,@Query("book_id") String book_id);
    /**
     * The request matches createAlbum's with an extra id, and the result is read as
     * DeleteAlbumBean. A null id is left out of the query, which turns the request into the same
     * shape createAlbum sends.
     */
    @POST("v3/book/collection")
    Observable<BaseResponse<DeleteAlbumBean>> deleteAlbum(@Query("name") String name, @Query("type") String type ,@Query("id") String id);
    /**
     * Identical request shape to addAlbum. Only the payload type differs, so the value of type is
     * the only thing in the request that separates adding a book from removing it.
     */
    @POST("v3/book/collectionBook")
    Observable<BaseResponse<UnCollectBean>> unCollect2(@Query("type") String type, @Query("id") String id ,@Query("book_id") String book_id);

    /**
     * Starred notes come from a v1/user path, whereas starred books use v1/book/starList. Both
     * take the same page and size ints.
     */
    @GET("v1/user/starList")
    Observable<BaseResponse<List<CollectNoteBean>>> getCollectNoteList(@Query("page") int page, @Query("size") int size);

    /**
     * 取消收藏
     */
    @POST("v1/book/unstar")
    Observable<BaseResponse<UnCollectBean>> unCollect(@Query("id") String bid);

    /**
     * Reaches the same unstar endpoint as unCollect but sends id as a form field instead of a URL
     * query. It also resolves from the host root because of the leading slash, and reads the
     * payload as CollectBeen rather than UnCollectBean.
     */
    @FormUrlEncoded
    @POST("/v1/book/unstar")
    Observable<BaseResponse<CollectBeen>> uncollect(@Field("id") String bid);


    /**
     * Sends the note id as an int form field, written out as decimal text. This is unlike the book
     * collect and uncollect calls, which pass the id as a String.
     */
    @FormUrlEncoded
    @POST("v1/user/star")
    Observable<BaseResponse<CollectBeen>> collectNote(@Field("id") int bid);

    /**
     * 收藏数量
     */
    @GET("v3/book/getUserStarCnt")
    Observable<BaseResponse<List<CollectActivityBean>>> getCollectNum();

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("/v1/book/star")
    Observable<BaseResponse<CollectBeen>> collect(@Field("id") String id);

    /**
     * 收藏书籍排序
     */
    @POST("v1/book/starBookSort")
    Observable<BaseResponse<UpSequenceBean>> upSequence(@Query("book") String book);

    /**
     * 新接口书包
     */
     @GET("v1/bag/new_public_bag/{book_id}")
     Observable<BaseResponse<List<BookBagBean>>> getScheduleAudioAll(@Path("book_id") String book_id);

    /**
     * 书包参考
     */
    @GET("v3/home/getBag")
    Observable<BaseResponse<SilkBeen>> silk(@Query("book_id") String book_id);

    /**
     * 公共书包
     */
    @GET("/v1/book/publicBag/{book_id}")
    Observable<BaseResponse> publicbag(@Path("book_id") String book_id);

    /**
     * 书籍视频详情
     */
    @GET("/v1/bag/getVideoDetail/{videoId}")
    Observable<BaseResponse<VideoDetailsBeen>> getVideoDetails(@Path("videoId") String videoId);

    /**
     * planId fills the path segment, and type is sent as a query. Both are Strings, so a null type
     * is left off the URL, while a null planId throws before any request is made.
     */
    @GET("/v3/home/course/{planId}")
    Observable<BaseResponse<VideoDetailsList>> getVideoDetailsList(@Path("planId") String planId,
                                                                   @Query("type") String type);
    /**
     * 书籍视频速度. 获取
     */
    @GET("/v3/home/getVideoSpeed")
    Observable<BaseResponse<VideoSpeekBean>> getVideoSpeed(@Query("bag_id") String bag_id,
                                                           @Query("video_id") String video_id);

    /**
     * 书籍视频速度. 上传
     */
    @POST("/v3/home/uploadVideoSpeed")
    Observable<BaseResponse<uploadVideoSpeedBean>> uploadVideoSpeed(@Query("bag_id") String bag_id,
                                                           @Query("video_id") String video_id,
                                                                    @Query("book_id") String book_id,
                                                                    @Query("is_finish") String is_finish);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("v3/user/bindMobile")
    Observable<BaseResponse<BindBeen>> bind(@Field("type") String type,@Field("mobile") String mobile,@Field("code") String code);

    /**
     * Overload of bind that sends type and an AccessToken instead of a mobile number and SMS code.
     * The three-argument form uses the code obtained through getcode, and this form uses a one-key
     * login access token.
     */
    @FormUrlEncoded
    @POST("v3/user/bindMobile")
    Observable<BaseResponse<BindBeen>> bind(@Field("type") String type,@Field("AccessToken") String AccessToken);

    /**
     * 同一书籍下的系列
     */
    @GET("v3/book/bookSeries")
    Observable<JsonObject> bookSeries(@Query("book_id") String book_id,@Query("page") String page,@Query("size") String size);

    /**
     * 更新用户信息
     */
    @POST("/v1/user/update")
    Observable<BaseResponse<UpUserInfoBean>> upInfo(@Query("avatarurl") String avatarurl);

    /**
     * Overload of upInfo for profile fields, while the one-argument form sends only avatarurl. sex
     * is an int and goes out as decimal text. Any String left null is omitted, so fields that are
     * not passed are never written to the query.
     */
    @POST("/v1/user/update")
    Observable<BaseResponse<UpUserInfoBean>> upInfo(@Query("identity") String identity,
                                                    @Query("sex") int sex,@Query("group") String group,
                                                    @Query("profession") String profession,
                                                    @Query("birthday") String birthday);

    /**
     * 更新上次学习的课时
     */
    @POST("/v1/course/updateLastLearned")
    Observable<BaseResponse<Object>> updateLastLearned(@Query("term_id") int term_id,@Query("lesson_id") int lesson_id,@Query("course_id") int course_id,@Query("media_id") int media_id);

    /**
     * 用户上传书籍
     */
    @POST("v1/book/uploadBookByUser")
    Observable<BaseResponse<uploadBookByUserBean>> uploadBookByUser(@Query("isbn") String isbn,
                                                                    @Query("author") String author,
                                                                    @Query("book_type") int book_type,
                                                                    @Query("image") String image,
                                                                    @Query("title") String title);


    /**
     * 首页课程列表 一起来阅读
     */
    @GET("/v3/diyReadplanTerm/getUserReadplanTermList")
    Observable<BaseResponse<List<UserReadplanTermBean>>> getUserReadplanTermList();

    /**
     * 修改系列课记录
     */
    @POST("v1/course/updateCourseTask")
    Observable<BaseResponse<AudioDialogUpBean>> upAudioProgress(@Query("lesson_id") int lesson_id, @Query("media_id") int media_id, @Query("is_end") int is_end);


}
