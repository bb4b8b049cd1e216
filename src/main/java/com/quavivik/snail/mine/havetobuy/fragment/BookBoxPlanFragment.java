/*
 * Shows one book box plan. It reads a plan id from its arguments, asks the presenter for the plan
 * details, and fills the header, a collapsible description and a horizontal book list when
 * getboxplandetailsSuccess arrives. The book list and purchase link are kept in fields so the host
 * can read them through getBooksList and getBuy_url; both return null until that callback has run.
 * Tapping the description opens a full-text screen, and tapping a book opens its details.
 */
package com.quavivik.snail.mine.havetobuy.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentBookBoxPlanBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.mine.havetobuy.activity.BookBoxPlanActivity;
import com.quavivik.snail.mine.havetobuy.adapter.HaveToBuyBoxBooksAdapter;
import com.quavivik.snail.mine.havetobuy.bean.BookListBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsPlanBean;
import com.quavivik.snail.mine.havetobuy.contract.BookBoxPlanContract;
import com.quavivik.snail.mine.havetobuy.model.BookBoxPlanModel;
import com.quavivik.snail.mine.havetobuy.presenter.BookBoxPlanPresenter;
import com.quavivik.snail.tool.WebUtils;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;
import java.util.Objects;

public class BookBoxPlanFragment extends BaseMvpFragment<BookBoxPlanPresenter, BookBoxPlanModel> implements BookBoxPlanContract.IView {
    private int planId;

    public static BookBoxPlanFragment newInstance(int planId) {
        // Stores planId in the arguments Bundle so that it is restored with the fragment rather
        // than passed through a constructor.
        BookBoxPlanFragment bookBoxPlanFragment = new BookBoxPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("planId", planId);
        bookBoxPlanFragment.setArguments(bundle);
        return bookBoxPlanFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle = getArguments();
        // Without arguments, planId keeps its default of 0, and that value is still sent in
        // initData.
        if (bundle != null) {
            planId = bundle.getInt("planId");
        }
    }

    private List<BookListBean> book_list;
    private String buy_url;


    FragmentBookBoxPlanBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = FragmentBookBoxPlanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
        // The id is converted to a String because the contract's request takes String ids.
        mPresenter.getboxplandetails(String.valueOf(planId));
    }

    public List<BookListBean> getBooksList() {
        return book_list;
    }

    public String getBuy_url() {
        return buy_url;
    }

    @Override
    public void getboxplandetailsSuccess(HaveToBuyBoxDetailsPlanBean data) {
        buy_url = data.getBuy_url();
        binding.tvBoxName.setText(data.getName());
        binding.tvBooksNum.setText(String.valueOf(data.getBook_list().size()));
        binding.tvBooksAge.setText(data.getAge());
        binding.tvBooksAdviceTime.setText(data.getTimes());


        // The content is turned from HTML into plain text, passed through the two WebUtils
        // helpers, then parsed as HTML again. Only the final plain text decides whether the plan
        // section is shown.
        String html = data.getContent();
        String replaceHtml = new WebUtils().getNewContent(Html.fromHtml(html).toString());
        String replaceImgHtml = new WebUtils().filterimg(replaceHtml);

        String showHtml = Html.fromHtml(replaceImgHtml).toString();
        if (StringUtil.isEmpty(showHtml)) {
            binding.rlPlans.setVisibility(View.GONE);
        } else {
            binding.rlPlans.setVisibility(View.VISIBLE);
            binding.tvPlansContent.setText(showHtml);
        }
        // The line count is read inside post so that it runs after the TextView has laid out the
        // new text; four or more lines show the more-indicator.
        binding.tvPlansContent.post(() -> {
            if (binding.tvPlansContent.getLineCount() >= 4) {
                binding.ivShowMore.setVisibility(View.VISIBLE);
            } else {
                binding.ivShowMore.setVisibility(View.GONE);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平滚动
        binding.rv.setLayoutManager(linearLayoutManager);
        book_list = data.getBook_list();
        HaveToBuyBoxBooksAdapter haveToBuyBoxBooksAdapter = new HaveToBuyBoxBooksAdapter(R.layout.item_have_to_buy_box_books, book_list);
        // A zero change duration turns off item change animations; requireNonNull throws if the
        // RecyclerView has no item animator.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(haveToBuyBoxBooksAdapter);
        binding.rlPlans.setOnClickListener(v -> {
            // The click opens BookBoxPlanActivity only when the more-indicator is visible, and it
            // passes the raw HTML content rather than the filtered text.
            if (binding.ivShowMore.getVisibility() == View.VISIBLE) {
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getName());
                bundle.putString("content", data.getContent());
                startActivity(BookBoxPlanActivity.class, bundle);
            }
        });

        haveToBuyBoxBooksAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // Reads from data.getBook_list(), the same list the adapter shows, so position maps
            // straight to the tapped book.
            bundle.putString("book_id", data.getBook_list().get(position).getBook_id());
            startActivity(DetailsActivity.class, bundle);
        });

    }


    @Override
    protected BookBoxPlanPresenter initPresenter() {
        return BookBoxPlanPresenter.newInstance();
    }


}
