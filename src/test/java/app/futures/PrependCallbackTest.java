/*
 * Checks a family of callback classes, each built from a results list and a ListCallback. On
 * success, each must put the value at index zero of the caller's list, or null for the no-value
 * callbacks. It must then hand that same list object on exactly once. On failure, each must hand
 * on a two-entry list of the throwable's simple class name and message, and leave results
 * unchanged. Callbacks come from constructor references, with received::add as the ListCallback.
 * The assert helpers restore both shared lists after each case.
 */
package app.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import support.FutureSupport;

import java.util.ArrayList;
import java.util.Arrays;

public class PrependCallbackTest {
  interface ValueFactory {
    FutureHelper.ValueCallback create(ArrayList results, FutureSupport.ListCallback callback);
  }

  interface VoidFactory {
    FutureHelper.VoidCallback create(ArrayList results, FutureSupport.ListCallback callback);
  }

  // Each row of VALUE_CLASSES takes the value of the same index in VALUES.
  static final Object[] VALUES = {
    new FutureHelper.ItemResult(), new FutureHelper.EntryResult(), new FutureHelper.UnitResult(),
    new FutureHelper.RecordResult(), "s", Arrays.asList("x", "y")
  };

  /**
   * The success loop runs i over VALUES.length, so a missing row throws
   * ArrayIndexOutOfBoundsException there. An extra row would be used only by the failure test.
   */
  static final ValueFactory[][] VALUE_CLASSES = {
    {PrependOnlyCallback::new, PrependCollectCallback08::new, PrependCollectCallback09::new,
      PrependCollectCallback10::new, PrependCollectCallback11::new, PrependCollectCallback14::new,
      PrependResultCallback01::new, PrependResultCallback02::new, PrependResultCallback03::new,
      PrependResultCallback04::new, PrependResultCallback20::new, PrependResultCallback21::new,
      PrependResultCallback22::new},
    {PrependCollectCallback01::new, PrependCollectCallback02::new, PrependCollectCallback03::new,
      PrependCollectCallback04::new, PrependCollectCallback12::new},
    {PrependCollectCallback07::new},
    {PrependResultCallback18::new},
    {PrependResultCallback09::new, PrependResultCallback11::new, PrependResultCallback12::new,
      PrependResultCallback13::new, PrependResultCallback15::new},
    {PrependResultCallback06::new}
  };

  /**
   * Their onSuccess takes no argument, so the success test expects null at index zero.
   */
  static final VoidFactory[] VOID_CLASSES = {
    PrependCollectCallback05::new, PrependCollectCallback06::new, PrependCollectCallback13::new,
    PrependResultCallback05::new, PrependResultCallback07::new, PrependResultCallback08::new,
    PrependResultCallback10::new, PrependResultCallback14::new, PrependResultCallback16::new,
    PrependResultCallback17::new, PrependResultCallback19::new
  };

  /**
   * assertFailedListHandedOn expects exactly this simple class name and message.
   */
  static final Throwable FAILURE = new IllegalStateException("call failed");

  /**
   * JUnit 4 makes a new instance per test method, so each test starts from ["b", "c"].
   */
  final ArrayList results = new ArrayList(Arrays.asList("b", "c"));
  final ArrayList received = new ArrayList();

  /**
   * Asserts, for example, [first, "b", "c"] and a single received entry that is the same list
   * object. It then undoes the prepend and clears received, so the next callback sees ["b", "c"]
   * again.
   */
  void assertHandedOn(Object first) {
    assertEquals(Arrays.asList(first, "b", "c"), results);
    assertEquals(1, received.size());
    assertSame(results, received.get(0));
    results.remove(0);
    received.clear();
  }

  /**
   * Results must still be ["b", "c"] here, so only received needs clearing.
   */
  void assertFailedListHandedOn() {
    assertEquals(Arrays.asList(Arrays.asList("IllegalStateException", "call failed")), received);
    assertEquals(Arrays.asList("b", "c"), results);
    received.clear();
  }

  @Test
  public void valueAndVoidResultsGoToIndexZeroOfTheCallersList() {
    for (int i = 0; i < VALUES.length; i++) {
      for (ValueFactory factory : VALUE_CLASSES[i]) {
        factory.create(results, received::add).onSuccess(VALUES[i]);
        assertHandedOn(VALUES[i]);
      }
    }
    for (VoidFactory factory : VOID_CLASSES) {
      factory.create(results, received::add).onSuccess();
      assertHandedOn(null);
    }
  }

  @Test
  public void failureHandsOnFailedListAndLeavesResultsUntouched() {
    // Every row is tried, whatever its value type.
    for (ValueFactory[] group : VALUE_CLASSES) {
      for (ValueFactory factory : group) {
        factory.create(results, received::add).onFailure(FAILURE);
        assertFailedListHandedOn();
      }
    }
    for (VoidFactory factory : VOID_CLASSES) {
      factory.create(results, received::add).onFailure(FAILURE);
      assertFailedListHandedOn();
    }
  }

  @Test
  public void wrongValueTypeThrowsBeforeResultsChange() {
    // This class sits in the RecordResult row. Since nothing may be prepended or handed on, the
    // cast must happen before results is touched.
    PrependResultCallback18 callback = new PrependResultCallback18(results, received::add);
    assertThrows(ClassCastException.class, () -> callback.onSuccess("not a record"));
    assertEquals(Arrays.asList("b", "c"), results);
    assertTrue(received.isEmpty());
  }
}
