/*
 * Sets up the whole process when Android creates the Application: onCreate stores the application
 * context in a static field, initialises Preference with the Application, then starts Koin with
 * the Android context and every feature module, so that later injection by type can find its
 * definitions. The static context and the Koin graph both live for the whole process, and the rest
 * of the app relies on onCreate finishing before any activity or repository asks for them.
 */
package com.jalvalor.fatty.app

import android.app.Application
import android.content.Context
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.views.modules.aboutModule
import com.jalvalor.fatty.views.modules.accountModule
import com.jalvalor.fatty.views.modules.addCurrentAddressModule
import com.jalvalor.fatty.views.modules.addExtraItemModule
import com.jalvalor.fatty.views.modules.baseModule
import com.jalvalor.fatty.views.modules.categoryByCategoryIdModule
import com.jalvalor.fatty.views.modules.categoryListModule
import com.jalvalor.fatty.views.modules.chooseParcelAvailableRegionModule
import com.jalvalor.fatty.views.modules.createFoodOrderModule
import com.jalvalor.fatty.views.modules.currencyModule
import com.jalvalor.fatty.views.modules.deliveryRatingModule
import com.jalvalor.fatty.views.modules.foodAddOnModule
import com.jalvalor.fatty.views.modules.foodMenuByRestaurantModule
import com.jalvalor.fatty.views.modules.helpCenterModule
import com.jalvalor.fatty.views.modules.homeModule
import com.jalvalor.fatty.views.modules.inboxModule
import com.jalvalor.fatty.views.modules.manageAddressModule
import com.jalvalor.fatty.views.modules.manageParcelAddressModule
import com.jalvalor.fatty.views.modules.orderHistoriesModule
import com.jalvalor.fatty.views.modules.parcelInfoModule
import com.jalvalor.fatty.views.modules.parcelModule
import com.jalvalor.fatty.views.modules.privacyPolicyModule
import com.jalvalor.fatty.views.modules.recommendedRestaurantModule
import com.jalvalor.fatty.views.modules.requestPhoneOTPModule
import com.jalvalor.fatty.views.modules.restaurantDetailModule
import com.jalvalor.fatty.views.modules.restaurantFoodTypeByMenuIdModule
import com.jalvalor.fatty.views.modules.searchModule
import com.jalvalor.fatty.views.modules.splashModule
import com.jalvalor.fatty.views.modules.termConditionModule
import com.jalvalor.fatty.views.modules.trackFoodOrderModule
import com.jalvalor.fatty.views.modules.trackParcelOrderModule
import com.jalvalor.fatty.views.modules.tutorialModule
import com.jalvalor.fatty.views.modules.updateUserInfoModule
import com.jalvalor.fatty.views.modules.verifyOtpModule
import com.jalvalor.fatty.views.modules.wishListModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class FattyApp : Application() {

    /**
     * Static holder for code that has no Context of its own; it is set once in onCreate and never
     * cleared.
     */
    companion object {
        /**
         * The application context, for callers that start screens without an activity at hand.
         */
        lateinit var context: Context
    }

    /**
     * Runs once per process, before any activity, service or receiver is created but after content
     * providers, which therefore cannot read context yet.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned first, so anything started by the next two steps can already read
        // FattyApp.context; reading it before this line throws
        // UninitializedPropertyAccessException.
        context = applicationContext
        // Called before startKoin, so Preference is ready by the time any injected class is first
        // created.
        Preference.init(this)

        // Every module is loaded at start; repositories and view models resolve their
        // dependencies lazily, so the order here does not matter.
        startKoin {
            // this@FattyApp is needed because inside the startKoin block this is the
            // KoinApplication; the call registers the Application as the Context that definitions
            // get through androidContext().
            androidContext(this@FattyApp)
            // Koin throws if it is started a second time in one process, so this block must stay
            // the only start.
            modules(
                mainAppModule,
                aboutModule, tutorialModule, privacyPolicyModule, termConditionModule,
                accountModule, currencyModule, chooseParcelAvailableRegionModule,
                addCurrentAddressModule,
                addExtraItemModule, foodAddOnModule,
                categoryByCategoryIdModule,
                categoryListModule,
                createFoodOrderModule,
                foodMenuByRestaurantModule,
                helpCenterModule,
                homeModule, baseModule,
                verifyOtpModule, requestPhoneOTPModule,
                parcelModule, parcelInfoModule,
                recommendedRestaurantModule, splashModule,
                restaurantDetailModule,
                restaurantFoodTypeByMenuIdModule,
                searchModule,
                trackFoodOrderModule, trackParcelOrderModule,
                updateUserInfoModule,
                wishListModule,
                inboxModule, manageAddressModule, manageParcelAddressModule,
                orderHistoriesModule, deliveryRatingModule
            )
        }
    }
}
