/*
 * Feeds a single async outcome to a list callback: the ItemResult is put first in the shared
 * results list on success, and a list derived from the throwable is reported on failure.
 */
package app.futures;

import support.FutureSupport;

import java.util.ArrayList;

class PrependResultCallback03 implements FutureHelper.ValueCallback {
  final ArrayList results;
  final FutureSupport.ListCallback callback;

  PrependResultCallback03(ArrayList results, FutureSupport.ListCallback callback) {
    this.results = results;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object value) {
    FutureHelper.ItemResult result = (FutureHelper.ItemResult) value;
    prependItem(result);
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList failed = FutureHelper.failedList(t);
    callback.onResult(failed);
  }

  public void prependItem(FutureHelper.ItemResult result) {
    results.add(0, result);
    // The callback gets results itself, not a copy.
    callback.onResult(results);
  }
}
