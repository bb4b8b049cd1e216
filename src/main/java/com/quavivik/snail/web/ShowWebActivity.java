/*
 * Shows a web page in a WebView under a title bar, with an animation that plays until the page
 * finishes loading. The `type` intent extra picks the content: types 0, 1 and 2 load a remote
 * agreement page built from `Constant.getProtocolPre()`, and type 3 renders HTML passed in the
 * `content` extra. `getBind` creates the binding, `initView` starts the animation and configures
 * the WebView, and `initData` chooses and loads the content.
 */
package com.quavivik.snail.web;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityShowWebBinding;
import com.quavivik.snail.tool.WebUtils;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.base.BaseActivity;

/**
 * type: 0 用户服务协议
 * type: 1 用户隐私协议
 * type: 2 儿童保护协议
 * type: 3 富文本
 **/
public class ShowWebActivity extends BaseActivity {
    /**
     * Assigned in getBind; every other method reads views through it.
     */
    ActivityShowWebBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityShowWebBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The animation stays visible until onPageFinished in the client set by initData hides it.
        binding.lot.setVisibility(View.VISIBLE);
        binding.lot.playAnimation();
        initWeb();
    }

    /**
     * Holds a URL for types 0 to 2 and page markup for type 3; stays empty for any other type.
     */
    private String html = "";

    @Override
    protected void initData() {
        super.initData();
        // This replaces the plain client set in initWeb, so initWeb must run first or the
        // animation would never be hidden.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.lot.pauseAnimation();
                binding.lot.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        String pre = Constant.getProtocolPre();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without `type` shows the user
        // service agreement.
        int type = bundle.getInt("type");
        switch (type) {
            case 0: {
                //用户协议
                initTitle(R.id.title, "用户服务协议", R.id.title_left);
                html = pre + "pages/public/agreement?id=19";
            }
            break;
            case 1: {
                //用户隐私
                initTitle(R.id.title, "用户隐私协议", R.id.title_left);
                html = pre + "pages/public/agreement?id=20";
            }
            break;
            case 2: {
                //儿童隐私
                initTitle(R.id.title, "儿童保护协议", R.id.title_left);
                html = pre + "pages/public/agreement?id=21";
            }
            break;
            case 3:
                //富文本(参数直接获取html代码)
                initTitle(R.id.title, "逐页指导-" + bundle.getString("book_title"), R.id.title_left);
                // Html.fromHtml followed by toString keeps only the text, so content sent as
                // escaped markup, such as &lt;p&gt;, becomes real tags before WebUtils processes
                // it.
                html = new WebUtils().getNewContent(Html.fromHtml(bundle.getString("content")).toString());
                break;
            default:
                break;
        }
        if (type == 3) {
            // A null base URL gives relative links in the content nothing to resolve against.
            binding.web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            binding.web.loadUrl(html);
        }
    }

    /**
     * Called from initView before initData sets the loading client.
     */
    private void initWeb() {
        binding.rlWeb.requestLayout();
        binding.web.requestLayout();
        binding.web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = binding.web.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        //设置为不能缩放可以防止页面上出现放大和缩小的图标
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        // File access is on for file URLs themselves, but scripts in file pages may not read other
        // files or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //不显示缩放控件
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        binding.web.setWebViewClient(new WebViewClient());
        binding.web.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.web.setVerticalScrollBarEnabled(false); //垂直不显示
        binding.web.setScrollContainer(false);
    }

}
