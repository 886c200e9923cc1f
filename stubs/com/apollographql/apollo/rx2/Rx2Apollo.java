package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;

/**
 * Stand-in for Apollo Android's apollo-rx2-support (not served by any registry): wraps an
 * {@link ApolloCall} in an RxJava 2 {@link Observable}. Each subscription enqueues its own clone of
 * the call, emits every response the call delivers, completes when the call reports COMPLETED and
 * cancels the call when disposed.
 */
public final class Rx2Apollo {

    private Rx2Apollo() {
    }

    public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
        return Observable.create(emitter -> {
            final ApolloCall<T> clone = call.clone();
            emitter.setCancellable(clone::cancel);
            clone.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(response);
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    emitter.tryOnError(e);
                }

                @Override
                public void onStatusEvent(ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }
            });
        });
    }
}
