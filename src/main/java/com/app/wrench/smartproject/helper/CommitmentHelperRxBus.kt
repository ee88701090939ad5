/*
 * A process-wide event bus: publish pushes any object into one PublishSubject, and listen filters
 * it by class, so subscribers see only later events.
 */
package com.app.wrench.smartproject.helper

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object CommitmentHelperRxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
