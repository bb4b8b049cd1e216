/*
 * Shows the other books in the set a book belongs to, as a horizontal list loaded page by page.
 * The book id arrives through the arguments, initData requests page 1 through the presenter, and
 * each load-more raises pageBook and requests again. bookSeriesSuccessful takes the array
 * JsonHanleUtils.getDataArray yields for the response and appends each element to bookList, which
 * backs the adapter. It also sets the header from the first element's book_cnt and reveals the
 * section once any book is present. Tapping a book opens DetailsActivity for its book_id.
 */
package com.quavivik.snail.details.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentBookDetailsSuitBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.details.contract.BookDetailsSuitContract;
import com.quavivik.snail.details.model.BookDetailsSuitModel;
import com.quavivik.snail.details.presenter.BookDetailsSuitPresenter;
import com.quavivik.snail.home.adapter.BookListAdapter;
import com.quavivik.snail.tool.Constant;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonObject;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.JsonHanleUtils;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//所在套装
public class BookDetailsSuitFragment extends BaseMvpFragment<BookDetailsSuitPresenter, BookDetailsSuitModel>
        implements BookDetailsSuitContract.IView {

    FragmentBookDetailsSuitBinding binding;

    private String bookId;
    /**
     * Raw org.json objects, one per book, read by key when a book is tapped. They are given to
     * BookListAdapter.
     */
    private ArrayList<JSONObject> bookList;
    private BookListAdapter bookListAdapter;

    /**
     * Next page to request, starting at 1 and raised by one on each load-more.
     */
    private int pageBook = 1;

    public static BookDetailsSuitFragment newInstance(String bookId) {
        BookDetailsSuitFragment bookTabFragment = new BookDetailsSuitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bookTabFragment.setArguments(bundle);
        return bookTabFragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bookId = bundle.getString("bookId");
        }
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentBookDetailsSuitBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        bookList = new ArrayList<>();

        bookListAdapter = new BookListAdapter(R.layout.item_book, bookList);
        // Load more fires on its own as the list end is reached, and is drawn with
        // CustomLoadMoreView.
        bookListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        bookListAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        binding.rvBook.setNestedScrollingEnabled(true);
        // Adds dp_10 spacers in color_00ffffff between items and after the last one.
        binding.rvBook.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.color_00ffffff).sizeResId(R.dimen.dp_10)
                .showLastDivider()
                .build());
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBook.setLayoutManager(manager2);
        binding.rvBook.setAdapter(bookListAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getBookList();
    }

    @Override
    protected BookDetailsSuitPresenter initPresenter() {
        return BookDetailsSuitPresenter.newInstance();
    }

    private void getBookList() {
        mPresenter.bookSeries(bookId, String.valueOf(pageBook), String.valueOf(Constant.PAGESIZE_SIZE));
    }

    @Override
    protected void initListener() {
        super.initListener();
        bookListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageBook += 1;

            getBookList();
        });
        bookListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getString throws JSONException when book_id is missing. The catch only prints the
            // trace, so that tap opens nothing.
            try {
                Bundle bundleBook = new Bundle();
                bundleBook.putString("book_id", bookList.get(position).getString("book_id"));
                startActivity(DetailsActivity.class, bundleBook);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    //图书详情-查询图书所在套装
    @Override
    public void bookSeriesSuccessful(JsonObject data) {
        try {
            // Completes the load-more state first, so it ends whether or not this page has data.
            bookListAdapter.getLoadMoreModule().loadMoreComplete();
            JSONArray jsonArray = JsonHanleUtils.getDataArray(data);
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    bookList.add(jsonArray.getJSONObject(i));
                    // Every page with data rewrites the header from its first element. With
                    // book_cnt 5 it reads 所在套装图书, then two spaces and 5本.
                    if (i == 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        binding.tvBookTitle.setText(new SpanUtils()
                                .append("所在套装图书")
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_101D37))
                                .setFontSize(ConvertUtils.sp2px(15))
                                .setBold()
                                .append("  " + jsonObject.getString("book_cnt") + "本")
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_707787))
                                .setFontSize(ConvertUtils.sp2px(12))
                                .create());
                    }
                }
                bookListAdapter.notifyDataSetChanged();
            } else {
                // A null or empty page switches load more off, so no further page is requested.
                bookListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
            // The section is only ever revealed here, never hidden, so it keeps its initial
            // visibility until a response adds a book.
            if (bookList.size() > 0) {
                if (binding.rl.getVisibility() == View.GONE) {
                    binding.rl.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            // A JSONException from getJSONObject or getString stops this page midway. Books
            // already added stay in bookList, but notifyDataSetChanged and the visibility check
            // are skipped.
            e.printStackTrace();
        }
    }
}
