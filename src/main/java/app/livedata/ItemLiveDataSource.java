/*
 * Suspend-style contract that, given a namespace, yields LiveData carrying a partner URL result.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import partner.GeneratePartnerUrlResult;

public interface ItemLiveDataSource {
    Object loadItems(String namespace, Continuation<? super LiveData<GeneratePartnerUrlResult>> loadItemsContinuation);
}
