/*
 * Bridges one async outcome to a list callback: a successful UnitResult is prepended to the shared
 * results list, and a failure reports a list built from the throwable instead.
 */
package app.futures;

import support.FutureSupport;

import java.util.ArrayList;

class PrependCollectCallback07 implements FutureHelper.ValueCallback {
  final ArrayList results;
  final FutureSupport.ListCallback callback;

  PrependCollectCallback07(ArrayList results, FutureSupport.ListCallback callback) {
    this.results = results;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object value) {
    FutureHelper.UnitResult result = (FutureHelper.UnitResult) value;
    prependUnit(result);
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList failed = FutureHelper.failedList(t);
    callback.onResult(failed);
  }

  public void prependUnit(FutureHelper.UnitResult result) {
    // Prepending shifts existing entries: [a, b] becomes [u, a, b].
    results.add(0, result);
    callback.onResult(results);
  }
}
