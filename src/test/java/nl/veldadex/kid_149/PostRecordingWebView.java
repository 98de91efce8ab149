package nl.veldadex.kid_149;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView loads nothing: this keeps what the app posts, so a test can send it on. */
@Implements(WebView.class)
public class PostRecordingWebView extends ShadowWebView
{
	public String postedUrl;
	public byte[] postedData;

	@Implementation
	protected void postUrl(String url, byte[] postData)
	{
		postedUrl = url;
		postedData = postData;
	}
}
