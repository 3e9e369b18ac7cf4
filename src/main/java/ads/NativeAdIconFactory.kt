/*
 * Builds a NativeAdView from the ad_unified_big_icon layout with a single call-to-action button.
 * Each asset view is found, registered with the NativeAdView and filled from the ad. Body and
 * button turn INVISIBLE, keeping their space, when the ad lacks them, while a missing icon goes
 * GONE. setNativeAd runs last, after every asset view is in place.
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

class NativeAdIconFactory (private val context: MainActivity): NativeAdViewFactory {
    override fun createAdView(nativeAd: NativeAd): NativeAdView {
        // With a null parent, the root's XML layout attributes are not turned into layout params
        // at this point.
        val adView : NativeAdView = LayoutInflater.from(context)
            .inflate(R.layout.ad_unified_big_icon, null) as NativeAdView
         val headline : TextView = adView.findViewById(R.id.ad_headline)

        adView.headlineView = headline

        val body : TextView = adView.findViewById(R.id.ad_body)
        adView.bodyView = body

        val cta = adView.findViewById<Button>(R.id.ad_call_to_action)


        adView.callToActionView = cta

        val icon : ImageView = adView.findViewById(R.id.ad_app_icon)
        adView.iconView = icon

         // The advertiser view is registered, but this method puts no text into it.
         adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)

        headline.text = nativeAd.headline

        // The media view must be registered before the next statement reads it back through
        // adView.mediaView; in the other order that read is null and the cast throws.
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView

        (adView.mediaView as MediaView).setMediaContent(nativeAd.mediaContent)

        if (nativeAd.body == null) {
            body.visibility = View.INVISIBLE
        } else {
            body.visibility = View.VISIBLE
            body.text = nativeAd.body
        }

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

        // Runs after all asset views are registered, so the SDK ties the ad to them.
        adView.setNativeAd(nativeAd)

        return adView
    }

}
