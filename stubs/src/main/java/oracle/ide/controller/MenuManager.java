// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.controller;

import java.util.HashMap;
import java.util.Map;
import javax.swing.JMenu;

public class MenuManager {
  private static final Map<String, JMenu> menus = new HashMap<>();

  public static synchronized JMenu getJMenu(String name) {
    return menus.computeIfAbsent(name, JMenu::new);
  }
}
