/*
 * Builds a native ad view from a layout and registers its media, headline, body, icon, advertiser
 * and call-to-action views with the NativeAdView, then fills them from the NativeAd. The layout
 * holds two call-to-action buttons: buttonPosition picks which one is registered and shown, and
 * the other is removed. The body, call to action and icon are each checked for null, and their
 * views are hidden when absent. The ad is bound last, with setNativeAd.
 */
package ads

import android.content.Context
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

class ButtonPositionNativeAdFactory(
    context: MainActivity,
    val buttonPosition: ButtonPosition
) : NativeAdViewFactory {
    
    val context: Context = context
    
    override fun createAdView(nativeAd: NativeAd): NativeAdView {
        // The raw integer is a layout resource id; that layout's root must be a NativeAdView
        // holding every R.id looked up below, or the cast or a findViewById call fails.
        val view = LayoutInflater.from(context)
            .inflate(2131558478, null) as NativeAdView
        
        // Set MediaView
        val mediaView: MediaView = view.findViewById(R.id.ad_media)
        view.setMediaView(mediaView)
        
        // Set Headline
        val headlineView: TextView = view.findViewById(R.id.ad_headline)
        view.setHeadlineView(headlineView)
        
        // Set Body
        val bodyView: TextView = view.findViewById(R.id.ad_body)
        view.setBodyView(bodyView)
        
        // Set CallToAction and hide the unused button
        val viewToHide: Button
        val viewToShow: Button
        // Bottom shows ad_call_to_action_left and hides ad_call_to_action; any other position does
        // the reverse.
        if (buttonPosition == ButtonPosition.Bottom) {
            viewToHide = view.findViewById(R.id.ad_call_to_action)
            viewToShow = view.findViewById(R.id.ad_call_to_action_left)
        } else {
            viewToHide = view.findViewById(R.id.ad_call_to_action_left)
            viewToShow = view.findViewById(R.id.ad_call_to_action)
        }
        // GONE rather than INVISIBLE, so the unused button takes no space.
        viewToHide.visibility = View.GONE
        view.setCallToActionView(viewToShow)
        
        // Set Icon
        val iconView: ImageView = view.findViewById(R.id.ad_app_icon)
        view.setIconView(iconView)
        
        // Populate the Native Ad View
        headlineView.text = nativeAd.headline
        
        // Set Advertiser
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser))
        mediaView.setMediaContent(nativeAd.mediaContent)
        
        // Handle Body
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's space in the layout, unlike a missing icon, which is made
            // GONE.
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
        }
        
        // Handle CallToAction
        if (nativeAd.callToAction == null) {
            viewToShow.visibility = View.INVISIBLE
        } else {
            viewToShow.visibility = View.VISIBLE
            viewToShow.text = nativeAd.callToAction
        }
        
        // Handle Icon
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.setImageDrawable(nativeAd.icon!!.drawable)
            iconView.visibility = View.VISIBLE
        }
        
        // Binds the ad only after every asset view is registered and filled.
        view.setNativeAd(nativeAd)
        
        return view
    }
}
