/*
 * Bridges one async outcome to a list callback: success prepends the RecordResult to the shared
 * results list, and failure reports a list made from the throwable.
 */
package app.futures;

import support.FutureSupport;

import java.util.ArrayList;

class PrependResultCallback18 implements FutureHelper.ValueCallback {
  final ArrayList results;
  final FutureSupport.ListCallback callback;

  PrependResultCallback18(ArrayList results, FutureSupport.ListCallback callback) {
    this.results = results;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object value) {
    // A value of another type throws ClassCastException before results changes.
    FutureHelper.RecordResult result = (FutureHelper.RecordResult) value;
    prependRecord(result);
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList failed = FutureHelper.failedList(t);
    callback.onResult(failed);
  }

  public void prependRecord(FutureHelper.RecordResult result) {
    results.add(0, result);
    callback.onResult(results);
  }
}
