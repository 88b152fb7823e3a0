/*
 * Declares one callback interface that receives a whole results list.
 */
package support;

import java.util.ArrayList;

public class FutureSupport {
  public interface ListCallback {
    void onResult(ArrayList results);
  }
}
