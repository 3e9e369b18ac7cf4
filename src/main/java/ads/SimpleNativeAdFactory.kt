/*
 * Builds a simpler native ad view from the native_ad_test_mode layout and registers headline,
 * body, call-to-action and icon views, filling them from the NativeAd; no media or advertiser view
 * is set. A missing body, call to action or icon hides its view before the ad is bound with
 * setNativeAd.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elbevik.global.base.flutter.MainActivity
import com.elbevik.global.base.flutter.R
import adfactory.NativeAdViewFactory

class SimpleNativeAdFactory(
    context: MainActivity
) : NativeAdViewFactory {
    
    val context: Context = context
    
    override fun createAdView(nativeAd: NativeAd): NativeAdView {
        // The layout's root must be a NativeAdView holding every id looked up below, or the cast
        // or findViewById fails.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.native_ad_test_mode, null) as NativeAdView
        
        // Set Headline
        val headlineView: TextView = view.findViewById(R.id.ad_headline)
        view.setHeadlineView(headlineView)
        
        // Set Body
        val bodyView: TextView = view.findViewById(R.id.ad_body)
        view.setBodyView(bodyView)
        
        // Set CallToAction
        val buttonView: Button = view.findViewById(R.id.ad_call_to_action)
        view.setCallToActionView(buttonView)
        
        // Set Icon
        val iconView: ImageView = view.findViewById(R.id.ad_app_icon)
        view.setIconView(iconView)
        
        // Populate the Native Ad View
        headlineView.text = nativeAd.headline
        
        // Handle Body
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's place in the layout; a missing icon uses GONE instead and
            // frees its space.
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
        }
        
        // Handle CallToAction
        if (nativeAd.callToAction == null) {
            buttonView.visibility = View.INVISIBLE
        } else {
            buttonView.visibility = View.VISIBLE
            buttonView.text = nativeAd.callToAction
        }
        
        // Handle Icon
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.setImageDrawable(nativeAd.icon!!.drawable)
            iconView.visibility = View.VISIBLE
        }
        
        // Bound last, after each asset view is registered and filled.
        view.setNativeAd(nativeAd)
        
        return view
    }
}
