// The maker's camera module subscription hook (missing from the sources), written from its callers: remembers each subscription of its owner.
package com.wj.camera.net;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RxConsumer implements Consumer<Disposable> {
    private final Object owner;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RxConsumer(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }
}
