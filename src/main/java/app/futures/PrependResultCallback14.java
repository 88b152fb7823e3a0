/*
 * Reports one valueless async completion as a list; failure sends a list built from the throwable
 * while results stays unchanged.
 */
package app.futures;

import support.FutureSupport;

import java.util.ArrayList;

class PrependResultCallback14 implements FutureHelper.VoidCallback {
  final ArrayList results;
  final FutureSupport.ListCallback callback;

  PrependResultCallback14(ArrayList results, FutureSupport.ListCallback callback) {
    this.results = results;
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
    // Null stands for the missing value: [a] becomes [null, a].
    results.add(0, null);
    callback.onResult(results);
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList failed = FutureHelper.failedList(t);
    callback.onResult(failed);
  }
}
