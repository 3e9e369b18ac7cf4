/*
 * Registers OnboardingViewModel with Koin, which resolves its one constructor argument.
 */
package com.lorlerix.b098.di

import com.lorlerix.b098.ui.onboarding.OnboardingViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { OnboardingViewModel(get()) }
}
