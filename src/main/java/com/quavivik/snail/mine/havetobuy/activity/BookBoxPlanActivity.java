/*
 * Shows a screen whose title and body arrive in the launching Intent's extras. initView reads the
 * "title" and "content" strings, sets the title bar, then hands the content to setWebView.
 * setWebView configures the WebView and reduces the HTML to plain text with Html.fromHtml. It
 * passes that text through WebUtils.getNewContent and loads the result as text/html with no base
 * URL.
 */
package com.quavivik.snail.mine.havetobuy.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityBookBoxPlanBinding;
import com.quavivik.snail.tool.WebUtils;
import com.yh.mvp.base.base.BaseActivity;

public class BookBoxPlanActivity extends BaseActivity {


    /**
     * Assigned only in getBind; setWebView reads the web view through it, so getBind must have run
     * first.
     */
    ActivityBookBoxPlanBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityBookBoxPlanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // The content string is passed on unchanged; all conversion happens in setWebView.
        initTitle(R.id.title, bundle.getString("title"), R.id.title_left);
        setWebView(bundle.getString("content"));
    }

    private void setWebView(String content) {
        binding.web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //获取WebView的设置属性对象
        WebSettings settings = binding.web.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");//设置默认编码
        settings.setLoadWithOverviewMode(true);//设置加载方式(宽度适应)
        // 不支持缩放
        settings.setSupportZoom(false);
        // 启用JS
        settings.setJavaScriptEnabled(true);
        // 不允许访问文件
        settings.setAllowFileAccess(false);

        // 不允许文件URL访问其他文件
        settings.setAllowFileAccessFromFileURLs(false);
        // 不允许文件URL跨域访问任何来源
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // A plain WebViewClient keeps page navigation inside this WebView rather than handing URLs
        // to another app.
        binding.web.setWebViewClient(new WebViewClient());
        binding.web.setHorizontalScrollBarEnabled(false);
        binding.web.setVerticalScrollBarEnabled(false);
        binding.web.setScrollContainer(false);
        WebUtils webUtils = new WebUtils();

        // fromHtml turns entities such as &lt; into characters and drops tags, so only plain text
        // reaches getNewContent.
        Spanned spanned = Html.fromHtml(content);

        String s = spanned.toString();

        // getNewContent receives plain text, not the original markup, and its return value is the
        // only thing rendered.
        String newContent = webUtils.getNewContent(s);
        // UTF-8防止中文乱码

        binding.web.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);

    }
}
