// Stand-in for the host IDE (see README.md). The Oracle home and the user home are the absolute
// paths of the system properties ide.oracle.home and ide.user.home; there is no main window.
package oracle.ide;

import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.controller.Menubar;

public class Ide {
  private static final List<IdeListener> listeners = new ArrayList<>();
  private static final Map<String, Integer> cmdIds = new HashMap<>();
  private static final Menubar menubar = new Menubar();

  public static Frame getMainWindow() {
    return null;
  }

  public static String getOracleHomeDirectory() {
    return new File(System.getProperty("ide.oracle.home")).getAbsolutePath();
  }

  public static String getUserHomeDirectory() {
    return new File(System.getProperty("ide.user.home")).getAbsolutePath();
  }

  public static void addIdeListener(IdeListener listener) {
    listeners.add(listener);
  }

  public static List<IdeListener> getIdeListeners() {
    return listeners;
  }

  public static synchronized int createCmdID(String name) {
    return cmdIds.computeIfAbsent(name, n -> cmdIds.size() + 1);
  }

  public static synchronized int findCmdID(String name) {
    return cmdIds.getOrDefault(name, -1);
  }

  public static Menubar getMenubar() {
    return menubar;
  }
}
