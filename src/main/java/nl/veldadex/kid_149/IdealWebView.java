/*
 * Posts the order XML as a form field to the CMS payment action inside a WebView, with the branch
 * id in the URL, and shows the payment method name in the bottom bar. The XML and the name come in
 * through the constructor.
 */
package nl.veldadex.kid_149;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockFragment;

import org.apache.http.util.EncodingUtils;

import nl.veldadex.kid_149.Objects.ObjectLocation;
import nl.veldadex.kid_149.UIInterface.BottomBarControl;

/**
 * The payment page of the CMS (iDEAL or Mister Cash), with the order posted to it. Back returns to
 * the summary.
 */
public class IdealWebView extends SherlockFragment
{
  private String _xml;
  private String _paymentMethodName;

  public IdealWebView(String xml, String paymentMethodName)
  {
    _xml = xml;
    _paymentMethodName = paymentMethodName;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View fragmentView = inflater.inflate(R.layout.ideal_web_view, container, false);

    WebView webView = (WebView) fragmentView.findViewById(R.id.Ideal_WebView);
    webView.getSettings().setJavaScriptEnabled(true);
    // A plain WebViewClient keeps navigations and redirects inside this WebView instead of handing
    // them to an external browser.
    webView.setWebViewClient(new WebViewClient());
    // The XML is percent-encoded with Uri.encode into a form body of the form xml=..., then sent
    // as UTF-8 bytes.
    webView.postUrl(Helper.getCmsUrl() + "&actie=appBetaling&os=Android&vID=" + ObjectLocation.getSelectedLocationId(),
        EncodingUtils.getBytes("xml=" + Uri.encode(_xml), "UTF-8"));

    BottomBarControl.setName(fragmentView, R.id.Ideal_BottomBarText, _paymentMethodName);
    BottomBarControl.activateBackButton(fragmentView, R.id.Ideal_BottomBarClose, getActivity());
    return fragmentView;
  }
}
