/*
 * Adapts one async result for a list callback: success prepends the String to the shared results
 * list and reports it, and failure reports a list made from the throwable.
 */
package app.futures;

import support.FutureSupport;

import java.util.ArrayList;

class PrependResultCallback15 implements FutureHelper.ValueCallback {
  final ArrayList results;
  final FutureSupport.ListCallback callback;

  PrependResultCallback15(ArrayList results, FutureSupport.ListCallback callback) {
    this.results = results;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object value) {
    String result = (String) value;
    prependString(result);
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList failed = FutureHelper.failedList(t);
    callback.onResult(failed);
  }

  public void prependString(String result) {
    // For example, [a, b] becomes [s, a, b].
    results.add(0, result);
    callback.onResult(results);
  }
}
