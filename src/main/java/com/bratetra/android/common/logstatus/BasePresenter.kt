/*
 * Manages a view that can attach and detach, a lazily created CompositeDisposable for Rx
 * subscriptions, and a queue of view tasks. runOrEnqueue runs a task at once while a view is
 * attached and queues it otherwise. attachView runs the queue in insertion order before calling
 * onViewAttached. onDestroy disposes every collected subscription. detachView only drops the view,
 * so subscriptions keep running and their view work waits for the next attach.
 */
package com.bratetra.android.common.logstatus

import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.errors.ErrorView
import app.cloud.client.CloudService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Base class to handle presenters, it holds the interactor for the cloud and the shared preferences.
 * Tasks for the view run directly while a view is attached, otherwise they wait for the next attach.
 */
abstract class BasePresenter<V : ErrorView>(val interactor: CloudService, val sharedPreferences: AppPreferences) {

    /**
     * Created on the first addDisposable and reset to null by onDestroy, so a later addDisposable
     * starts a new container.
     */
    private var disposables: CompositeDisposable? = null
    var view: V? = null
        private set
    /**
     * Filled only by runOrEnqueue while no view is attached, and emptied after each drain in
     * attachView.
     */
    private val pendingTasks = mutableListOf<() -> Unit>()

    /* Called at the end of attachView.
     */
    abstract fun onViewAttached()

    open fun attachView(view: V) {
        Timber.i("${javaClass.simpleName}(${System.identityHashCode(this)}) attachView")
        // Set before the drain so queued tasks see a non-null view, and any runOrEnqueue call
        // inside them runs directly instead of adding to the list being iterated.
        this.view = view

        //run pending tasks
        if (pendingTasks.size != 0) {
            pendingTasks.forEach {
                Timber.v("${javaClass.simpleName}(${System.identityHashCode(this)}) Run an enqueued task!")
                it.invoke()
            }
            pendingTasks.clear()
        }

        onViewAttached()
    }

    open fun onDestroy() {
        Timber.v("${javaClass.simpleName}(${System.identityHashCode(this)}) Destroy...now")
        if (disposables != null) {
            Timber.i("${javaClass.simpleName}(${System.identityHashCode(this)}) detach, size is %d", disposables!!.size())
            disposables!!.dispose()
            disposables = null
        }
    }

    open fun detachView() {
        Timber.i("${javaClass.simpleName}(${System.identityHashCode(this)}) detachView")
        this.view = null
    }

    fun runOrEnqueue(task: () -> Unit){
        if (isViewAttached()) {
            Timber.v("${javaClass.simpleName}(${System.identityHashCode(this)}) Run task directly")
            task.invoke()
        } else {
            Timber.v("${javaClass.simpleName}(${System.identityHashCode(this)}) Enqueue task")
            pendingTasks.add(task)
        }
    }

    fun isViewAttached(): Boolean = null != view

    fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored, and no container is created for it.
        if (disposable == null) return

        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        Timber.v("${javaClass.simpleName}(${System.identityHashCode(this)}) addDisposable, before adding size is %d", disposables!!.size())
        disposables!!.add(disposable)
    }
}
