/*
 * Shows the user's collected books in a paged, pull-to-refresh list, either the whole collection
 * (intent type 0) or one album's books (type 1 with an album id). From the list the user can open
 * a book, swipe-remove it, drag it to a new place, or batch-select books to remove them or put
 * them into another album. It can also play every track of the listed books. Requests go through
 * the presenter and come back in the *Success callbacks, which choose between replacing and
 * appending by the isloading and isdialogloading flags set just before each request. Leaving edit
 * mode uploads the row order; playback runs on this phone, or, after a connection check, is pushed
 * as JSON to the bound device.
 */
package com.quavivik.snail.main.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.ActivityCollectBooksBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.model.CollectBooksActivityModel;
import com.quavivik.snail.model.been.AddAlbumBean;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.CollectAudioBean;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DefaultAudioBean;
import com.quavivik.snail.model.been.UnCollectBean;
import com.quavivik.snail.model.been.UpAiBean;
import com.quavivik.snail.model.been.UpSequenceBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.MyItemTouchHelperCallback;
import com.quavivik.snail.tool.SnailHint;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.JsonUtil;
import com.yh.mvp.base.widget.IconView;
import com.yh.mvp.base.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Also implements DialogUtils.PlayAudioOption, so the play-all dialog shown from here calls back
 * into play() when a track list is to be played on this phone.
 */
public class CollectBooksActivity extends BaseMvpActivity<CollectBooksActivityPresenter, CollectBooksActivityModel> implements CollectBooksActivityContract.IView, DialogUtils.PlayAudioOption {
    ActivityCollectBooksBinding binding;

    @Override
    protected ViewBinding getBind() {
        // The binding is kept in a field because every view update in this class goes through it.
        binding = ActivityCollectBooksBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * One-based page of the book list; reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int page = 1;
    /**
     * Mirror of the list adapter's rows. Several methods reassign it to the adapter's own data
     * list, so it may be the same object or a separate copy; updates compare identity before
     * copying rows in.
     */
    private ArrayList<CollectBooksBean> myCollectBooksBeans;
    /**
     * True while batch-edit mode is on; tapping a row then toggles its selection instead of
     * opening details.
     */
    private boolean isEditor = false;
    /**
     * Read from the intent only when listType is 1, and then sent with every album-scoped request.
     */
    private int albumId;
    /**
     * 0 lists every collected book; 1 lists the books of album albumId. It picks which presenter
     * call each request uses.
     */
    private int listType;
    /**
     * Page of the album list shown in the add-to-album dialog, kept apart from page so the two
     * lists page independently.
     */
    private int dialogPage = 1;
    private CollectBooksAudioAdapter collectBooksAudioAdapter;
    /**
     * When set, the next list response is appended as a further page; when clear, it replaces the
     * list.
     */
    private boolean isloading, isdialogloading;
    /**
     * Comma-joined ids of the selected books, sent with addAlbum once the user picks or creates an
     * album.
     */
    private String collectJoin;
    private CollectBooksCollectionAdapter collectBooksCollectionAdapter;
    private ArrayList<CollectBooksAlbumBean> collectBooksBeans;
    /**
     * Comma-joined ids sent for a batch removal, split again in the success callbacks to drop
     * those rows.
     */
    private String joinDel;
    /**
     * Album name shown in the toast after addAlbum, stored before the request because the response
     * callback has no name of its own.
     */
    private String collectAlbumName;
    /**
     * 0 means one row was removed by swipe (use delPosition); 1 means a batch removal (use
     * joinDel). The success callbacks branch on it.
     */
    private int delType;
    private int delPosition;
    //0本机播放  1推送到伴读机播放
    private int playType;
    /**
     * Flat track list built from the last play-all response and handed to the play dialog; cleared
     * on each new response.
     */
    private List<AudioListBean> allList;

    /**
     * Shared with the adapter through setOnDragStartListener so a row can start a drag on this
     * helper.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, getResources().getString(R.string.collect_all_books), R.id.title_left);

        Bundle bundle = getIntent().getExtras();
        // getExtras() must hold the "type" key; with no extras at all the getInt call throws
        // before the list is built.
        listType = bundle.getInt("type");
        // An album view takes its id and replaces the generic title set just above with the
        // album's own title.
        if (listType == 1) {
            albumId = bundle.getInt("id");
            initTitle(R.id.title, bundle.getString("title"), R.id.title_left);
        }

        initRv();

    }

    private void initRv() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // myCollectBooksBeans is passed here as the adapter's initial list; rows are later
        // supplied by setNewData and addData.
        collectBooksAudioAdapter = new CollectBooksAudioAdapter(R.layout.item_collect_books_audio, myCollectBooksBeans);
        //设置加载更多样式
        collectBooksAudioAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Turning off the change animation makes notifyItemChanged, used when a selection is
        // toggled, redraw the row at once without a cross-fade.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(collectBooksAudioAdapter);



        // Swipe starts enabled; setEditor turns it off while batch editing so a swipe cannot
        // delete a row during selection.
        collectBooksAudioAdapter.setSwipeEnable(true);
        MyItemTouchHelperCallback callBack = new MyItemTouchHelperCallback(collectBooksAudioAdapter);
        itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(binding.rv);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both lists are created lazily so a second initData call keeps the existing objects
        // instead of replacing them.
        if (allList == null) {
            allList = new ArrayList<>();
        }
        if (myCollectBooksBeans == null) {
            myCollectBooksBeans = new ArrayList<>();
        }
        // Loads page 1 (or the current page) of books, then separately asks whether a device is
        // bound so the play-type row can be shown or hidden.
        getList();

        //获取绑定状态
        mPresenter.getBindType();
    }

    /**
     * Routes the page request by listType: the whole collection, or album albumId's books.
     */
    private void getList() {
        if (listType == 0) {
            mPresenter.getList(page);
        } else {
            mPresenter.getList(albumId, page);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Refresh clears isloading and goes back to page 1 so getListSuccess replaces the rows
        // instead of appending.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            isloading = false;
            page = 1;
            getList();
        });
        // Load-more advances the page before the request; with page 2 loaded, the next response is
        // treated as page 3 and appended.
        collectBooksAudioAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            page++;
            getList();
        });

        // The adapter reports the swiped row's position. It is stored with delType 0 so
        // unCollectSuccess or unCollect2Success can remove exactly that row once the server
        // confirms.
        collectBooksAudioAdapter.setDeleteItemOption(delPosition -> {
            this.delPosition = delPosition;
            delType = 0;
            if (listType == 0) {
                // A single id is sent as a one-element list in the same comma form used for batch
                // removal.
                mPresenter.unCollect(String.valueOf(myCollectBooksBeans.get(delPosition).getBook_id()));
            } else {
                mPresenter.unCollect2(String.valueOf(albumId), String.valueOf(myCollectBooksBeans.get(delPosition).getBook_id()));
            }
        });

        // Row taps go to goDetials, which either toggles selection or opens the book, depending on
        // isEditor.
        collectBooksAudioAdapter.setContenrItemClickOption(this::goDetials);

        collectBooksAudioAdapter.setOnDragStartListener(itemTouchHelper);
    }

    /**
     * In edit mode it flips the row's select flag between 0 and 1, redraws that row, and refreshes
     * the select-all icon and the bottom action colors. Otherwise it opens DetailsActivity with
     * the row's book_id.
     */
    private void goDetials(int position) {
        if (isEditor) {
            // Reassigning to the adapter's data ensures the toggled flag lands on the object the
            // adapter draws.
            myCollectBooksBeans = (ArrayList<CollectBooksBean>) collectBooksAudioAdapter.getData();
            CollectBooksBean collectBooksBean = myCollectBooksBeans.get(position);
            if (collectBooksBean.isSelect() == 0) {
                collectBooksBean.setSelect(1);
            } else {
                collectBooksBean.setSelect(0);
            }
            collectBooksAudioAdapter.notifyItemChanged(position);
            pdIsSelectAll();
            pdSelectBottom();
        } else {
            //跳转详情
            Bundle bundle = new Bundle();
            bundle.putString("book_id", myCollectBooksBeans.get(position).getBook_id());
            startActivity(DetailsActivity.class, bundle);
        }
    }

    /**
     * Merges a page of books into the list. A load-more response is appended, and an empty one
     * ends paging and adds the end footer. A refresh response replaces all rows, first removing
     * any old footer so footers never stack; an empty refresh shows the footer alone.
     * finishRefresh runs only for the refresh branch.
     */
    @Override
    public void getListSuccess(List<CollectBooksBean> list) {
        if (isloading) {//是否是加载更多
            isloading = false;
            if (list != null && list.size() > 0) {
                collectBooksAudioAdapter.addData(list);
                // When the mirror already is the adapter's list, addData has added these rows to
                // it, so adding them again would double them.
                if (myCollectBooksBeans != collectBooksAudioAdapter.getData()) {
                    myCollectBooksBeans.addAll(list);
                }
                collectBooksAudioAdapter.getLoadMoreModule().loadMoreComplete();//加载更多完成
            } else {
                collectBooksAudioAdapter.getLoadMoreModule().loadMoreEnd(true);//加载更多结束
                View foot = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                collectBooksAudioAdapter.addFooterView(foot);
            }
        } else {//下拉刷新
            // setNewData swaps in the response list itself, so the mirror is cleared and refilled
            // as a separate copy rather than pointing at it.
            if (list != null && list.size() > 0) {
                collectBooksAudioAdapter.removeAllFooterView();
                myCollectBooksBeans.clear();
                collectBooksAudioAdapter.setNewData(list);
                myCollectBooksBeans.addAll(list);
            } else {
                collectBooksAudioAdapter.removeAllFooterView();
                myCollectBooksBeans.clear();
                collectBooksAudioAdapter.setNewData(list);
                View foot = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                collectBooksAudioAdapter.addFooterView(foot);
            }

            binding.srl.finishRefresh();
        }
    }

    /**
     * Returns whether at least one row is selected, and colors the collect and uncollect actions
     * dark when one is, gray when none is. CollectClick and UnCollectClick act only when it
     * returns true.
     */
    private boolean pdSelectBottom() {
        boolean selectB = false;
        for (int i = 0; i < myCollectBooksBeans.size(); i++) {
            if (myCollectBooksBeans.get(i).isSelect() == 1) {
                selectB = true;
                break;
            }
        }
        if (selectB) {
            binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
            binding.tvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
            binding.ivUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
            binding.tvUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
        } else {
            binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));
            binding.tvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));
            binding.ivUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));
            binding.tvUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));
        }
        return selectB;
    }

    /**
     * Returns true when no row has select 0, which includes an empty list. As a side effect it
     * sets the select-all icon to the chosen look, or to the unchosen look on the first unselected
     * row found.
     */
    private boolean pdIsSelectAll() {
        boolean isSelectAll = true;
        for (int i = 0; i < myCollectBooksBeans.size(); i++) {
            if (myCollectBooksBeans.get(i).isSelect() == 0) {
                isSelectAll = false;
                // The text is compared first so the icon and color are only reset when they
                // actually differ.
                if (!binding.ivSelectAll.getText().toString().equals(getResources().getString(R.string.icon_no_choose))) {
                    binding.ivSelectAll.setText(getResources().getString(R.string.icon_no_choose));
                    binding.ivSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.Gray97));
                }
                break;
            }
        }
        if (isSelectAll) {
            binding.ivSelectAll.setText(getResources().getString(R.string.icon_surccess));
            binding.ivSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));

            return true;
        } else {
            return false;
        }
    }

    /**
     * Toggles batch-edit mode; leaving it triggers the upload of the current row order in
     * setEditor.
     */
    @OnClick(2131362623)
    public void EditorClick() {
        setEditor(!isEditor);
    }

    /**
     * One handler serves two views: in edit mode it toggles select-all, otherwise it starts
     * play-all.
     */
    @OnClick({2131362598, 2131363070})
    public void SelectAllAndPlayClick() {
        if (isEditor) {
            SelectAll();
        } else {
            PlayAll();
        }
    }

    /**
     * With at least one book selected, it resets the album dialog's paging and rows, gathers the
     * selected book ids, and opens a bottom dialog 60% of the screen high listing the user's other
     * albums.
     */
    @OnClick(2131362364)
    public void CollectClick() {
        if (pdSelectBottom()) {
            dialogPage = 1;
            isdialogloading = false;
            // The album list is emptied rather than replaced after the first time, so the same
            // object is reused across dialog openings.
            if (collectBooksBeans == null) {
                collectBooksBeans = new ArrayList<>();
            } else {
                collectBooksBeans.clear();
            }
            List<String> ids = new ArrayList<>();
            // Selection flags live on the adapter's rows, so ids are read from its data list.
            myCollectBooksBeans = (ArrayList<CollectBooksBean>) collectBooksAudioAdapter.getData();
            for (int i = 0; i < myCollectBooksBeans.size(); i++) {
                if (myCollectBooksBeans.get(i).isSelect() == 1) {
                    ids.add(myCollectBooksBeans.get(i).getBook_id());
                }
            }

            BaseDialog otherAlbumDialog = CommonDialog.newInstance().setLayoutId(R.layout.dialog_often_album)
                    .setConvertListener((holder, dialog) -> {
                        holder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                        // collectJoin is set inside the dialog's convert step, before any album
                        // can be picked, so addAlbum and createAlbumSuccess always see the current
                        // selection.
                        collectJoin = String.join(",", ids);
                        initDialogRv((RecyclerView) holder.getView(R.id.rv), dialog);
                        // The first request runs with isdialogloading false, so
                        // getOtherListSuccess replaces the dialog's rows.
                        mPresenter.getOtherList(dialogPage);
                    }).setOutCancel(true).setShowBottom(true)
                    .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.6))
                    .setAnimStyle(R.style.share_pop_anmin);
            otherAlbumDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Opens a bottom dialog for choosing where play-all plays. The option matching playType gets
     * the filled app-colored background; picking either option closes the dialog and calls
     * setPlayType.
     */
    @OnClick(2131363071)
    public void SelectPlayType() {
        BaseDialog otherAlbumDialog = CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_audio_play_type)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                    RelativeLayout relativeLayout0 = holder.getView(R.id.play0);
                    TextView tv0 = holder.getView(R.id.tv_play0);
                    RelativeLayout relativeLayout1 = holder.getView(R.id.play1);
                    TextView tv1 = holder.getView(R.id.tv_play1);
                    IconView iv = holder.getView(R.id.iv_play);
                    // playType 0 highlights the first option; any other value highlights the
                    // second.
                    if (playType == 0) {
                        relativeLayout0.setBackgroundResource(R.drawable.shape_app_fill_25);
                        tv0.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        relativeLayout1.setBackgroundResource(R.drawable.shape_f1_fill_25);
                        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                        iv.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
                    } else {
                        relativeLayout0.setBackgroundResource(R.drawable.shape_f1_fill_25);
                        tv0.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                        relativeLayout1.setBackgroundResource(R.drawable.shape_app_fill_25);
                        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        iv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }

                    relativeLayout0.setOnClickListener(v -> {
                        dialog.dismiss();
                        setPlayType(0);
                    });
                    relativeLayout1.setOnClickListener(v -> {
                        dialog.dismiss();
                        setPlayType(1);
                    });
                }).setShowBottom(true).setOutCancel(true).setAnimStyle(R.style.share_pop_anmin);
        otherAlbumDialog.show(getSupportFragmentManager());
    }

    /**
     * Builds the album list inside the dialog: a header, a footer that opens the create-album
     * dialog, load-more paging on dialogPage, and a row tap that adds the selected books to that
     * album.
     */
    private void initDialogRv(RecyclerView rv, BaseDialog baseDialog) {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        collectBooksCollectionAdapter = new CollectBooksCollectionAdapter(R.layout.item_collect_books_collection, collectBooksBeans);
        //设置加载更多样式
        collectBooksCollectionAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        //添加头部视图
        addDialogHeadView();
        //添加底部视图
        addDialogFootView(baseDialog);

        rv.setAdapter(collectBooksCollectionAdapter);

        // Load-more sets the flag before advancing dialogPage, so getOtherListSuccess appends the
        // next page.
        collectBooksCollectionAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isdialogloading = true;
            dialogPage++;
            mPresenter.getOtherList(dialogPage);
        });

        collectBooksCollectionAdapter.setContenrItemClickOption(position -> {
            // position is the album's index in the adapter's data, which leaves out the header view
            // added in addDialogHeadView, so it is its index in collectBooksBeans.
            collectAlbumName = collectBooksBeans.get(position).getName();
            // The dialog closes right away; the result arrives later in addAlbumSuccess.
            mPresenter.addAlbum("add", String.valueOf(collectBooksBeans.get(position).getId()), collectJoin);
            baseDialog.dismiss();
        });
    }

    /**
     * Adds the heading view above the album rows; it is not part of the adapter's data positions.
     */
    private void addDialogHeadView() {
        View dialog_head = getLayoutInflater().inflate(R.layout.dialog_head_activity_collect_books, null);
        dialog_head.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        collectBooksCollectionAdapter.addHeaderView(dialog_head);
    }

    /**
     * The footer lets the user create a new album instead of picking one. Its click closes the
     * album dialog before opening the name-entry dialog.
     */
    private void addDialogFootView(BaseDialog baseDialog) {
        View collect_books_collection_foot = getLayoutInflater().inflate(R.layout.collect_books_collection_foot, null);
        collect_books_collection_foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        collectBooksCollectionAdapter.addFooterView(collect_books_collection_foot);
        RelativeLayout rlFoot = collect_books_collection_foot.findViewById(R.id.rl_foot);

        rlFoot.setOnClickListener(v -> {
            baseDialog.dismiss();
            ShowAddDialog();
        });
    }

    /**
     * Shows a bottom dialog with a text field for a new album's name. A done action with non-blank
     * trimmed text calls AddAlBum and closes the dialog; blank text leaves the dialog open.
     */
    private void ShowAddDialog() {
        BaseDialog showAddAblumDialog = CommonDialog.newInstance().setLayoutId(R.layout.dialog_show_add_album).setConvertListener((holder, dialog) -> {
            holder.getView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            EditText editText = holder.getView(R.id.et);
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == 6) {
                    //软键盘点击完成按钮回调
                    if (!"".equals(editText.getText().toString().trim())) {
                        AddAlBum(editText.getText().toString().trim());
                        dialog.dismiss();
                    }
                }
                // Returning false leaves the editor action to its default handling as well.
                return false;
            });

            // The keyboard request is posted 500 ms later instead of being made at once, so it
            // runs after the dialog's show call has gone through.
            new Handler().postDelayed(() -> showKeyboard(editText), 500);


        }).setOutCancel(true).setShowBottom(true).setAnimStyle(R.style.share_pop_anmin);
        showAddAblumDialog.show(getSupportFragmentManager());
    }

    /**
     * Stores the name for the toast shown later, then asks for the album to be created.
     * createAlbumSuccess then adds the selected books to the new album.
     */
    private void AddAlBum(String trim) {
        collectAlbumName = trim;
        mPresenter.createAlbum(trim, "create");
    }

    /**
     * Requests focus on the field, then toggles the soft keyboard if the input service is
     * available.
     */
    public void showKeyboard(final EditText editText) {
        editText.requestFocus();
        //获取InputMethodManager，并显示或者隐藏键盘
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * With at least one book selected, it counts the selected books, stores their ids in joinDel,
     * and asks for confirmation in a dialog that outside touches cannot dismiss. Only confirm
     * sends the removal request; cancel does nothing.
     */
    @OnClick(2131362412)
    public void UnCollectClick() {
        if (pdSelectBottom()) {
            List<String> ids = new ArrayList<>();
            myCollectBooksBeans = (ArrayList<CollectBooksBean>) collectBooksAudioAdapter.getData();
            int selectBooksCount = 0;
            for (int i = 0; i < myCollectBooksBeans.size(); i++) {
                if (myCollectBooksBeans.get(i).isSelect() == 1) {
                    selectBooksCount++;
                    ids.add(myCollectBooksBeans.get(i).getBook_id());
                }
            }
            // Three selected books with ids 4, 9 and 12 give joinDel "4,9,12".
            joinDel = String.join(",", ids);
            SnailHint.newInstance("已选择 " + selectBooksCount + " 本书\n是否确定取消收藏", "确定", "取消")
                    .setCancelConfirOption(new SnailHint.CancelConfirOption() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void confirm() {
                            //确定
                            delType = 1;
                            if (listType == 0) {
                                mPresenter.unCollect(joinDel);
                            } else {
                                mPresenter.unCollect2(String.valueOf(albumId), joinDel);
                            }
                        }
                    }).setOutCancel(false).setMargin(40).setAnimStyle(R.style.myDialogWindowAnim)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Removes books after the whole-collection call succeeds. A swipe removal drops the row at
     * delPosition from the adapter, and from the mirror only when it is a separate list. A batch
     * removal filters each id in joinDel out of the mirror in turn and redraws the whole list.
     */
    @Override
    public void unCollectSuccess(UnCollectBean unCollectBean) {
        if (delType == 0) {
            collectBooksAudioAdapter.remove(delPosition);
            // After edit mode or a batch action this is the adapter's own list, already shortened.
            if (myCollectBooksBeans != collectBooksAudioAdapter.getData()) {
                myCollectBooksBeans.remove(delPosition);
            }
        } else {
            // Each pass keeps rows whose id differs from one id: with rows 3, 5, 7 and joinDel
            // "3,7", pass one leaves 5, 7 and pass two leaves 5.
            String[] strings = joinDel.split(",");
            for (int i = 0; i < strings.length; i++) {
                int finalI = i;
                List<CollectBooksBean> data = myCollectBooksBeans.stream().
                        filter(item -> !strings[finalI].equals(String.valueOf(item.getBook_id()))).
                        collect(Collectors.toList());
                // The list is refilled in place, not replaced, so when it is the adapter's own
                // list the adapter sees the shorter rows after notifyDataSetChanged.
                myCollectBooksBeans.clear();
                myCollectBooksBeans.addAll(data);
            }
            collectBooksAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The album-scoped counterpart of unCollectSuccess, with the same swipe and batch handling
     * keyed on delType.
     */
    @Override
    public void unCollect2Success(UnCollectBean unCollectBean) {
        if (delType == 0) {
            collectBooksAudioAdapter.remove(delPosition);
            if (myCollectBooksBeans != collectBooksAudioAdapter.getData()) {
                myCollectBooksBeans.remove(delPosition);
            }
        } else {
            String[] strings = joinDel.split(",");
            for (int i = 0; i < strings.length; i++) {
                int finalI = i;
                List<CollectBooksBean> data = myCollectBooksBeans.stream().
                        filter(item -> !strings[finalI].equals(String.valueOf(item.getBook_id()))).
                        collect(Collectors.toList());
                myCollectBooksBeans.clear();
                myCollectBooksBeans.addAll(data);
            }
            collectBooksAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the add-to-album dialog. A load-more response is appended and an empty one ends
     * paging; a first-page response replaces the rows, and collectBooksBeans is refilled as a copy
     * so row-tap positions index into it.
     */
    @Override
    public void getOtherListSuccess(List<CollectBooksAlbumBean> data) {
        if (isdialogloading) {
            isdialogloading = false;
            if (data != null && data.size() > 0) {
                collectBooksCollectionAdapter.addData(data);
                collectBooksBeans.addAll(data);
                collectBooksCollectionAdapter.getLoadMoreModule().loadMoreComplete();//加载更多完成
            } else {
                collectBooksCollectionAdapter.getLoadMoreModule().loadMoreEnd(true);//加载更多结束
            }
        } else {
            if (data != null && data.size() > 0) {
                collectBooksBeans.clear();
                collectBooksCollectionAdapter.setNewData(data);
                collectBooksBeans.addAll(data);
            } else {
                // An empty first page keeps the create-album footer added in addDialogFootView.
                collectBooksBeans.clear();
                collectBooksCollectionAdapter.setNewData(data);
            }

            binding.srl.finishRefresh();
        }
    }

    /**
     * The new album's id comes back in getInfo() and is sent straight to addAlbum with the stored
     * selection, so creating an album also fills it.
     */
    @Override
    public void createAlbumSuccess(CreateAlbumBean createAlbumBean) {
        mPresenter.addAlbum("add", createAlbumBean.getInfo(), collectJoin);

    }

    /**
     * A getInfo() of 0 picks the message that the book is already in the album; any other value
     * picks the added message. Both name collectAlbumName.
     */
    @Override
    public void addAlbumSuccess(AddAlbumBean addAlbumBean) {
        if (addAlbumBean.getInfo() == 0) {
            showToast("此书已存在常听合辑《" + collectAlbumName + "》中");
        } else {
            showToast("已放入常听合辑《" + collectAlbumName + "》中");
        }
    }

    /**
     * Shows the loading overlay, then asks for every track of the listed books: the default list
     * for the whole collection, or the album's audio list for listType 1. The response arrives in
     * getDefaultListSuccess or getCollectAudioListSuccess.
     */
    private void PlayAll() {
        showLoading();
        if (listType == 0) {
            mPresenter.getDefaultList();
        } else {
            mPresenter.getCollectAudioList(String.valueOf(albumId));
        }
    }

    /**
     * Flattens the response into allList, book by book, taking that book's four track lists in a
     * fixed order. Each entry gets type "book" and the book's title and image. For example, a book
     * with one shuangyu and two huiben tracks followed by a book with one gaoxiao track yields
     * four entries in that order.
     */
    @Override
    public void getDefaultListSuccess(List<DefaultAudioBean> bean) {
        // Clearing first means allList holds only this response; with an empty response it stays
        // empty and the dialog is still shown.
        allList.clear();
        dissLoading();
        if (bean != null && bean.size() > 0) {
            for (int j = 0; j < bean.size(); j++) {
                String book_title = bean.get(j).getTitle();
                String book_image = bean.get(j).getImage();


                // Every book is expected to carry all four lists; the loops below call size() on
                // each.
                List<DefaultAudioBean.AudioBean.ShuangyuBean> shuangyu = bean.get(j).getAudio().getShuangyu();
                List<DefaultAudioBean.AudioBean.GaoxiaoBean> gaoxiao = bean.get(j).getAudio().getGaoxiao();
                List<DefaultAudioBean.AudioBean.HuiBenBean> huiben = bean.get(j).getAudio().getHuiben();
                List<DefaultAudioBean.AudioBean.ZhiShiBean> zhishi = bean.get(j).getAudio().getZhishi();

                for (int k = 0; k < shuangyu.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(shuangyu.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(shuangyu.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(shuangyu.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(shuangyu.get(k).getDuration()));
                    audioListBean.setBookId(shuangyu.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }
                for (int k = 0; k < gaoxiao.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(gaoxiao.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(gaoxiao.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(gaoxiao.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(gaoxiao.get(k).getDuration()));
                    audioListBean.setBookId(gaoxiao.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }

                for (int k = 0; k < huiben.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(huiben.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(huiben.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(huiben.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(huiben.get(k).getDuration()));
                    audioListBean.setBookId(huiben.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }

                for (int k = 0; k < zhishi.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(zhishi.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(zhishi.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(zhishi.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(zhishi.get(k).getDuration()));
                    audioListBean.setBookId(zhishi.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }

            }
        }


        // Local play opens the dialog with no push callback. Push play first checks the device
        // connection, and getIsConnectSuccess opens the dialog with one.
        if (playType == 0) {//本机播放
            DialogUtils.getInstance().ShowPlayAllMoer(mContext, this, getSupportFragmentManager(), allList, playType, null, "book");
        } else {
            mPresenter.getIsConnect();
        }
    }

    /**
     * Same flattening as getDefaultListSuccess, applied to one album's audio response, with the
     * same choice between local and pushed playback at the end.
     */
    @Override
    public void getCollectAudioListSuccess(List<CollectAudioBean> bean) {
        allList.clear();
        dissLoading();
        if (bean != null && bean.size() > 0) {
            for (int j = 0; j < bean.size(); j++) {
                String book_title = bean.get(j).getTitle();
                String book_image = bean.get(j).getImage();


                List<CollectAudioBean.AudioBean.ShuangyuBean> shuangyu = bean.get(j).getAudio().getShuangyu();
                List<CollectAudioBean.AudioBean.GaoxiaoBean> gaoxiao = bean.get(j).getAudio().getGaoxiao();
                List<CollectAudioBean.AudioBean.HuiBenBean> huiben = bean.get(j).getAudio().getHuiben();
                List<CollectAudioBean.AudioBean.ZhiShiBean> zhishi = bean.get(j).getAudio().getZhishi();

                for (int k = 0; k < shuangyu.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(shuangyu.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(shuangyu.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(shuangyu.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(shuangyu.get(k).getDuration()));
                    audioListBean.setBookId(shuangyu.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }
                for (int k = 0; k < gaoxiao.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(gaoxiao.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(gaoxiao.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(gaoxiao.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(gaoxiao.get(k).getDuration()));
                    audioListBean.setBookId(gaoxiao.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }

                for (int k = 0; k < huiben.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(huiben.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(huiben.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(huiben.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(huiben.get(k).getDuration()));
                    audioListBean.setBookId(huiben.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }

                for (int k = 0; k < zhishi.size(); k++) {
                    AudioListBean audioListBean = new AudioListBean();
                    audioListBean.setId(String.valueOf(zhishi.get(k).getId()));
                    audioListBean.setAudioType("book");
                    audioListBean.setAudioName(zhishi.get(k).getSilk_bag_title());
                    audioListBean.setAudioUrl(zhishi.get(k).getAudio_url());
                    audioListBean.setAudioTime(String.valueOf(zhishi.get(k).getDuration()));
                    audioListBean.setBookId(zhishi.get(k).getBook_id());
                    audioListBean.setBookName(book_title);
                    audioListBean.setBookImg(book_image);
                    allList.add(audioListBean);
                }

            }
        }

        if (playType == 0) {//本机播放
            DialogUtils.getInstance().ShowPlayAllMoer(mContext, this, getSupportFragmentManager(), allList, playType, null, "book");
        } else {
            mPresenter.getIsConnect();
        }
    }

    /**
     * Called back from the play dialog with the tracks to play. An empty list gets the no-source
     * toast, and an empty URL on the first track gets the no-audio toast; otherwise the tracks are
     * loaded into the service's binder.
     */
    @Override
    public void play(List<AudioListBean> list, String songId) {
        AudioService.MyBinder myBinder = AudioService.getInstance().getMyBinder();
        if (list.size() > 0) {
            String s = list.get(0).getAudioUrl();
            if ("".equals(s)) {
                showToast("该音频无音源");
            } else {
                // Order matters: the URLs are handed to the binder, the service is started only if
                // it is not already running, then initUrls begins with the prepared list.
                myBinder.prepareUrls(list);
                if (!AudioService.getInstance().isServiceRunning(mContext)) {
                    startService(new Intent(mContext, AudioService.class));
                }
                myBinder.initUrls();
                //修改弹窗数据
                AudioDialogFragment.getInstance().setAudioUrl(s);
            }
        } else {
            showToast("该分类无音源");
        }
    }

    /**
     * Acts as a toggle: when every row is already selected (or the list is empty) it clears all
     * selections and grays the icon and actions; otherwise it selects every row and shows the
     * chosen look. It then redraws the whole list.
     */
    private void SelectAll() {
        // pdIsSelectAll also updates the icon, and both branches below set it again to their final
        // state.
        if (pdIsSelectAll()) {
            //全未选择状态
            for (int i = 0; i < myCollectBooksBeans.size(); i++) {
                myCollectBooksBeans.get(i).setSelect(0);
            }
            binding.ivSelectAll.setText(getResources().getString(R.string.icon_no_choose));
            binding.ivSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.Gray97));

            binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));
            binding.tvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));
            binding.ivUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));
            binding.tvUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.GrayD6));


        } else {
            //全选中状态
            for (int i = 0; i < myCollectBooksBeans.size(); i++) {
                myCollectBooksBeans.get(i).setSelect(1);
            }
            binding.ivSelectAll.setText(getResources().getString(R.string.icon_surccess));
            binding.ivSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));

            binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
            binding.tvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
            binding.ivUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
            binding.tvUncollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));

        }
        collectBooksAudioAdapter.notifyDataSetChanged();

    }

    /**
     * Starts the loading animation and shows the overlay; dissLoading undoes each of these steps.
     */
    public void showLoading() {
        binding.loadingLot.playAnimation();
        binding.rlLot.setVisibility(View.VISIBLE);
        binding.loadingLot.setVisibility(View.VISIBLE);
        binding.ivLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Each hide step is queued with View.post, so it runs on the main thread's message queue,
     * after work already queued there.
     */
    public void dissLoading() {
        binding.loadingLot.post(() -> {
            binding.loadingLot.pauseAnimation();
            binding.loadingLot.setVisibility(View.GONE);
            binding.ivLoading.setVisibility(View.GONE);
        });

        binding.rlLot.post(() -> binding.rlLot.setVisibility(View.GONE));
    }

    /**
     * is_bind must be a decimal integer string or parseInt throws. 0 hides the play-type row, so
     * playType stays at its current value; any other value shows the row and resets the choice to
     * local play.
     */
    @Override
    public void getBindTypeSuccess(AudioBindTypeBean audioBindTypeBean) {
        if (Integer.parseInt(audioBindTypeBean.getIs_bind()) == 0) {
            binding.llShowType.setVisibility(View.GONE);
        } else {
            binding.llShowType.setVisibility(View.VISIBLE);
            setPlayType(0);
        }
    }

    /**
     * Push play goes ahead only when the device reports itself online; otherwise the user is asked
     * to switch it on and no dialog opens.
     */
    @Override
    public void getIsConnectSuccess(AudioIsConnectBean audioIsConnectBean) {
        if (!audioIsConnectBean.isOnline()) {
            showToast("请将伴读机开机后再次尝试");
        } else {
            // The callback receives the dialog's JSON string, wraps it as an application/json
            // request body and sends it through UpAi; upAiSuccess shows the result.
            DialogUtils.getInstance().ShowPlayAllMoer(mContext, this, getSupportFragmentManager(), allList, playType, s -> {
                showToast("正在推送音频，请稍后…");
                RequestBody body = RequestBody.create(s, MediaType.parse("application/json"));
                mPresenter.UpAi(body);
            }, "book");
        }
    }


    @Override
    public void upAiSuccess(UpAiBean upAiBean) {
        showToast("推送成功");
    }

    @Override
    public void upSequenceSuccess(UpSequenceBean bean) {

    }

    @Override
    protected CollectBooksActivityPresenter initPresenter() {
        return CollectBooksActivityPresenter.newInstance();
    }


    /**
     * Switches the header between play-all and select-all, shows the done text and the bottom
     * action bar in edit mode, and disables refresh and swipe while editing. Leaving edit mode
     * also uploads the current order, and the adapter is told the new mode last.
     */
    private void setEditor(boolean b) {
        isEditor = b;
        if (isEditor) {
            binding.ivPlayAll.setVisibility(View.GONE);

            binding.ivSelectAll.setVisibility(View.VISIBLE);
            binding.tvPlayAll.setText(getResources().getString(R.string.select_all));
            binding.ivBatchProcessing.setVisibility(View.GONE);
            binding.tvWc.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);

            // Refresh is off during editing because a refresh would replace the rows and their
            // selection flags.
            binding.srl.setEnableRefresh(false);

            collectBooksAudioAdapter.setSwipeEnable(false);

        } else {
            binding.ivPlayAll.setVisibility(View.VISIBLE);
            binding.ivSelectAll.setVisibility(View.GONE);
            binding.tvPlayAll.setText(getResources().getString(R.string.play_all));
            binding.ivBatchProcessing.setVisibility(View.VISIBLE);
            binding.tvWc.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);

            binding.srl.setEnableRefresh(true);

            collectBooksAudioAdapter.setSwipeEnable(true);
            // Runs only when editing ends, so drags made while editing are saved together.
            UpListSequence();
        }
        collectBooksAudioAdapter.setEditor(isEditor);
    }

    /**
     * Uploads the adapter's current row order as JSON. Each book gets a sequence number counting
     * down from the row count, so for three rows the top one gets 3, then 2, then 1.
     */
    private void UpListSequence() {

        myCollectBooksBeans = (ArrayList<CollectBooksBean>) collectBooksAudioAdapter.getData();

        List<UpSequenceBean> upSequenceBeans = new ArrayList<>();

        for (int i = 0; i < myCollectBooksBeans.size(); i++) {
            UpSequenceBean upSequenceBean = new UpSequenceBean(myCollectBooksBeans.size() - i, myCollectBooksBeans.get(i).getBook_id());
            upSequenceBeans.add(upSequenceBean);
        }
        String json = JsonUtil.toJson(upSequenceBeans);
        mPresenter.upSequence(json);

    }


    /**
     * Only 0 and 1 change the label; any other value is stored in playType but leaves the label as
     * it was.
     */
    private void setPlayType(int type) {
        playType = type;
        if (type == 0) {
            binding.tvPlayType.setText(getResources().getString(R.string.select_play_type0));
        } else if (type == 1) {
            binding.tvPlayType.setText(getResources().getString(R.string.select_play_type1));
        }
    }
}
