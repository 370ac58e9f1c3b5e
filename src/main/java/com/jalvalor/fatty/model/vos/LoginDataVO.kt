package com.jalvalor.fatty.model.vos

/**
 * The answer to a login or an OTP request. is_old false means a new customer.
 */
data class LoginDataVO(
    var customer: CustomerVO = CustomerVO(),
    var is_old: Boolean = false,
    var type: Int = 0,
)
