/*
 * Shows a bundled HTML about page inside a WebView and logs a screen-view analytics event each
 * time the view is created. onCreateView inflates the binding, which onViewCreated then needs in
 * order to set up the WebView. The WebView gets a client that sends http and https links to an
 * outside activity, and only then is the local asset page loaded.
 */
package com.mitalix.goodpack.ui.dashboard.ui.aboutProgram

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAboutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Firebase Analytics screen view log*/
        val bundle = Bundle()
        // The same fixed label fills both the screen name and the screen class of the event.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_About")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_About")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding.aboutWebView.settings.apply {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptEnabled = true
            builtInZoomControls = false
        }

        // The client is installed before loadUrl, so it already covers links followed from the
        // loaded page.
        binding.aboutWebView.webViewClient = object : WebViewClient() {
            // Web links are opened in an external browser
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true means the app handled the URL and the WebView stays put;
                // returning false lets the WebView load it itself. For example, an https link
                // fires an ACTION_VIEW intent, while a file: URL loads in place. A null url makes
                // both safe calls yield null rather than true, which gives false.
                return if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    this@AboutFragment.startActivity(intent)
                    true
                } else {
                    false
                }
            }
        }
        binding.aboutWebView.loadUrl("file:///android_asset/about_gp.html")
    }
}
