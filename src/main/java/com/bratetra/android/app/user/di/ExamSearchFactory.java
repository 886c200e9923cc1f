/*
 * Builds a LogUploader through AppModule.provideRequestHandler from AppConstants and SessionState.
 * Only the static method exists, and a null result throws NullPointerException.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.SessionState;
import com.bratetra.android.common.logging.LogUploader;

public final class ExamSearchFactory {
    public static LogUploader provideExamSearch(AppModule appModule, AppConstants appConstants, SessionState sessionState) {
        LogUploader logUploader = appModule.provideRequestHandler(appConstants, sessionState);
        Preconditions.checkNotNullFromProvides(logUploader);
        return logUploader;
    }
}
