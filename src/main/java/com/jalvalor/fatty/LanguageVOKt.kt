/*
 * Builds a fixed in-memory inbox list of eight entries with ids zero through seven, each carrying
 * the same date and description text, for screens that need sample inbox data.
 */
package com.jalvalor.fatty

fun getInboxList(): List<InboxVO> {
    // A fresh list is created on every call, so each caller gets its own list it can change
    // without affecting other callers.
    val list: MutableList<InboxVO> = ArrayList()
    list.add(
        InboxVO(
            0, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    list.add(
        InboxVO(
            1, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    list.add(
        InboxVO(
            2, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    list.add(
        InboxVO(
            3, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    list.add(
        InboxVO(
            4, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    list.add(
        InboxVO(
            5, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    list.add(
        InboxVO(
            6, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    list.add(
        InboxVO(
            7, "Sept 20",
            "Thidingyut promotion coupon has arrived"
        )
    )
    // The ids follow insertion order, so an entry's id equals its index in the returned list.
    return list
}
