/*
 * Runs a search screen that switches between a home fragment and a results fragment stacked in one
 * container, driven by the query box, the keyboard's search key and SearchEventBus posts.
 * selectFragment does each switch: it hides one fragment, shows the other, records the choice in
 * selectInt and, for results, asks the results fragment to load the trimmed query. Pressing back,
 * tapping the title's back button or emptying the box each return to the home view before the
 * screen can close. The activity stays registered with EventBus from initView until onDestroy.
 * Vertical drags start or end the shared audio floating window animation.
 */
package com.quavivik.snail.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.databinding.ActivitySearchBinding;
import com.quavivik.snail.eventbus.SearchEventBus;
import com.quavivik.snail.home.fragment.SearchHomeFragment;
import com.quavivik.snail.home.fragment.SearchResultsFragment;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.AppUtil;
import com.yh.mvp.base.util.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity {
    ActivitySearchBinding binding;
    private TextWatcher textWatcher;
    private FragmentManager supportFragmentManager;
    private SearchHomeFragment searchHomeFragment;
    private SearchResultsFragment searchResultsFragment;
    /**
     * 0 while the home fragment is shown and 1 while results are shown; the back handling reads
     * it.
     */
    private int selectInt;
    private TextView.OnEditorActionListener onEditorActionListener;
    private int mLastY;

    @Override
    protected ViewBinding getBind() {
        return binding = ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBus.getDefault().register(this);
        supportFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager already holds the restored fragments, so
        // they are reused here instead of adding second copies to the container.
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            if (fragment instanceof SearchHomeFragment) {
                searchHomeFragment = (SearchHomeFragment) fragment;
            } else if (fragment instanceof SearchResultsFragment) {
                searchResultsFragment = (SearchResultsFragment) fragment;
            }
        }
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (searchHomeFragment == null) {
            searchHomeFragment = SearchHomeFragment.getInstance();
            fragmentTransaction.add(R.id.fl_search, searchHomeFragment);
        }
        if (searchResultsFragment == null) {
            searchResultsFragment = SearchResultsFragment.getInstance();
            fragmentTransaction.add(R.id.fl_search, searchResultsFragment);
        }

        // Both fragments sit in the same container; the following call hides the results fragment,
        // so only home is visible at start.
        fragmentTransaction.commit();
        selectFragment(0);
    }

    private void selectFragment(int fragmentInt) {
        supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        selectInt = fragmentInt;
        // A value other than 0 or 1 changes selectInt but commits an empty transaction.
        switch (fragmentInt) {
            case 0:
                fragmentTransaction.hide(searchResultsFragment);
                fragmentTransaction.show(searchHomeFragment);
                break;
            case 1:
                fragmentTransaction.hide(searchHomeFragment);
                fragmentTransaction.show(searchResultsFragment);
                break;
        }
        fragmentTransaction.commit();
        if (fragmentInt == 1) {
            // The query is trimmed, so "  cat " searches for "cat".
            searchResultsFragment.getData(binding.etSearch.getText().toString().trim());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a truly empty box counts here, so a box holding only spaces keeps the clear
                // icon and the current fragment.
                if (StringUtil.isEmpty(binding.etSearch.getText().toString())) {
                    binding.ivClean.setVisibility(View.GONE);
                    searchHomeFragment.setSearch();
                    selectFragment(0);
                } else {
                    binding.ivClean.setVisibility(View.VISIBLE);
                }
            }
        };

        onEditorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank or space-only query does nothing. Returning false in every case leaves
                // the action unconsumed, so the default handling still runs.
                if ("".equals(binding.etSearch.getText().toString().trim())) {
                    return false;
                }
                AppUtil.hideSoftInput(binding.etSearch);
                selectFragment(1);
            }
            return false;
        };
        setListener();
    }

    /**
     * 设置输入框监听
     */
    private void setListener() {
        binding.etSearch.addTextChangedListener(textWatcher);
        binding.etSearch.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void onBackPressed() {
        // From the results view, back returns to the home fragment instead of leaving the screen.
        if (selectInt == 1) {
            selectFragment(0);
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchEvent(SearchEventBus searchEventBus) {
        String content = searchEventBus.getContent();
        // Only type 0 events are handled. setText fires the text watcher before results are
        // selected, so the clear icon already matches the new text.
        if (searchEventBus.getType() == 0) {
            binding.etSearch.setText(content);
            // Places the cursor after the inserted text.
            binding.etSearch.setSelection(content.length());
            selectFragment(1);
        }
    }

    @OnClick(R.id.iv_clean)
    public void cleanEt() {
        // Relies on the text watcher to hide the icon and switch back to home.
        binding.etSearch.setText("");
    }

    @Override
    @OnClick(R.id.title_left)
    public void back() {
        if (selectInt == 1) {
            selectFragment(0);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听滑动方向
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // dis is the previous Y minus the current Y, so an upward move of more than 20 pixels
        // between two events ends the animation and a downward one starts it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = (int) event.getY();
                return super.dispatchTouchEvent(event);

            case MotionEvent.ACTION_MOVE:

                int y = (int) event.getY();
                int dis = mLastY - y;
                changeTheLayout(dis);
                mLastY = y;
                return super.dispatchTouchEvent(event);

            case MotionEvent.ACTION_UP:
                return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断滑动方向，上滑结束音频浮窗动画，下滑开始音频浮窗动画
     */
    private void changeTheLayout(int dis) {
        if (dis > 20) {
            AudioDialogFragment.getInstance().endAnimation();
        }
        if (dis < -20) {
            AudioDialogFragment.getInstance().startAnimation();
        }
    }
}
