/*
 * Stand-in for the app's backend, which can't be had here: the inbox. It holds the news of the
 * customer's orders (placed, each status change, cancelled) and the promotions for everyone,
 * listed per notification type, between two days, a page at a time.
 */
package stubs.backend

import kotlin.math.ceil
import kotlin.math.max

private const val PAGE_SIZE = 10

internal fun Routes.addInboxRoutes(store: BackendStore) {
    get(V1 + "customers/notifications/menus") { request ->
        ok("Notification types", "data" to store.seed.notification_types.map {
            mapOf("noti_menu_key" to it.id, "menu" to it.name.pick(request.language))
        })
    }

    // noti_type 0 lists every type.
    post(V1 + "customers_notifications") { request ->
        val customerId = request.int("customer_id")
        val from = request.day("start_date")
        val to = request.day("end_date")
        val type = request.int("noti_type")
        val page = max(1, request.optionalInt("page"))
        val found = store.notifications
            .filter { it.customer_id == customerId || it.customer_id == 0 }
            .filter { type == 0 || it.noti_menu_id == type }
            .filter { notification ->
                val day = store.dayOf(notification.at)
                (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
            }
            .sortedByDescending { it.at }
        ok(
            "${found.size} notifications",
            "data" to found.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { store.notificationShape(it, request.language) },
            "current_page" to page,
            "last_page" to max(1, ceil(found.size / PAGE_SIZE.toDouble()).toInt()),
        )
    }
}
