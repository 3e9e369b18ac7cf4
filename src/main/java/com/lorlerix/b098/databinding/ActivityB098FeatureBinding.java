/*
 * Binds the views of the feature screen layout to typed fields so callers reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view they already inflated. bind looks up each
 * required child in a fixed order and fails on the first one it cannot find, while the constructor
 * only stores what bind found. The root ConstraintLayout is held twice, as rootView and as main.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityB098FeatureBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView btnDone;
    @NonNull
    public final FrameLayout flNativeAd;
    @NonNull
    public final LinearLayout llAppBar;

    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView rvFeatures;
    /**
     * Wraps the included shimmer placeholder layout in its own binding rather than exposing the
     * bare view.
     */
    @NonNull
    public final B098ShimmerNativeCommonBinding shimmerAd;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    /**
     * Same object as main, and the value getRoot returns.
     */
    public final ConstraintLayout rootView;

    public ActivityB098FeatureBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialTextView btnDone,
                                       @NonNull FrameLayout flNativeAd,
                                       @NonNull LinearLayout llAppBar,
                                       @NonNull ConstraintLayout main, @NonNull RecyclerView rvFeatures,
                                       @NonNull B098ShimmerNativeCommonBinding shimmerAd, @NonNull AppCompatTextView tvSubtitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.flNativeAd = flNativeAd;
        this.llAppBar = llAppBar;

        this.main = main;
        this.rvFeatures = rvFeatures;
        this.shimmerAd = shimmerAd;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static ActivityB098FeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false lets the parent supply layout parameters without adding
     * the view, which is then added by hand only when asked; parent must be non-null in that case,
     * since addView is called on it.
     */
    @NonNull
    public static ActivityB098FeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.lorlerix.b098.AppResources.layout.activity_b098_feature, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ActivityB098FeatureBinding bind(@NonNull View root) {
        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // was not found; for example, if btnDone is found but flNativeAd is not, the exception
        // names flNativeAd.
        int id = com.lorlerix.b098.AppResources.id.btnDone;
        MaterialTextView view = (MaterialTextView) ViewBindings.findChildViewById(root, id);
        if (view != null) {
            id = com.lorlerix.b098.AppResources.id.flNativeAd;
            FrameLayout view2 = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (view2 != null) {
                id = com.lorlerix.b098.AppResources.id.llAppBar;
                LinearLayout view3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (view3 != null) {
                    // main is the root itself, not a child lookup, so it can never be reported
                    // missing; a root of another type fails this cast with ClassCastException
                    // instead.
                    ConstraintLayout main = (ConstraintLayout) root;
                    id = com.lorlerix.b098.AppResources.id.rvFeatures;
                    RecyclerView view5 = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (view5 != null) {
                        id = com.lorlerix.b098.AppResources.id.shimmerAd;
                        View shimmerView = ViewBindings.findChildViewById(root, id);
                        if (shimmerView != null) {
                            B098ShimmerNativeCommonBinding view6 = B098ShimmerNativeCommonBinding.bind(shimmerView);
                            id = com.lorlerix.b098.AppResources.id.tvSubtitle;
                            AppCompatTextView view7 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                            if (view7 != null) {
                                return new ActivityB098FeatureBinding(main, view, view2, view3,  main, view5, view6, view7);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that view becomes the
        // NullPointerException message.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
