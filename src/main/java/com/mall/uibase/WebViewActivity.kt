package com.mall.uibase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.databinding.ActivityWebViewBinding
import com.onegalleface.ogf.R

/**
 * Shows one web page: the "url" extra is loaded in the screen's WebView and the "title" extra is put
 * in the toolbar. Without a title the page's own title is shown once it is known. Links stay in
 * this WebView. Without a url the screen closes.
 */
class WebViewActivity : BaseActivity() {

    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val title = intent.getStringExtra("title")
        titleView?.text = title

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                super.onReceivedTitle(view, pageTitle)
                if (title.isNullOrEmpty() && !pageTitle.isNullOrEmpty()) {
                    titleView?.text = pageTitle
                }
            }
        }

        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.webview.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back walks the page history first, then leaves the screen.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The intent for a page with its toolbar title (null: the page's own title).
         */
        fun createIntent(context: Context, url: String, title: String?): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            return intent
        }

        /**
         * The intent for a page shown under its own title.
         */
        fun startForResultIntent(context: Context, url: String): Intent {
            return createIntent(context, url, null)
        }
    }
}
