/*
 * Wraps a full-screen shimmer placeholder for a native ad whose ShimmerFrameLayout root contains
 * body and headline text, a call-to-action button, a MediaView and an ad label. inflate creates
 * the tree and bind fills the fields, checking the required children one by one and throwing on
 * the first missing id. Unlike the other shimmer bindings here, this layout has no
 * ConstraintLayout field; rootView and shimmerContainerNative are the same view.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.lorlerix.b098.AppResources;

import androidx.viewbinding.ViewBindings;

public final class B098ShimmerNativeFullScreenOnbBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final AppCompatTextView txtAds;

  /**
   * Assigns fields with no checks; use bind to get an instance whose references have been
   * verified.
   */
  public B098ShimmerNativeFullScreenOnbBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull AppCompatTextView txtAds) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.shimmerContainerNative = shimmerContainerNative;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static B098ShimmerNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098ShimmerNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation by attachToParent; with it true, a null parent throws
    // at addView.
    View root = inflater.inflate(AppResources.layout.b098_shimmer_native_full_screen_onb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * FragmentB098OnboardingFullBinding.bind calls this on its nested placeholder, so a missing
   * child here surfaces as an exception from that outer bind naming this layout's id.
   */
  @NonNull
  public static B098ShimmerNativeFullScreenOnbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = AppResources.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root is reused as shimmerContainerNative without an id check, since findChildViewById
      // searches only the root's descendants; a root that is not a ShimmerFrameLayout throws
      // ClassCastException here.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      id = AppResources.id.txtAds;
      AppCompatTextView txtAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeed.
      return new B098ShimmerNativeFullScreenOnbBinding((ShimmerFrameLayout) rootView, adBody,
          adCallToAction, adHeadline, adMedia, shimmerContainerNative, txtAds);
    }
    // id is whichever lookup broke out, e.g. ad_media if body, call-to-action and headline were
    // found first; this exception covers a missing view, not a view of the wrong type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
