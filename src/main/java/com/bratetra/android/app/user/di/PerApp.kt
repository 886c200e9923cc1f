package com.bratetra.android.app.user.di

import javax.inject.Scope

/**
 * One instance per application component: the bindings the modules mark with it are built once
 * and shared by every activity and fragment that the component injects.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApp
