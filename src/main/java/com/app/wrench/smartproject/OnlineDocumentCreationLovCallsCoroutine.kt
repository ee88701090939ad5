/*
 * Exposes the screen's LOV API calls as a suspending invoke.
 */
package com.app.wrench.smartproject

class OnlineDocumentCreationLovCallsCoroutine(private val documentCreation: OnlineDocumentCreation) {

    suspend operator fun invoke() {
        documentCreation.callLovAPIs()
    }
}
