/*
 * Shows a single reading-plan term, passed in as a Parcelable YearBeanX, with a background image,
 * title, completion percent, book count, planned time, a progress bar and a horizontal strip of
 * the term's books. Tapping the title asks the presenter for the term's details, and
 * getPlanTermDetailsSuccess answers by opening a bottom dialog that renders the details' HTML
 * content in a WebView. Tapping the completion text or its icon opens a second bottom dialog with
 * a fixed layout. Tapping a book opens DetailsActivity with that book's id.
 */
package com.quavivik.snail.read.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentReadPlanTermBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.read.adapter.ReadPlanTermBooksAdapter;
import com.quavivik.snail.read.bean.PlanTermBean;
import com.quavivik.snail.read.bean.YearBeanX;
import com.quavivik.snail.read.contract.ReadPlanTermContract;
import com.quavivik.snail.read.model.ReadPlanTermModel;
import com.quavivik.snail.read.presenter.ReadPlanTermPresenter;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.MyWebView;
import com.quavivik.snail.tool.WebUtils;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

public class ReadPlanTermFragment extends BaseMvpFragment<ReadPlanTermPresenter, ReadPlanTermModel> implements ReadPlanTermContract.IView {

    private String image;


    private YearBeanX yearBeanX;

    private ReadPlanTermBooksAdapter readPlanTermBooksAdapter;


    /**
     * The image and the bean travel in the arguments so they can be read back in onAttach.
     */
    public static ReadPlanTermFragment newInstance(String image, YearBeanX yearBean) {
        ReadPlanTermFragment fragment = new ReadPlanTermFragment();
        Bundle bundle = new Bundle();
        bundle.putString("img", image);
        bundle.putParcelable("bean", yearBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (getArguments() != null) {
            image = getArguments().getString("img");
            yearBeanX = getArguments().getParcelable("bean");
        }
    }

    FragmentReadPlanTermBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = FragmentReadPlanTermBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Every line below reads yearBeanX without a null check, so the fragment must be created with
     * a bean in its arguments.
     */
    @Override
    protected void initView(View versionCode, Bundle savedInstanceState) {
        super.initView(versionCode, savedInstanceState);

        // shape_white_25 is passed to GlideUtil together with the image for the background view.
        GlideUtil.loadImage(mContext, image, R.drawable.shape_white_25, binding.sivBg);
        binding.tvTitle.setText(yearBeanX.getName());
        // The text prints getComplete() unchanged, while the progress bar gets intValue(), so a
        // fractional value such as 66.7 reads as 66.7% but fills the bar to 66.
        binding.tvComplete.setText("已完成" + yearBeanX.getComplete() + "%");
        binding.tvBookNumTitle.setText("本数");
        binding.tvBookNumContent.setText(String.valueOf(yearBeanX.getBook_cnt()));
        binding.tvPlanTimeTitle.setText("计划时长");
        binding.tvPlanTimeContent.setText(yearBeanX.getTime_text());
        binding.seekProgress.setPercentage(yearBeanX.getComplete().intValue());
        binding.seekProgress.setBgColor(ContextCompat.getColor(mContext, R.color.white60));
        binding.seekProgress.setProgressColor(ContextCompat.getColor(mContext, R.color.black60));

        // The books scroll sideways; the adapter is given the bean's book list, and click
        // positions later index that same list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvReadPlanTermBooks.setLayoutManager(layoutManager);
        readPlanTermBooksAdapter = new ReadPlanTermBooksAdapter(R.layout.item_read_plan_term_book, yearBeanX.getDiy_read_plan_book());
        binding.rvReadPlanTermBooks.setAdapter(readPlanTermBooksAdapter);

        binding.rvReadPlanTermBooks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            // Called after every scroll, so the two arrow views follow the current scroll
            // position.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollHorizontally(-1) is true when the strip can still scroll left, so the
                // "previous" arrow is hidden at the first book.
                if (binding.rvReadPlanTermBooks.canScrollHorizontally(-1)) {
                    binding.tvRvLast.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRvLast.setVisibility(View.GONE);
                }
                // The book count minus one is passed as the direction, and a positive value checks
                // rightward scrolling, so the "next" arrow shows while more books lie to the
                // right.
                if (binding.rvReadPlanTermBooks.canScrollHorizontally(yearBeanX.getDiy_read_plan_book().size() - 1)) {
                    binding.tvRvNext.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRvNext.setVisibility(View.GONE);
                }

            }
        });




    }

    @Override
    protected void initListener() {
        super.initListener();
        // The term id is sent as a string; the result arrives in getPlanTermDetailsSuccess, which
        // opens the details dialog.
        binding.rlTitle.setOnClickListener(v -> mPresenter.getPlanTermDetails(String.valueOf(yearBeanX.getDiy_readplan_id())));
        // Logs the id once when listeners are set up, not on each click.
        Log.d("planId",String.valueOf(yearBeanX.getDiy_readplan_id()));
        binding.tvComplete.setOnClickListener(v -> ShowPlanTermProcessDialog());
        binding.ivComplete.setOnClickListener(v -> ShowPlanTermProcessDialog());
        // The position indexes the same list the adapter was built from, so it names the tapped
        // book.
        readPlanTermBooksAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("book_id",yearBeanX.getDiy_read_plan_book().get(position).getBook_id());
            startActivity(DetailsActivity.class,bundle);
        });
    }

    private void ShowPlanTermProcessDialog() {
        // The dialog spans the full screen width and 80% of its height, truncated to int, e.g. a
        // 2000-pixel-tall screen gives 1600. It is shown on the child fragment manager, so it
        // belongs to this fragment.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_plan_term_process)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down)
                            .setOnClickListener(v -> dialog.dismiss());
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.8))
                .show(getChildFragmentManager());
    }


    private void ShowPlanTermDetailsDialog(PlanTermBean bean) {
        // The dialog is built from the bean passed in, and the tv text and WebView content are
        // filled when the layout is converted; its height is 70% of the screen, e.g. 1400 of 2000
        // pixels.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_read_plan_term_details)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down)
                            .setOnClickListener(v -> dialog.dismiss());
                    ((TextView)holder.getView(R.id.tv)).setText(bean.getName());
                    MyWebView webView = (MyWebView) holder.getView(R.id.web);
                    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setDefaultTextEncodingName("UTF-8");
                    webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                    webSettings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
                    // JavaScript runs in the rendered content while file access, including from
                    // file URLs, is turned off.
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setAllowFileAccess(false);
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                    webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件
                    webSettings.setDisplayZoomControls(false);
                    // Setting a plain WebViewClient keeps link loads inside this WebView instead
                    // of handing them to another app.
                    webView.setWebViewClient(new WebViewClient());
                    webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
                    webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
                    webView.setScrollContainer(false);
                    // Html.fromHtml(...).toString() decodes entities and drops tags. Content
                    // stored as escaped markup such as &lt;p&gt; therefore becomes real <p> markup
                    // before WebUtils handles it and the WebView renders it.
                    webView.loadDataWithBaseURL(null, new WebUtils().getNewContent(Html.fromHtml(bean.getContent()).toString()), "text/html", "UTF-8", null);
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.7))
                .show(getChildFragmentManager());
    }


    /**
     * Reached once the presenter has the details requested by a title tap.
     */
    @Override
    public void getPlanTermDetailsSuccess(PlanTermBean data) {
        ShowPlanTermDetailsDialog(data);
    }

    @Override
    protected ReadPlanTermPresenter initPresenter() {
        return ReadPlanTermPresenter.newInstance();
    }
}
