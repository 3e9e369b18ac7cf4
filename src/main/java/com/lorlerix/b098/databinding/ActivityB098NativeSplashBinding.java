/*
 * Gives typed access to the native splash layout: a native ad container, a loading area with its
 * text, and a full-screen shimmer placeholder bound through its own binding. inflate leads to
 * bind, which checks four child views in order and throws on the first one absent. The root
 * ConstraintLayout is stored as both rootView and main.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityB098NativeSplashBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flNativeAd;

    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RelativeLayout rlLoading;
    /**
     * Nested binding over the included full-screen shimmer layout.
     */
    @NonNull
    public final B098ShimmerNativeFullScreenOnbBinding shimmerNativeAd;
    @NonNull
    public final AppCompatTextView tvLoading;
    public final ConstraintLayout rootView;

    public ActivityB098NativeSplashBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FrameLayout flNativeAd,



                                            @NonNull ConstraintLayout main,
                                            @NonNull RelativeLayout rlLoading, @NonNull B098ShimmerNativeFullScreenOnbBinding shimmerNativeAd, @NonNull AppCompatTextView tvLoading) {
        this.rootView = rootView;
        this.flNativeAd = flNativeAd;

        this.main = main;
        this.rlLoading = rlLoading;
        this.shimmerNativeAd = shimmerNativeAd;
        this.tvLoading = tvLoading;
    }

    @NonNull
    public static ActivityB098NativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityB098NativeSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens on the next line, and
        // only works with a non-null parent.
        View view = inflater.inflate(com.lorlerix.b098.AppResources.layout.activity_b098_native_splash, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ActivityB098NativeSplashBinding bind(@NonNull View root) {
        // id is updated before each lookup so a failed check leaves the missing view's id; a
        // layout with flNativeAd and rlLoading but no shimmerNativeAd ends with id set to
        // shimmerNativeAd.
        int id = com.lorlerix.b098.AppResources.id.flNativeAd;
        FrameLayout view = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (view != null) {
            // main comes from casting root, not from a lookup, so it is never reported missing.
            ConstraintLayout main = (ConstraintLayout) root;
            id = com.lorlerix.b098.AppResources.id.rlLoading;
            RelativeLayout rlLoading = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (rlLoading != null) {
                id = com.lorlerix.b098.AppResources.id.shimmerNativeAd;
                View shimmerView = ViewBindings.findChildViewById(root, id);
                if (shimmerView != null) {
                    B098ShimmerNativeFullScreenOnbBinding shimmer = B098ShimmerNativeFullScreenOnbBinding.bind(shimmerView);
                    id = com.lorlerix.b098.AppResources.id.tvLoading;
                    AppCompatTextView tvLoading = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (tvLoading != null) {
                        // main fills both the rootView and main parameters.
                        return new ActivityB098NativeSplashBinding(main, view,
                                main, rlLoading, shimmer, tvLoading);
                    }
                }
            }
        }
        // Converts the leftover id to its resource name for the NullPointerException message.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view bind was given.
        return rootView;
    }
}
