/*
 * Base for all screens. onCreate sets up the status bar, sets getBind's root as content, binds
 * ButterKnife, registers with AppManager and then runs the init hooks; onDestroy undoes these
 * steps. One loading dialog is created lazily and reused. Its builder and text setter are
 * package-level statics that BaseFragment shares. bindToLife ends Rx streams at DESTROY.
 */
package com.yh.mvp.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;


/**
 * Activity 基类
 * onCreate: getBind() 作为内容视图 -> ButterKnife 绑定 -> initView -> initData -> initListener
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields point to this activity, for subclasses to use.
        mContext = this;
        mActivity = this;
        // Content is drawn under a transparent status bar with dark icons; screens give their
        // title's vEmpty view the status bar height.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // If getBind returns null, no content view is set here.
        ViewBinding binding = getBind();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        // Must follow setContentView, because ButterKnife looks up views in the content.
        mUnbinder = ButterKnife.bind(this);
        // Registered before the init hooks, so getCurrentActivity already returns this screen
        // while they run.
        AppManager.getInstance().addActivity(this);
        initView(savedInstanceState);
        initData();
        initListener();
    }

    /**
     * Inflates the screen's ViewBinding (keep it in a field) and returns it.
     */
    protected abstract ViewBinding getBind();

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so its window is not left
        // attached to a dead activity.
        dismissLoadingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        // Any stream composed with this transformer is disposed when the activity reaches
        // onDestroy.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Does nothing on a finishing activity, whose window may no longer accept a dialog.
        if (isFinishing()) {
            return;
        }
        // Repeated calls update the text of the one dialog instead of stacking new ones.
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog(this);
        }
        setLoadingText(mLoadingDialog, msg);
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
     * 标题栏返回
     */
    public void back() {
        finish();
    }

    /**
     * Sets the text of the title view and makes the left view call back().
     */
    protected void initTitle(int titleId, String title, int leftId) {
        View titleView = findViewById(titleId);
        // The instanceof check also skips an id that matches no view.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View leftView = findViewById(leftId);
        if (leftView != null) {
            // Calls back() rather than finish(), so a subclass override of back applies.
            leftView.setOnClickListener(v -> back());
        }
    }

    /**
     * 将占位 View 的高度设为状态栏高度
     */
    protected void setEmptyBarHeight(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet gets new MATCH_PARENT-wide params.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
        } else {
            params.height = BarUtils.getStatusBarHeight();
        }
        view.setLayoutParams(params);
    }

    /**
     * While the soft keyboard is up, scrolls root so the bottom of scrollToView sits just above it;
     * scrolls back when the keyboard hides. Add the returned listener to root's ViewTreeObserver and
     * remove it with removeGlobalLayoutListener.
     */
    protected ViewTreeObserver.OnGlobalLayoutListener controlKeyboardLayout(final View root, final View scrollToView) {
        return () -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // Example: a root view 2000 px high with a visible frame bottom of 1200 gives a
            // keyboard height of 800.
            int keyboardHeight = root.getRootView().getHeight() - rect.bottom;
            // A gap of 100 px or less is treated as no keyboard.
            if (keyboardHeight > 100) {
                int[] location = new int[2];
                scrollToView.getLocationInWindow(location);
                // How far the view's bottom sits below the visible area. Example: view top 1100
                // plus height 300 minus frame bottom 1200 gives 200, so root scrolls down 200
                // more. A negative value scrolls back up, but never past 0 because of Math.max.
                int scrollHeight = location[1] + scrollToView.getHeight() - rect.bottom;
                if (scrollHeight != 0) {
                    root.scrollTo(0, Math.max(0, root.getScrollY() + scrollHeight));
                }
            } else if (root.getScrollY() != 0) {
                root.scrollTo(0, 0);
            }
        };
    }

    protected void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null && listener != null) {
            // Must receive the same instance controlKeyboardLayout returned, since each call
            // creates a new listener.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * A small dark box with a spinner and a message; its TextView has the id android.R.id.message.
     */
    static Dialog createLoadingDialog(Context context) {
        int padding = DisplayUtil.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumWidth(DisplayUtil.dp2px(context, 120));
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(DisplayUtil.dp2px(context, 8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        // The id is how setLoadingText finds this view again inside the dialog.
        message.setId(android.R.id.message);
        message.setTextColor(Color.WHITE);
        message.setTextSize(14);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, DisplayUtil.dp2px(context, 10), 0, 0);
        layout.addView(message);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Only outside taps are blocked; the dialog stays cancelable by back because setCancelable
        // is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded box show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    static void setLoadingText(Dialog dialog, String msg) {
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(msg);
            // A null or empty msg hides the text and leaves the spinner alone.
            message.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
