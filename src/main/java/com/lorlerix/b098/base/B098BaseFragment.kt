/*
 * Gives every page the same start-up order. The binding is inflated in onCreateView and its root
 * becomes the view. onViewCreated then optionally makes the host window full screen and runs
 * updateUI, then initListener, so listeners see views that updateUI has already set up.
 */
package com.lorlerix.b098.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lorlerix.b098.core.extentions.setFullScreen

/**
 * Base of the b098 pages: inflates the binding, then runs updateUI and initListener once the view exists.
 */
abstract class B098BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView, and reading it before then throws. It is not cleared when the view
     * is destroyed.
     */
    lateinit var binding: VB

    /**
     * requireContext throws IllegalStateException while the fragment is not attached.
     */
    val contextF: Context
        get() = requireContext()

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun updateUI(view: View, savedInstanceState: Bundle?)

    open fun initListener() {}

    open fun isDisplayCutout(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDisplayCutout()) requireActivity().window.setFullScreen()
        updateUI(view, savedInstanceState)
        initListener()
    }
}
