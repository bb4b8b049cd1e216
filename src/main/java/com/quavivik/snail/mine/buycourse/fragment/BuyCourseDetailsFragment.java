/*
 * Shows the description tab of a course. The course bean comes from the fragment arguments, and
 * once data init runs its id is sent to the presenter for the course details. On success the
 * fragment fills the title, subtitle and lesson-count line and loads the HTML introduction into a
 * WebView. It then passes the name, counts, purchase count and price to the hosting
 * BuyLessonDetailsActivity. Create the fragment through newInstance so that onAttach finds the
 * bean before initData reads its id.
 */
package com.quavivik.snail.mine.buycourse.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.databinding.FragmentBuyCourseDetailsBinding;
import com.quavivik.snail.mine.buycourse.activity.BuyLessonDetailsActivity;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.quavivik.snail.mine.buycourse.bean.CourseDetailsBean;
import com.quavivik.snail.mine.buycourse.contract.LessonDetailsContract;
import com.quavivik.snail.mine.buycourse.model.LessonDetailsModel;
import com.quavivik.snail.mine.buycourse.presenter.LessonDetailsPresenter;
import com.quavivik.snail.tool.WebUtils;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.Objects;

public class BuyCourseDetailsFragment extends BaseMvpFragment<LessonDetailsPresenter, LessonDetailsModel>
    implements LessonDetailsContract.IView {
  FragmentBuyCourseDetailsBinding binding;
  private BuyCourseListBean buyCourseBean;
  private String buy_url;

  /**
   * The bean is stored under "bean", the same key onAttach reads back, so it travels with the
   * arguments bundle when the fragment is re-created.
   */
  public static BuyCourseDetailsFragment newInstance(BuyCourseListBean bean) {
    BuyCourseDetailsFragment fragment = new BuyCourseDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelable("bean", bean);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Bundle bundle = getArguments();
    if (bundle != null) {
      buyCourseBean = bundle.getParcelable("bean");
    }
  }

  @Override
  protected ViewBinding getBind() {
    binding = FragmentBuyCourseDetailsBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Override
  protected void initView(View mView, @Nullable Bundle savedInstanceState) {
    super.initView(mView, savedInstanceState);
  }

  @Override
  protected void initData() {
    super.initData();
    // buyCourseBean is set only when the arguments carry it, so this request depends on
    // newInstance having been used; the id goes out as a string.
    mPresenter.getdetails(String.valueOf(buyCourseBean.getId()));
  }



  /**
   * Sets up the WebView for a fixed-width page with no zoom: a single-column layout, no scroll
   * bars and no built-in zoom controls. JavaScript is on, and file-URL pages may not reach other
   * files or origins.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void initWeb() {
    binding.web.requestLayout();
    binding.web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    WebSettings webSetti = binding.web.getSettings();
    webSetti.setDefaultTextEncodingName("UTF-8");
    webSetti.setLoadWithOverviewMode(true);
    webSetti.setSupportZoom(false);
    webSetti.setJavaScriptEnabled(true);//设置webview是否支持js,默认是false；

    webSetti.setAllowFileAccess(true);// 设置可以访问文件
    webSetti.setAllowFileAccessFromFileURLs(false);//不允许通过 file url 加载的 Javascript 读取其他的本地文件。
    //不允许通过 file url 加载的 Javascript 访问其他的源(包括http,https等源)
    webSetti.setAllowUniversalAccessFromFileURLs(false);
    webSetti.setBuiltInZoomControls(false);
    webSetti.setDisplayZoomControls(false);
    webSetti.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    binding.web.setWebViewClient(new WebViewClient());
    binding.web.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
    binding.web.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
    binding.web.setScrollContainer(false);
    // Returning true for move events consumes them, so the WebView does not scroll itself on a
    // drag, while down and up events still reach it for taps.
    binding.web.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
  }

  /**
   * Stays null until getdetailsSuccess has run.
   */
  public String getBuyUrl() {
    return buy_url;
  }

  /**
   * The host must be BuyLessonDetailsActivity, because the casts after loading the page depend on
   * it.
   */
  @Override
  public void getdetailsSuccess(CourseDetailsBean bean) {
    buy_url = bean.getBuy_url();
    binding.tvTitle.setText(bean.getName());
    binding.tvIntroduction.setText(bean.getSubname());
    String lesson_count = String.valueOf(bean.getLesson_count());
    String lesson_count_update_txt = bean.getLesson_count_update_txt();
    // Example: a count of 12 with "已更新12节" leaves "12" after stripping "已更新" and "节". That matches
    // the count, so the line reads "共12节 | 已完结". With "已更新8节" it reads "共12节 | 已更新8节".
    if (lesson_count_update_txt.equals("已完结")) {
      binding.tvNum.setText("共" + lesson_count + "节 | " + "已完结");
    } else if (lesson_count_update_txt.replace("已更新", "").replace("节", "").equals(lesson_count)) {
      binding.tvNum.setText("共" + lesson_count + "节 | " + "已完结");
    } else {
      binding.tvNum.setText("共" + lesson_count + "节 | " + bean.getLesson_count_update_txt());
    }

    // The WebView settings are applied on every success, before content is loaded into it.
    initWeb();
    // Html.fromHtml(...).toString() turns entity-escaped markup into real tag characters before
    // WebUtils processes it. Each img tag then gets an inline max-width:100% so that images fit
    // the view width.
    String info = new WebUtils().getNewContent(Html.fromHtml(bean.getAbout()).toString());
    binding.web.loadDataWithBaseURL(null, info.replace("<img", "<img style=\"display:        ;max-width:100%;\""),
        "text/html", "UTF-8", null);

    ((BuyLessonDetailsActivity) Objects.requireNonNull(getActivity())).setInfo(bean.getName(),
        bean.getLesson_count(), bean.getLesson_count_update_txt());
    ((BuyLessonDetailsActivity) Objects.requireNonNull(getActivity())).setBuyInfo(bean.getBuy_count(),
        bean.getPresent_price());
  }

  @Override
  protected LessonDetailsPresenter initPresenter() {
    return LessonDetailsPresenter.newInstance();
  }

}
