/*
 * The fragment counterpart of BaseActivity. getBind's root becomes the view; onViewCreated binds
 * ButterKnife and runs the init hooks, and onDestroyView tears down the dialog and the binder. The
 * loading dialog is built on the host activity with BaseActivity's shared helpers. bindToLife ends
 * streams with the view, not the fragment.
 */
package com.yh.mvp.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.yh.baselib.R;
import com.yh.mvp.base.util.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;

/**
 * Fragment 基类
 * onCreateView: getBind() 的根视图; onViewCreated: ButterKnife 绑定 -> initView -> initData -> initListener
 */
public abstract class BaseFragment extends RxFragment implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    private View mRootView;
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before super.onAttach. mActivity stays unset when the context is not an Activity.
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = getBind();
        // A null binding gives a null view, so the framework creates no view and onViewCreated
        // does not run.
        mRootView = binding == null ? null : binding.getRoot();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fragment's root view rather than the activity.
        mUnbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initData();
        initListener();
    }

    /**
     * Inflates the fragment's ViewBinding (keep it in a field) and returns it.
     */
    protected abstract ViewBinding getBind();

    protected void initView(View view, Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        // The dialog belongs to this activity; a fragment shown again (PhoneLoginParms) makes a new one.
        mLoadingDialog = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        // DESTROY_VIEW rather than DESTROY, because the fragment can outlive its view, for example
        // on the back stack.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void showLoadingDialog(String msg) {
        Activity activity = getActivity();
        // getActivity is null once the fragment is detached, and then nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = BaseActivity.createLoadingDialog(activity);
        }
        BaseActivity.setLoadingText(mLoadingDialog, msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * 标题栏返回: finishes the host activity
     */
    public void back() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Gives the fragment's vEmpty view the status bar height.
     */
    protected void setEmptyBarHeight() {
        if (mRootView == null) {
            return;
        }
        // vEmpty comes from the base library's R, so the fragment's layout must use that id.
        View vEmpty = mRootView.findViewById(R.id.vEmpty);
        if (vEmpty == null) {
            return;
        }
        ViewGroup.LayoutParams params = vEmpty.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
        } else {
            params.height = BarUtils.getStatusBarHeight();
        }
        vEmpty.setLayoutParams(params);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyBord() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // Without a focused view, the root view's window token is used to hide the keyboard.
        View target = focus != null ? focus : mRootView;
        if (target == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
