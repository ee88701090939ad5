package com.app.wrench.smartproject.multipleNotificationOption

import com.app.wrench.smartproject.TokenAutoComplete.Person

/**
 * Maps a row index to the key of the person at that index.
 */
private class UserSelectionItemKey(
    private val keyOf: (Person) -> Any,
    private val people: List<Person>,
) : (Int) -> Any {
    /**
     * Index must lie within the bounds of people, or the list lookup throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = keyOf(people[index])
}
