/*
 * Shows the user's bookcase as a dialog-style list, lets the user search it, and returns one
 * chosen book to the caller with RESULT_OK as an ArrayList extra named "noteBookCaseBean". Lists
 * load ten rows per page through the presenter. Its callbacks getbookslistSuccess,
 * getbookssearchlistSuccess and getbookslistFail update the shared paging state page, isloading
 * and is_bag, while the header title text records whether the plain list or a search is showing. A
 * search that runs out of rows while is_bag is 1 restarts at page 1 with is_bag 0 below a divider
 * row. Books can also come from the entry or scan screens, and their results are forwarded as this
 * screen's result.
 */
package com.quavivik.snail.addnote;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityMyBookCaseDialogBinding;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.quavivik.snail.tool.SToast;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的书架
 **/
public class MyBookCaseDialogActivity extends BaseMvpActivity<MyBookCaseDialogPresenter, MyBookCaseDialogModel>
        implements MyBookCaseDialogContract.IView {
    /**
     * Backing list handed to the adapter in initRv. Item clicks index into it, so it has to match
     * what the adapter shows.
     */
    private List<NoteBookCaseBean> bookCaseBeans;
    private NoteBookCaseAdapter noteBookCaseAdapter;
    private TextView head_title;
    /**
     * Last submitted search text; load-more and the is_bag fallback send it again.
     */
    private String searchStr;
    /**
     * True while a load-more request is outstanding; both success callbacks read it to append rows
     * instead of replacing the list.
     */
    private boolean isloading;
    /**
     * 1-based page for the next request. Load-more increments it before asking, and
     * getbookslistFail takes it back on failure.
     */
    private int page = 1;
    /**
     * Sent as is_bag with search requests. Each new search starts at 1, and the search callback
     * switches it to 0 once the first set of results is used up.
     */
    private int is_bag = 1;
    ActivityMyBookCaseDialogBinding binding;
    /**
     * Books the caller already holds, read from the "haveBooks" extra; a tapped book with a
     * matching id is rejected.
     */
    private ArrayList<NoteBookCaseBean> haveBooks;
    /**
     * Reused holder for the books sent back in the result intent; it is created once and cleared
     * before each fill.
     */
    private ArrayList<NoteBookCaseBean> transmitBooks;

    @Override
    protected ViewBinding getBind() {
        // Stored in the field because every other method reaches its views through binding.
        binding = ActivityMyBookCaseDialogBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Sets the in animation on the dialog container; finish() replaces it with the out
        // animation.
        binding.llDialog.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.share_pop_in));
        initRv();

    }

    /**
     * Creates the adapter over bookCaseBeans with the custom load-more view and a header. The
     * header's title also serves as the mode flag read by the load-more listener. initListener
     * uses noteBookCaseAdapter, so this has to run first.
     */
    private void initRv() {
        binding.rvBookcase.setLayoutManager(new LinearLayoutManager(mContext));
        bookCaseBeans = new ArrayList<>();
        noteBookCaseAdapter = new NoteBookCaseAdapter(R.layout.item_note_book_case, bookCaseBeans);
        noteBookCaseAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        View headView = getLayoutInflater().inflate(R.layout.note_book_case_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        head_title = headView.findViewById(R.id.head_title);
        noteBookCaseAdapter.addHeaderView(headView);
        binding.rvBookcase.setAdapter(noteBookCaseAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getList();
        // The first page is requested before haveBooks is read. The caller must supply the
        // "haveBooks" extra: getExtras() is dereferenced directly, and the item click loop walks
        // the list.
        haveBooks = getIntent().getExtras().getParcelableArrayList("haveBooks");
    }

    @Override
    public void finish() {
        // Sets the exit animation on the container, then finishes and overrides the window
        // transition.
        binding.llDialog.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.share_pop_out));
        super.finish();
        overridePendingTransition(R.anim.share_pop_in2, R.anim.share_pop_out2);
    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard search action, a blank query reloads the full bookcase under the
                // my_bookcase title; any other text searches under my_bookcase1. Either way paging
                // restarts at page 1, is_bag resets to 1, and the query is handed to the adapter
                // through setSearch.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.llErr.setVisibility(View.GONE);
                    searchStr = binding.search.getText().toString();
                    if (noteBookCaseAdapter != null)
                        noteBookCaseAdapter.setSearch(searchStr);
                    is_bag = 1;
                    if (StringUtil.isEmpty(searchStr)) {
                        head_title.setText(getResources().getString(R.string.my_bookcase));
                        page = 1;
                        getList();
                    } else {
                        head_title.setText(getResources().getString(R.string.my_bookcase1));
                        page = 1;
                        getSearchList(searchStr);
                    }
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
                }
                // Returning false leaves the action unconsumed, so default handling still runs.
                return false;
            }
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text; an empty field also hides the
                // no-result panel.
                if (StringUtil.isEmpty(binding.search.getText().toString())) {
                    binding.ivClean.setVisibility(View.GONE);
                    binding.llErr.setVisibility(View.GONE);
                } else {
                    binding.ivClean.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each scroll to the end sets isloading and advances page, for example from 1 to 2, so the
        // next success callback appends. The title text decides which query follows: if it equals
        // the my_bookcase string the plain list is paged, and anything else sends the last search
        // again.
        noteBookCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            page++;

            if (head_title.getText().toString().equals(getResources().getString(R.string.my_bookcase))) {
                getList();
            } else {
                getSearchList(searchStr);
            }
        });

        noteBookCaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap is rejected with a toast when the tapped book and a haveBooks entry both have
            // non-empty, equal ids. Only rows with layout type 0 produce a result; the type 1 row
            // added by the search fallback does nothing when tapped.
            if (bookCaseBeans.size() > 0) {
                NoteBookCaseBean noteBookCaseBean = bookCaseBeans.get(position);
                for (int i = 0; i < haveBooks.size(); i++) {
                    if(!StringUtil.isEmpty(haveBooks.get(i).getId())&&!StringUtil.isEmpty(noteBookCaseBean.getId())){
                        if(haveBooks.get(i).getId().equals(noteBookCaseBean.getId())){
                            showToast("手记已添加该图书,请重新选择");
                            return;
                        }
                    }
                }
                if (noteBookCaseBean.getLayoutType() == 0) {
                    if (transmitBooks == null) {
                        transmitBooks = new ArrayList<>();
                    } else {
                        transmitBooks.clear();
                    }
                    transmitBooks.add(noteBookCaseBean);
                    Intent intent = new Intent();
                    intent.putExtra("noteBookCaseBean", transmitBooks);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.v.setOnClickListener(v -> {
            finish();
        });
    }

    private void getList() {
        // Plain bookcase request: 10 rows of type "all" for the current page field.
        mPresenter.getbookslist(page, 10,
                "all");
    }

    private void getSearchList(String str) {
        // Search always sends the same fixed order mode and 10 rows, together with the current
        // page and is_bag.
        mPresenter.getbookssearchlist(str,
                "儿童", page, 10, is_bag);
    }

    @OnClick(R.id.entering_book_case)
    public void EnteringClick() {
        goEnteringBook();
    }

    @OnClick(R.id.ll_scan)
    public void ScanClick() {
        if (checkPublishPermission()) {
            GoScan();
        }
    }

    /**
     * Scan and manual entry share request code 17, so onActivityResult handles both the same way.
     */
    private void GoScan() {
        startActivityForResult(AddBooksScanActivity.class, 17);
    }

    /**
     * 跳转到录入页
     */
    private void goEnteringBook() {
        Bundle bundle = new Bundle();
        // Passes the current search text as "bookName" so the entry screen can start from it.
        bundle.putString("bookName",binding.search.getText().toString());
        startActivityForResult(EnteringBookActivity.class,bundle, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A book created or scanned on another screen is returned straight to this screen's
        // caller. The "noteBookCaseBean" list replaces the contents of transmitBooks, and this
        // dialog finishes.
        if (resultCode == RESULT_OK && requestCode == 17) {
            ArrayList<NoteBookCaseBean> list = data.getExtras().getParcelableArrayList("noteBookCaseBean");
            if (transmitBooks == null) {
                transmitBooks = new ArrayList<>();
            } else {
                transmitBooks.clear();
            }
            transmitBooks.addAll(list);
            Intent intent = new Intent();
            intent.putExtra("noteBookCaseBean", transmitBooks);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 检查扫码所需的相机权限
     *
     * @return true 权限都已获取，false 权限没有完全获取
     */
    private boolean checkPublishPermission() {
        // Only CAMERA is checked. When it is missing, a toast explains its use and a request with
        // code 100 is started. False is returned so that the scan opens from
        // onRequestPermissionsResult instead.
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (permissions.size() == 0) {
            return true;
        } else {
            String resultStr = "相机权限使用说明： \n" +
                    "用于拍照，录制视频，扫一扫等功能";
            SToast.showI(this, resultStr);
            requestPermissions(permissions.toArray(new String[permissions.size()]), 100);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, which covers the single CAMERA permission
        // requested.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GoScan();
        }
    }

    @OnClick(R.id.iv_clean)
    public void etCleanClick() {
        // Emptying the field triggers afterTextChanged, which hides the clear icon and the
        // no-result panel; no reload happens until a search is submitted.
        binding.search.setText("");

    }

    @Override
    public void getbookslistSuccess(List<NoteBookCaseBean> noteBookCaseBeans) {
        // Load-more path: rows are appended to bookCaseBeans. An empty page ends paging and adds
        // the end footer.
        if (isloading) {   //上滑加载
            bookCaseBeans.addAll(noteBookCaseBeans);
            isloading = false;
            if (noteBookCaseBeans.size() > 0) { //有数据
                noteBookCaseAdapter.getLoadMoreModule().loadMoreComplete();
            } else {            //无数据 没有更多数据了
                noteBookCaseAdapter.getLoadMoreModule().loadMoreEnd(true);
                View footView = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                footView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                noteBookCaseAdapter.addFooterView(footView);
            }
            noteBookCaseAdapter.notifyDataSetChanged();
        } else {            //下滑刷新
            // Refresh path: a non-empty page replaces the contents of bookCaseBeans and drops
            // earlier footers. An empty or null page clears the list and shows the end footer
            // instead.
            if (noteBookCaseBeans != null && noteBookCaseBeans.size() > 0) {
                noteBookCaseAdapter.removeAllFooterView();
                bookCaseBeans.clear();
                bookCaseBeans.addAll(noteBookCaseBeans);
                // A search showed its own list: the adapter goes back to this one.
                noteBookCaseAdapter.setNewData(bookCaseBeans);
                noteBookCaseAdapter.notifyDataSetChanged();
                binding.llErr.setVisibility(View.GONE);
            } else {
                noteBookCaseAdapter.removeAllFooterView();
                bookCaseBeans.clear();
                noteBookCaseAdapter.setNewData(noteBookCaseBeans);
                View footView = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                footView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                noteBookCaseAdapter.addFooterView(footView);
            }
        }
    }

    @Override
    public void getbookssearchlistSuccess(List<NoteBookCaseBean> noteBookCaseBeans) {
        // Load-more path for searches. When a page comes back empty and is_bag is still 1, the
        // search restarts instead of ending: page returns to 1, is_bag becomes 0, a layout-type-1
        // row is appended, and isloading is set again so the next response appends below that row.
        // Example: results fill page 1, an empty page 2 with is_bag 1 triggers page 1 with is_bag
        // 0, and an empty page after that ends paging.
        if (isloading) {   //上滑加载
            noteBookCaseAdapter.addData(noteBookCaseBeans);
            bookCaseBeans.addAll(noteBookCaseBeans);
            isloading = false;
            if (noteBookCaseBeans.size() > 0) { //有数据
                noteBookCaseAdapter.getLoadMoreModule().loadMoreComplete();
            } else {            //无数据 是否有自建图书
                if (is_bag == 1) {
                    isloading = true;
                    page = 1;
                    is_bag = 0;
                    NoteBookCaseBean noteBookCaseBean = new NoteBookCaseBean();
                    noteBookCaseBean.setLayoutType(1);
                    List<NoteBookCaseBean> list = new ArrayList<>();
                    list.add(noteBookCaseBean);
                    noteBookCaseAdapter.addData(list);
                    bookCaseBeans.addAll(list);
                    getSearchList(searchStr);
                } else {
                    // With is_bag already 0 and at least one row shown, a footer is added whose
                    // create button opens the entry screen; paging ends either way.
                    if (bookCaseBeans.size() > 0) {
                        View footView2 = getLayoutInflater().inflate(R.layout.note_book_case_foot2, null);
                        footView2.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        noteBookCaseAdapter.addFooterView(footView2);
                        footView2.findViewById(R.id.creat_book).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goEnteringBook();
                            }
                        });
                    }
                    noteBookCaseAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        } else {            //下滑刷新
            // Refresh path for searches: results replace the list. An empty or null result shows
            // the no-result panel instead of a footer.
            if (noteBookCaseBeans != null && noteBookCaseBeans.size() > 0) {
                noteBookCaseAdapter.removeAllFooterView();
                bookCaseBeans.clear();
                noteBookCaseAdapter.setNewData(noteBookCaseBeans);
                bookCaseBeans.addAll(noteBookCaseBeans);
            } else {
                bookCaseBeans.clear();
                noteBookCaseAdapter.setNewData(bookCaseBeans);
                noteBookCaseAdapter.removeAllFooterView();
                binding.llErr.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getbookslistFail() {
        // Releases the load-more state so a later scroll can retry the same page.
        if (isloading) {
            page--;
            isloading = false;
        }
        noteBookCaseAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected MyBookCaseDialogPresenter initPresenter() {
        return MyBookCaseDialogPresenter.newInstance();
    }
}
