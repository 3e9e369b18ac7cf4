/*
 * Builds a NativeAdView from the ad_unified_big_button layout, with the call-to-action button at
 * the top or bottom depending on buttonPosition. It finds each asset view, registers it with the
 * NativeAdView and fills it from the ad. Text and icon views are hidden when their asset is
 * missing. setNativeAd is called last, once every asset view has been registered.
 */
package ads

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elbevik.global.base.flutter.MainActivity
import com.elbevik.global.base.flutter.R
import adfactory.NativeAdViewFactory
import adlayout.ButtonPosition

class NativeAdButtonFactory (private val context: MainActivity,private val buttonPosition: ButtonPosition): NativeAdViewFactory {
    override fun createAdView(nativeAd: NativeAd): NativeAdView {
        val adView : NativeAdView = LayoutInflater.from(context)
            .inflate(R.layout.ad_unified_big_button, null) as NativeAdView
         val mediaView : MediaView = adView.findViewById(R.id.ad_media)
        adView.mediaView = mediaView

        val headline : TextView = adView.findViewById(R.id.ad_headline)
        adView.headlineView = headline

        val body : TextView = adView.findViewById(R.id.ad_body)
        adView.bodyView = body

        // Only the call-to-action button matching the configured position stays visible
        val cta = if (buttonPosition==ButtonPosition.Bottom)   {

            // With Bottom, the top button is set GONE and the bottom one becomes the CTA; any
            // other position does the reverse, so exactly one button is registered as
            // callToActionView.
            adView.findViewById<Button>(R.id.ad_call_to_action).visibility = View.GONE
            adView.findViewById<Button>(R.id.ad_call_to_action_bottom)

        }else  {
            adView.findViewById<Button>(R.id.ad_call_to_action_bottom).visibility = View.GONE
            adView.findViewById<Button>(R.id.ad_call_to_action)
        }

        adView.callToActionView = cta

        val icon : ImageView = adView.findViewById(R.id.ad_app_icon)
        adView.iconView = icon

        headline.text = nativeAd.headline


         // The advertiser view is registered from ad_advertiser_layout, but this method sets no
         // advertiser text.
         adView.advertiserView = adView.findViewById(R.id.ad_advertiser_layout)




        (adView.mediaView as MediaView).setMediaContent(nativeAd.mediaContent)

        // INVISIBLE keeps the body's space in the layout when the ad has no body, whereas a
        // missing icon below uses GONE and gives up its space.
        if (nativeAd.body == null) {
            body.visibility = View.INVISIBLE
        } else {
            body.visibility = View.VISIBLE
            body.text = nativeAd.body
        }

        // Only the chosen button is shown or hidden here; the other one stays GONE from the branch
        // above.
        if (nativeAd.callToAction == null) {
            cta.visibility = View.INVISIBLE
        } else {
            cta.visibility = View.VISIBLE
            cta.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            icon.visibility = View.GONE
        } else {
            // This branch runs only after icon was read as non-null in the check above.
            icon.setImageDrawable(nativeAd.icon!!.drawable)
            icon.visibility = View.VISIBLE
        }

        // Runs after all views are registered and filled, so the SDK ties the ad to the views
        // assigned above.
        adView.setNativeAd(nativeAd)

        return adView
    }

}
