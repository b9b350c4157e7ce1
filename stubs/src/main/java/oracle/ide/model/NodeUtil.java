// Stand-in for the host IDE's buffer handling (see README.md): the stand-in holds no open buffers.
package oracle.ide.model;

import java.util.Map;

public class NodeUtil {
  public static void storeAllTimestamps(Map timestamps) {
  }

  public static void reloadBuffers(Map timestamps) {
    System.out.println("Buffers reloaded.");
  }
}
