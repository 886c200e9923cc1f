/*
 * Static helpers that give a BaseCommonActivity its dependencies by writing each value straight
 * into one of its fields. Each method does no null check and overwrites any earlier value. The
 * calls do not depend on one another, but a field stays null until its helper has run.
 */
package com.bratetra.android.common;

import app.cloud.client.CloudService;
import com.bratetra.android.common.config.AnalyticsTracker;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;
import com.bratetra.android.common.exam.ExamLookup;
import dagger.android.DispatchingAndroidInjector;

public final class ActivityInjectors {
    public static void injectAndroidInjector(BaseCommonActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    /**
     * The AppConstants value is kept in sessionStore.
     */
    public static void injectSessionStore(BaseCommonActivity instance, AppConstants p1) {
        instance.sessionStore = p1;
    }

    public static void injectImageLoader(BaseCommonActivity instance, CloudService p1) {
        // The CloudService is kept in businessLogicClient.
        instance.businessLogicClient = p1;
    }

    public static void injectCurrentSessionHolder(BaseCommonActivity instance, SessionState p1) {
        instance.currentSessionHolder = p1;
    }

    /**
     * The ExamLookup is kept in examConfigRepository.
     */
    public static void injectExamHelper(BaseCommonActivity instance, ExamLookup p1) {
        instance.examConfigRepository = p1;
    }

    /**
     * The AnalyticsTracker is stored in the field lifeFirebaseApp.
     */
    public static void injectFirebaseApp(BaseCommonActivity instance, AnalyticsTracker p1) {
        instance.lifeFirebaseApp = p1;
    }

    public static void injectSharedPreferences(BaseCommonActivity instance, AppPreferences p1) {
        instance.sharedPreferences = p1;
    }
}
