/*
 * Calls fetchDisciplines and prints the stack trace of any Exception instead of rethrowing it.
 */
package com.app.wrench.smartproject.tabs_timesheet.fragments

private suspend fun TimeLogViewModel.loadDisciplines() {
    try {
        fetchDisciplines()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
