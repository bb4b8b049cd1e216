/*
 * Shows the media items of one lesson and lets the user play its audio or switch to another
 * lesson. Startup reads the lesson, course and purchase values from the intent extras and asks the
 * presenter for two lists. The first is this lesson's media, which fills `list` for the visible
 * adapter. The second is the course-wide media, whose audio entries become `allList`, the playlist
 * handed to AudioService. Tapping an audio row plays it or toggles the current track. The lesson
 * picker dialog either opens LessonVideoActivity for video lessons or reloads this screen with the
 * new lessonId.
 */
package com.quavivik.snail.mine.buycourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.ActivityCourseAudioListBinding;
import com.quavivik.snail.eventbus.BuyCourseDetailsScheduleFragmentEventBus;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.mine.buycourse.adapter.BuyCourseDetailsScheduleAdapter;
import com.quavivik.snail.mine.buycourse.adapter.ScheduleAdapter;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.MediaListBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.quavivik.snail.mine.buycourse.contract.ScheduleContract;
import com.quavivik.snail.mine.buycourse.model.ScheduleModel;
import com.quavivik.snail.mine.buycourse.presenter.SchedulePresenter;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.MyWebView;
import com.quavivik.snail.tool.StickHeaderDecoration;
import com.quavivik.snail.tool.WebUtils;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;
import com.yh.mvp.base.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LessonScheduleListActivity extends BaseMvpActivity<SchedulePresenter, ScheduleModel> implements ScheduleContract.IView {

    /**
     * Changes when another non-video lesson is picked, so later refreshes and progress reports use
     * the new lesson.
     */
    private int lessonId;
    private int termId;
    private int courseId;
    private int id;
    private String lessonCount;
    private String lessonName;
    /**
     * Backs scheduleAdapter and is refilled in place by getlistSuccess, so the adapter keeps the
     * same reference.
     */
    private List<MediaListBean> list;
    /**
     * Course-wide playlist built only from audio entries; while it is empty, play only shows a
     * message.
     */
    private ArrayList<AudioListBean> allList;
    private String itemName;
    private TextView head_title;
    /**
     * 0 means not bought, which limits the picker to free-trial options.
     */
    private int isbuy;
    /**
     * Set only by SelectLesson, so the option click dismisses the most recently opened picker.
     */
    private BaseDialog lessonDialog;
    private ArrayList<BuyCourseDetailsScheduleBean> lessonList;
    private BuyCourseDetailsScheduleAdapter buyCourseDetailsScheduleAdapter;
    private String audioImg;
    private ScheduleAdapter scheduleAdapter;
    private IconView ivLesson;
    private TextView tvLesson;

    ActivityCourseAudioListBinding binding;

    @Override
    protected ViewBinding getBind() {
        // Keeps the inflated binding in the field as well as returning it, because the rest of the
        // class reads binding.rv, binding.srl and binding.web.
        return binding = ActivityCourseAudioListBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ivLesson = findViewById(R.id.iv_right);
        ivLesson.setText(R.string.icon_lesson);
        tvLesson = findViewById(R.id.tv_right);
        tvLesson.setText("课程表");
        // The cast requires the right label to sit in a RelativeLayout; the rule places the text
        // under the icon.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) tvLesson.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW,R.id.iv_right);

        Bundle bundle = getIntent().getExtras();
        id = bundle.getInt("id");
        lessonId = bundle.getInt("lessonId");
        courseId = bundle.getInt("courseId");
        // Records the shown lesson id in MMKV under lastShowLessonId; finish overwrites the key
        // when the screen closes.
        MyApp.getInstance().getMmkv().encode("lastShowLessonId", lessonId);
        lessonName = bundle.getString("lessonName");
        audioImg = bundle.getString("audioImg");
        lessonCount = bundle.getString("lessonCount");
        termId = bundle.getInt("termId");
        // May be null when the caller passes no list; SelectLesson then declines to open.
        lessonList = bundle.getParcelableArrayList("lessonList");
        itemName = bundle.getString("ItemName");
        isbuy = bundle.getInt("isbuy");
        initTitle(R.id.title ,"",R.id.title_left);
        initRV();
    }

    private void initRV() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        allList = new ArrayList<>();
        scheduleAdapter = new ScheduleAdapter(list,itemName);
        View head_view = getLayoutInflater().inflate(R.layout.item_schedule_title, null);
        head_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        head_title = head_view.findViewById(R.id.tv_title);
        // The header is added before the adapter is attached, and head_title is kept so
        // getlistSuccess can put the lesson title into it.
        scheduleAdapter.addHeaderView(head_view);
        // Zero change duration avoids the fade animation on rows when notifyDataSetChanged redraws
        // them.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(scheduleAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getList();
        // The course-wide request only fills allList, which play needs before any audio can start.
        getListAll();
        View view = getLayoutInflater().inflate(R.layout.head_view_lesson_list, null);
        // initListener attaches a click option to this adapter, so it must exist before listeners
        // are set; the same instance is reused each time the picker opens.
        buyCourseDetailsScheduleAdapter = new BuyCourseDetailsScheduleAdapter(R.layout.item_buy_course_details_schedule, lessonList,1,view,isbuy);
    }

    private void getList() {
        mPresenter.getlist(lessonId);
    }




    private void getListAll() {
        mPresenter.getlistAll(courseId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads only the current lesson's media; getlistSuccess stops the
        // indicator.
        binding.srl.setOnRefreshListener(refreshLayout -> getList());
        scheduleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("audio".equals(list.get(position).getType())) {
                AudioService.MyBinder myBinder = AudioService.getInstance().getMyBinder();
                Integer currentId = list.get(position).getLesson_id();
                List<AudioListBean> audioListBeanList = myBinder.getUrls();
                // Compares this row's lesson id, as a string, with the id of the track at the
                // binder's current index; a match means that track is already loaded, so the tap
                // toggles playback instead of restarting it.
                if (audioListBeanList.size() > 0 && String.valueOf(currentId).equals(audioListBeanList.get(myBinder.getI()).getId())) {
                    AudioDialogFragment.getInstance().audioStartClick();
                } else {
                    play(String.valueOf(list.get(position).getContent()));
                    // Only starting a new track reports progress; the success callback then posts
                    // a refresh event.
                    mPresenter.up(termId, lessonId, courseId, list.get(position).getId());
                }

            }
        });
        //弹出选择课程弹框
        ivLesson.setOnClickListener(v-> SelectLesson());
        tvLesson.setOnClickListener(v-> SelectLesson());


        //选择课程弹框中点击课程选项
        buyCourseDetailsScheduleAdapter.setItemClickOption((bean, text) -> {
            // Without a purchase, only options whose text is the free-trial label pass; locked
            // lessons are refused even when bought.
            if (isbuy==0&&!"免费试学".equals(text)){
                showToast("购买后可观看完整课程~");
                return;
            }
            if (bean.getIs_lock()==1) {
                showToast("还没到开课时间哦~");
                return;
            }

            // Video lessons open LessonVideoActivity with the same course data; lessonId is still
            // updated so the picker highlights that lesson if the user comes back.
            if ("video".equals(bean.getMedia_type())){
                lessonId=bean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id",id);
                bundle.putInt("lessonId", bean.getId());
                bundle.putInt("courseId", bean.getCourse_id());
                bundle.putString("lessonName", lessonName );
                bundle.putString("audioImg", audioImg);
                bundle.putString("lessonCount", lessonCount);
                bundle.putInt("isbuy", isbuy);
                bundle.putParcelableArrayList("lessonList", lessonList);
                startActivity(LessonVideoActivity.class, bundle);
            }else {
                // Other media types stay in this activity: itemName becomes the default for
                // unnamed items and the list is reloaded for the new lesson.
                lessonId=bean.getId();
                itemName=bean.getTitle();
                getList();
            }

            // Reached only after a valid choice; refused choices return early and leave the dialog
            // open.
            lessonDialog.dismiss();
        });
    }

    private void SelectLesson(){
        if (lessonList == null || lessonList.size() <= 0) {
            return;
        }
        lessonDialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_select_lesson)
                .setConvertListener(((holder, dialog) -> {
                    holder.getView(R.id.iv_down).setOnClickListener(v->dialog.dismiss());
                    // Shows the lesson count, e.g. a list of 12 lessons gives "共12节".
                    holder.setText(R.id.tv_lesson_nums,"共"+lessonList.size()+"节");

                    RecyclerView rv = holder.getView(R.id.rv);
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.addItemDecoration(new StickHeaderDecoration(mContext));
                    Objects.requireNonNull(rv.getItemAnimator()).setChangeDuration(0);
                    // Marks the current lessonId before attaching the adapter, so the highlighted
                    // row follows lessons chosen earlier.
                    buyCourseDetailsScheduleAdapter.setNowLessonID(lessonId);
                    rv.setAdapter(buyCourseDetailsScheduleAdapter);

                })).setOutCancel(true)
                .setShowBottom(true)
                .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.7))
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getSupportFragmentManager());
    }

    //音频播放方法
    private void play(String url) {
        AudioService.MyBinder myBinder = AudioService.getInstance().getMyBinder();
        // An empty course playlist shows one message and an empty url another; only a real url
        // with a non-empty playlist loads the queue and starts playback.
        if (allList.size() > 0) {
            if ("".equals(url)) {
                showToast("该音频无音源");
            } else {
                // The whole course list, not just this lesson's items, is handed to the binder as
                // its queue.
                myBinder.prepareUrls(allList);
                boolean firstCreate = AudioService.getInstance().isServiceRunning(mContext);
                // The service is started only when it is not already running, then the binder's
                // urls are initialised and the dialog gets the chosen url.
                if (!firstCreate) {
                    startService(new Intent(mContext, AudioService.class));
                }
                myBinder.initUrls();
                AudioDialogFragment.getInstance().setAudioUrl(url);
            }
        } else {
            showToast("无音源");
        }
    }

    public void refreshList() {
        for (int i = 0; i < list.size(); i++) {
            // Clears the content of rich-text items (type 2) and redraws the list.
            if (list.get(i).getItemType() == 2 && !"".equals(list.get(i).getContent())) {
                list.get(i).setContent("");
            }
        }
        scheduleAdapter.notifyDataSetChanged();
    }

    private void initWeb(MyWebView mWebView) {
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setJavaScriptEnabled(true);//设置JS可用
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);//设置为true时，支持跨域
        webSettings.setAllowUniversalAccessFromFileURLs(false);//禁止文件URL中的JS访问任意来源
        //关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        //设置WebViewClient
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        mWebView.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        mWebView.setScrollContainer(false);
        //防止手势冲突  重写onTouch事件 让父控件拦截处理滑动事件
        mWebView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
    }

    @Override
    public void getlistSuccess(ScheduleBean bean) {
        // Stops the refresh indicator first, so it ends even when the response has no items.
        binding.srl.finishRefresh();
        List<MediaListBean> list2 = bean.getMedia_list();
        if (list2 != null) {
            // A null or empty media_list leaves the previous rows on screen; for example, after a
            // lesson switch the old lesson's items stay.
            if (list2.size() > 0) {
                list.clear();
                list.addAll(list2);
                for (int i = 0; i < list.size(); i++) {
                    if (StringUtil.isEmpty(list.get(i).getName())) {
                        // Items without a name take itemName, which comes from the intent or from
                        // the last picked lesson.
                        list.get(i).setName(itemName);
                    }
                }
                scheduleAdapter.notifyDataSetChanged();
            }
        }
        head_title.setText(bean.getTitle());
        // Each type-2 item sets up the WebView and loads its HTML, so with several such items the
        // last one's content stays shown. Html.fromHtml first turns the content into plain text,
        // and WebUtils builds the page from that text.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == 2) {
                initWeb(binding.web);
                String data = new WebUtils().getNewContent(Html.fromHtml(list.get(i).getContent()).toString());
                binding.web.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public void getlistAllSuccess(List<ScheduleAudioAllBean> list) {
        // The parameter shadows the field list; nulls are removed so the loop can read each
        // element.
        list.removeAll(Collections.singleton(null));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if ("audio".equals(list.get(i).getType())) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(list.get(i).getLesson_id()));
                    audioListBean.setAudioType("lesson");
                    if (StringUtil.isEmpty(list.get(i).getName())) {
                        // Falls back to the lesson title when a media item has no name.
                        list.get(i).setName(list.get(i).getLesson_title());
                    }
                    audioListBean.setAudioName(list.get(i).getName());
                    audioListBean.setAudioUrl(list.get(i).getContent());
                    audioListBean.setAudioTime(String.valueOf(list.get(i).getDuration()));
                    // The lesson id field receives courseId, while the item's own lesson id goes
                    // into setId, which the row click compares against the current track.
                    audioListBean.setLessonId(String.valueOf(courseId));
                    audioListBean.setLessonName(lessonName);
                    audioListBean.setLessonImg(audioImg);
                    audioListBean.setIsbuy(isbuy);
                    audioListBean.setOther(lessonCount);
                    // Appends without clearing, so each callback adds its entries to allList.
                    allList.add(audioListBean);
                }
            }
        }
    }

    @Override
    public void upSuccess(Object o) {
        // Tells subscribers of the schedule fragment event that progress changed, after the up
        // request succeeds.
        EventBus.getDefault().post(new BuyCourseDetailsScheduleFragmentEventBus(true));
    }

    @Override
    protected SchedulePresenter initPresenter() {
        return SchedulePresenter.newInstance();
    }

    @Override
    public void finish() {
        // Hands RESULT_OK with an empty intent back to the caller.
        setResult(RESULT_OK, new Intent());
        MyApp.getInstance().getMmkv().encode("lastShowLessonId", "");
        super.finish();
    }
}
