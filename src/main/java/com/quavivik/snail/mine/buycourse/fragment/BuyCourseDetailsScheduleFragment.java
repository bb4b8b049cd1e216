/*
 * Shows a course's lesson schedule as a sticky-header list and drives a chain of presenter
 * requests. setInfo writes the lesson-count line and requests the unit list. getlistSuccess builds
 * the rows, adding a free-trial section for unbought courses, then requests every lesson's media.
 * getlistAllSuccess turns the audio items into the playlist for the play button and requests the
 * last-learned lesson, whose callbacks mark that row and refresh the adapter. Row clicks open a
 * video or schedule screen, gated by purchase and lock state.
 */
package com.quavivik.snail.mine.buycourse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.FragmentBuyCourseDetailsScheduleBinding;
import com.quavivik.snail.mine.buycourse.activity.BuyLessonDetailsActivity;
import com.quavivik.snail.mine.buycourse.activity.LessonScheduleListActivity;
import com.quavivik.snail.mine.buycourse.activity.LessonVideoActivity;
import com.quavivik.snail.mine.buycourse.adapter.BuyCourseDetailsScheduleAdapter;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.quavivik.snail.mine.buycourse.bean.LastLessonBean;
import com.quavivik.snail.mine.buycourse.bean.LessonListBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.contract.LessonDetailsScheduleContract;
import com.quavivik.snail.mine.buycourse.model.LessonDetailsScheduleModel;
import com.quavivik.snail.mine.buycourse.presenter.LessonDetailsSchedulePresenter;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.tool.StickHeaderDecoration;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BuyCourseDetailsScheduleFragment
    extends BaseMvpFragment<LessonDetailsSchedulePresenter, LessonDetailsScheduleModel>
    implements LessonDetailsScheduleContract.IView {
  FragmentBuyCourseDetailsScheduleBinding binding;
  private BuyCourseListBean buyCourseBean;
  /**
   * Comes from the arguments and decides whether a trial section is built and whether the play
   * label may change. The purchase checks on clicks and playback read buyCourseBean's is_buy
   * instead.
   */
  private int isbuy;
  private BuyCourseDetailsScheduleAdapter buyCourseDetailsScheduleAdapter;
  /**
   * The adapter is given this very list, so rows are changed in place and show only after a later
   * notifyDataSetChanged.
   */
  private List<BuyCourseDetailsScheduleBean> buyCourseDetailsScheduleBeans;
  private String lessonName;
  private String lessonCount;
  private String lessonCountUpdateTxt;
  /**
   * Playlist used by playAudio: it is cleared before each getlistAll request and filled only by
   * getlistAllSuccess, in response order.
   */
  private ArrayList<AudioListBean> allList;
  private List<BuyCourseDetailsScheduleBean> allFreeItemList;
  private List<BuyCourseDetailsScheduleBean> allItemList;

  public static BuyCourseDetailsScheduleFragment newInstance(BuyCourseListBean bean, int isbuy) {
    BuyCourseDetailsScheduleFragment fragment = new BuyCourseDetailsScheduleFragment();
    Bundle args = new Bundle();
    args.putParcelable("bean", bean);
    args.putInt("isbuy", isbuy);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Bundle bundle = getArguments();
    if (bundle != null) {
      buyCourseBean = bundle.getParcelable("bean");
      isbuy = bundle.getInt("isbuy");
    }
  }

  @Override
  protected ViewBinding getBind() {
    binding = FragmentBuyCourseDetailsScheduleBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Override
  protected void initView(View mView, @Nullable Bundle savedInstanceState) {
    super.initView(mView, savedInstanceState);
    binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
    binding.rv.addItemDecoration(new StickHeaderDecoration(getContext()));
    // A zero change duration stops notifyDataSetChanged from cross-fading the rows.
    Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
    binding.tvPlay.setText("播放全部");
    initAdapter();
  }

  /**
   * Called from outside once the course is known. binding must already exist, and every call
   * restarts the whole request chain through getList. The count line follows the same rule as the
   * details tab: a count of 10 with "已更新10节" shows "已完结".
   */
  public void setInfo(String lessonName, Integer lessonCount, String lessonCountUpdateTxt) {
    this.lessonName = lessonName;
    this.lessonCount = String.valueOf(lessonCount);
    this.lessonCountUpdateTxt = lessonCountUpdateTxt;
    if (lessonCountUpdateTxt.equals("已完结")) {
      binding.tvNum.setText("共" + this.lessonCount + "节 | " + "已完结");
    } else if (this.lessonCountUpdateTxt.replace("已更新", "").replace("节", "").equals(this.lessonCount)) {
      binding.tvNum.setText("共" + this.lessonCount + "节 | " + "已完结");
    } else {
      binding.tvNum.setText("共" + this.lessonCount + "节 | " + this.lessonCountUpdateTxt);
    }
    getList();
  }

  @Override
  protected LessonDetailsSchedulePresenter initPresenter() {
    return LessonDetailsSchedulePresenter.newInstance();
  }

  private void getList() {
    mPresenter.getlist(buyCourseBean.getId());
  }

  private void getListAll() {
    if (allList == null) {
      allList = new ArrayList<>();
    } else {
      allList.clear();
    }
    mPresenter.getlistAll(buyCourseBean.getCourse_id());
  }

  private void initAdapter() {
    // Created as an ArrayList, which is what lets the click handler cast it to ArrayList when
    // putting it into bundles.
    buyCourseDetailsScheduleBeans = new ArrayList<>();
    buyCourseDetailsScheduleAdapter = new BuyCourseDetailsScheduleAdapter(R.layout.item_buy_course_details_schedule,
        buyCourseDetailsScheduleBeans, isbuy);
    binding.rv.setAdapter(buyCourseDetailsScheduleAdapter);
  }

  @Override
  protected void initListener() {
    super.initListener();
    // The adapter calls this when it meets the last-learned row; only a bought course (isbuy 1)
    // relabels the play button.
    buyCourseDetailsScheduleAdapter.setHaveLastItemOption(() -> {
      if (isbuy == 1) {
        binding.tvPlay.setText("继续播放");
      }
    });
    buyCourseDetailsScheduleAdapter.setItemClickOption((bean, type) -> {
      // Checks run in order. An unbought course may open only items whose type is "免费试学", the name
      // given to the trial section built in getlistSuccess. After that, locked lessons are refused
      // even when the course is bought.
      if (buyCourseBean.getIs_buy() == 0 && !"免费试学".equals(type)) {
        showToast("购买后可观看完整课程~");
        return;
      }
      if (bean.getIs_lock() == 1) {
        showToast("还没到开课时间哦~");
        return;
      }

      // Both screens receive the full row list, trial section included, plus the course and lesson
      // ids. The schedule screen also gets the item title and term id.
      if ("video".equals(bean.getMedia_type())) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", buyCourseBean.getId());
        bundle.putInt("lessonId", bean.getId());
        bundle.putInt("courseId", bean.getCourse_id());
        bundle.putString("lessonName", lessonName);
        bundle.putString("audioImg", buyCourseBean.getCover_url());
        bundle.putString("lessonCount", lessonCount);
        bundle.putInt("isbuy", buyCourseBean.getIs_buy());
        bundle.putParcelableArrayList("lessonList",
            (ArrayList<? extends Parcelable>) buyCourseDetailsScheduleBeans);
        startActivity(LessonVideoActivity.class, bundle);
      } else {
        Bundle bundle = new Bundle();
        bundle.putInt("id", buyCourseBean.getId());
        bundle.putString("ItemName", bean.getTitle());
        bundle.putInt("lessonId", bean.getId());
        bundle.putInt("courseId", bean.getCourse_id());
        bundle.putString("lessonName", lessonName);
        bundle.putString("audioImg", buyCourseBean.getCover_url());
        bundle.putString("lessonCount", lessonCount);
        bundle.putInt("termId", bean.getTerm_id());
        bundle.putInt("isbuy", buyCourseBean.getIs_buy());
        bundle.putParcelableArrayList("lessonList",
            (ArrayList<? extends Parcelable>) buyCourseDetailsScheduleBeans);
        startActivity(LessonScheduleListActivity.class, bundle);
      }
    });

    binding.ivPlay.setOnClickListener(v -> playAudio());
    binding.tvPlay.setOnClickListener(v -> playAudio());
  }

  /**
   * Public so the host can re-request it; it is also the last step of the load chain.
   */
  public void setLastLearningLesson() {
    mPresenter.getLastLearned(buyCourseBean.getTerm_id(), buyCourseBean.getCourse_id());
  }

  private void playAudio() {
    if (buyCourseBean.getIs_buy() == 0) {
      showToast("购买后可观看完整课程~");
      return;
    }
    AudioService.MyBinder binder = AudioService.getInstance().getMyBinder();
    // Only the first playlist entry's URL is checked. The URLs go to the binder first, the service
    // is started if it is not already running, and only then are initUrls and the dialog called
    // with that first URL.
    if (allList != null && allList.size() > 0) {
      String audioUrl = allList.get(0).getAudioUrl();
      if ("".equals(audioUrl)) {
        showToast("该音频无音源");
      } else {
        binder.prepareUrls(allList);
        if (!AudioService.getInstance().isServiceRunning(mContext)) {
          Objects.requireNonNull(getActivity()).startService(
              new Intent(mContext, AudioService.class));
        }
        binder.initUrls();
        AudioDialogFragment.getInstance().setAudioUrl(audioUrl);

      }

    } else {
      showToast("无音源");
    }
  }

  @Override
  public void getlistSuccess(List<BuyCourseDetailsScheduleBean> beans) {
    if (beans != null  && beans.size() > 0) {
      // Null elements are dropped first. A null or empty response leaves the rows untouched and
      // ends the chain, so neither the media request nor the last-learned request runs.
      beans.removeAll(Collections.singleton(null));
      buyCourseDetailsScheduleBeans.clear();
      if (allFreeItemList == null) {
        allFreeItemList = new ArrayList<>();
      } else {
        allFreeItemList.clear();
      }
      if (allItemList == null) {
        allItemList = new ArrayList<>();
      } else {
        allItemList.clear();
      }
      allItemList.addAll(beans);
      BuyCourseDetailsScheduleBean freeBean = new BuyCourseDetailsScheduleBean();
      freeBean.setUnit_name("免费试学");
      freeBean.setUnit_sub_name("免费试学");
      List<LessonListBean> lessonListBeans = new ArrayList<>();

      // Example: unit A with a1 (try) and a2, and unit B with b1 (try), give a trial section [a1,
      // b1] placed before A and B, so trial lessons appear twice. With no try lessons, or isbuy
      // not 0, there is no section and the host's trial tab hook is not called.
      if (isbuy == 0) {
        for (int i = 0; i < allItemList.size(); i++) {
          if (allItemList.get(i).getLesson_list() != null) {
            for (int j = 0; j < allItemList.get(i).getLesson_list().size(); j++) {
              if (((LessonListBean) allItemList.get(i).getLesson_list().get(j)).getIs_try() == 1) {
                lessonListBeans.add((LessonListBean) allItemList.get(i).getLesson_list().get(j));
              }
            }
          }
        }
      }
      if (lessonListBeans.size() > 0) {
        freeBean.setLesson_list(lessonListBeans);
        allFreeItemList.add(freeBean);
        ((BuyLessonDetailsActivity) Objects.requireNonNull(getActivity())).setTabTryView();
        buyCourseDetailsScheduleBeans.addAll(allFreeItemList);
      }

      buyCourseDetailsScheduleBeans.addAll(beans);
      // The media request starts only after the rows are in place, which keeps the chain's order.
      getListAll();
    }
  }

  @Override
  public void getlistAllSuccess(List<ScheduleAudioAllBean> beans) {
    // Only "audio" items enter the playlist. A blank name falls back to the lesson title and is
    // written back into the bean. Each entry's lessonId holds the course id, and other holds the
    // count string set by setInfo.
    beans.removeAll(Collections.singleton(null));
    if (beans.size() > 0) {
      for (int i = 0; i < beans.size(); i++) {
        if ("audio".equals(beans.get(i).getType())) {
          AudioListBean audioListBean = new AudioListBean();
          audioListBean.setId(String.valueOf(beans.get(i).getLesson_id()));
          audioListBean.setAudioType("lesson");
          if (StringUtil.isEmpty(beans.get(i).getName())) {
            beans.get(i).setName(beans.get(i).getLesson_title());
          }
          audioListBean.setAudioName(beans.get(i).getName());
          audioListBean.setAudioUrl(beans.get(i).getContent());
          audioListBean.setAudioTime(String.valueOf(beans.get(i).getDuration()));
          audioListBean.setLessonId(String.valueOf(buyCourseBean.getCourse_id()));
          audioListBean.setLessonName(buyCourseBean.getName());
          audioListBean.setLessonImg(buyCourseBean.getCover_url());
          audioListBean.setIsbuy(buyCourseBean.getIs_buy());
          audioListBean.setOther(lessonCount);
          allList.add(audioListBean);
        }
      }
    }
    // Runs even when no audio item was found, so the list still gets its refresh.
    setLastLearningLesson();
  }

  @Override
  public void getLastLearnedSuccess(LastLessonBean bean) {
    // The first refresh since getlistSuccess changed the rows, so the rows and the last-learned
    // mark show up together.
    buyCourseDetailsScheduleAdapter.setLastLearningLesson(bean.getLesson_id());
    buyCourseDetailsScheduleAdapter.notifyDataSetChanged();
  }

  @Override
  public void getLastLearnedFail(String msg) {
    // Refreshes anyway so the rows built earlier become visible, just without a mark.
    buyCourseDetailsScheduleAdapter.notifyDataSetChanged();
  }

}
