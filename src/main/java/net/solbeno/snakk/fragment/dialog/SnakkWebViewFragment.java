package net.solbeno.snakk.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.solbeno.snakk.utils.DialogUtil;

/**
 * Dialog that shows a title above a web page, e.g. the config's app information page.
 */
public class SnakkWebViewFragment extends DialogFragment {

    protected static final String KEY_TITLE = "title";
    protected static final String KEY_URL = "url";

    public static SnakkWebViewFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_URL, url);
        SnakkWebViewFragment fragment = new SnakkWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // Links open inside the dialog instead of in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(KEY_URL));

        return DialogUtil.dialogBuilder(getContext(), getArguments().getString(KEY_TITLE), null)
                .setView(webView)
                .create();
    }
}
