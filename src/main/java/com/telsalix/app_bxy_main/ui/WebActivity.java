/*
 * Shows web content in a WebView opened through start(), which packs a type, title and url as
 * extras. initData configures the WebView, sets the title, and loads the url only when the type is
 * 2; the default type 1 loads nothing here. webView is assigned inside initWebSettings, so loadUrl
 * and loadHtmlData work only after that has run.
 */
package com.telsalix.app_bxy_main.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityWebBinding;

import com.telsalix.app_bxy_main.R;

@Deprecated
public class WebActivity extends BaseActivity {
	public static final String EXTRA_URL = "URL";
	public static final String EXTRA_TITLE = "TITLE";
	public static final String EXTRA_TYPE = "TYPE";
	public WebView webView;

	public ActivityWebBinding binding;

	public static void start(Context context, int type, String title, String url) {
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra(EXTRA_TYPE, type);
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_URL, url);
		context.startActivity(intent);
	}

	@Override
	public void initBundle(Bundle savedInstanceState) {
		binding = (ActivityWebBinding) DataBindingUtil.setContentView(this, R.layout.activity_web);
	}

	@Override
	public void initView() {}

	public final void loadHtmlData(final String html) {
		webView.loadData(html, "text/html", "UTF-8");
	}
	
	public final void loadUrl(final String url) {
		webView.loadUrl(url);
		// The client is installed right after the first load starts. It keeps http and https links
		// in this WebView. Any other scheme, such as a mailto: link, goes to an outside app
		// through ACTION_VIEW, and then this activity closes.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					if (url.startsWith("http:") || url.startsWith("https:")) {
						view.loadUrl(url);
						return true;
					}

					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					// Clearing the component and selector makes the match depend only on the URI
					// and the browsable category.
					intent.setComponent(null);
					intent.setSelector(null);
					startActivity(intent);
					finish();
				} catch (Exception e) {
					// If starting the intent throws, for example because no app handles the
					// scheme, returning false lets the WebView load the url itself.
					return false;
				}
				return true;
			}
		});
	}

	public final void initWebSettings() {
		webView = binding.webView;

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.supportMultipleWindows();
		// Pages are always fetched from the network, never from the cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setAllowFileAccess(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setNeedInitialFocus(true);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadWithOverviewMode(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setSavePassword(true);
		settings.setSaveFormData(true);
		settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
		settings.setDomStorageEnabled(true);
	}

	@Override
	public void initData() {
		initWebSettings();
		int type = getIntent().getIntExtra(EXTRA_TYPE, 1);
		String title = getIntent().getStringExtra(EXTRA_TITLE);
		String url = getIntent().getStringExtra(EXTRA_URL);

		binding.setTitle(title);

		if (type == 2) {
			 loadUrl(url);
		}
	}
}
