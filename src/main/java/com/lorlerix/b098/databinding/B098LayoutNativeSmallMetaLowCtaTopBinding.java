/*
 * Gives typed, final references to the views of a small native-ad layout whose root is a
 * NativeAdView holding an app icon, body and headline text, a call-to-action button, two
 * ConstraintLayouts and a sponsored label. Both inflate overloads build the view tree and end in
 * bind. bind looks up each required child by id in a fixed order and throws on the first one
 * absent, so a binding it returns has every field set. Calling the public constructor directly
 * skips those checks and leaves non-null-ness to the caller.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorlerix.b098.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are set once, so if views are later removed from or replaced in the tree, these
 * references still point to the original views.
 */
public final class B098LayoutNativeSmallMetaLowCtaTopBinding implements ViewBinding {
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
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final AppCompatTextView tvSponsored;

  public B098LayoutNativeSmallMetaLowCtaTopBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlRoot,
      @NonNull AppCompatTextView tvSponsored) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.ctlContent = ctlContent;
    this.ctlRoot = ctlRoot;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    // Returns the root with its NativeAdView type, so callers need no cast to reach NativeAdView
    // methods.
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeSmallMetaLowCtaTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container and
    // the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeSmallMetaLowCtaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can build the root's layout params
    // from parent, while attaching is done separately below; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.b098_layout_native_small_meta_low_cta_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeSmallMetaLowCtaTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.ad_app_icon;
      // A view found under this id but of another class fails this cast with ClassCastException,
      // not with the missing-view exception below.
      AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = AppResources.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = AppResources.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = AppResources.id.ad_headline;
      AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = AppResources.id.ctlContent;
      ConstraintLayout ctlContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = AppResources.id.ctlRoot;
      ConstraintLayout ctlRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      id = AppResources.id.tvSponsored;
      AppCompatTextView tvSponsored = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      // The root must itself be a NativeAdView, or this cast throws after every child was already
      // found.
      return new B098LayoutNativeSmallMetaLowCtaTopBinding((NativeAdView) rootView, adAppIcon,
          adBody, adCallToAction, adHeadline, ctlContent, ctlRoot, tvSponsored);
    }
    // Example: if ad_app_icon is present but ad_body is not, id still holds ad_body, so the
    // message carries that entry's full name in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
