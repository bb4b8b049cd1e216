/*
 * Shows the user's collected books as a header row of up to three covers, a paged list of albums
 * below it, and a footer that opens a dialog for creating an album. Refresh and load-more set page
 * and isloading and then ask the presenter for a page; getOtherListSuccess reads isloading to
 * decide whether to append the page or replace the list. Create and delete keep the album name and
 * row index in fields until the reply arrives. The reply then updates the adapter and
 * collectBooksBeans together, so the two stay in the same order and adapter positions can index
 * the list.
 */
package com.quavivik.snail.main.collect;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentCollectBooksBinding;
import com.quavivik.snail.model.CollectBooksFragmentModel;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DeleteAlbumBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectBooksFragment extends BaseMvpFragment<CollectBooksFragmentPresenter, CollectBooksFragmentModel> implements CollectBooksFragmentContract.IView{
    FragmentCollectBooksBinding binding;
    /**
     * Next album page to request; a refresh resets it to 1 and each load-more raises it before the
     * request, so after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * True only from a load-more request until its reply; it tells getOtherListSuccess to append
     * rather than replace.
     */
    private boolean isloading;
    /**
     * Mirror of the albums in the adapter, in the same order, so positions from adapter callbacks
     * can look up an album's id and name here.
     */
    private ArrayList<CollectBooksAlbumBean> collectBooksBeans;
    private CollectBooksCollectionAdapter collectBooksCollectionAdapter;
    private ArrayList<CollectBooksBean> myCollectBooksBeans;
    private RelativeLayout rlHeadAlbum;
    private RelativeLayout rlFoot;
    private TextView tvBooksNum;
    private ShapeableImageView headSiv1;
    private ShapeableImageView headSiv2;
    private ShapeableImageView headSiv3;
    /**
     * Context for pending requests: the delete callback and AddAlBum fill these so the success
     * callbacks can find the row and the name without reading them from the reply.
     */
    private int delPosition;
    private String delAlbumName;
    private String createAlbumName;

    public static CollectBooksFragment getInstance() {
        return new CollectBooksFragment();
    }

    @Override
    protected ViewBinding getBind() {
        // The binding is kept in a field so initView and the listeners can reach rv and srl.
        return binding = FragmentCollectBooksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        collectBooksBeans = new ArrayList<>();
        // The adapter starts on collectBooksBeans; later updates go through addData, setNewData
        // and remove, with each change repeated on collectBooksBeans.
        collectBooksCollectionAdapter = new CollectBooksCollectionAdapter(R.layout.item_collect_books_collection, collectBooksBeans);
        collectBooksCollectionAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // A zero change duration removes the cross-fade RecyclerView plays when an item changes;
        // requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);

        // Header and footer belong to the adapter but not to its album data, so album positions
        // passed to callbacks leave them out.
        addHeadView();
        addFootView();

        binding.rv.setAdapter(collectBooksCollectionAdapter);
    }


    private void addHeadView() {
        // Inflating with a null parent drops the layout's root params, so the next line sets full
        // width and wrapped height explicitly.
        View viewHead = getLayoutInflater().inflate(R.layout.collect_books_collection_head, null);
        viewHead.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        collectBooksCollectionAdapter.addHeaderView(viewHead);
        rlHeadAlbum = viewHead.findViewById(R.id.rl_head_album);
        tvBooksNum = viewHead.findViewById(R.id.tv_books_num);
        headSiv1 = viewHead.findViewById(R.id.siv1);
        headSiv2 = viewHead.findViewById(R.id.siv2);
        headSiv3 = viewHead.findViewById(R.id.siv3);
        rlHeadAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The header opens the book list with type 0 and no id, unlike an album click,
                // which sends type 1 with the album's id and title.
                bundle.putInt("type", 0);
                startActivity(CollectBooksActivity.class, bundle);
            }
        });
        // Consume mostly horizontal drags on the header
        viewHead.setOnTouchListener(new View.OnTouchListener() {

            private float startX;
            private float startY;
            private float offsetY;
            private float offsetX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;
                        // For example, a move of 30 px across and 10 px down returns true and
                        // consumes the event, while 10 across and 30 down falls through to false.
                        if (Math.abs(offsetX) > Math.abs(offsetY)) {
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }

    private void addFootView() {
        View viewFoot = getLayoutInflater().inflate(R.layout.collect_books_collection_foot, null);
        viewFoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        collectBooksCollectionAdapter.addFooterView(viewFoot);
        rlFoot = viewFoot.findViewById(R.id.rl_foot);
        rlFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAddDialog();
            }
        });
    }

    public void setHeadBooksNum(int number){
        // The text is the number with a fixed suffix; tvBooksNum exists only once addHeadView has
        // run, so this must not be called before initView.
        tvBooksNum.setText(number + "本");
    }

    private void ShowAddDialog() {
        // Builds a bottom-anchored dialog that closes on an outside touch; the convert listener
        // wires its views each time the dialog binds them.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_show_add_album)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    EditText view = holder.getView(R.id.et);
                    view.setOnEditorActionListener((v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // A blank or whitespace-only name is ignored and the dialog stays
                            // open.
                            if ("".equals(view.getText().toString().trim())) {
                                return false;
                            }
                            AddAlBum(view.getText().toString().trim());
                            dialog.dismiss();
                        }
                        // Returning false, even after handling Done, lets the editor's default
                        // action handling run as well.
                        return false;
                    });
                    // The keyboard is requested 150 ms later through the host, which must be a
                    // CollectActivity; requireNonNull throws if the fragment is already detached.
                    new Handler().postDelayed(() -> ((CollectActivity) Objects.requireNonNull(getActivity())).showKeyboard(view), 150);
                }).setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getFragmentManager());
    }


    private void AddAlBum(String albumName) {
        // Only the latest name is held, so createAlbumSuccess labels a reply with whichever name
        // was requested last.
        createAlbumName = albumName;
        mPresenter.createAlbum(albumName,"create");
    }


    @Override
    protected void initData() {
        super.initData();
        // Header covers are requested directly, and autoRefresh drives the refresh listener below,
        // which loads albums from page 1.
        mPresenter.getList(1);
        binding.srl.autoRefresh();
    }

    private void getList() {
        mPresenter.getOtherList(page);
    }


    @Override
    protected CollectBooksFragmentPresenter initPresenter() {
        return CollectBooksFragmentPresenter.newInstance();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            ((CollectActivity) Objects.requireNonNull(getActivity())).getCollectNum();
            mPresenter.getList(1);
            isloading = false;
            // page is reset before getList so that the request asks for page 1.
            page = 1;
            getList();
        });

        collectBooksCollectionAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            // The page is raised before the request, so the first load-more after a refresh asks
            // for page 2.
            page++;
            getList();
        });
        collectBooksCollectionAdapter.setDeleteItemOption(delPosition ->{
            // The callback passes the album's index in the adapter's data, which leaves the header
            // out, so it is its index in collectBooksBeans. It is stored for deleteAlbumSuccess.
            this.delPosition = delPosition;
            delAlbumName = collectBooksBeans.get(delPosition).getName();
            // The delete request sends the album name, the action "del" and the album id as a
            // string.
            mPresenter.deleteAlbum(delAlbumName,"del",String.valueOf(collectBooksBeans.get(delPosition).getId()));
        });

        collectBooksCollectionAdapter.setContenrItemClickOption(position ->{
            Bundle bundle = new Bundle();
            bundle.putInt("type",1);
            bundle.putInt("id",collectBooksBeans.get(position).getId());
            bundle.putString("title",collectBooksBeans.get(position).getName());
            startActivity(CollectBooksActivity.class,bundle);
        });
    }

    @Override
    public void getListSuccess(List<CollectBooksBean> newsbeans) {
        // The cast assumes the presenter hands over an ArrayList.
        myCollectBooksBeans = (ArrayList)newsbeans;

        // A null or empty list hides the header row instead of showing placeholder covers.
        if (newsbeans != null && newsbeans.size() > 0){
            int size = newsbeans.size();
            rlHeadAlbum.setVisibility(View.VISIBLE);

            // Covers fill from the left and the remaining slots get the default cover; for
            // example, two books set siv1 and siv2 from the list and siv3 to the placeholder, and
            // more than three still show only the first three.
            if (size > 2){
                GlideUtil.loadImage(mContext, newsbeans.get(0).getImage(), R.mipmap.book_cover, headSiv1);
                GlideUtil.loadImage(mContext, newsbeans.get(1).getImage(), R.mipmap.book_cover, headSiv2);
                GlideUtil.loadImage(mContext, newsbeans.get(2).getImage(), R.mipmap.book_cover, headSiv3);
            }else if (size > 1){
                GlideUtil.loadImage(mContext, newsbeans.get(0).getImage(), R.mipmap.book_cover, headSiv1);
                GlideUtil.loadImage(mContext, newsbeans.get(1).getImage(), R.mipmap.book_cover, headSiv2);
                GlideUtil.loadImage(mContext, R.mipmap.book_cover, headSiv3);
            }else {
                GlideUtil.loadImage(mContext, newsbeans.get(0).getImage(), R.mipmap.book_cover, headSiv1);
                GlideUtil.loadImage(mContext, R.mipmap.book_cover, headSiv2);
                GlideUtil.loadImage(mContext, R.mipmap.book_cover, headSiv3);
            }
        }else {
            rlHeadAlbum.setVisibility(View.GONE);
        }

    }




    @Override
    public void getOtherListSuccess(List<CollectBooksAlbumBean> newsbeans) {
        // Load-more path: a non-empty page is appended to both lists, and an empty page ends
        // paging.
        if (isloading) {
            isloading = false;
            if (newsbeans != null && newsbeans.size() > 0) {
                collectBooksCollectionAdapter.addData(newsbeans);
                collectBooksBeans.addAll(newsbeans);
                collectBooksCollectionAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // Passing true hides the end-of-list view once no more pages come back.
                collectBooksCollectionAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // Refresh path: both lists are replaced, and a null or empty page leaves both empty.
            if (newsbeans != null && newsbeans.size() > 0) {
                collectBooksBeans.clear();
                collectBooksCollectionAdapter.setNewData(newsbeans);
                collectBooksBeans.addAll(newsbeans);
            } else {
                collectBooksBeans.clear();
                collectBooksCollectionAdapter.setNewData(newsbeans);
            }
            // The refresh spinner is stopped only on this path, since load-more has its own
            // completion calls.
            binding.srl.finishRefresh();
        }
    }

    @Override
    public void createAlbumSuccess(CreateAlbumBean newsbeans) {
        // The reply's info must hold the new album's id as a decimal integer, or parseInt throws;
        // the name comes from createAlbumName.
        CollectBooksAlbumBean collectBooksAlbumBean = new CollectBooksAlbumBean(Integer.parseInt(newsbeans.getInfo()),createAlbumName,0);
        // Index 0 of the data puts the new album at the top of the albums, just below the header.
        collectBooksCollectionAdapter.addData(0,collectBooksAlbumBean);
        collectBooksBeans.add(0,collectBooksAlbumBean);
    }

    @Override
    public void deleteAlbumSuccess(DeleteAlbumBean newsbeans) {
        // The same stored index is removed from both lists, keeping them aligned.
        collectBooksCollectionAdapter.remove(delPosition);
        collectBooksBeans.remove(delPosition);
        showToast("删除合辑《" + delAlbumName + "》成功");
    }

}
