/*
 * Binds the full-screen native ad layout b098_layout_native_full_screen_meta_low, whose root is a
 * NativeAdView from Google Mobile Ads. Besides the ad asset views (app icon, body, call-to-action,
 * headline, media), it holds a btnNext button, a skip label, a sponsored label and an inner
 * ConstraintLayout. inflate turns the layout into a view tree and hands it to bind. bind resolves
 * all nine children by ID in a fixed order and either builds the binding or throws an exception
 * naming the first absent ID, so a returned instance has no null fields.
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

public final class B098LayoutNativeFullScreenMetaLowBinding implements ViewBinding {
  /**
   * Same NativeAdView as root; getRoot returns this field.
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

  @NonNull
  public final MediaView adMedia;

  /**
   * A required AppCompatButton, so a layout without a btnNext child fails bind.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final NativeAdView root;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final TextView tvSponsored;

  public B098LayoutNativeFullScreenMetaLowBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout ctlRoot, @NonNull NativeAdView root, @NonNull AppCompatTextView tvSkip,
      @NonNull TextView tvSponsored) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.btnNext = btnNext;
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
  public static B098LayoutNativeFullScreenMetaLowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeFullScreenMetaLowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach set to false so that it returns the layout root; parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.b098_layout_native_full_screen_meta_low, parent, false);
    // The caller must supply a non-null parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeFullScreenMetaLowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so breaking out of this block leaves it pointing at
    // the first missing child; the message therefore depends on the order of the lookups below.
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

      // btnNext is checked between ad_media and ctlRoot, so it is reported before ctlRoot if both
      // are absent.
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ctlRoot;
      ConstraintLayout ctlRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      // Casting the root needs no lookup; it throws ClassCastException if the root is not a
      // NativeAdView.
      NativeAdView root = (NativeAdView) rootView;

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      // rootView and root receive the same object, cast twice from the one root.
      return new B098LayoutNativeFullScreenMetaLowBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, btnNext, ctlRoot, root, tvSkip, tvSponsored);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
