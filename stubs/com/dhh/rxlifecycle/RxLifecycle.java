// Stand-in for RxLifecycle (com.dhh.rxlifecycle, RxJava 1): ends an Observable when its Activity is destroyed.
package com.dhh.rxlifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class RxLifecycle {
    private final Activity activity;

    private RxLifecycle(Activity activity) {
        this.activity = activity;
    }

    public static RxLifecycle with(Activity activity) {
        return new RxLifecycle(activity);
    }

    /**
     * Only binding until destroy is offered by this stub; the library also has bindUntilEvent and
     * bindToLifecycle.
     */
    public <T> Observable.Transformer<T, T> bindOnDestroy() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> upstream) {
                return upstream.takeUntil(destroyed());
            }
        };
    }

    private Observable<Activity> destroyed() {
        return Observable.create(new Observable.OnSubscribe<Activity>() {
            @Override
            public void call(final Subscriber<? super Activity> subscriber) {
                if (activity.isDestroyed()) {
                    subscriber.onNext(activity);
                    return;
                }
                final Application application = activity.getApplication();
                final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityDestroyed(Activity destroyed) {
                        if (destroyed == activity && !subscriber.isUnsubscribed()) subscriber.onNext(destroyed);
                    }

                    @Override
                    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity a) {
                    }

                    @Override
                    public void onActivityResumed(Activity a) {
                    }

                    @Override
                    public void onActivityPaused(Activity a) {
                    }

                    @Override
                    public void onActivityStopped(Activity a) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                    }
                };
                application.registerActivityLifecycleCallbacks(callbacks);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        application.unregisterActivityLifecycleCallbacks(callbacks);
                    }
                }));
            }
        });
    }
}
