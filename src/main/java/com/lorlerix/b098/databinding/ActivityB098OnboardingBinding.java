/*
 * Binds the onboarding screen layout: a ViewPager2 for the pages, an IndicatorView, a title and a
 * next text, a bottom container, and a native ad slot with a shimmer placeholder. Callers use
 * inflate, which always ends in bind, or call bind on an existing view. bind makes eight child
 * lookups in a fixed order, stops at the first absent one and throws with its resource name; when
 * all are present it passes them to the constructor, which only stores them. The root
 * ConstraintLayout is kept as both rootView and main.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlerix.b098.view.IndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityB098OnboardingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flNativeAd;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final LinearLayout llBottomContainer;
    /**
     * Looked up by id as a child ConstraintLayout, separate from the root.
     */
    @NonNull
    public final ConstraintLayout llTabLayout;
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final B098ShimmerNativeCommonBinding shimmerAd;

    @NonNull
    public final AppCompatTextView tvNext;
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Same object as main; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public ActivityB098OnboardingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout flNativeAd,
                                          @NonNull IndicatorView indicatorView,
                                          @NonNull LinearLayout llBottomContainer,
                                           @NonNull ConstraintLayout llTabLayout,
                                          @NonNull ConstraintLayout main, @NonNull B098ShimmerNativeCommonBinding shimmerAd, @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flNativeAd = flNativeAd;
        this.indicatorView = indicatorView;
        this.llBottomContainer = llBottomContainer;
        this.llTabLayout = llTabLayout;
        this.main = main;
        this.shimmerAd = shimmerAd;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityB098OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityB098OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false applies its layout parameters without adding
        // the view; the view is added on the next line only when asked, which needs a non-null
        // parent.
        View view = inflater.inflate(com.lorlerix.b098.AppResources.layout.activity_b098_onboarding, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ActivityB098OnboardingBinding bind(@NonNull View root) {
        // Checks run flNativeAd, indicatorView, llBottomContainer, llTabLayout, shimmerAd, tvNext,
        // tvTitle, viewPager; id is set before each lookup, so a layout missing only viewPager
        // reaches the end with id equal to viewPager's id.
        int id = com.lorlerix.b098.AppResources.id.flNativeAd;
        FrameLayout view = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (view != null) {
            id = com.lorlerix.b098.AppResources.id.indicatorView;
            IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(root, id);
            if (indicator != null) {
                id = com.lorlerix.b098.AppResources.id.llBottomContainer;
                LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (bottomContainer != null) {
                    id = com.lorlerix.b098.AppResources.id.llTabLayout;
                    ConstraintLayout tabLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (tabLayout != null) {
                        // main is the root cast, not a lookup, so it is never named as missing; a
                        // root of another type throws ClassCastException here.
                        ConstraintLayout main = (ConstraintLayout) root;
                        id = com.lorlerix.b098.AppResources.id.shimmerAd;
                        // The included shimmer root is fetched as a plain View and wrapped by
                        // B098ShimmerNativeCommonBinding.bind.
                        View shimmerView = ViewBindings.findChildViewById(root, id);
                        if (shimmerView != null) {
                            B098ShimmerNativeCommonBinding shimmerNativeCommonBinding = B098ShimmerNativeCommonBinding.bind(shimmerView);
                            id = com.lorlerix.b098.AppResources.id.tvNext;
                            AppCompatTextView next = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            if (next != null) {
                                id = com.lorlerix.b098.AppResources.id.tvTitle;
                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                if (title != null) {
                                    id = com.lorlerix.b098.AppResources.id.viewPager;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                                    if (viewPager != null) {
                                        // main is passed twice, once as rootView and once as main.
                                        return new ActivityB098OnboardingBinding(main, view, indicator,
                                                bottomContainer, tabLayout, main, shimmerNativeCommonBinding,
                                                next, title, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the id left by the failed lookup in a NullPointerException.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
