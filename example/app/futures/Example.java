package app.futures;

import support.FutureSupport;

import java.util.ArrayList;
import java.util.Arrays;

// The caller's part: a reply list with two entries and a ListCallback that prints each list it gets.
class Example {
  public static void main(String[] args) {
    ArrayList results = new ArrayList(Arrays.asList("b", "c"));
    FutureSupport.ListCallback print = list -> System.out.println(list);

    new PrependResultCallback09(results, print).onSuccess("s");
    new PrependOnlyCallback(results, print).onSuccess(new FutureHelper.ItemResult());
    new PrependCollectCallback05(results, print).onSuccess();
    new PrependResultCallback06(results, print).onSuccess(Arrays.asList("x", "y"));
    new PrependResultCallback09(results, print).onFailure(new IllegalStateException("call failed"));
  }
}
