/*
 * Wraps each state change (loading, error, success or complete) in a new StateData and posts it,
 * so observers receive a single state object. Posting works off the main thread, and posts made
 * before delivery collapse to the latest one.
 */
package ir.meldanor.filing.util;

import androidx.lifecycle.MutableLiveData;

import ir.meldanor.filing.vo.StateData;

public class StateLiveData2<T> extends MutableLiveData<StateData<T>> {

    public void postLoading() {
        postValue(new StateData<T>().loading());
    }

    public void postError(Throwable throwable) {
        postValue(new StateData<T>().error(throwable));
    }

    public void postSuccess(T data) {
        postValue(new StateData<T>().success(data));
    }

    public void postComplete() {
        postValue(new StateData<T>().complete());
    }
}
