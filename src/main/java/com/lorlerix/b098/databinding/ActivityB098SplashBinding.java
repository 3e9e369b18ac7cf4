/*
 * Holds typed references to the views of the splash layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_b098_splash and hands the result to bind, or they call bind directly on a root
 * that is already inflated. bind resolves each required child by ID in a fixed order and either
 * returns a fully populated instance or throws, so every field of a returned object is non-null.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorlerix.b098.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityB098SplashBinding implements ViewBinding {
  /**
   * Same object as main, since bind assigns both from the one root view; getRoot returns this
   * field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animLoading;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView imgIconApp;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Holds the shimmerAd child wrapped in its own binding rather than as a raw View, so its inner
   * views are reached through that nested object.
   */
  @NonNull
  public final B098ShimmerNativeCommonBinding shimmerAd;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvAppName;

  public ActivityB098SplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animLoading, @NonNull FrameLayout flNativeAd,
      @NonNull AppCompatImageView imgIconApp, @NonNull ConstraintLayout main,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull B098ShimmerNativeCommonBinding shimmerAd, @NonNull AppCompatTextView tvAd,
      @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.flNativeAd = flNativeAd;
    this.imgIconApp = imgIconApp;
    this.main = main;
    this.progressIndicator = progressIndicator;
    this.shimmerAd = shimmerAd;
    this.tvAd = tvAd;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityB098SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityB098SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // set to false; attaching here would make the inflater return the parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_b098_splash, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityB098SplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the first required view that was not found; because the lookups run in the listed
    // order, that order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.animLoading;
      AppCompatImageView animLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.imgIconApp;
      AppCompatImageView imgIconApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIconApp == null) {
        break missingId;
      }

      // main is the root itself rather than a child, so it needs no lookup or null check; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      // Fetched as a plain View and then passed to the nested binding's own bind, so any exception
      // from that call propagates unchanged instead of going through this block's break.
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      B098ShimmerNativeCommonBinding binding_shimmerAd = B098ShimmerNativeCommonBinding.bind(shimmerAd);

      id = R.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivityB098SplashBinding((ConstraintLayout) rootView, animLoading, flNativeAd,
          imgIconApp, main, progressIndicator, binding_shimmerAd, tvAd, tvAppName);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message; for example, a root without tvAppName produces an error naming tvAppName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
