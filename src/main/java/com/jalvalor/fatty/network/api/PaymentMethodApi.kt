/*
 * Declares no requests; the payment method list is fetched through
 * ParcelApi.fetchPaymentMethodList.
 */
package com.jalvalor.fatty.network.api

interface PaymentMethodApi {
}
