// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.cmd;

import java.util.ArrayList;
import java.util.List;

public class ExitCommand {
  private static final List<ShutdownHook> hooks = new ArrayList<>();

  public static void addShutdownHook(ShutdownHook hook) {
    hooks.add(hook);
  }

  public static List<ShutdownHook> getShutdownHooks() {
    return hooks;
  }
}
