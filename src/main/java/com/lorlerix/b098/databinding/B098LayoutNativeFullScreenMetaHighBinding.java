/*
 * Binds the full-screen native ad layout b098_layout_native_full_screen_meta_high, whose root is a
 * Google Mobile Ads NativeAdView. The fields expose the asset views (app icon, body,
 * call-to-action button, headline and media) along with a skip label, a sponsored label and an
 * inner ConstraintLayout, so code that renders an ad can reach each of them directly. inflate and
 * bind follow one path: inflate the layout, look up every child by ID, and either return a
 * complete binding or throw with the name of the first ID not found.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorlerix.b098.R;

import androidx.viewbinding.ViewBindings;

public final class B098LayoutNativeFullScreenMetaHighBinding implements ViewBinding {
  /**
   * rootView and root refer to the same NativeAdView, because bind casts the one root for both.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  /**
   * MediaView from the ads SDK. bind only requires that a MediaView with ID ad_media exists
   * somewhere under the root.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final NativeAdView root;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final TextView tvSponsored;

  public B098LayoutNativeFullScreenMetaHighBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout ctlRoot, @NonNull NativeAdView root,
      @NonNull AppCompatTextView tvSkip, @NonNull TextView tvSponsored) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlRoot = ctlRoot;
    this.root = root;
    this.tvSkip = tvSkip;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeFullScreenMetaHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeFullScreenMetaHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below so that bind
    // receives the NativeAdView root and not the parent.
    View root = inflater.inflate(R.layout.b098_layout_native_full_screen_meta_high, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeFullScreenMetaHighBinding bind(@NonNull View rootView) {
    int id;
    // Resource IDs such as ad_app_icon map to camelCase fields such as adAppIcon. Each ID is
    // stored in id before its lookup, so a break leaves id holding the first one, in this order,
    // that is absent.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ctlRoot;
      ConstraintLayout ctlRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it has no null check; a root that is not a
      // NativeAdView throws ClassCastException.
      NativeAdView root = (NativeAdView) rootView;

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      // Declared as a plain TextView, so any TextView subclass with this ID passes the cast.
      TextView tvSponsored = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      return new B098LayoutNativeFullScreenMetaHighBinding((NativeAdView) rootView, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, ctlRoot, root, tvSkip, tvSponsored);
    }
    // Reached only through a break; getResourceName turns id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
