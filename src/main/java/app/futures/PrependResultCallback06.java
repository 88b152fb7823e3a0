/*
 * Bridges one async outcome to a list callback: a successful List is prepended to the shared
 * results list, and a failure reports a list made from the throwable.
 */
package app.futures;

import support.FutureSupport;

import java.util.ArrayList;
import java.util.List;

class PrependResultCallback06 implements FutureHelper.ValueCallback {
  final ArrayList results;
  final FutureSupport.ListCallback callback;

  PrependResultCallback06(ArrayList results, FutureSupport.ListCallback callback) {
    this.results = results;
    this.callback = callback;
  }

  @Override
  public void onSuccess(Object value) {
    List list = (List) value;
    prependList(list);
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList failed = FutureHelper.failedList(t);
    callback.onResult(failed);
  }

  public void prependList(List list) {
    // The whole list becomes one element and is not spread out: [a] becomes [[x, y], a].
    results.add(0, list);
    callback.onResult(results);
  }
}
