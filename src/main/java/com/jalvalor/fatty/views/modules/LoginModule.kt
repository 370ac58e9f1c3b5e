/*
 * Declares two Koin modules, one for OTP verification and one for requesting a phone OTP; each
 * shares one Retrofit API and one repository app-wide, while view models come from Koin's
 * viewModel factory.
 */
package com.jalvalor.fatty.views.modules

import com.jalvalor.fatty.model.repository.LoginRepository
import com.jalvalor.fatty.model.repository.VerifyOTPRepository
import com.jalvalor.fatty.network.Retrofit
import com.jalvalor.fatty.network.api.LoginApi
import com.jalvalor.fatty.network.api.VerifyOtpApi
import com.jalvalor.fatty.viewmodel.LoginViewModel
import com.jalvalor.fatty.viewmodel.OTPViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val verifyOtpModule: Module = module {
    // Bound under the interface type, so lookups must request VerifyOtpApi.
    single<VerifyOtpApi> { Retrofit.verifyOtpApi() }
    single { VerifyOTPRepository() }
    viewModel { OTPViewModel() }
}


val requestPhoneOTPModule: Module = module {
    single<LoginApi> { Retrofit.requestPhoneOtp() }
    single { LoginRepository() }
    viewModel { LoginViewModel() }
}
