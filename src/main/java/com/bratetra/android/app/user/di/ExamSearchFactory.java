package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.SessionState;
import com.bratetra.android.common.logging.LogUploader;

public final class ExamSearchFactory implements g.a.a {
    /**
     * Has only a static method. The LogUploader comes from AppModule.provideRequestHandler given
     * constants and session state.
     */
    public static LogUploader provideExamSearch(AppModule appModule, AppConstants appConstants, SessionState sessionState) {
        LogUploader logUploader = appModule.provideRequestHandler(appConstants, sessionState);
        e.a.d_2.e(logUploader);
        return logUploader;
    }
}
