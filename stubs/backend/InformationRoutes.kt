/*
 * Stand-in for the app's backend, which can't be had here: the information pages (about, help
 * centre, privacy, terms, tutorials and each tutorial's page) in the app's language, the
 * currencies, the splash ad and the count of taps on ads.
 */
package stubs.backend

internal fun Routes.addInformationRoutes(store: BackendStore) {
    val seed = store.seed

    get(V1 + "application/abouts") { request ->
        ok("About", "data" to mapOf("about" to seed.about.pick(request.language)))
    }

    get(V1 + "application/customers/privacy") { request ->
        ok("Privacy policy", "data" to mapOf("body" to seed.privacy.pick(request.language)))
    }

    get(V1 + "application/customers/termsandconditions") { request ->
        ok("Terms and conditions", "data" to mapOf("body" to seed.terms.pick(request.language)))
    }

    get(V1 + "application/support_centers") { request ->
        ok("Help centre", "data" to seed.help_centers.map { mapOf("type" to it.type.pick(request.language), "phone" to it.phone) })
    }

    get(V1 + "application/tutorials") { request ->
        ok("Tutorials", "data" to seed.tutorials.map {
            mapOf(
                "tutorial_id" to it.id,
                "tutorial_name" to it.name.pick(request.language),
                "tutorial_image" to it.image,
                "tutorial_url" to "http://${request.header("host")}/tutorials/${it.id}",
            )
        })
    }

    // The page each tutorial_url names: its title and text as plain html.
    get("tutorials/", open = true) { request ->
        val tutorial = seed.tutorials.firstOrNull { "tutorials/${it.id}" == request.path }
            ?: throw BackendError(404, "No such path: GET /${request.path}")
        val title = tutorial.name.pick(request.language)
        val html = "<html><head><title>$title</title></head><body><h1>$title</h1><p>${tutorial.text.pick(request.language)}</p></body></html>"
        Page("text/html; charset=utf-8", html.toByteArray())
    }

    get(V1 + "currency/list") { request ->
        ok("Currencies", "data" to seed.currencies.map {
            mapOf(
                "currency_id" to it.currency_id,
                "currency_name" to it.currency_name,
                "currency_symbol" to it.currency_symbol,
                "image" to request.picture("currency", it.image),
            )
        })
    }

    // The splash shows the splash ad shown least so far, so the ads take turns.
    post(CUSTOMER_V2 + "onboading_page", open = true) { request ->
        val ad = seed.ads.filter { it.placement == "splash" }.minByOrNull { store.adShows[it.merchant_ads_id] ?: 0 }
        if (ad == null) {
            refuse("No ad to show")
        } else {
            store.adShows[ad.merchant_ads_id] = (store.adShows[ad.merchant_ads_id] ?: 0) + 1
            ok("Splash ad", "data" to adSlide(ad, request))
        }
    }

    post(CUSTOMER_V2 + "make_engagement") { request ->
        val id = request.int("merchant_ads_id")
        if (seed.ads.none { it.merchant_ads_id == id }) throw BackendError(404, "No ad $id")
        val count = (store.engagements[id] ?: 0) + 1
        store.engagements[id] = count
        ok("Engagement recorded", "data" to mapOf("merchant_ads_id" to id, "engagement_count" to count))
    }
}
