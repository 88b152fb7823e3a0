/*
 * Adapts one async outcome for a list callback: a successful EntryResult is prepended to the
 * shared results list, while a failure hands over a list made from the throwable.
 */
package app.futures;

import support.FutureSupport;

import java.util.ArrayList;

class PrependCollectCallback03 implements FutureHelper.ValueCallback {
  final ArrayList results;
  final FutureSupport.ListCallback callback;

  PrependCollectCallback03(ArrayList results, FutureSupport.ListCallback callback) {
    this.results = results;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object value) {
    // A value that is not an EntryResult throws ClassCastException here, before results changes.
    FutureHelper.EntryResult entryResult = (FutureHelper.EntryResult) value;
    prependEntry(entryResult);
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList failed = FutureHelper.failedList(t);
    callback.onResult(failed);
  }

  public void prependEntry(FutureHelper.EntryResult entryResult) {
    results.add(0, entryResult);
    callback.onResult(results);
  }
}
