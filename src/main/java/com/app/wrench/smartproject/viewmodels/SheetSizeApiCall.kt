/*
 * Calls the repository's sheet size getter with no request and returns its result.
 */
package com.app.wrench.smartproject.viewmodels

suspend fun OnlineCreateDocumentViewModel.sheetSizeApiCall()=repository.getSheetSize()
