package app.futures;

import java.util.ArrayList;

class FutureHelper {
  interface ValueCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
  }

  interface VoidCallback {
    void onSuccess();

    void onFailure(Throwable t);
  }

  static class ItemResult {
  }

  static class EntryResult {
  }

  static class UnitResult {
  }

  static class RecordResult {
  }

  static ArrayList failedList(Throwable t) {
    // A new list that tells the failure: the throwable's simple class name, then its message.
    ArrayList failed = new ArrayList();
    failed.add(t.getClass().getSimpleName());
    failed.add(t.getMessage());
    return failed;
  }
}
