package com.lorlerix.b098.di

import com.lorlerix.b098.ui.onboarding.OnboardingViewModel
import moduledsl.buildModule

val viewModelModule = buildModule {
    // The single constructor dependency is resolved from the registered modules.
    viewModel { OnboardingViewModel(get()) }
}
